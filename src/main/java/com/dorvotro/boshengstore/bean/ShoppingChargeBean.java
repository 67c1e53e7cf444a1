/*
 * Holds a shipping-charge response. Here the envelope's dataByID is typed as DataByIDBean, which
 * carries an overall totalShippingCharge and a per-store list pairing each storeId with that
 * store's own charge, while datas stays untyped. The classes only store values: nothing sums the
 * store charges or checks them against the total, so stores at 5 and 7 with a total of 15 are kept
 * as given.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

public class ShoppingChargeBean {

    public int code;
    public int count;
    public DataByIDBean dataByID;
    /**
     * Untyped, unlike dataByID, so callers must check its runtime type.
     */
    public Object datas;
    public String msg;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataByIDBean getDataByID() {
        return dataByID;
    }

    public Object getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDataByID(DataByIDBean dataByID) {
        this.dataByID = dataByID;
    }

    public void setDatas(Object datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataByIDBean {
        public int totalShippingCharge;
        /**
         * Null when not set; the list keeps whatever order it was given, and there is no lookup by
         * storeId.
         */
        public List<StoreListBean> storeList;

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public int getTotalShippingCharge() {
            return totalShippingCharge;
        }

        public void setStoreList(List<StoreListBean> storeList) {
            this.storeList = storeList;
        }

        public void setTotalShippingCharge(int totalShippingCharge) {
            this.totalShippingCharge = totalShippingCharge;
        }

        public static class StoreListBean {
            public String storeId;
            public int totalShippingCharge;

            public String getStoreId() {
                return storeId;
            }

            public int getTotalShippingCharge() {
                return totalShippingCharge;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setTotalShippingCharge(int totalShippingCharge) {
                this.totalShippingCharge = totalShippingCharge;
            }
        }
    }
}
