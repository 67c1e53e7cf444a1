package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * One suggested keyword (GetSearchKeyword) with the categories it is found in.
 */
public class SearchFilterBean {
    public String keyword;
    public List<String> categoryArray;

    public String getKeyword() {
        return keyword;
    }

    public List<String> getCategoryArray() {
        return categoryArray;
    }
}
