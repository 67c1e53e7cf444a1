/*
 * Maps a page of community articles: code, msg and datas. Only DatasBean is Serializable, so a
 * single article, not the whole page, can be put in an Intent extra. The like count and like state
 * have setters, and the other fields are read through getters.
 */
package com.dorvotro.boshengstore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of community articles: code, msg and the articles (passed to the detail screen as "bean").
 */
public class CommunityListBean {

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

    /**
     * Serializable works here because every field is a String, an int or a boolean.
     */
    public static class DatasBean implements Serializable {
        public String id;
        public String title;
        public String albumPics;
        public String avatar;
        public String nickName;
        /**
         * An int here, while comment like counts in CommunityEvalutionBean are long.
         */
        public int fabulousNum;
        public boolean isLike;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAlbumPics() {
            return albumPics;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public int getFabulousNum() {
            return fabulousNum;
        }

        public void setFabulousNum(int fabulousNum) {
            this.fabulousNum = fabulousNum;
        }

        /**
         * The getter is named isIsLike: the is prefix followed by the field name.
         */
        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }
    }
}
