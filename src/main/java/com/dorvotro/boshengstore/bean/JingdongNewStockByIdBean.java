/* The JD product page's stock answer: result is the JSON text of the per-SKU stock states. */
package com.dorvotro.boshengstore.bean;

public class JingdongNewStockByIdBean {
    public String result;

    public String getResult() {
        return result;
    }
}
