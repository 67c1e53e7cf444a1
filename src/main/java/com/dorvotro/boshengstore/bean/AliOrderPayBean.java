/*
 * Carries ten string parameters of an Alipay order payment request, including a signature and its
 * type. Public fields and getters and setters store the values unchanged, and toString renders all
 * ten.
 */
package com.dorvotro.boshengstore.bean;

public class AliOrderPayBean {

    public String app_id;
    public String biz_content;
    public String charset;
    public String format;
    public String method;
    public String notify_url;
    public String sign_type;
    public String timestamp;
    public String version;
    /**
     * Set independently of the other fields; nothing here computes the signature or checks it
     * against them.
     */
    public String sign;

    public String getApp_id() {
        return app_id;
    }

    public String getBiz_content() {
        return biz_content;
    }

    public String getCharset() {
        return charset;
    }

    public String getFormat() {
        return format;
    }

    public String getMethod() {
        return method;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setBiz_content(String biz_content) {
        this.biz_content = biz_content;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Builds the text by plain concatenation in field order, quoting each value. A null field
     * prints as null, so with only app_id set to A the text starts AliOrderPayBean{app_id='A',
     * biz_content='null'. The sign value is included in full.
     */
    @Override
    public String toString() {
        return "AliOrderPayBean{" +
                "app_id='" + app_id + '\'' +
                ", biz_content='" + biz_content + '\'' +
                ", charset='" + charset + '\'' +
                ", format='" + format + '\'' +
                ", method='" + method + '\'' +
                ", notify_url='" + notify_url + '\'' +
                ", sign_type='" + sign_type + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
