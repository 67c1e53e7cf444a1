/*
 * Maps a JSON answer of code, msg and a datas list of products, each with id, name, album picture
 * text and a price. There are getters and no setters.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * A page of a store's products in one category; prices are in hundredths.
 */
public class ClassifyGoodsListBean {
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
        public String name;
        public String albumPics;
        /**
         * Held as a long in hundredths, so 1999 stands for 19.99.
         */
        public long price;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAlbumPics() {
            return albumPics;
        }

        public long getPrice() {
            return price;
        }
    }
}
