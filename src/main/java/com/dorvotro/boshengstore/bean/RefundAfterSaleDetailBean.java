package com.dorvotro.boshengstore.bean;

/**
 * One after-sale record as api/Refund/Info answers it: the list's row (RefundAfterSaleBean's) in
 * dataByID, with the seller's reason as text.
 */
public class RefundAfterSaleDetailBean {
    public int code;
    public String msg;
    public DataByIDBean dataByID;

    public int getCode() {
        return code;
    }

    public DataByIDBean getDataByID() {
        return dataByID;
    }

    public static class DataByIDBean extends RefundAfterSaleBean.DatasBean {
        @Override
        public String getSellerRejectReason() {
            return sellerRejectReason == null ? null : String.valueOf(sellerRejectReason);
        }
    }
}
