/*
 * Holds one saved-product list response: a status code, message, total count, an untyped dataByID
 * slot and a list of product records. Every accessor is a direct read or write of the field of the
 * same name, with no conversion or copying, and nothing depends on the order in which fields are
 * set. Unlike the product-list bean, the code and most numeric product fields are long, and the
 * records add sale, effectiveness, timing and tag fields.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * Public fields sit alongside plain getters and setters, so either way of access gives the same
 * value.
 */
public class CollectProductBean {

    /**
     * A long here, so values above the int range are held without narrowing; copying one into an
     * int-typed code field needs an explicit cast.
     */
    public long code;
    public String msg;
    public Object dataByID;
    /**
     * Stays an int while the record numbers are long, and nothing links it to the list size.
     */
    public int count;
    /**
     * Null until set; the getter returns this exact list instance rather than a copy.
     */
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

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested record for one product. Its numeric fields are long, so assigning a value such
     * as 3,000,000,000 to an int field of another bean's record would need a cast, which wraps it
     * to a negative number.
     */
    public static class DatasBean {

        public String id;
        public String name;
        public Object putOnSetting;
        public Object subTitle;
        public long displayOrder;
        /**
         * Prices, costs and charges in this record are whole long values with no fractional part.
         */
        public long price;
        public long oldPrice;
        public long productCost;
        public Object fullDescription;
        public long salesVolume;
        /**
         * A boolean field, so it reads false until a setter or field write makes it true.
         */
        public boolean allowSells;
        public long stockQuantity;
        public long display;
        public String albumPics;
        public String shortDescription;
        public Object storeId;
        public Object brandName;
        public Object categoryName;
        public String storeName;
        public Object brandID;
        public Object categoryId;
        /**
         * Read through isIsEffective; JavaBeans introspection derives the property "isEffective"
         * from that name.
         */
        public boolean isEffective;
        /**
         * Stored independently of price, oldPrice and originalPrice; no method here computes one
         * from another.
         */
        public long cutPrice;
        public Object storeCategoryId;
        public long additionalShippingCharge;
        /**
         * Timestamps in this record are plain Strings; no parsing or ordering is done here.
         */
        public String putOnTime;
        public Object storeCategoryPrantId;
        public Object moduleId;
        public Object detailHtml;
        public long originalPrice;
        /**
         * Declared as Object, so any value can be stored and the caller must cast after an
         * instanceof check.
         */
        public Object secKill;
        public String bestRate;
        public long evaluationNum;
        public boolean isFreeShipping;
        /**
         * Separate String with no check against putOnTime; the two may hold any values.
         */
        public String updateTime;
        public Object skuList;
        /**
         * The only typed list inside the record: each element is a String. It is null until set,
         * and the setter keeps the caller's list by reference.
         */
        public List<String> productTags;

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

        public long getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(long displayOrder) {
            this.displayOrder = displayOrder;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public long getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(long oldPrice) {
            this.oldPrice = oldPrice;
        }

        public long getProductCost() {
            return productCost;
        }

        public void setProductCost(long productCost) {
            this.productCost = productCost;
        }

        public Object getFullDescription() {
            return fullDescription;
        }

        public void setFullDescription(Object fullDescription) {
            this.fullDescription = fullDescription;
        }

        public long getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(long salesVolume) {
            this.salesVolume = salesVolume;
        }

        public boolean isAllowSells() {
            return allowSells;
        }

        public void setAllowSells(boolean allowSells) {
            this.allowSells = allowSells;
        }

        public long getStockQuantity() {
            return stockQuantity;
        }

        public void setStockQuantity(long stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public long getDisplay() {
            return display;
        }

        public void setDisplay(long display) {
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

        public Object getStoreId() {
            return storeId;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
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

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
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

        /**
         * Follows the same is-prefix getter pattern as isIsFreeShipping, so both booleans appear
         * as properties named like their fields.
         */
        public boolean isIsEffective() {
            return isEffective;
        }

        public void setIsEffective(boolean isEffective) {
            this.isEffective = isEffective;
        }

        public long getCutPrice() {
            return cutPrice;
        }

        public void setCutPrice(long cutPrice) {
            this.cutPrice = cutPrice;
        }

        public Object getStoreCategoryId() {
            return storeCategoryId;
        }

        public void setStoreCategoryId(Object storeCategoryId) {
            this.storeCategoryId = storeCategoryId;
        }

        public long getAdditionalShippingCharge() {
            return additionalShippingCharge;
        }

        public void setAdditionalShippingCharge(long additionalShippingCharge) {
            this.additionalShippingCharge = additionalShippingCharge;
        }

        public String getPutOnTime() {
            return putOnTime;
        }

        public void setPutOnTime(String putOnTime) {
            this.putOnTime = putOnTime;
        }

        public Object getStoreCategoryPrantId() {
            return storeCategoryPrantId;
        }

        public void setStoreCategoryPrantId(Object storeCategoryPrantId) {
            this.storeCategoryPrantId = storeCategoryPrantId;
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

        public long getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(long originalPrice) {
            this.originalPrice = originalPrice;
        }

        public Object getSecKill() {
            return secKill;
        }

        public void setSecKill(Object secKill) {
            this.secKill = secKill;
        }

        public String getBestRate() {
            return bestRate;
        }

        public void setBestRate(String bestRate) {
            this.bestRate = bestRate;
        }

        public long getEvaluationNum() {
            return evaluationNum;
        }

        public void setEvaluationNum(long evaluationNum) {
            this.evaluationNum = evaluationNum;
        }

        public boolean isIsFreeShipping() {
            return isFreeShipping;
        }

        public void setIsFreeShipping(boolean isFreeShipping) {
            this.isFreeShipping = isFreeShipping;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Object getSkuList() {
            return skuList;
        }

        public void setSkuList(Object skuList) {
            this.skuList = skuList;
        }

        /**
         * Returns the stored list itself, so edits through the result change this record.
         */
        public List<String> getProductTags() {
            return productTags;
        }

        /**
         * Keeps the given reference; passing null clears the tags, and an empty list stays empty
         * rather than becoming null.
         */
        public void setProductTags(List<String> productTags) {
            this.productTags = productTags;
        }
    }
}
