package com.dorvotro.boshengstore.bean;

/**
 * One row of the mine tab's menu list: a title and its icon's drawable resource id.
 */
public class MineFragmentRecyclerView3_Bean {
    public String title;
    public int imageResouce;

    public String getTitle() {
        return title;
    }

    public int getImageResouce() {
        return imageResouce;
    }
}
