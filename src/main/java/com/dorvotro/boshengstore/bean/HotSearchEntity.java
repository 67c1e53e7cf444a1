package com.dorvotro.boshengstore.bean;

/**
 * One hot-search entry (getList); the label shows its keyWord.
 */
public class HotSearchEntity {
    public String keyWord;

    public String getKeyWord() {
        return keyWord;
    }
}
