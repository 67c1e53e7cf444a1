/*
 * Models an authorization response whose datas is a single DatasBean rather than a list, carrying
 * the parameters shown in its sample such as app_id, pid, target_id, auth_type, scope and sign.
 * The envelope also has an int code and count, an Object msg and a boolean data. Fields are
 * public, and the accessors read and write them directly with no checks.
 */
package com.dorvotro.boshengstore.bean;

public class AlipayAuthorizationBean {

    /**
     * code : 0
     * count : 1
     * msg : true
     * datas : {"apiname":"string","app_id":"string","app_name":"string","auth_type":"string","biz_type":"string","method":"string","pid":"string","product_id":"string","scope":"string","sign":"string","sign_type":"string","target_id":"string"}
     * data : true
     */

    public int code;
    /**
     * Stored independently of datas, which here is one object, so count does not describe any list
     * length in this class.
     */
    public int count;
    /**
     * Declared as Object, so whatever value is assigned keeps its own type. Code reading it must
     * check the type before casting.
     */
    public Object msg;
    /**
     * The accessors follow JavaBeans boolean style (isData and setData), so the property name is
     * data. It defaults to false until set.
     */
    public boolean data;
    public DatasBean datas;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public Object getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created without an outer instance. All twelve fields are strings
     * and stay null until assigned.
     */
    public static class DatasBean {
        /**
         * apiname : string
         * app_id : string
         * app_name : string
         * auth_type : string
         * biz_type : string
         * method : string
         * pid : string
         * product_id : string
         * scope : string
         * sign : string
         * sign_type : string
         * target_id : string
         */

        public String apiname;
        public String app_id;
        public String app_name;
        public String auth_type;
        public String biz_type;
        public String method;
        public String pid;
        public String product_id;
        public String scope;
        /**
         * sign and sign_type are plain stored strings; this class neither produces nor verifies
         * any signature.
         */
        public String sign;
        public String sign_type;



        public String target_id;

        public String getApiname() {
            return apiname;
        }

        public String getApp_id() {
            return app_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getAuth_type() {
            return auth_type;
        }

        public String getBiz_type() {
            return biz_type;
        }

        public String getMethod() {
            return method;
        }

        public String getPid() {
            return pid;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getScope() {
            return scope;
        }

        public String getSign() {
            return sign;
        }

        public String getSign_type() {
            return sign_type;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setApiname(String apiname) {
            this.apiname = apiname;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setAuth_type(String auth_type) {
            this.auth_type = auth_type;
        }

        public void setBiz_type(String biz_type) {
            this.biz_type = biz_type;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
        }

        /**
         * Like every setter here, it assigns without validation, so empty or null values pass
         * through unchanged.
         */
        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }
    }
}
