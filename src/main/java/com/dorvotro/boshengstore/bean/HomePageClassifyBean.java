package com.dorvotro.boshengstore.bean;

/**
 * One home-page category cell: its picture (none shows the no-picture image) and its title.
 */
public class HomePageClassifyBean {
    public String imageUrl;
    public String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
