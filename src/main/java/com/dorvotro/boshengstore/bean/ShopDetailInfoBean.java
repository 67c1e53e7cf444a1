/*
 * Carries the answer to a store-header request: an int code, a message, and a nested dataByID
 * object holding the store's fields; each field is public and also has a getter.
 */
package com.dorvotro.boshengstore.bean;

/**
 * A store's header (api/Store/Info): logo, name, rate as a numeric string, evaluation count,
 * applause rate and whether the user follows it.
 */
public class ShopDetailInfoBean {
    public int code;
    public String msg;
    public DataByIDBean dataByID;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataByIDBean getDataByID() {
        return dataByID;
    }

    public static class DataByIDBean {
        public String storeLogoPath;
        public String storeName;
        public String rate;
        public int evaluationNum;
        public String applauseRate;
        /**
         * This is the only field with a setter, so it can be flipped in place, for example after a
         * follow or unfollow, without asking the server again.
         */
        public boolean isUserAttention;

        public String getStoreLogoPath() {
            return storeLogoPath;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getRate() {
            return rate;
        }

        public int getEvaluationNum() {
            return evaluationNum;
        }

        public String getApplauseRate() {
            return applauseRate;
        }

        /**
         * The getter keeps the doubled "IsIs" prefix, so callers must use this exact name.
         */
        public boolean isIsUserAttention() {
            return isUserAttention;
        }

        public void setIsUserAttention(boolean isUserAttention) {
            this.isUserAttention = isUserAttention;
        }
    }
}
