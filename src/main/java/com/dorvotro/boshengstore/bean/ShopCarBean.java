/*
 * Holds the cart as storeList, one StoreListBean per row, each with its productList of
 * ProductListBean lines. StoreListBean implements MultiItemEntity, so the library's multi-type
 * adapter picks a row layout from getItemType. Selection lives at two levels, check on a store and
 * selected on a line, and nothing here links them, so toggling one leaves the other unchanged.
 * Lines have setters for most fields, so a line can be built or edited on the client as well as
 * parsed.
 */
package com.dorvotro.boshengstore.bean;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The signed-in user's cart: one row per store (itemType 0) and one row of goods no longer on sale
 * (itemType 1), each with its products.
 */
public class ShopCarBean {
    public List<StoreListBean> storeList;

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public static class StoreListBean implements MultiItemEntity {
        public String id;
        public String storeName;
        /**
         * getItemType returns itemType exactly as stored. An unset value reads 0, a store row, and
         * any other number reaches the adapter unchanged.
         */
        public int itemType;
        /**
         * check starts false and is not derived from the lines' selected flags.
         */
        public boolean check;
        public List<ProductListBean> productList;

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }
    }

    /**
     * One cart line. Serializable, since checkout hands the selected lines on in an Intent.
     */
    public static class ProductListBean implements Serializable {
        /**
         * Every field must stay serializable, because Java serialization fails on a field it
         * cannot write. All current fields are Strings or primitives.
         */
        public String id;
        public String productId;
        public String productName;
        /**
         * productPrice and additionalPrice are text, and additionalPrice has only a setter, so it
         * is read as a public field. Any line total needs the price parsed and then multiplied by
         * num.
         */
        public String productPrice;
        public String additionalPrice;
        public String skuInfoId;
        public String skuInfoName;
        public String skuImageUrl;
        /**
         * thirdSkuId and skuInfoId are kept side by side, and nothing here maps one to the other.
         */
        public String thirdSkuId;
        public String createdOnUtc;
        public double weight;
        /**
         * num is stored as given: setNum accepts 0 or a negative number without a check.
         */
        public int num;
        public boolean selected;
        /**
         * isEffective, canAdd and canDel have setters but no getters, so code reads them as public
         * fields. They start false unless the data or a setter sets them.
         */
        public boolean isEffective;
        public boolean canAdd;
        public boolean canDel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setAdditionalPrice(String additionalPrice) {
            this.additionalPrice = additionalPrice;
        }

        public String getSkuInfoId() {
            return skuInfoId;
        }

        public void setSkuInfoId(String skuInfoId) {
            this.skuInfoId = skuInfoId;
        }

        public String getSkuInfoName() {
            return skuInfoName;
        }

        public void setSkuInfoName(String skuInfoName) {
            this.skuInfoName = skuInfoName;
        }

        public String getSkuImageUrl() {
            return skuImageUrl;
        }

        public void setSkuImageUrl(String skuImageUrl) {
            this.skuImageUrl = skuImageUrl;
        }

        public String getThirdSkuId() {
            return thirdSkuId;
        }

        public void setThirdSkuId(String thirdSkuId) {
            this.thirdSkuId = thirdSkuId;
        }

        public void setCreatedOnUtc(String createdOnUtc) {
            this.createdOnUtc = createdOnUtc;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setIsEffective(boolean isEffective) {
            this.isEffective = isEffective;
        }

        public void setCanAdd(boolean canAdd) {
            this.canAdd = canAdd;
        }

        public void setCanDel(boolean canDel) {
            this.canDel = canDel;
        }
    }
}
