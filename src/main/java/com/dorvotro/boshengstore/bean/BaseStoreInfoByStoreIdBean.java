/*
 * Holds a result with a numeric code, a message and a count, plus one store record in dataByID.
 * This reverses the product result's layout, where dataByID is an untyped Object and datas carries
 * the typed list. The store record, DataByIDBean, gathers names, picture paths, rating texts, a
 * follow flag and several int status values, each behind a plain getter and setter with no checks.
 * Fields are public, so the accessors add no protection over direct assignment.
 */
package com.dorvotro.boshengstore.bean;

/**
 * 店铺信息
 */
public class BaseStoreInfoByStoreIdBean {

    /**
     * These are int here, so a value past the int range cannot be held, unlike the long code and
     * count in the product result.
     */
    public int code;
    public String msg;
    /**
     * Typed Object, so nothing fixes its shape; a reader must check it for null and for its
     * runtime class.
     */
    public Object datas;
    public int count;
    public DataByIDBean dataByID;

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

    public Object getDatas() {
        return datas;
    }

    public void setDatas(Object datas) {
        this.datas = datas;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataByIDBean getDataByID() {
        return dataByID;
    }

    /**
     * Stores the given reference; a null leaves getDataByID returning null, so callers reading
     * store fields must test it first.
     */
    public void setDataByID(DataByIDBean dataByID) {
        this.dataByID = dataByID;
    }

    public static class DataByIDBean {

        public String id;
        public String categoryId;
        public Object userPhoneNumber;
        public String storeName;
        public String storePictruePath;
        public String storeLogoPath;
        public Object description;
        /**
         * Its getter is getIsUserAttention, while lockoutEnabled below is read through
         * isLockoutEnabled, so the two booleans use differently shaped accessor names.
         */
        public boolean isUserAttention;
        /**
         * frezStore and storeAuthorize are plain ints with no range check; any int is accepted,
         * and 0 is the value before anything is set.
         */
        public int frezStore;
        public boolean lockoutEnabled;
        public Object categoryName;
        public int evaluationNum;
        /**
         * Both rate values are text, so any numeric comparison needs parsing by the caller, and an
         * unset one is null rather than empty.
         */
        public String applauseRate;
        public String rate;
        public int storeAuthorize;
        public Object userName;
        public Object shortDescription;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public Object getUserPhoneNumber() {
            return userPhoneNumber;
        }

        public void setUserPhoneNumber(Object userPhoneNumber) {
            this.userPhoneNumber = userPhoneNumber;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStorePictruePath() {
            return storePictruePath;
        }

        public void setStorePictruePath(String storePictruePath) {
            this.storePictruePath = storePictruePath;
        }

        public String getStoreLogoPath() {
            return storeLogoPath;
        }

        public void setStoreLogoPath(String storeLogoPath) {
            this.storeLogoPath = storeLogoPath;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public boolean getIsUserAttention() {
            return isUserAttention;
        }

        public void setIsUserAttention(boolean isUserAttention) {
            this.isUserAttention = isUserAttention;
        }

        public int getFrezStore() {
            return frezStore;
        }

        public void setFrezStore(int frezStore) {
            this.frezStore = frezStore;
        }

        public boolean isLockoutEnabled() {
            return lockoutEnabled;
        }

        public void setLockoutEnabled(boolean lockoutEnabled) {
            this.lockoutEnabled = lockoutEnabled;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public int getEvaluationNum() {
            return evaluationNum;
        }

        public void setEvaluationNum(int evaluationNum) {
            this.evaluationNum = evaluationNum;
        }

        public String getApplauseRate() {
            return applauseRate;
        }

        public void setApplauseRate(String applauseRate) {
            this.applauseRate = applauseRate;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public int getStoreAuthorize() {
            return storeAuthorize;
        }

        public void setStoreAuthorize(int storeAuthorize) {
            this.storeAuthorize = storeAuthorize;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(Object shortDescription) {
            this.shortDescription = shortDescription;
        }
    }
}
