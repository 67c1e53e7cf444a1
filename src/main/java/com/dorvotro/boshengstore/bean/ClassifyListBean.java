/*
 * Maps a JSON answer of code, msg and a dataByID list. Each product has id, name, album picture
 * text, a price and a list of tag strings, all read through getters.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * A page of products of one category; prices are in hundredths.
 */
public class ClassifyListBean {
    public int code;
    public String msg;
    public List<DataByIDBean> dataByID;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataByIDBean> getDataByID() {
        return dataByID;
    }

    public static class DataByIDBean {
        public String id;
        public String name;
        public String albumPics;
        /**
         * Hundredths in a long: 250 means 2.50 once divided by 100.
         */
        public long price;
        /**
         * The tags are plain strings, one per tag.
         */
        public List<String> productTags;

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

        public List<String> getProductTags() {
            return productTags;
        }
    }
}
