/*
 * Holds one product-list response in memory: a status code and message, a total count, an untyped
 * dataByID slot and a list of per-product records. Each value goes in through a setter or a direct
 * field write and comes out through the matching getter, with no conversion, checks or copying on
 * the way. The nested DatasBean carries the fields of one product, mostly as primitives, Strings
 * or plain Object references. No method reads another field or depends on call order, so fields
 * can be filled in any sequence; an unset one keeps the Java default (0, false or null).
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * Plain holder whose fields are public, so code can bypass the accessors; the getters and setters
 * add nothing beyond a direct read or write.
 */
public class ClassigyProductListBean {

    /**
     * Stored as an int and never interpreted here; a new instance reports 0 until it is set.
     */
    public int code;
    public String msg;
    /**
     * Declared as Object, so it can hold a value of any type; callers must check for null and use
     * instanceof before casting.
     */
    public Object dataByID;
    /**
     * Kept separately from datas, and nothing keeps the two in step. A count of 20 with a
     * three-element list is accepted as is, so read the list size when iterating.
     */
    public int count;
    /**
     * Null until set; code that loops over getDatas() must handle null as well as an empty list.
     */
    public List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getDataByID() {
        return dataByID;
    }

    public void setDataByID(Object dataByID) {
        this.dataByID = dataByID;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list reference itself, so adding or removing elements through the result
     * changes this bean's contents.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list show up here, and passing
     * null clears the field.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested type, so instances can be built without an outer bean. It is a distinct type
     * from the DatasBean classes nested in the other beans, even where their fields match, so
     * values must be copied field by field between them.
     */
    public static class DatasBean {

        public String id;
        public String name;
        /**
         * Typed as Object, like the other Object fields below, so any kind of value fits and
         * nothing is converted; a caller must cast after an instanceof check.
         */
        public Object putOnSetting;
        public Object subTitle;
        public int displayOrder;
        /**
         * Prices and costs here are whole int values, so fractional amounts cannot be stored. A
         * value above 2,147,483,647 must be narrowed before it reaches the int setter, for example
         * when copying a long price from another bean.
         */
        public int price;
        public int oldPrice;
        public int productCost;
        public Object fullDescription;
        public int salesVolume;
        public int stockQuantity;
        /**
         * Kept as an int rather than a boolean, so any integer is accepted and this class gives no
         * value a special meaning.
         */
        public int display;
        /**
         * A single String as stored; this class does not split or parse it.
         */
        public String albumPics;
        public String shortDescription;
        public String storeName;
        public Object brandName;
        public Object categoryName;
        public Object brandID;
        public Object categoryId;
        public Object storeCategoryId;
        public int additionalShippingCharge;
        /**
         * A boolean field defaults to false, so a record whose flag was never set reads as false.
         */
        public boolean isFreeShipping;
        public Object storeCategoryPrantId;
        public Object skuList;
        public Object productTags;
        public Object moduleId;
        public Object detailHtml;
        public int originalPrice;
        public String bestRate;
        public int evaluationNum;
        public Object storeId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getPutOnSetting() {
            return putOnSetting;
        }

        public void setPutOnSetting(Object putOnSetting) {
            this.putOnSetting = putOnSetting;
        }

        public Object getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(Object subTitle) {
            this.subTitle = subTitle;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(int oldPrice) {
            this.oldPrice = oldPrice;
        }

        public int getProductCost() {
            return productCost;
        }

        public void setProductCost(int productCost) {
            this.productCost = productCost;
        }

        public Object getFullDescription() {
            return fullDescription;
        }

        public void setFullDescription(Object fullDescription) {
            this.fullDescription = fullDescription;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(int salesVolume) {
            this.salesVolume = salesVolume;
        }

        public int getStockQuantity() {
            return stockQuantity;
        }

        public void setStockQuantity(int stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public String getAlbumPics() {
            return albumPics;
        }

        public void setAlbumPics(String albumPics) {
            this.albumPics = albumPics;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public Object getBrandName() {
            return brandName;
        }

        public void setBrandName(Object brandName) {
            this.brandName = brandName;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public Object getBrandID() {
            return brandID;
        }

        public void setBrandID(Object brandID) {
            this.brandID = brandID;
        }

        public Object getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Object categoryId) {
            this.categoryId = categoryId;
        }

        public Object getStoreCategoryId() {
            return storeCategoryId;
        }

        public void setStoreCategoryId(Object storeCategoryId) {
            this.storeCategoryId = storeCategoryId;
        }

        public int getAdditionalShippingCharge() {
            return additionalShippingCharge;
        }

        public void setAdditionalShippingCharge(int additionalShippingCharge) {
            this.additionalShippingCharge = additionalShippingCharge;
        }

        /**
         * JavaBeans introspection treats an is-prefixed boolean getter as a read method, so this
         * one yields the property name "isFreeShipping", which matches the field.
         */
        public boolean isIsFreeShipping() {
            return isFreeShipping;
        }

        public void setIsFreeShipping(boolean isFreeShipping) {
            this.isFreeShipping = isFreeShipping;
        }

        public Object getStoreCategoryPrantId() {
            return storeCategoryPrantId;
        }

        public void setStoreCategoryPrantId(Object storeCategoryPrantId) {
            this.storeCategoryPrantId = storeCategoryPrantId;
        }

        public Object getSkuList() {
            return skuList;
        }

        public void setSkuList(Object skuList) {
            this.skuList = skuList;
        }

        public Object getProductTags() {
            return productTags;
        }

        public void setProductTags(Object productTags) {
            this.productTags = productTags;
        }

        public Object getModuleId() {
            return moduleId;
        }

        public void setModuleId(Object moduleId) {
            this.moduleId = moduleId;
        }

        public Object getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(Object detailHtml) {
            this.detailHtml = detailHtml;
        }

        /**
         * Separate from price and oldPrice, and no method here relates the three; each keeps
         * whatever value was set.
         */
        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        /**
         * Kept as a String, so any numeric meaning must be parsed by the caller.
         */
        public String getBestRate() {
            return bestRate;
        }

        public void setBestRate(String bestRate) {
            this.bestRate = bestRate;
        }

        public int getEvaluationNum() {
            return evaluationNum;
        }

        public void setEvaluationNum(int evaluationNum) {
            this.evaluationNum = evaluationNum;
        }

        /**
         * Object-typed like the other id fields except id itself, which is a String, so ids from
         * different fields are not directly comparable without conversion.
         */
        public Object getStoreId() {
            return storeId;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
        }
    }
}
