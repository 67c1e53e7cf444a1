/*
 * Holds the older cart page as a two-level list: count, then dataByID with one DataByIDBean per
 * store, each holding its ProductListBean lines. Next to the server fields, each level carries
 * selection flags: groupChoosen on a store and childrenChoosen on a line. Nothing here keeps the
 * two levels in step. Setting groupChoosen leaves every line's childrenChoosen as it was, so
 * whoever toggles one level must update the other.
 */
package com.dorvotro.boshengstore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the older cart (api/Cart/Page): count of all lines, and per store (dataByID) its
 * lines. Prices are in cents. The choosen flags and openCompileStatus are the page's own state.
 */
public class OldShopCarPageBean {
    /**
     * count is the number the answer gave. Replacing dataByID or a productList through the setters
     * does not change it, so after local edits it can disagree with the lines actually held.
     */
    public int count;
    public List<DataByIDBean> dataByID;

    public int getCount() {
        return count;
    }

    public List<DataByIDBean> getDataByID() {
        return dataByID;
    }

    public void setDataByID(List<DataByIDBean> dataByID) {
        this.dataByID = dataByID;
    }

    public static class DataByIDBean {
        public String id;
        public String storeName;
        /**
         * allIsOutOfStock is an int with a setter, so the page can overwrite what the answer sent.
         * The class does not compute it from the lines' stock.
         */
        public int allIsOutOfStock;
        public int openCompileStatus;
        /**
         * groupChoosen starts false and changes only through setGroupChoosen. It is never derived
         * from childrenChoosen.
         */
        public boolean groupChoosen;
        public List<ProductListBean> productList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStoreName() {
            return storeName;
        }

        public int getAllIsOutOfStock() {
            return allIsOutOfStock;
        }

        public void setAllIsOutOfStock(int allIsOutOfStock) {
            this.allIsOutOfStock = allIsOutOfStock;
        }

        public int getOpenCompileStatus() {
            return openCompileStatus;
        }

        public void setOpenCompileStatus(int openCompileStatus) {
            this.openCompileStatus = openCompileStatus;
        }

        public boolean getGroupChoosen() {
            return groupChoosen;
        }

        public void setGroupChoosen(boolean groupChoosen) {
            this.groupChoosen = groupChoosen;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /** One cart line; Serializable, since the order screen gets the lines in an Intent. */
        public static class ProductListBean implements Serializable {
            /**
             * Every field added to this line must itself be serializable or transient, because
             * Java serialization fails on a field it cannot write. All current fields are Strings
             * or primitives.
             */
            public String shopCartId;
            public String productId;
            public String skuInfoId;
            public String name;
            public String skuName;
            public String skuPicPath;
            public String productPic;
            /**
             * skuStock is text while quantity is an int, so comparing the two needs skuStock
             * parsed first.
             */
            public String skuStock;
            /**
             * price and totalPrice are separate longs. setQuantity does not recompute totalPrice.
             * For example, with price 150 and quantity raised from 2 to 3, totalPrice stays at 300
             * until it is replaced.
             */
            public long price;
            public long totalPrice;
            public int quantity;
            public boolean isEffective;
            public boolean childrenChoosen;
            public int openCompileStatus;

            public String getShopCartId() {
                return shopCartId;
            }

            public String getProductId() {
                return productId;
            }

            public String getSkuInfoId() {
                return skuInfoId;
            }

            public String getName() {
                return name;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getSkuPicPath() {
                return skuPicPath;
            }

            public String getProductPic() {
                return productPic;
            }

            public String getSkuStock() {
                return skuStock;
            }

            public long getPrice() {
                return price;
            }

            public long getTotalPrice() {
                return totalPrice;
            }

            public int getQuantity() {
                return quantity;
            }

            /**
             * setQuantity takes a long but stores an int by a narrowing cast. A value above
             * Integer.MAX_VALUE wraps, so 2147483648 becomes -2147483648.
             */
            public void setQuantity(long quantity) {
                this.quantity = (int) quantity;
            }

            public boolean getIsEffective() {
                return isEffective;
            }

            /**
             * childrenChoosen starts false for each parsed line and is independent of its store's
             * groupChoosen.
             */
            public boolean getChildrenChoosen() {
                return childrenChoosen;
            }

            public void setChildrenChoosen(boolean childrenChoosen) {
                this.childrenChoosen = childrenChoosen;
            }

            public int getOpenCompileStatus() {
                return openCompileStatus;
            }

            public void setOpenCompileStatus(int openCompileStatus) {
                this.openCompileStatus = openCompileStatus;
            }
        }
    }
}
