/*
 * Holds a list response whose datas entries describe store categories. The outer class has the
 * same code, count, msg and untyped dataByID envelope as the product response, and each nested
 * DatasBean carries one category's id, name, parent id, picture path, ordering and timestamps.
 * Every field is public and every accessor only reads or assigns it, so nothing here builds a tree
 * from parentCategoryId or filters out deleted entries; that is left to the reader of the list.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

public class ShopDetailRightBean {

    public int code;
    public int count;
    public Object dataByID;
    public String msg;
    /**
     * Null unless something sets it, so check it before iterating.
     */
    public List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Object getDataByID() {
        return dataByID;
    }

    public String getMsg() {
        return msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDataByID(Object dataByID) {
        this.dataByID = dataByID;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        public Object categoryCode;
        /**
         * Typed Object rather than a list, so child categories arrive with no element type and the
         * caller must check their type. Otherwise the tree shape is carried only by
         * parentCategoryId.
         */
        public Object childStoreCategoryList;
        /**
         * Both timestamps are raw strings with no parsing or time-zone handling here.
         */
        public String createdOnUtc;
        /**
         * A boolean field left unassigned reads false, so an entry with no deleted value looks the
         * same as one marked not deleted.
         */
        public boolean deleted;
        public String description;
        /**
         * Defaults to 0 when unset, so several unset entries tie on ordering.
         */
        public int displayOrder;
        public String id;
        public String name;
        /**
         * The parent category id is a String, while parentCategoryName and store are untyped
         * Object values that need a runtime type check before use.
         */
        public String parentCategoryId;
        public Object parentCategoryName;
        public String picturePath;
        public Object store;
        public String storeId;
        public String updatedOnUtc;

        public Object getCategoryCode() {
            return categoryCode;
        }

        public Object getChildStoreCategoryList() {
            return childStoreCategoryList;
        }

        public String getCreatedOnUtc() {
            return createdOnUtc;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public String getDescription() {
            return description;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParentCategoryId() {
            return parentCategoryId;
        }

        public Object getParentCategoryName() {
            return parentCategoryName;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public Object getStore() {
            return store;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getUpdatedOnUtc() {
            return updatedOnUtc;
        }

        public void setCategoryCode(Object categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setChildStoreCategoryList(Object childStoreCategoryList) {
            this.childStoreCategoryList = childStoreCategoryList;
        }

        public void setCreatedOnUtc(String createdOnUtc) {
            this.createdOnUtc = createdOnUtc;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentCategoryId(String parentCategoryId) {
            this.parentCategoryId = parentCategoryId;
        }

        public void setParentCategoryName(Object parentCategoryName) {
            this.parentCategoryName = parentCategoryName;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setStore(Object store) {
            this.store = store;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setUpdatedOnUtc(String updatedOnUtc) {
            this.updatedOnUtc = updatedOnUtc;
        }
    }
}
