package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * Answer of order creation (a body without data, read whole): one order per store and the total
 * to pay.
 */
public class InsertOrderBean {
    public int code;
    public String msg;
    public String orderTotal;
    public List<OrderItem> orderList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public List<OrderItem> getOrderList() {
        return orderList;
    }

    public static class OrderItem {
        public String orderId;
        public String orderNum;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }
    }
}
