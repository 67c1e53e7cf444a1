package com.dorvotro.boshengstore.bean;

/**
 * One row of the mine tab's counter lists: a title and its number, both shown as text.
 */
public class MineFragmentRecyclerView1_and_2_Bean {
    public String title;
    public String num;

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }
}
