/*
 * Holds one type label for a choice list: its title, image address, label id and a chosen marker,
 * each read and set through plain accessors with no checks.
 */
package com.dorvotro.boshengstore.bean;

/**
 * 类型标签Bean
 */

public class ChooseYourLikeBean {
    public String title;//名称
    public String imageUrl;//图片地址
    public String labelId;//标签id
    /**
     * An int rather than a boolean, so nothing here limits it to two values; it is 0 until set.
     */
    public int isChoose;//是否选中

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}
