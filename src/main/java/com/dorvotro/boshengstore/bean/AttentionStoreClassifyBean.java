/*
 * Models a response whose datas list holds category records two levels deep. Each DatasBean has
 * its own fields plus a typed list of ChildStoreCategoryListBean entries. Each child repeats most
 * parent fields but types its own childStoreCategoryList as Object, so only the first two levels
 * have a known element type. Parents and children relate only through parentCategoryId and storeId
 * strings, which nothing here checks. All classes are plain holders of public fields with direct
 * getters and setters.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

public class AttentionStoreClassifyBean {

    /**
     * code and count are ints that default to 0 when unset, so a missing value reads the same as
     * an explicit 0.
     */
    public int code;
    public int count;
    /**
     * Object-typed, so any assigned value is kept as is; callers must check its type before
     * casting.
     */
    public Object dataByID;
    public String msg;
    /**
     * Null until assigned. setDatas keeps the given list reference rather than a copy.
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

        public String name;
        public String description;
        /**
         * categoryCode is Object at both levels, so its type depends on what was assigned.
         */
        public Object categoryCode;
        public String picturePath;
        /**
         * Defaults to 0. Nothing in these classes sorts by it, so list order is whatever order the
         * list was set with.
         */
        public int displayOrder;
        /**
         * The child type declares parentCategoryName as Object, not String. Moving a child's value
         * into a parent therefore needs a type check and cast.
         */
        public String parentCategoryId;
        public String parentCategoryName;
        /**
         * store is Object while storeId is a String; nothing keeps the two consistent.
         */
        public Object store;
        public String storeId;
        public String id;
        public String createdOnUtc;
        public String updatedOnUtc;
        public boolean deleted;
        /**
         * Typed list of direct children, null until set. Each element can hold further children
         * only as an untyped Object.
         */
        public List<ChildStoreCategoryListBean> childStoreCategoryList;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public Object getCategoryCode() {
            return categoryCode;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public String getParentCategoryId() {
            return parentCategoryId;
        }

        public String getParentCategoryName() {
            return parentCategoryName;
        }

        public Object getStore() {
            return store;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getId() {
            return id;
        }

        public String getCreatedOnUtc() {
            return createdOnUtc;
        }

        public String getUpdatedOnUtc() {
            return updatedOnUtc;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public List<ChildStoreCategoryListBean> getChildStoreCategoryList() {
            return childStoreCategoryList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCategoryCode(Object categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setParentCategoryId(String parentCategoryId) {
            this.parentCategoryId = parentCategoryId;
        }

        public void setParentCategoryName(String parentCategoryName) {
            this.parentCategoryName = parentCategoryName;
        }

        public void setStore(Object store) {
            this.store = store;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreatedOnUtc(String createdOnUtc) {
            this.createdOnUtc = createdOnUtc;
        }

        public void setUpdatedOnUtc(String updatedOnUtc) {
            this.updatedOnUtc = updatedOnUtc;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        /**
         * Stores the given list itself, so later changes to it show through
         * getChildStoreCategoryList.
         */
        public void setChildStoreCategoryList(List<ChildStoreCategoryListBean> childStoreCategoryList) {
            this.childStoreCategoryList = childStoreCategoryList;
        }

        /**
         * Static nested, so it can be created without a parent DatasBean. Nothing here links it
         * back to one except the parentCategoryId value.
         */
        public static class ChildStoreCategoryListBean {

            public String name;
            public String description;
            public Object categoryCode;
            public String picturePath;
            public int displayOrder;
            public String parentCategoryId;
            public Object parentCategoryName;
            /**
             * Object rather than a typed list, so readers must check deeper levels, for example
             * with instanceof List, and cast before iterating.
             */
            public Object childStoreCategoryList;
            public Object store;
            public String storeId;
            public String id;
            public String createdOnUtc;
            public String updatedOnUtc;
            /**
             * Defaults to false, and its getter is isDeleted, so the bean property name is deleted
             * at both levels.
             */
            public boolean deleted;

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public Object getCategoryCode() {
                return categoryCode;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }

            public String getParentCategoryId() {
                return parentCategoryId;
            }

            public Object getParentCategoryName() {
                return parentCategoryName;
            }

            public Object getChildStoreCategoryList() {
                return childStoreCategoryList;
            }

            public Object getStore() {
                return store;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getId() {
                return id;
            }

            public String getCreatedOnUtc() {
                return createdOnUtc;
            }

            public String getUpdatedOnUtc() {
                return updatedOnUtc;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setCategoryCode(Object categoryCode) {
                this.categoryCode = categoryCode;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public void setParentCategoryId(String parentCategoryId) {
                this.parentCategoryId = parentCategoryId;
            }

            public void setParentCategoryName(Object parentCategoryName) {
                this.parentCategoryName = parentCategoryName;
            }

            public void setChildStoreCategoryList(Object childStoreCategoryList) {
                this.childStoreCategoryList = childStoreCategoryList;
            }

            public void setStore(Object store) {
                this.store = store;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCreatedOnUtc(String createdOnUtc) {
                this.createdOnUtc = createdOnUtc;
            }

            public void setUpdatedOnUtc(String updatedOnUtc) {
                this.updatedOnUtc = updatedOnUtc;
            }

            /**
             * Like every setter in these classes, it assigns without any check.
             */
            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }
        }
    }
}
