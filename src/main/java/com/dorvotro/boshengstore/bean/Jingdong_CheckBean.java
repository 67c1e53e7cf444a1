/* The JD product page's sale-state answer: one row per SKU, saleState 1 on sale, 0 not. */
package com.dorvotro.boshengstore.bean;

import java.util.List;

public class Jingdong_CheckBean {
    public List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        public String skuId;
        public String saleState;

        public String getSaleState() {
            return saleState;
        }
    }
}
