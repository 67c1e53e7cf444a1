/*
 * Holds one order as read for display: its ids, the numeric status and type, the buyer's remark, a
 * delivery address split into contact, phone and five place fields, money values and the creation
 * time as text, and skuList. Only getters exist, so users of the object read it and never change
 * it through this class.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * One order as the detail page shows it: status (0 to pay, 1 to ship, 2 to receive, 3 done,
 * 4 refund, 5 cancelled), type (0 shows the transfer fee), address, amounts as text and its SKUs.
 */
public class OrderDetailBean {
    public String id;
    public String orderNum;
    /**
     * orderStatus is an int, and nothing here rejects values outside the listed codes. An unset
     * status reads 0, which is the same as to pay.
     */
    public int orderStatus;
    /**
     * An unset orderType also reads 0, which is the case that shows the transfer fee.
     */
    public int orderType;
    public String customerRemark;
    public String addressContactName;
    public String addressPhone;
    public String addressProvince;
    public String addressCity;
    public String addressCounty;
    public String addressTown;
    public String addressDetail;
    /**
     * orderProduct, orderShipping and transferFee are Strings, so a sum needs them parsed first.
     * Joined as text, "10.00" and "5.00" would give "10.005.00", not 15.00.
     */
    public String orderProduct;
    public String orderShipping;
    public String transferFee;
    /**
     * createdOnUtc is kept as unparsed text, and this class does no time-zone conversion.
     */
    public String createdOnUtc;
    public List<SkuListBean> skuList;

    public String getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public String getAddressContactName() {
        return addressContactName;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public String getAddressCounty() {
        return addressCounty;
    }

    public String getAddressTown() {
        return addressTown;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getOrderProduct() {
        return orderProduct;
    }

    public String getOrderShipping() {
        return orderShipping;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public String getCreatedOnUtc() {
        return createdOnUtc;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    /** One SKU line; lines shipped together share a shippingOrder. */
    public static class SkuListBean {
        public String id;
        public String productId;
        public String productName;
        public String skuPics;
        /**
         * price is text per line while productQuantity is an int, so a line total needs the price
         * parsed first. For example, "12.50" times 2 gives 25.00.
         */
        public String price;
        public int productQuantity;
        public String shippingOrder;

        public String getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSkuPics() {
            return skuPics;
        }

        public String getPrice() {
            return price;
        }

        public int getProductQuantity() {
            return productQuantity;
        }

        public String getShippingOrder() {
            return shippingOrder;
        }
    }
}
