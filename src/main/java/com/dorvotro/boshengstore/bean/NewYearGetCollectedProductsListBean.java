package com.dorvotro.boshengstore.bean;

/**
 * A collected product as the collections list answers it: the product's id, name and picture.
 */
public class NewYearGetCollectedProductsListBean {
    public String id;
    public String wareName;
    public String imageUrl;

    public String getId() {
        return id;
    }

    public String getWareName() {
        return wareName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
