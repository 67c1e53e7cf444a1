/*
 * Holds one article-list response: a status code, message, total count, an untyped dataByID slot
 * and a list of article records. Values pass through the getters and setters unchanged, with no
 * copying or checks, and the nested DatasBean carries each article's text, author details,
 * counters and flags. Unset fields keep the Java defaults, so a new record reports false flags,
 * zero counters and null Strings.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * Public fields and pass-through accessors give two equal ways to read or write each value.
 */
public class CollectArticleBean {

    public int code;
    public String msg;
    public Object dataByID;
    /**
     * Not tied to datas.size(); both are stored independently, so either may be used but they are
     * not guaranteed to agree.
     */
    public int count;
    /**
     * Null until set, and the getter hands out this exact list instance, so changes made through
     * it are seen by every holder.
     */
    public List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getDataByID() {
        return dataByID;
    }

    public void setDataByID(Object dataByID) {
        this.dataByID = dataByID;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested record for one article; unrelated as a type to the DatasBean classes in the
     * other beans despite the shared simple name.
     */
    public static class DatasBean {

        public String id;
        /**
         * Accessed through getIsLike rather than isIsLike, so JavaBeans introspection derives the
         * property "isLike" from the get prefix.
         */
        public boolean isLike;
        /**
         * Its getter uses the is prefix, giving the property "author", the same name as the field.
         */
        public boolean author;
        public Object label;
        public String title;
        public String content;
        public String applicationUserId;
        /**
         * Kept as an unparsed String; this class does no date handling.
         */
        public String createdOnUtc;
        public String nickName;
        public String avatar;
        /**
         * The counters here are ints that start at 0 and are only changed through their setters.
         */
        public int commentNum;
        public int readNum;
        public int fabulousNum;
        public String albumPics;
        /**
         * Object-typed, so the kind of value stored depends entirely on what the caller assigns;
         * check for null before use.
         */
        public Object products;
        public Object comment;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean getIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public boolean isAuthor() {
            return author;
        }

        public void setAuthor(boolean author) {
            this.author = author;
        }

        public Object getLabel() {
            return label;
        }

        public void setLabel(Object label) {
            this.label = label;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getApplicationUserId() {
            return applicationUserId;
        }

        public void setApplicationUserId(String applicationUserId) {
            this.applicationUserId = applicationUserId;
        }

        public String getCreatedOnUtc() {
            return createdOnUtc;
        }

        public void setCreatedOnUtc(String createdOnUtc) {
            this.createdOnUtc = createdOnUtc;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public int getFabulousNum() {
            return fabulousNum;
        }

        public void setFabulousNum(int fabulousNum) {
            this.fabulousNum = fabulousNum;
        }

        public String getAlbumPics() {
            return albumPics;
        }

        public void setAlbumPics(String albumPics) {
            this.albumPics = albumPics;
        }

        public Object getProducts() {
            return products;
        }

        public void setProducts(Object products) {
            this.products = products;
        }

        /**
         * Returns whatever reference was last set, or null if none was.
         */
        public Object getComment() {
            return comment;
        }

        public void setComment(Object comment) {
            this.comment = comment;
        }
    }
}
