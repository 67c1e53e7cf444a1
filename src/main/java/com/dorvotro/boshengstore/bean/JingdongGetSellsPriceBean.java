/* The JD product page's sell-price answer: one price row per SKU asked for. */
package com.dorvotro.boshengstore.bean;

import java.util.List;

public class JingdongGetSellsPriceBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String skuId;
        public double price;

        public double getPrice() {
            return price;
        }
    }
}
