/*
 * Holds the data of one refund listing: a status code, a message, a count and a list of refund
 * records. Each record carries one product, and that product carries a list of SKU entries. No
 * member computes, checks or converts anything. Every field is public and also has a getter and
 * setter that read or write it directly, so a write through either path is seen by both. Fields
 * that are never set keep Java's defaults: 0 for int, false for boolean, and null for objects and
 * lists. The nested classes are static, so each can be created on its own and attached through its
 * parent's setter.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * Top of the tree. The code never compares count with datas.size(), so the two can differ, and
 * loops over the records should rely on the list itself.
 */
public class RefundAfterSaleBean {

    /**
     * Plain status number with no range check. It reads 0 both when it was never set and when it
     * was set to zero, so those two cases can't be told apart here.
     */
    public int code;
    public int count;
    /**
     * Declared as Object, so it takes a value of any type or null. A reader has to cast it, and a
     * wrong cast fails with ClassCastException in the caller, not in this class.
     */
    public Object dataByID;
    public String msg;
    /**
     * Stays null until it is set. getDatas returns this same list object rather than a copy, so
     * adding or removing through the returned list changes the bean.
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

    /**
     * Can return null when setDatas was never called, so callers should check for null before
     * iterating.
     */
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
     * One refund record. It refers to its order through the orderId and orderNum strings and to a
     * sold variant through skuInfoId, but nothing here checks these against product or
     * product.skuList.
     */
    public static class DatasBean {

        public String id;
        public String orderId;
        public String orderNum;
        //退款金额
        public java.math.BigDecimal refundAmount;
        //退款详情
        public String refundDetail;
        //退款成功日期
        public String refundFinishedOnUtc;
        //退款申请日期
        public String refundOnUtc;
        //退款图片
        public String refundPics;
        //退款原因
        public String refundReason;
        /**
         * These two shipping fields are typed Object, so any value fits and readers must cast.
         * String.valueOf on one of them that is null gives the four-letter text "null", not an
         * empty string.
         */
        public Object refundShippingCompanyId;
        public Object refundShippingOrder;
        //退款状态
        public int refundStatus;
        //退款类型
        public int refundType;
        /**
         * All five seller fields are typed Object, which means text, numbers or null can be
         * stored. Showing one as text needs a cast or String.valueOf, and String.valueOf turns a
         * null field into the text "null".
         */
        public Object sellerAddress;
        public Object sellerName;
        public Object sellerPhone;
        public Object sellerRejectReason;
        public Object sellerZipCode;
        public String skuInfoId;

        /**
         * A single product per record, null until set. The SKU this record refers to is found only
         * by matching skuInfoId against the ids in product.skuList, and nothing here does that
         * matching.
         */
        public ProductBean product;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        /**
         * The amount in yuan as the back end sends it, fraction included (1888.8 stays 1888.8).
         */
        public java.math.BigDecimal getRefundAmount() {
            return refundAmount;
        }

        public String getRefundDetail() {
            return refundDetail;
        }

        public String getRefundFinishedOnUtc() {
            return refundFinishedOnUtc;
        }

        public String getRefundOnUtc() {
            return refundOnUtc;
        }

        public String getRefundPics() {
            return refundPics;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public Object getRefundShippingCompanyId() {
            return refundShippingCompanyId;
        }

        public Object getRefundShippingOrder() {
            return refundShippingOrder;
        }

        /**
         * An int that defaults to 0. A record whose status was never set therefore looks the same
         * as one set to status 0, and callers that branch on this value see both cases alike.
         */
        public int getRefundStatus() {
            return refundStatus;
        }

        public int getRefundType() {
            return refundType;
        }

        public Object getSellerAddress() {
            return sellerAddress;
        }

        public Object getSellerName() {
            return sellerName;
        }

        public Object getSellerPhone() {
            return sellerPhone;
        }

        public Object getSellerRejectReason() {
            return sellerRejectReason;
        }

        public Object getSellerZipCode() {
            return sellerZipCode;
        }

        public String getSkuInfoId() {
            return skuInfoId;
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * Stores the given reference without changing its scale or rounding it. BigDecimal is
         * immutable, so the caller can't change the stored amount later through its own reference.
         * When comparing amounts, use compareTo: new BigDecimal("1888.8").equals(new
         * BigDecimal("1888.80")) is false because the scales differ, while compareTo returns 0.
         */
        public void setRefundAmount(java.math.BigDecimal refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundDetail(String refundDetail) {
            this.refundDetail = refundDetail;
        }

        public void setRefundFinishedOnUtc(String refundFinishedOnUtc) {
            this.refundFinishedOnUtc = refundFinishedOnUtc;
        }

        public void setRefundOnUtc(String refundOnUtc) {
            this.refundOnUtc = refundOnUtc;
        }

        public void setRefundPics(String refundPics) {
            this.refundPics = refundPics;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public void setRefundShippingCompanyId(Object refundShippingCompanyId) {
            this.refundShippingCompanyId = refundShippingCompanyId;
        }

        public void setRefundShippingOrder(Object refundShippingOrder) {
            this.refundShippingOrder = refundShippingOrder;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public void setSellerAddress(Object sellerAddress) {
            this.sellerAddress = sellerAddress;
        }

        public void setSellerName(Object sellerName) {
            this.sellerName = sellerName;
        }

        public void setSellerPhone(Object sellerPhone) {
            this.sellerPhone = sellerPhone;
        }

        public void setSellerRejectReason(Object sellerRejectReason) {
            this.sellerRejectReason = sellerRejectReason;
        }

        public void setSellerZipCode(Object sellerZipCode) {
            this.sellerZipCode = sellerZipCode;
        }

        public void setSkuInfoId(String skuInfoId) {
            this.skuInfoId = skuInfoId;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        /**
         * Product data attached to one refund record. Its fields are copied as they arrive and
         * nothing is derived. The price-like numbers are int here, unlike the BigDecimal refund
         * amount on the enclosing record.
         */
        public static class ProductBean {

            public int productCode;
            public String id;
            /**
             * productCost, price, additionalShippingCharge, originalPrice and oldPrice are all
             * int, so they can hold only whole numbers. For example, 1888 fits, but a fractional
             * value such as 1888.8 can't be stored in them.
             */
            public int productCost;
            public Object parentStoreCategory;
            public Object storeCategory;
            /**
             * Kept as raw text. Nothing here parses it or keeps it in step with the separate
             * productTags Object field.
             */
            public String productTagJson;
            public String advertId;
            public Object productResume;
            public int price;
            public Object productTags;
            public String categoryId;
            public String storeCategoryId;
            public Object specialtyAreaList;
            public Object labelList;
            public String shortDescription;
            public String fullDescription;
            public boolean shipSeparately;
            /**
             * Neither quantity limit is checked against the other, against stockQuantity or
             * against zero. A minimum larger than the maximum is stored as given.
             */
            public int orderMinimumQuantity;
            public int orderMaximumQuantity;
            /**
             * A whole int here, while the SKU entries below hold stock and lowStock as strings.
             * Comparing the two needs a parse first.
             */
            public int stockQuantity;
            /**
             * One string for the whole album. This class does no splitting, so any separator
             * convention is left to whoever reads it.
             */
            public String albumPics;
            public int additionalShippingCharge;
            /**
             * Its accessors are named isIsFreeShipping and setIsFreeShipping. Code that calls
             * isFreeShipping() or setFreeShipping() will not find them.
             */
            public boolean isFreeShipping;
            public int display;
            public Object brandId;
            public Object brandName;
            public Object putOnTime;
            /**
             * Both timestamps are plain text. Nothing here parses them or applies a time zone, so
             * sorting or date arithmetic has to parse them first.
             */
            public String updatedOnUtc;
            public String createdOnUtc;
            public int salesNum;
            public String detailHtml;
            /**
             * Defaults to false, so a product whose deleted flag was never set counts as not
             * deleted.
             */
            public boolean deleted;
            public Object brands;
            public Object userList;
            public Object storeResume;
            public Object stores;
            public Object displayStartTime;
            public Object displayEndTime;
            public String storeId;
            public String storeName;
            /**
             * Like isFreeShipping, its accessors are isIsCollected and setIsCollected, with the
             * doubled prefix kept.
             */
            public boolean isCollected;
            public int originalPrice;
            public Object communityList;
            public Object evaluationList;
            public Object featureCategoryList;
            /**
             * An int, not a boolean, so any number can be stored. Nothing here maps it to yes or
             * no.
             */
            public int hasDiscountsApplied;
            public int displayOrder;
            public Object category;
            public String subTitle;
            public String name;
            public String storeCategoryName;
            public String categoryName;
            public int oldPrice;

            /**
             * Null until set. getSkuList returns this same list rather than a copy, so changes
             * made through the returned list affect this product.
             */
            public List<SkuListBean> skuList;

            public int getProductCode() {
                return productCode;
            }

            public String getId() {
                return id;
            }

            public int getProductCost() {
                return productCost;
            }

            public Object getParentStoreCategory() {
                return parentStoreCategory;
            }

            public Object getStoreCategory() {
                return storeCategory;
            }

            public String getProductTagJson() {
                return productTagJson;
            }

            public String getAdvertId() {
                return advertId;
            }

            public Object getProductResume() {
                return productResume;
            }

            public int getPrice() {
                return price;
            }

            public Object getProductTags() {
                return productTags;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getStoreCategoryId() {
                return storeCategoryId;
            }

            public Object getSpecialtyAreaList() {
                return specialtyAreaList;
            }

            public Object getLabelList() {
                return labelList;
            }

            public String getShortDescription() {
                return shortDescription;
            }

            public String getFullDescription() {
                return fullDescription;
            }

            public boolean isShipSeparately() {
                return shipSeparately;
            }

            public int getOrderMinimumQuantity() {
                return orderMinimumQuantity;
            }

            public int getOrderMaximumQuantity() {
                return orderMaximumQuantity;
            }

            public int getStockQuantity() {
                return stockQuantity;
            }

            public String getAlbumPics() {
                return albumPics;
            }

            public int getAdditionalShippingCharge() {
                return additionalShippingCharge;
            }

            public boolean isIsFreeShipping() {
                return isFreeShipping;
            }

            public int getDisplay() {
                return display;
            }

            public Object getBrandId() {
                return brandId;
            }

            public Object getBrandName() {
                return brandName;
            }

            public Object getPutOnTime() {
                return putOnTime;
            }

            public String getUpdatedOnUtc() {
                return updatedOnUtc;
            }

            public String getCreatedOnUtc() {
                return createdOnUtc;
            }

            public int getSalesNum() {
                return salesNum;
            }

            public String getDetailHtml() {
                return detailHtml;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public Object getBrands() {
                return brands;
            }

            public Object getUserList() {
                return userList;
            }

            public Object getStoreResume() {
                return storeResume;
            }

            public Object getStores() {
                return stores;
            }

            public Object getDisplayStartTime() {
                return displayStartTime;
            }

            public Object getDisplayEndTime() {
                return displayEndTime;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public boolean isIsCollected() {
                return isCollected;
            }

            public int getOriginalPrice() {
                return originalPrice;
            }

            public Object getCommunityList() {
                return communityList;
            }

            public Object getEvaluationList() {
                return evaluationList;
            }

            public Object getFeatureCategoryList() {
                return featureCategoryList;
            }

            public int getHasDiscountsApplied() {
                return hasDiscountsApplied;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }

            public Object getCategory() {
                return category;
            }

            /**
             * The setters only assign and do no validation, so negative quantities, null strings
             * and empty lists are all stored unchanged.
             */
            public void setProductCode(int productCode) {
                this.productCode = productCode;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProductCost(int productCost) {
                this.productCost = productCost;
            }

            public void setParentStoreCategory(Object parentStoreCategory) {
                this.parentStoreCategory = parentStoreCategory;
            }

            public void setStoreCategory(Object storeCategory) {
                this.storeCategory = storeCategory;
            }

            public void setProductTagJson(String productTagJson) {
                this.productTagJson = productTagJson;
            }

            public void setAdvertId(String advertId) {
                this.advertId = advertId;
            }

            public void setProductResume(Object productResume) {
                this.productResume = productResume;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setProductTags(Object productTags) {
                this.productTags = productTags;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setStoreCategoryId(String storeCategoryId) {
                this.storeCategoryId = storeCategoryId;
            }

            public void setSpecialtyAreaList(Object specialtyAreaList) {
                this.specialtyAreaList = specialtyAreaList;
            }

            public void setLabelList(Object labelList) {
                this.labelList = labelList;
            }

            public void setShortDescription(String shortDescription) {
                this.shortDescription = shortDescription;
            }

            public void setFullDescription(String fullDescription) {
                this.fullDescription = fullDescription;
            }

            public void setShipSeparately(boolean shipSeparately) {
                this.shipSeparately = shipSeparately;
            }

            public void setOrderMinimumQuantity(int orderMinimumQuantity) {
                this.orderMinimumQuantity = orderMinimumQuantity;
            }

            public void setOrderMaximumQuantity(int orderMaximumQuantity) {
                this.orderMaximumQuantity = orderMaximumQuantity;
            }

            public void setStockQuantity(int stockQuantity) {
                this.stockQuantity = stockQuantity;
            }

            public void setAlbumPics(String albumPics) {
                this.albumPics = albumPics;
            }

            public void setAdditionalShippingCharge(int additionalShippingCharge) {
                this.additionalShippingCharge = additionalShippingCharge;
            }

            /**
             * Writes the same field that isIsFreeShipping reads. Setting it to true is the only
             * way to change its default of false.
             */
            public void setIsFreeShipping(boolean isFreeShipping) {
                this.isFreeShipping = isFreeShipping;
            }

            public void setDisplay(int display) {
                this.display = display;
            }

            public void setBrandId(Object brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(Object brandName) {
                this.brandName = brandName;
            }

            public void setPutOnTime(Object putOnTime) {
                this.putOnTime = putOnTime;
            }

            public void setUpdatedOnUtc(String updatedOnUtc) {
                this.updatedOnUtc = updatedOnUtc;
            }

            public void setCreatedOnUtc(String createdOnUtc) {
                this.createdOnUtc = createdOnUtc;
            }

            public void setSalesNum(int salesNum) {
                this.salesNum = salesNum;
            }

            public void setDetailHtml(String detailHtml) {
                this.detailHtml = detailHtml;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public void setBrands(Object brands) {
                this.brands = brands;
            }

            public void setUserList(Object userList) {
                this.userList = userList;
            }

            public void setStoreResume(Object storeResume) {
                this.storeResume = storeResume;
            }

            public void setStores(Object stores) {
                this.stores = stores;
            }

            public void setDisplayStartTime(Object displayStartTime) {
                this.displayStartTime = displayStartTime;
            }

            public void setDisplayEndTime(Object displayEndTime) {
                this.displayEndTime = displayEndTime;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setIsCollected(boolean isCollected) {
                this.isCollected = isCollected;
            }

            public void setOriginalPrice(int originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setCommunityList(Object communityList) {
                this.communityList = communityList;
            }

            public void setEvaluationList(Object evaluationList) {
                this.evaluationList = evaluationList;
            }

            public void setFeatureCategoryList(Object featureCategoryList) {
                this.featureCategoryList = featureCategoryList;
            }

            public void setHasDiscountsApplied(int hasDiscountsApplied) {
                this.hasDiscountsApplied = hasDiscountsApplied;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public void setCategory(Object category) {
                this.category = category;
            }

            /**
             * These accessors sit after the setters but work exactly like the others: each one
             * reads or writes one field directly.
             */
            public String getSubTitle() {
                return subTitle;
            }

            public String getName() {
                return name;
            }

            public String getStoreCategoryName() {
                return storeCategoryName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public int getOldPrice() {
                return oldPrice;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStoreCategoryName(String storeCategoryName) {
                this.storeCategoryName = storeCategoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setOldPrice(int oldPrice) {
                this.oldPrice = oldPrice;
            }

            public List<SkuListBean> getSkuList() {
                return skuList;
            }

            public void setSkuList(List<SkuListBean> skuList) {
                this.skuList = skuList;
            }

            /**
             * One purchasable variant of the product. Its product field is typed Object, not
             * ProductBean, so there is no typed link back to the enclosing product.
             */
            public static class SkuListBean {

                /**
                 * The field and its accessors all use this exact spelling: getCratedOnUtc and
                 * setCratedOnUtc.
                 */
                public String cratedOnUtc;
                public boolean deleted;
                public String description;
                public String id;
                /**
                 * Both stock counts are strings, so comparing them as text gives wrong orders. For
                 * example, "9".compareTo("12") is positive because '9' sorts after '1'.
                 * Integer.parseInt gives the numbers but throws NumberFormatException on null or
                 * on text that is not digits.
                 */
                public String lowStock;
                public String name;
                public String picPath;
                /**
                 * A whole int price, the same as the product-level prices above. Nothing here
                 * keeps it in step with ProductBean.price.
                 */
                public int price;
                /**
                 * Typed Object, so it is not the enclosing ProductBean. Any value, including null,
                 * can be stored, and readers must cast.
                 */
                public Object product;
                public Object productAttributesValueList;
                public String productId;
                public int salesVolume;
                public String skuAttributesValueName;
                public String skuCode;
                public String stock;
                public String updatedOnUtc;
                /**
                 * Declared with a wildcard, so elements can be read only as Object, and nothing
                 * but null can be added through this reference. The element type is unknown to
                 * this class.
                 */
                public List<?> skuInfoProductAttributesValueMappings;

                public String getCratedOnUtc() {
                    return cratedOnUtc;
                }

                public String getDescription() {
                    return description;
                }

                public String getId() {
                    return id;
                }

                public String getLowStock() {
                    return lowStock;
                }

                public String getName() {
                    return name;
                }

                public String getPicPath() {
                    return picPath;
                }

                public int getPrice() {
                    return price;
                }

                public Object getProduct() {
                    return product;
                }

                public Object getProductAttributesValueList() {
                    return productAttributesValueList;
                }

                public String getProductId() {
                    return productId;
                }

                public int getSalesVolume() {
                    return salesVolume;
                }

                public String getSkuAttributesValueName() {
                    return skuAttributesValueName;
                }

                public String getSkuCode() {
                    return skuCode;
                }

                public String getStock() {
                    return stock;
                }

                public String getUpdatedOnUtc() {
                    return updatedOnUtc;
                }

                /**
                 * Returns the stored list itself, so changes made through the result are seen by
                 * the bean, and it is null if never set.
                 */
                public List<?> getSkuInfoProductAttributesValueMappings() {
                    return skuInfoProductAttributesValueMappings;
                }

                /**
                 * Defaults to false, the same as the product-level deleted flag. The two flags are
                 * independent, and nothing here combines them.
                 */
                public boolean isDeleted() {
                    return deleted;
                }

                public void setCratedOnUtc(String cratedOnUtc) {
                    this.cratedOnUtc = cratedOnUtc;
                }

                public void setDeleted(boolean deleted) {
                    this.deleted = deleted;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLowStock(String lowStock) {
                    this.lowStock = lowStock;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPicPath(String picPath) {
                    this.picPath = picPath;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public void setProduct(Object product) {
                    this.product = product;
                }

                public void setProductAttributesValueList(Object productAttributesValueList) {
                    this.productAttributesValueList = productAttributesValueList;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public void setSalesVolume(int salesVolume) {
                    this.salesVolume = salesVolume;
                }

                public void setSkuAttributesValueName(String skuAttributesValueName) {
                    this.skuAttributesValueName = skuAttributesValueName;
                }

                public void setSkuCode(String skuCode) {
                    this.skuCode = skuCode;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                public void setUpdatedOnUtc(String updatedOnUtc) {
                    this.updatedOnUtc = updatedOnUtc;
                }

                /**
                 * Accepts a list of any element type and keeps that reference as it is.
                 */
                public void setSkuInfoProductAttributesValueMappings(List<?> skuInfoProductAttributesValueMappings) {
                    this.skuInfoProductAttributesValueMappings = skuInfoProductAttributesValueMappings;
                }
            }
        }
    }
}
