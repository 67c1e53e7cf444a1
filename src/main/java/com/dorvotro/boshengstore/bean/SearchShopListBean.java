/*
 * Holds one store search page: the answer's code and msg, and datas with one DatasBean per store
 * giving its id, name and picture path. All members are read through getters.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * A page of stores found by the global search (api/Product/Search).
 */
public class SearchShopListBean {
    public int code;
    public String msg;
    public List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        public String id;
        public String storeName;
        /**
         * storePictruePath stays null when the data gives no picture, so it needs a null check
         * before the picture is loaded.
         */
        public String storePictruePath;

        public String getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStorePictruePath() {
            return storePictruePath;
        }
    }
}
