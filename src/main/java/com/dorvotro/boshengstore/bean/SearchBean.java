/*
 * Holds one search page: brands as plain strings, and productSearchList with one entry per ware
 * giving its id, name, picture and the two prices. All members are read through getters only.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * A page of product search results (search) and the brands found for the keyword. Prices are
 * decimal strings.
 */
public class SearchBean {
    public List<String> brands;
    public List<ProductSearchListBean> productSearchList;

    public List<String> getBrands() {
        return brands;
    }

    public List<ProductSearchListBean> getProductSearchList() {
        return productSearchList;
    }

    public static class ProductSearchListBean {
        public String wareId;
        public String wareName;
        public String imageUrl;
        /**
         * Comparing price with originalPrice needs both parsed first, because as text "9.90" sorts
         * after "10.00".
         */
        public String price;
        public String originalPrice;

        public String getWareId() {
            return wareId;
        }

        public String getWareName() {
            return wareName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }
    }
}
