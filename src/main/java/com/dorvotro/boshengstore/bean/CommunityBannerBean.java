package com.dorvotro.boshengstore.bean;

/**
 * One image of an article's banner: its place and its address.
 */
public class CommunityBannerBean {
    public int position;
    public String imgUrl;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
