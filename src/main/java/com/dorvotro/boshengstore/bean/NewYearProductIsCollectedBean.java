package com.dorvotro.boshengstore.bean;

/**
 * Whether the current user has collected a product.
 */
public class NewYearProductIsCollectedBean {

    public boolean isStatus;

    public boolean getIsStatus() {
        return isStatus;
    }
}
