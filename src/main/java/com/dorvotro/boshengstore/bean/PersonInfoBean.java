/*
 * Holds the personal-info answer: the reply's code and msg, and data with the user's profile and
 * counters. Serializing PersonInfoBean also writes data, so DataBean must be Serializable too, and
 * so must any field added to either class, or passing the object as an extra fails.
 */
package com.dorvotro.boshengstore.bean;

import java.io.Serializable;

/**
 * The personal-info answer (code, msg, data), filled by Gson. Serializable so MineFragment can pass
 * it to SettingActivity as an extra.
 */
public class PersonInfoBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public int id;
        public String phoneNumber;
        public String nickName;
        public String avatar;
        /**
         * sex is compared as text, so null or any other string matches neither of the two codes.
         */
        public String sex;//"M" 男, "W" 女
        public String birthday;
        /**
         * The four order counters and friendCount read 0 when the data leaves them out, which
         * cannot be told apart from a real zero.
         */
        public int pendingPaymentCount;
        public int pendingDeliveryCount;
        public int receiptCount;
        public int completedCount;
        public int friendCount;
        /**
         * totalEarnings is text while the counters are ints, so it needs parsing before any
         * arithmetic.
         */
        public String totalEarnings;

        public int getId() {
            return id;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getPendingPaymentCount() {
            return pendingPaymentCount;
        }

        public int getPendingDeliveryCount() {
            return pendingDeliveryCount;
        }

        public int getReceiptCount() {
            return receiptCount;
        }

        public int getCompletedCount() {
            return completedCount;
        }

        public int getFriendCount() {
            return friendCount;
        }

        public String getTotalEarnings() {
            return totalEarnings;
        }
    }
}
