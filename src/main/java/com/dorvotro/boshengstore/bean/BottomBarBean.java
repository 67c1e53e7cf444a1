/*
 * Describes one bottom navigation bar entry: a flag, two int image values for the unselected and
 * selected states, and a title, each with a plain getter and setter that applies no checks.
 */
package com.dorvotro.boshengstore.bean;

/**
 * 底部导航栏视图  图片和文字
 */
public class BottomBarBean {

    /**
     * Any int is accepted here; it reads 0 until set.
     */
    public int flag; // 标志位

    public int imageSource_unSelect;//底部导航 图片  未选中
    public int imageSource_select;//底部导航 图片 选中
    public String title;//底部导航栏 标题

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getImageSource_unSelect() {
        return imageSource_unSelect;
    }

    public void setImageSource_unSelect(int imageSource_unSelect) {
        this.imageSource_unSelect = imageSource_unSelect;
    }

    public int getImageSource_select() {
        return imageSource_select;
    }

    public void setImageSource_select(int imageSource_select) {
        this.imageSource_select = imageSource_select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
