package com.dorvotro.boshengstore.bean;

/**
 * An order's product rows as the assess and confirm-receipt popups show them: picture, name, SKU,
 * shipping status (3 not confirmed, 4 confirmed) and whether it is evaluated.
 */
public class OrderBean {

    public static class DatasBean {

        public static class ProductListBean {
            public String albumPics;
            public String productName;
            public String skuDescription;
            public int shippingStatus;
            public boolean evaluated;

            public String getAlbumPics() {
                return albumPics;
            }

            public String getProductName() {
                return productName;
            }

            public String getSkuDescription() {
                return skuDescription;
            }

            public int getShippingStatus() {
                return shippingStatus;
            }

            public boolean isEvaluated() {
                return evaluated;
            }
        }
    }
}
