/*
 * Holds the summary of one order for a list row: ids, the store name, the status code, the
 * amounts, and skuList with picture, name, text price and quantity per SKU. orderTotal is a double
 * while transferFee and orderShipping stay text, so any arithmetic mixing them needs the text
 * parsed first.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * One order of the order list: its store, status (0 to pay, 1 to ship, 2 to receive, 3 done,
 * 5 cancelled), amounts and the SKUs bought.
 */
public class OrderListBean {
    public String id;
    public String orderNum;
    public String storeName;
    /**
     * An unset orderStatus reads 0, which is the to-pay code, so a missing status shows as an
     * unpaid order.
     */
    public int orderStatus;
    /**
     * orderTotal is a double here, while OrderDetailBean keeps its amounts as text. Values copied
     * between the two need converting.
     */
    public double orderTotal;
    public String transferFee;
    public String orderShipping;
    public List<SkuListBean> skuList;

    public String getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public double getOrderTotal() {
        return orderTotal;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public String getOrderShipping() {
        return orderShipping;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public static class SkuListBean {
        public String skuPics;
        public String productName;
        public String price;
        public int productQuantity;

        public String getSkuPics() {
            return skuPics;
        }

        public String getProductName() {
            return productName;
        }

        public String getPrice() {
            return price;
        }

        public int getProductQuantity() {
            return productQuantity;
        }
    }
}
