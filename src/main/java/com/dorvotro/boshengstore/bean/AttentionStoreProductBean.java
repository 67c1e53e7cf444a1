/*
 * Holds a result made of a numeric code, a message text, a count and a list of product entries.
 * Each entry is a DatasBean carrying price, stock, sales, rating and store fields. Every field is
 * public and each has a plain getter and setter that reads or assigns it with no checks,
 * conversion or copying, so the accessors and direct field access are interchangeable. The outer
 * dataByID and many entry fields are typed Object, so any value fits and a reader must test the
 * runtime type before casting.
 */
package com.dorvotro.boshengstore.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注店铺的商品
 */

public class AttentionStoreProductBean {

    /**
     * Numeric fields start at 0 and references at null until set, so an unset code reads as 0 and
     * an unset list reads as null rather than as an empty list.
     */
    public long code;
    public String msg;
    public long count;
    /**
     * Typed Object, unlike datas, so nothing here fixes its shape; a caller that reads it must
     * check for null and for its actual class before use.
     */
    public Object dataByID;
    public List<DatasBean> datas;

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public Object getDataByID() {
        return dataByID;
    }

    public void setDataByID(Object dataByID) {
        this.dataByID = dataByID;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Stores the caller's list reference itself, so later additions or removals made through
     * either reference are seen by both; a null argument leaves getDatas returning null.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One product entry holding values only; it has no equals or hashCode override, so two entries
     * with the same id compare unequal unless they are the same object.
     */
    public static class DatasBean {

        public long productCost;
        public String name;
        public String id;
        /**
         * Prices are whole long values with no fractional part; price, oldPrice and originalPrice
         * are three separate fields and none is derived from another here.
         */
        public long price;
        /**
         * Typed Object while the entry's own id is a String, so comparing store ids with String
         * ids needs a cast or toString by the caller.
         */
        public Object storeId;
        public long additionalShippingCharge;
        /**
         * A single string, not a list; any splitting into several picture values is left to the
         * caller.
         */
        public String albumPics;
        public Object brandID;
        public Object moduleId;
        public long oldPrice;
        public long originalPrice;
        public Object skuList;
        public long salesVolume;
        public Object categoryName;
        public Object detailHtml;
        public Object putOnSetting;
        public Object storeCategoryId;
        public Object storeCategoryPrantId;
        public long display;
        public String shortDescription;
        public Object subTitle;
        public Object fullDescription;

        /**
         * Declared as ArrayList rather than List, so the setter accepts only an ArrayList or a
         * subclass, and a plain List must be copied into one before it can be stored.
         */
        public ArrayList<String> productTags;
        public long stockQuantity;
        public long displayOrder;
        public long evaluationNum;
        /**
         * Kept as text, so comparing or sorting ratings needs the caller to parse it first, and an
         * unset value is null.
         */
        public String bestRate;
        public String storeName;
        public boolean isFreeShipping;

        public long getProductCost() {
            return productCost;
        }

        public void setProductCost(long productCost) {
            this.productCost = productCost;
        }

        public long getDisplay() {
            return display;
        }

        public void setDisplay(long display) {
            this.display = display;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public Object getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(Object subTitle) {
            this.subTitle = subTitle;
        }

        public Object getFullDescription() {
            return fullDescription;
        }

        public void setFullDescription(Object fullDescription) {
            this.fullDescription = fullDescription;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public Object getStoreId() {
            return storeId;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
        }

        public long getAdditionalShippingCharge() {
            return additionalShippingCharge;
        }

        public void setAdditionalShippingCharge(long additionalShippingCharge) {
            this.additionalShippingCharge = additionalShippingCharge;
        }

        public String getAlbumPics() {
            return albumPics;
        }

        public void setAlbumPics(String albumPics) {
            this.albumPics = albumPics;
        }

        public Object getBrandID() {
            return brandID;
        }

        public void setBrandID(Object brandID) {
            this.brandID = brandID;
        }

        public Object getModuleId() {
            return moduleId;
        }

        public void setModuleId(Object moduleId) {
            this.moduleId = moduleId;
        }

        public long getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(long oldPrice) {
            this.oldPrice = oldPrice;
        }

        public long getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(long originalPrice) {
            this.originalPrice = originalPrice;
        }

        public Object getSkuList() {
            return skuList;
        }

        public void setSkuList(Object skuList) {
            this.skuList = skuList;
        }

        public long getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(long salesVolume) {
            this.salesVolume = salesVolume;
        }



        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public Object getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(Object detailHtml) {
            this.detailHtml = detailHtml;
        }

        public Object getPutOnSetting() {
            return putOnSetting;
        }

        public void setPutOnSetting(Object putOnSetting) {
            this.putOnSetting = putOnSetting;
        }

        public Object getStoreCategoryId() {
            return storeCategoryId;
        }

        public void setStoreCategoryId(Object storeCategoryId) {
            this.storeCategoryId = storeCategoryId;
        }

        public Object getStoreCategoryPrantId() {
            return storeCategoryPrantId;
        }

        public void setStoreCategoryPrantId(Object storeCategoryPrantId) {
            this.storeCategoryPrantId = storeCategoryPrantId;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it alter this entry's
         * tags.
         */
        public ArrayList<String> getProductTags() {
            return productTags;
        }

        public void setProductTags(ArrayList<String> productTags) {
            this.productTags = productTags;
        }

        public long getStockQuantity() {
            return stockQuantity;
        }

        public void setStockQuantity(long stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public long getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(long displayOrder) {
            this.displayOrder = displayOrder;
        }

        public long getEvaluationNum() {
            return evaluationNum;
        }

        public void setEvaluationNum(long evaluationNum) {
            this.evaluationNum = evaluationNum;
        }

        public String getBestRate() {
            return bestRate;
        }

        public void setBestRate(String bestRate) {
            this.bestRate = bestRate;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * The getter is named isIsFreeShipping, so code looking for isFreeShipping() or
         * getIsFreeShipping() will not find it; the field itself stays false until set.
         */
        public boolean isIsFreeShipping() {
            return isFreeShipping;
        }

        public void setIsFreeShipping(boolean isFreeShipping) {
            this.isFreeShipping = isFreeShipping;
        }

        public Object getBrandName() {
            return brandName;
        }

        public void setBrandName(Object brandName) {
            this.brandName = brandName;
        }

        /**
         * Declared after its accessors, which Java allows anywhere in the class body; like the
         * other Object fields it is null until set.
         */
        public Object brandName;

        public Object getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Object categoryId) {
            this.categoryId = categoryId;
        }

        /**
         * Also typed Object and null until set; its accessors above work regardless of where the
         * field sits.
         */
        public Object categoryId;

    }
}
