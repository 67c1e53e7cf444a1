package com.dorvotro.boshengstore.bean;

/**
 * Freight of an order to the chosen address, over all its stores.
 */
public class FreightBean {
    public String shippingFee;

    public String getShippingFee() {
        return shippingFee;
    }

    @Override
    public String toString() {
        return "FreightBean{shippingFee=" + shippingFee + "}";
    }
}
