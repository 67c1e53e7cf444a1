/*
 * Holds the fields of an SMS-code reply, filled by Gson, and serves it as a ResponseInterface so
 * the response converter can reject it through isCodeInvalid and report getCode and getMessage in
 * an ApiException.
 */
package com.dorvotro.boshengstore.NetWork.RequestBean;

import com.dorvotro.boshengstore.NetWork.ResponseInterface;

public class AliCodeBean implements ResponseInterface {

    public int code;
    public String msg;
    public String smsCode;
    public String smsMsg;

    @Override
    public int getCode() {
        return code;
    }

    //错误码为请求次数过多的时候给一个特定的错误提示
    @Override
    public String getMessage() {
        // Calling equals on the constant means a null smsCode simply fails the test, and msg is
        // returned.
        if ("isv.BUSINESS_LIMIT_CONTROL".equals(smsCode)) {
            return "验证码请求过于频繁，请稍后再试";
        }
        return msg;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsMsg() {
        return smsMsg;
    }

    public void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public boolean isCodeInvalid() {
        // Only exactly 200 passes; a reply with no code field leaves the int at 0, so it counts as
        // invalid.
        return code != 200;
    }

}
