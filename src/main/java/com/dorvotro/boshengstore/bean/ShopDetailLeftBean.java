/*
 * Holds a list response of product records: the outer class carries code, count, msg, an untyped
 * dataByID and the datas list, and each nested DatasBean carries one product's prices, stock,
 * shipping and store fields. Both classes are plain holders. Their public fields are read and
 * written directly or through matching getters and setters, with no checks or derived values, so
 * whatever fills them decides every value. Nothing here links count to the size of datas; a caller
 * that needs the number of records present should use the list itself.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

public class ShopDetailLeftBean {
    public int code;
    public int count;
    /**
     * Typed Object, so no shape is imposed on this value. A reader must check its runtime type
     * before casting, and it stays null when nothing sets it.
     */
    public Object dataByID;
    public String msg;
    /**
     * Null until set, so callers must check it before iterating; a missing list and an empty list
     * are different states here.
     */
    public List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Object getDataByID() {
        return dataByID;
    }

    public String getMsg() {
        return msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDataByID(Object dataByID) {
        this.dataByID = dataByID;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One product entry. Primitive fields fall back to Java defaults when never assigned, so a
     * missing stockQuantity or salesVolume reads as 0 and a missing isFreeShipping reads as false,
     * the same as a real 0 or false.
     */
    public static class DatasBean {
        public int additionalShippingCharge;
        /**
         * Held as one String; nothing in this class splits it into separate pictures.
         */
        public String albumPics;
        public String bestRate;
        /**
         * The fields typed Object in this class accept any value unchecked, so callers must test
         * the runtime type before casting.
         */
        public Object brandID;
        public Object brandName;
        public Object categoryId;
        public Object categoryName;
        /**
         * Stored as an int while the price fields below are long, so values past Integer.MAX_VALUE
         * (2147483647) fit only in those.
         */
        public int cutPrice;
        public Object detailHtml;
        /**
         * display and displayOrder are plain ints with no sorting or visibility logic here;
         * ordering by displayOrder, if needed, is left to whoever reads the list.
         */
        public int display;
        public int displayOrder;
        public int evaluationNum;
        public Object fullDescription;
        public String id;
        public boolean isFreeShipping;
        public Object moduleId;
        public String name;
        /**
         * The four price and cost fields are whole numbers with no scale or currency kept here.
         * Setters store them as given, so a negative or zero price passes through unchanged.
         */
        public long oldPrice;
        public long originalPrice;
        public long price;
        public long productCost;
        public Object productTags;
        public Object putOnSetting;
        /**
         * Kept as raw text; no date parsing happens in this class.
         */
        public String putOnTime;
        public int salesVolume;
        public Object secKill;
        public String shortDescription;
        public Object skuList;
        /**
         * Stock is an int that defaults to 0; nothing here ties it to salesVolume or blocks
         * negative values.
         */
        public int stockQuantity;
        public Object storeCategoryId;
        public Object storeCategoryPrantId;
        public Object storeId;
        public String storeName;
        public Object subTitle;

        public int getAdditionalShippingCharge() {
            return additionalShippingCharge;
        }

        public String getAlbumPics() {
            return albumPics;
        }

        public String getBestRate() {
            return bestRate;
        }

        public Object getBrandID() {
            return brandID;
        }

        public Object getBrandName() {
            return brandName;
        }

        public Object getCategoryId() {
            return categoryId;
        }

        public Object getCategoryName() {
            return categoryName;
        }

        public int getCutPrice() {
            return cutPrice;
        }

        public Object getDetailHtml() {
            return detailHtml;
        }

        public int getDisplay() {
            return display;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public int getEvaluationNum() {
            return evaluationNum;
        }

        public Object getFullDescription() {
            return fullDescription;
        }

        public String getId() {
            return id;
        }

        /**
         * The boolean getter's name is the is prefix plus the full field name, so the accessor is
         * isIsFreeShipping, not isFreeShipping.
         */
        public boolean isIsFreeShipping() {
            return isFreeShipping;
        }

        public Object getModuleId() {
            return moduleId;
        }

        public String getName() {
            return name;
        }

        public long getOldPrice() {
            return oldPrice;
        }

        public long getOriginalPrice() {
            return originalPrice;
        }

        public long getPrice() {
            return price;
        }

        public long getProductCost() {
            return productCost;
        }

        public Object getProductTags() {
            return productTags;
        }

        public Object getPutOnSetting() {
            return putOnSetting;
        }

        public String getPutOnTime() {
            return putOnTime;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public Object getSecKill() {
            return secKill;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public Object getSkuList() {
            return skuList;
        }

        public int getStockQuantity() {
            return stockQuantity;
        }

        public Object getStoreCategoryId() {
            return storeCategoryId;
        }

        public Object getStoreCategoryPrantId() {
            return storeCategoryPrantId;
        }

        public Object getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public Object getSubTitle() {
            return subTitle;
        }

        /**
         * Setters only assign and none of them validates or normalises, so a caller that needs
         * bounds on counts, charges or order values must enforce them before calling.
         */
        public void setAdditionalShippingCharge(int additionalShippingCharge) {
            this.additionalShippingCharge = additionalShippingCharge;
        }

        public void setAlbumPics(String albumPics) {
            this.albumPics = albumPics;
        }

        public void setBestRate(String bestRate) {
            this.bestRate = bestRate;
        }

        public void setBrandID(Object brandID) {
            this.brandID = brandID;
        }

        public void setBrandName(Object brandName) {
            this.brandName = brandName;
        }

        public void setCategoryId(Object categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        public void setCutPrice(int cutPrice) {
            this.cutPrice = cutPrice;
        }

        public void setDetailHtml(Object detailHtml) {
            this.detailHtml = detailHtml;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setEvaluationNum(int evaluationNum) {
            this.evaluationNum = evaluationNum;
        }

        public void setFullDescription(Object fullDescription) {
            this.fullDescription = fullDescription;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFreeShipping(boolean isFreeShipping) {
            this.isFreeShipping = isFreeShipping;
        }

        public void setModuleId(Object moduleId) {
            this.moduleId = moduleId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOldPrice(long oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setOriginalPrice(long originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        /**
         * Takes an int that widens to the long field, so through this setter productCost is
         * limited to Integer.MAX_VALUE, while direct assignment to the public field accepts any
         * long.
         */
        public void setProductCost(int productCost) {
            this.productCost = productCost;
        }

        public void setProductTags(Object productTags) {
            this.productTags = productTags;
        }

        public void setPutOnSetting(Object putOnSetting) {
            this.putOnSetting = putOnSetting;
        }

        public void setPutOnTime(String putOnTime) {
            this.putOnTime = putOnTime;
        }

        public void setSalesVolume(int salesVolume) {
            this.salesVolume = salesVolume;
        }

        public void setSecKill(Object secKill) {
            this.secKill = secKill;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public void setSkuList(Object skuList) {
            this.skuList = skuList;
        }

        public void setStockQuantity(int stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public void setStoreCategoryId(Object storeCategoryId) {
            this.storeCategoryId = storeCategoryId;
        }

        public void setStoreCategoryPrantId(Object storeCategoryPrantId) {
            this.storeCategoryPrantId = storeCategoryPrantId;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setSubTitle(Object subTitle) {
            this.subTitle = subTitle;
        }
    }
}
