/*
 * Holds one product-detail response as a tree of plain Serializable objects. At the top is an
 * envelope with a status code, a message, a count and an untyped payload, plus a typed product
 * record reached through dataByID. That record nests a category, a store category, a parent store
 * category, two summary records, a list of stock-keeping units and a list of evaluations, and each
 * store category carries its own store record. Every accessor reads or writes its public field
 * directly, with no checks or copies, and the only starting values besides Java defaults are those
 * of skuNum and clickPosition. Nothing in these types fills or links the data, so whatever builds
 * the tree must assign each level, and readers must allow for null references at any depth.
 */
package com.dorvotro.boshengstore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the whole tree can go through Java serialization. No serialVersionUID
 * is declared, so the runtime derives one from the class shape, and adding, removing or retyping a
 * field makes earlier serialized forms unreadable.
 */
public class ProductDetailsBean implements Serializable{

    /**
     * Defaults to 0 until assigned, so a caller cannot tell an unset code from a received 0 by
     * this field alone.
     */
    public long code;
    /**
     * Null until assigned, whether or not a message came with the response; code that shows it
     * must supply its own fallback text.
     */
    public String msg;
    /**
     * Independent of datas and dataByID: nothing here checks that it matches the size of any list,
     * and it reads 0 when never assigned.
     */
    public long count;
    /**
     * Declared as Object, so it holds whatever is assigned: a list, a map, a string or null.
     * Readers must test its runtime type with instanceof before casting, because a wrong cast
     * throws ClassCastException. For Java serialization to succeed, the assigned value must itself
     * be serializable.
     */
    public Object datas;
    /**
     * The typed product record. It is null until assigned, so a chain such as dataByID.skuList
     * must check each level before reading further.
     */
    public DataByIDBean dataByID;
    /**
     * Starts at 9999 rather than the Java default of 0, so a check for 0 fails until a setter or
     * direct assignment replaces it. Neither the field nor its setter bounds the value.
     */
    public int skuNum = 9999;
    /**
     * Same 9999 starting value as skuNum, and just as unchecked. Used as an index, for example
     * skuList.get(clickPosition), it throws IndexOutOfBoundsException while the starting value
     * remains, unless the list holds more than 9999 entries.
     */
    public int clickPosition = 9999;

    public int getClickPosition() {
        return clickPosition;
    }

    /**
     * Accepts any int, including negatives; checking it against the size of a list is left to the
     * caller.
     */
    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public int getSkuNum() {
        return skuNum;
    }

    /**
     * Overwrites the 9999 starting value with whatever int is passed; getSkuNum then returns it
     * unchanged.
     */
    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public long getCode() {
        return code;
    }

    /**
     * code and msg are set by separate calls, so a reader can see a new code next to an old
     * message if only one of the two setters runs.
     */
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

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are seen by
     * every holder of this bean.
     */
    public Object getDatas() {
        return datas;
    }

    public void setDatas(Object datas) {
        this.datas = datas;
    }

    public DataByIDBean getDataByID() {
        return dataByID;
    }

    /**
     * Replaces the whole product record by reference and merges nothing from the old one, so any
     * field not set on the new record reads as null, 0 or false.
     */
    public void setDataByID(DataByIDBean dataByID) {
        this.dataByID = dataByID;
    }

    /**
     * Static nested, so it can be created and serialized without an outer ProductDetailsBean. Its
     * flat name and id fields sit beside the nested category, store category and store records.
     * Nothing keeps, for example, categoryId equal to category.id, so whoever changes one must
     * change the other.
     */
    public static class DataByIDBean implements Serializable {

        /**
         * Defaults to false, which cannot be told apart from an explicit false.
         */
        public boolean isCollected;
        public String id;
        public String name;
        public long productCode;
        /**
         * Stored as received. fullDescription, shortDescription, subTitle and detailHtml are
         * separate fields, and none is derived from another.
         */
        public String fullDescription;
        public String shortDescription;
        /**
         * Stored separately from isFreeShipping. Nothing forces it to 0 when isFreeShipping is
         * true, so readers that combine the two must pick their own rule.
         */
        public long additionalShippingCharge;
        public boolean isFreeShipping;
        public boolean shipSeparately;
        /**
         * Prices are whole-number longs, so sums stay exact, but integer division truncates toward
         * zero: 1999 / 100 gives 19, not 19.99.
         */
        public long oldPrice;
        public long price;
        public long productCost;
        /**
         * Held as a long here, while each SKU's stock is a String. The two are separate fields,
         * and nothing ties their values together.
         */
        public long stockQuantity;
        /**
         * A long rather than a boolean, so readers compare its value instead of testing a flag; an
         * unset record reads 0.
         */
        public long hasDiscountsApplied;
        /**
         * Only a stored flag: the record stays fully readable when it is true, so code that must
         * skip deleted products has to check it.
         */
        public boolean deleted;
        /**
         * Both displayOrder and display are plain longs. Nothing here sorts by them, so any
         * ordering is done by whatever handles the records.
         */
        public long displayOrder;
        public long display;
        /**
         * Timestamps are kept as text with no parsing. Code that compares or formats them must
         * parse them itself and handle null.
         */
        public String createdOnUtc;
        public String updatedOnUtc;
        public String subTitle;
        public String detailHtml;
        public long salesNum;
        /**
         * The maximum and minimum order quantities are stored with no check that minimum is at
         * most maximum, and both read 0 when unset. A check that uses them as they are would
         * reject a quantity of 1 against a maximum of 0.
         */
        public long orderMaximumQuantity;
        public long orderMinimumQuantity;
        public String advertId;
        /**
         * Untyped, unlike the text timestamps above. Their runtime type depends on what was
         * assigned, so compare them only after an instanceof check.
         */
        public Object displayStartTime;
        public Object displayEndTime;
        /**
         * Flat name and id copies of category and store data. They sit beside the category,
         * storeCategory and storeResume records, and no code here keeps the two forms in step.
         */
        public String categoryName;
        public String categoryId;
        public String storeCategoryName;
        public String storeCategoryId;
        public String storeName;
        public String storeId;
        /**
         * Plain Object, so brand name and id may be a string, a number or null; callers must check
         * the type before use.
         */
        public Object brandName;
        public Object brandId;
        /**
         * Tags come in two forms: raw text here and an untyped productTags next to it. This class
         * neither parses the text nor fills one field from the other.
         */
        public String productTagJson;
        public Object productTags;
        /**
         * These collection-like members are plain Object, so each may hold a list, a map or null;
         * iterating one needs a runtime type check first.
         */
        public Object specialtyAreaList;
        public Object brands;
        public Object communityList;
        public Object stores;
        public Object userList;
        /**
         * The typed nested records below are each null until assigned, and each setter replaces
         * its record rather than merging into it.
         */
        public CategoryBean category;
        public StoreCategoryBean storeCategory;
        /**
         * Typed ParentStoreCategoryBean, whose store is a StoreBeanX rather than the StoreBean
         * used under storeCategory.
         */
        public ParentStoreCategoryBean parentStoreCategory;
        public ProductResumeBean productResume;
        /**
         * Typed here as StoreResumeBean, while the storeResume inside storeCategory.store is a
         * plain Object; the two are separate fields.
         */
        public StoreResumeBean storeResume;
        /**
         * Null and empty are different states: a null list must be checked before iteration, while
         * an empty one iterates zero times.
         */
        public List<evaluationListBean> evaluationList;
        public Object featureCategoryList;
        public Object labelList;
        /**
         * Null until assigned. Reads by position use the list's own order, and nothing here sorts
         * or deduplicates its entries.
         */
        public List<SkuListBean> skuList;
        /** Comma-separated image paths of the banner, and the list price in cents. */
        public String albumPics;
        /**
         * Unlike its neighbours, this field and albumPics have getters but no setters, so they are
         * set only by direct field assignment or by tools that write fields.
         */
        public long originalPrice;

        /**
         * Returns the raw string with no splitting. albumPics may be null, and calling split on
         * null throws NullPointerException.
         */
        public String getAlbumPics() {
            return albumPics;
        }

        /**
         * Returns the stored long as is; no relation to price or oldPrice is computed or checked.
         */
        public long getOriginalPrice() {
            return originalPrice;
        }

        /**
         * Named getIsCollected rather than isIsCollected. Under JavaBeans naming it still maps to
         * a property called isCollected, the same as the field.
         */
        public boolean getIsCollected() {
            return isCollected;
        }

        /**
         * Changes only this record's flag; other copies of the product elsewhere do not see the
         * change.
         */
        public void setIsCollected(boolean isCollected) {
            this.isCollected = isCollected;
        }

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

        public long getProductCode() {
            return productCode;
        }

        public void setProductCode(long productCode) {
            this.productCode = productCode;
        }

        public String getFullDescription() {
            return fullDescription;
        }

        public void setFullDescription(String fullDescription) {
            this.fullDescription = fullDescription;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public long getAdditionalShippingCharge() {
            return additionalShippingCharge;
        }

        public void setAdditionalShippingCharge(long additionalShippingCharge) {
            this.additionalShippingCharge = additionalShippingCharge;
        }

        /**
         * The "is" prefix plus the field name gives the JavaBeans property isFreeShipping,
         * matching the field name.
         */
        public boolean isIsFreeShipping() {
            return isFreeShipping;
        }

        public void setIsFreeShipping(boolean isFreeShipping) {
            this.isFreeShipping = isFreeShipping;
        }

        public boolean isShipSeparately() {
            return shipSeparately;
        }

        public void setShipSeparately(boolean shipSeparately) {
            this.shipSeparately = shipSeparately;
        }

        public long getOldPrice() {
            return oldPrice;
        }

        public void setOldPrice(long oldPrice) {
            this.oldPrice = oldPrice;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public long getProductCost() {
            return productCost;
        }

        public void setProductCost(long productCost) {
            this.productCost = productCost;
        }

        public long getStockQuantity() {
            return stockQuantity;
        }

        public void setStockQuantity(long stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public long getHasDiscountsApplied() {
            return hasDiscountsApplied;
        }

        public void setHasDiscountsApplied(long hasDiscountsApplied) {
            this.hasDiscountsApplied = hasDiscountsApplied;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public long getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(long displayOrder) {
            this.displayOrder = displayOrder;
        }

        public long getDisplay() {
            return display;
        }

        public void setDisplay(long display) {
            this.display = display;
        }

        public String getCreatedOnUtc() {
            return createdOnUtc;
        }

        public void setCreatedOnUtc(String createdOnUtc) {
            this.createdOnUtc = createdOnUtc;
        }

        public String getUpdatedOnUtc() {
            return updatedOnUtc;
        }

        public void setUpdatedOnUtc(String updatedOnUtc) {
            this.updatedOnUtc = updatedOnUtc;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }

        public long getSalesNum() {
            return salesNum;
        }

        public void setSalesNum(long salesNum) {
            this.salesNum = salesNum;
        }

        public long getOrderMaximumQuantity() {
            return orderMaximumQuantity;
        }

        public void setOrderMaximumQuantity(long orderMaximumQuantity) {
            this.orderMaximumQuantity = orderMaximumQuantity;
        }

        public long getOrderMinimumQuantity() {
            return orderMinimumQuantity;
        }

        public void setOrderMinimumQuantity(long orderMinimumQuantity) {
            this.orderMinimumQuantity = orderMinimumQuantity;
        }

        public String getAdvertId() {
            return advertId;
        }

        public void setAdvertId(String advertId) {
            this.advertId = advertId;
        }

        public Object getDisplayStartTime() {
            return displayStartTime;
        }

        public void setDisplayStartTime(Object displayStartTime) {
            this.displayStartTime = displayStartTime;
        }

        public Object getDisplayEndTime() {
            return displayEndTime;
        }

        public void setDisplayEndTime(Object displayEndTime) {
            this.displayEndTime = displayEndTime;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getStoreCategoryName() {
            return storeCategoryName;
        }

        public void setStoreCategoryName(String storeCategoryName) {
            this.storeCategoryName = storeCategoryName;
        }

        public String getStoreCategoryId() {
            return storeCategoryId;
        }

        public void setStoreCategoryId(String storeCategoryId) {
            this.storeCategoryId = storeCategoryId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public Object getBrandName() {
            return brandName;
        }

        public void setBrandName(Object brandName) {
            this.brandName = brandName;
        }

        public Object getBrandId() {
            return brandId;
        }

        public void setBrandId(Object brandId) {
            this.brandId = brandId;
        }

        public String getProductTagJson() {
            return productTagJson;
        }

        public void setProductTagJson(String productTagJson) {
            this.productTagJson = productTagJson;
        }

        /**
         * Returns the stored reference as is, without parsing productTagJson; a caller that wants
         * typed tags must convert one of the two forms itself.
         */
        public Object getProductTags() {
            return productTags;
        }

        public void setProductTags(Object productTags) {
            this.productTags = productTags;
        }

        public Object getSpecialtyAreaList() {
            return specialtyAreaList;
        }

        public void setSpecialtyAreaList(Object specialtyAreaList) {
            this.specialtyAreaList = specialtyAreaList;
        }

        public Object getBrands() {
            return brands;
        }

        public void setBrands(Object brands) {
            this.brands = brands;
        }

        public Object getCommunityList() {
            return communityList;
        }

        public void setCommunityList(Object communityList) {
            this.communityList = communityList;
        }

        public Object getStores() {
            return stores;
        }

        public void setStores(Object stores) {
            this.stores = stores;
        }

        public Object getUserList() {
            return userList;
        }

        public void setUserList(Object userList) {
            this.userList = userList;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public void setCategory(CategoryBean category) {
            this.category = category;
        }

        public StoreCategoryBean getStoreCategory() {
            return storeCategory;
        }

        public void setStoreCategory(StoreCategoryBean storeCategory) {
            this.storeCategory = storeCategory;
        }

        public ParentStoreCategoryBean getParentStoreCategory() {
            return parentStoreCategory;
        }

        public void setParentStoreCategory(ParentStoreCategoryBean parentStoreCategory) {
            this.parentStoreCategory = parentStoreCategory;
        }

        public ProductResumeBean getProductResume() {
            return productResume;
        }

        public void setProductResume(ProductResumeBean productResume) {
            this.productResume = productResume;
        }

        public StoreResumeBean getStoreResume() {
            return storeResume;
        }

        public void setStoreResume(StoreResumeBean storeResume) {
            this.storeResume = storeResume;
        }

        public Object getFeatureCategoryList() {
            return featureCategoryList;
        }

        public void setFeatureCategoryList(Object featureCategoryList) {
            this.featureCategoryList = featureCategoryList;
        }

        public Object getLabelList() {
            return labelList;
        }

        public void setLabelList(Object labelList) {
            this.labelList = labelList;
        }

        public List<evaluationListBean> getEvaluationList() {
            return evaluationList;
        }

        public void setEvaluationList(List<evaluationListBean> evaluationList) {
            this.evaluationList = evaluationList;
        }

        /**
         * Returns the stored list itself, not a copy, so entries added or removed through it
         * change this record. A null list is returned as null.
         */
        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list show through here.
         */
        public void setSkuList(List<SkuListBean> skuList) {
            this.skuList = skuList;
        }

        /**
         * Category record nested in the product. Its name and id are separate from the product's
         * flat categoryName and categoryId, with no link between them.
         */
        public static class CategoryBean  implements Serializable {

            public String id;
            public String parentCategoryId;
            public String name;
            public String description;
            /**
             * Object rather than text, so its runtime type depends on what was assigned.
             */
            public Object categoryCode;
            public String moduleId;
            public String picturePath;
            public long displayOrder;
            public String createdOnUtc;
            public String updatedOnUtc;
            public Object module;
            public Object childCategoryList;
            public String parentCategoryName;
            public boolean deleted;
            /**
             * Wildcard element type: through this reference, elements can be read only as Object,
             * and nothing but null can be added without a cast.
             */
            public List<?> productAttributesCategoryMappings;
            public List<?> categoryProductAttributesList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getParentCategoryId() {
                return parentCategoryId;
            }

            public void setParentCategoryId(String parentCategoryId) {
                this.parentCategoryId = parentCategoryId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Object getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(Object categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getModuleId() {
                return moduleId;
            }

            public void setModuleId(String moduleId) {
                this.moduleId = moduleId;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public long getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(long displayOrder) {
                this.displayOrder = displayOrder;
            }

            public String getCreatedOnUtc() {
                return createdOnUtc;
            }

            public void setCreatedOnUtc(String createdOnUtc) {
                this.createdOnUtc = createdOnUtc;
            }

            public String getUpdatedOnUtc() {
                return updatedOnUtc;
            }

            public void setUpdatedOnUtc(String updatedOnUtc) {
                this.updatedOnUtc = updatedOnUtc;
            }

            public Object getModule() {
                return module;
            }

            public void setModule(Object module) {
                this.module = module;
            }

            public Object getChildCategoryList() {
                return childCategoryList;
            }

            public void setChildCategoryList(Object childCategoryList) {
                this.childCategoryList = childCategoryList;
            }

            public String getParentCategoryName() {
                return parentCategoryName;
            }

            public void setParentCategoryName(String parentCategoryName) {
                this.parentCategoryName = parentCategoryName;
            }

            /**
             * A stored flag only; setting it does not clear or hide the category's other fields.
             */
            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public List<?> getProductAttributesCategoryMappings() {
                return productAttributesCategoryMappings;
            }

            public void setProductAttributesCategoryMappings(List<?> productAttributesCategoryMappings) {
                this.productAttributesCategoryMappings = productAttributesCategoryMappings;
            }

            public List<?> getCategoryProductAttributesList() {
                return categoryProductAttributesList;
            }

            public void setCategoryProductAttributesList(List<?> categoryProductAttributesList) {
                this.categoryProductAttributesList = categoryProductAttributesList;
            }
        }

        /**
         * Matches ParentStoreCategoryBean field for field, except that parentCategoryId is a
         * String here and store is a StoreBean rather than a StoreBeanX. An edit to one class does
         * not carry over to the other.
         */
        public static class StoreCategoryBean  implements Serializable {

            public String id;
            public String storeId;
            public String parentCategoryId;
            public String name;
            public String description;
            public Object categoryCode;
            public String picturePath;
            public long displayOrder;
            public String createdOnUtc;
            public String updatedOnUtc;
            public StoreBean store;
            /**
             * Object here, while CategoryBean keeps its parent name as a String, so code handling
             * both kinds of category cannot read them the same way.
             */
            public Object parentCategoryName;
            public Object childStoreCategoryList;
            public boolean deleted;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getParentCategoryId() {
                return parentCategoryId;
            }

            public void setParentCategoryId(String parentCategoryId) {
                this.parentCategoryId = parentCategoryId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Object getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(Object categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public long getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(long displayOrder) {
                this.displayOrder = displayOrder;
            }

            public String getCreatedOnUtc() {
                return createdOnUtc;
            }

            public void setCreatedOnUtc(String createdOnUtc) {
                this.createdOnUtc = createdOnUtc;
            }

            public String getUpdatedOnUtc() {
                return updatedOnUtc;
            }

            public void setUpdatedOnUtc(String updatedOnUtc) {
                this.updatedOnUtc = updatedOnUtc;
            }

            public StoreBean getStore() {
                return store;
            }

            public void setStore(StoreBean store) {
                this.store = store;
            }

            public Object getParentCategoryName() {
                return parentCategoryName;
            }

            public void setParentCategoryName(Object parentCategoryName) {
                this.parentCategoryName = parentCategoryName;
            }

            public Object getChildStoreCategoryList() {
                return childStoreCategoryList;
            }

            public void setChildStoreCategoryList(Object childStoreCategoryList) {
                this.childStoreCategoryList = childStoreCategoryList;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }
            /**
             * Store record reached through storeCategory.store. Its fields match StoreBeanX one to
             * one, yet the two types are not assignable to each other, so moving data between them
             * means copying each field.
             */
            public static class StoreBean  implements Serializable {

                public String businessUserId;
                public Object applicationUser;
                public String storeName;
                /**
                 * A long held without any mapping to named states; readers compare raw values.
                 */
                public long storeAuthorize;
                public String storeAuthorizedTimeOnUtc;
                public String creatStoreInfoTimeOnUtc;
                public String applayTimeOnUtc;
                public String updatedTimeOnUtc;
                public long defaultLanguageId;
                public boolean lockoutEnabled;
                public boolean deleted;
                public Object storeCategoryList;
                public Object categorys;
                public Object productList;
                public Object userList;
                /**
                 * Untyped here, while DataByIDBean keeps a typed StoreResumeBean under the same
                 * name. The two are unrelated fields.
                 */
                public Object storeResume;
                public String contactPhone;
                public String companyName;
                public String companyAddress;
                public String companyPhoneNumber;
                public String businessLicenseNumber;
                /**
                 * Bank name and account are plain text, written out with the rest of the object
                 * whenever it is serialized.
                 */
                public String bankName;
                public String bankAccount;
                public String documentPhotoPath;
                public String businessLicensePicturePath;
                public String contactName;
                public String bank;
                public String id;
                public String shortDescription;
                public String description;
                public Object storeAuthorizeDescribe;
                public String storeLogoPath;
                public String categoryId;
                public String storePictruePath;
                /**
                 * Defaults to false, the same as an explicit false; the matching accessor is
                 * isIsFollow.
                 */
                public boolean isFollow;

                public String getBusinessUserId() {
                    return businessUserId;
                }

                public void setBusinessUserId(String businessUserId) {
                    this.businessUserId = businessUserId;
                }

                public Object getApplicationUser() {
                    return applicationUser;
                }

                public void setApplicationUser(Object applicationUser) {
                    this.applicationUser = applicationUser;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public long getStoreAuthorize() {
                    return storeAuthorize;
                }

                public void setStoreAuthorize(long storeAuthorize) {
                    this.storeAuthorize = storeAuthorize;
                }

                public String getStoreAuthorizedTimeOnUtc() {
                    return storeAuthorizedTimeOnUtc;
                }

                public void setStoreAuthorizedTimeOnUtc(String storeAuthorizedTimeOnUtc) {
                    this.storeAuthorizedTimeOnUtc = storeAuthorizedTimeOnUtc;
                }

                public String getCreatStoreInfoTimeOnUtc() {
                    return creatStoreInfoTimeOnUtc;
                }

                public void setCreatStoreInfoTimeOnUtc(String creatStoreInfoTimeOnUtc) {
                    this.creatStoreInfoTimeOnUtc = creatStoreInfoTimeOnUtc;
                }

                public String getApplayTimeOnUtc() {
                    return applayTimeOnUtc;
                }

                public void setApplayTimeOnUtc(String applayTimeOnUtc) {
                    this.applayTimeOnUtc = applayTimeOnUtc;
                }

                public String getUpdatedTimeOnUtc() {
                    return updatedTimeOnUtc;
                }

                public void setUpdatedTimeOnUtc(String updatedTimeOnUtc) {
                    this.updatedTimeOnUtc = updatedTimeOnUtc;
                }

                public long getDefaultLanguageId() {
                    return defaultLanguageId;
                }

                public void setDefaultLanguageId(long defaultLanguageId) {
                    this.defaultLanguageId = defaultLanguageId;
                }

                public boolean isLockoutEnabled() {
                    return lockoutEnabled;
                }

                public void setLockoutEnabled(boolean lockoutEnabled) {
                    this.lockoutEnabled = lockoutEnabled;
                }

                public boolean isDeleted() {
                    return deleted;
                }

                public void setDeleted(boolean deleted) {
                    this.deleted = deleted;
                }

                public Object getStoreCategoryList() {
                    return storeCategoryList;
                }

                public void setStoreCategoryList(Object storeCategoryList) {
                    this.storeCategoryList = storeCategoryList;
                }

                public Object getCategorys() {
                    return categorys;
                }

                public void setCategorys(Object categorys) {
                    this.categorys = categorys;
                }

                public Object getProductList() {
                    return productList;
                }

                public void setProductList(Object productList) {
                    this.productList = productList;
                }

                public Object getUserList() {
                    return userList;
                }

                public void setUserList(Object userList) {
                    this.userList = userList;
                }

                public Object getStoreResume() {
                    return storeResume;
                }

                public void setStoreResume(Object storeResume) {
                    this.storeResume = storeResume;
                }

                public String getContactPhone() {
                    return contactPhone;
                }

                public void setContactPhone(String contactPhone) {
                    this.contactPhone = contactPhone;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public String getCompanyAddress() {
                    return companyAddress;
                }

                public void setCompanyAddress(String companyAddress) {
                    this.companyAddress = companyAddress;
                }

                public String getCompanyPhoneNumber() {
                    return companyPhoneNumber;
                }

                public void setCompanyPhoneNumber(String companyPhoneNumber) {
                    this.companyPhoneNumber = companyPhoneNumber;
                }

                public String getBusinessLicenseNumber() {
                    return businessLicenseNumber;
                }

                public void setBusinessLicenseNumber(String businessLicenseNumber) {
                    this.businessLicenseNumber = businessLicenseNumber;
                }

                public String getBankName() {
                    return bankName;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getBankAccount() {
                    return bankAccount;
                }

                public void setBankAccount(String bankAccount) {
                    this.bankAccount = bankAccount;
                }

                public String getDocumentPhotoPath() {
                    return documentPhotoPath;
                }

                public void setDocumentPhotoPath(String documentPhotoPath) {
                    this.documentPhotoPath = documentPhotoPath;
                }

                public String getBusinessLicensePicturePath() {
                    return businessLicensePicturePath;
                }

                public void setBusinessLicensePicturePath(String businessLicensePicturePath) {
                    this.businessLicensePicturePath = businessLicensePicturePath;
                }

                public String getContactName() {
                    return contactName;
                }

                public void setContactName(String contactName) {
                    this.contactName = contactName;
                }

                public String getBank() {
                    return bank;
                }

                public void setBank(String bank) {
                    this.bank = bank;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getShortDescription() {
                    return shortDescription;
                }

                public void setShortDescription(String shortDescription) {
                    this.shortDescription = shortDescription;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public Object getStoreAuthorizeDescribe() {
                    return storeAuthorizeDescribe;
                }

                public void setStoreAuthorizeDescribe(Object storeAuthorizeDescribe) {
                    this.storeAuthorizeDescribe = storeAuthorizeDescribe;
                }

                public String getStoreLogoPath() {
                    return storeLogoPath;
                }

                public void setStoreLogoPath(String storeLogoPath) {
                    this.storeLogoPath = storeLogoPath;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public String getStorePictruePath() {
                    return storePictruePath;
                }

                public void setStorePictruePath(String storePictruePath) {
                    this.storePictruePath = storePictruePath;
                }

                /**
                 * Under JavaBeans rules, the "is" prefix plus the field name yields the property
                 * isFollow, matching the field.
                 */
                public boolean isIsFollow() {
                    return isFollow;
                }

                public void setIsFollow(boolean isFollow) {
                    this.isFollow = isFollow;
                }
            }
        }

        /**
         * Same shape as StoreCategoryBean, but parentCategoryId is typed Object, so whatever is
         * assigned there, whether text, a number or null, must be type-checked before use.
         */
        public static class ParentStoreCategoryBean  implements Serializable {

            public String id;
            public String storeId;
            /**
             * Object, unlike the String in StoreCategoryBean, so comparing the two parent ids
             * needs a type check or a conversion first.
             */
            public Object parentCategoryId;
            public String name;
            public String description;
            public Object categoryCode;
            public String picturePath;
            public long displayOrder;
            public String createdOnUtc;
            public String updatedOnUtc;
            /**
             * A StoreBeanX, so it cannot be assigned where a StoreBean is expected, and the
             * reverse fails too.
             */
            public StoreBeanX store;
            public Object parentCategoryName;
            public Object childStoreCategoryList;
            public boolean deleted;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public Object getParentCategoryId() {
                return parentCategoryId;
            }

            public void setParentCategoryId(Object parentCategoryId) {
                this.parentCategoryId = parentCategoryId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Object getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(Object categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public long getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(long displayOrder) {
                this.displayOrder = displayOrder;
            }

            public String getCreatedOnUtc() {
                return createdOnUtc;
            }

            public void setCreatedOnUtc(String createdOnUtc) {
                this.createdOnUtc = createdOnUtc;
            }

            public String getUpdatedOnUtc() {
                return updatedOnUtc;
            }

            public void setUpdatedOnUtc(String updatedOnUtc) {
                this.updatedOnUtc = updatedOnUtc;
            }

            public StoreBeanX getStore() {
                return store;
            }

            public void setStore(StoreBeanX store) {
                this.store = store;
            }

            public Object getParentCategoryName() {
                return parentCategoryName;
            }

            public void setParentCategoryName(Object parentCategoryName) {
                this.parentCategoryName = parentCategoryName;
            }

            public Object getChildStoreCategoryList() {
                return childStoreCategoryList;
            }

            public void setChildStoreCategoryList(Object childStoreCategoryList) {
                this.childStoreCategoryList = childStoreCategoryList;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }
            /**
             * A field-for-field duplicate of StoreBean. A field added to one must be added to the
             * other by hand, or the two store records will diverge.
             */
            public static class StoreBeanX  implements Serializable {

                public String businessUserId;
                public Object applicationUser;
                public String storeName;
                public long storeAuthorize;
                public String storeAuthorizedTimeOnUtc;
                public String creatStoreInfoTimeOnUtc;
                public String applayTimeOnUtc;
                public String updatedTimeOnUtc;
                public long defaultLanguageId;
                public boolean lockoutEnabled;
                public boolean deleted;
                public Object storeCategoryList;
                public Object categorys;
                public Object productList;
                public Object userList;
                public Object storeResume;
                public String contactPhone;
                public String companyName;
                public String companyAddress;
                public String companyPhoneNumber;
                public String businessLicenseNumber;
                public String bankName;
                public String bankAccount;
                public String documentPhotoPath;
                public String businessLicensePicturePath;
                public String contactName;
                public String bank;
                public String id;
                public String shortDescription;
                public String description;
                public Object storeAuthorizeDescribe;
                public String storeLogoPath;
                public String categoryId;
                public String storePictruePath;
                public boolean isFollow;

                public String getBusinessUserId() {
                    return businessUserId;
                }

                public void setBusinessUserId(String businessUserId) {
                    this.businessUserId = businessUserId;
                }

                public Object getApplicationUser() {
                    return applicationUser;
                }

                public void setApplicationUser(Object applicationUser) {
                    this.applicationUser = applicationUser;
                }

                public String getStoreName() {
                    return storeName;
                }

                public void setStoreName(String storeName) {
                    this.storeName = storeName;
                }

                public long getStoreAuthorize() {
                    return storeAuthorize;
                }

                public void setStoreAuthorize(long storeAuthorize) {
                    this.storeAuthorize = storeAuthorize;
                }

                public String getStoreAuthorizedTimeOnUtc() {
                    return storeAuthorizedTimeOnUtc;
                }

                public void setStoreAuthorizedTimeOnUtc(String storeAuthorizedTimeOnUtc) {
                    this.storeAuthorizedTimeOnUtc = storeAuthorizedTimeOnUtc;
                }

                public String getCreatStoreInfoTimeOnUtc() {
                    return creatStoreInfoTimeOnUtc;
                }

                public void setCreatStoreInfoTimeOnUtc(String creatStoreInfoTimeOnUtc) {
                    this.creatStoreInfoTimeOnUtc = creatStoreInfoTimeOnUtc;
                }

                public String getApplayTimeOnUtc() {
                    return applayTimeOnUtc;
                }

                public void setApplayTimeOnUtc(String applayTimeOnUtc) {
                    this.applayTimeOnUtc = applayTimeOnUtc;
                }

                public String getUpdatedTimeOnUtc() {
                    return updatedTimeOnUtc;
                }

                public void setUpdatedTimeOnUtc(String updatedTimeOnUtc) {
                    this.updatedTimeOnUtc = updatedTimeOnUtc;
                }

                public long getDefaultLanguageId() {
                    return defaultLanguageId;
                }

                public void setDefaultLanguageId(long defaultLanguageId) {
                    this.defaultLanguageId = defaultLanguageId;
                }

                public boolean isLockoutEnabled() {
                    return lockoutEnabled;
                }

                public void setLockoutEnabled(boolean lockoutEnabled) {
                    this.lockoutEnabled = lockoutEnabled;
                }

                public boolean isDeleted() {
                    return deleted;
                }

                public void setDeleted(boolean deleted) {
                    this.deleted = deleted;
                }

                public Object getStoreCategoryList() {
                    return storeCategoryList;
                }

                public void setStoreCategoryList(Object storeCategoryList) {
                    this.storeCategoryList = storeCategoryList;
                }

                public Object getCategorys() {
                    return categorys;
                }

                public void setCategorys(Object categorys) {
                    this.categorys = categorys;
                }

                public Object getProductList() {
                    return productList;
                }

                public void setProductList(Object productList) {
                    this.productList = productList;
                }

                public Object getUserList() {
                    return userList;
                }

                public void setUserList(Object userList) {
                    this.userList = userList;
                }

                public Object getStoreResume() {
                    return storeResume;
                }

                public void setStoreResume(Object storeResume) {
                    this.storeResume = storeResume;
                }

                public String getContactPhone() {
                    return contactPhone;
                }

                public void setContactPhone(String contactPhone) {
                    this.contactPhone = contactPhone;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public String getCompanyAddress() {
                    return companyAddress;
                }

                public void setCompanyAddress(String companyAddress) {
                    this.companyAddress = companyAddress;
                }

                public String getCompanyPhoneNumber() {
                    return companyPhoneNumber;
                }

                public void setCompanyPhoneNumber(String companyPhoneNumber) {
                    this.companyPhoneNumber = companyPhoneNumber;
                }

                public String getBusinessLicenseNumber() {
                    return businessLicenseNumber;
                }

                public void setBusinessLicenseNumber(String businessLicenseNumber) {
                    this.businessLicenseNumber = businessLicenseNumber;
                }

                public String getBankName() {
                    return bankName;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getBankAccount() {
                    return bankAccount;
                }

                public void setBankAccount(String bankAccount) {
                    this.bankAccount = bankAccount;
                }

                public String getDocumentPhotoPath() {
                    return documentPhotoPath;
                }

                public void setDocumentPhotoPath(String documentPhotoPath) {
                    this.documentPhotoPath = documentPhotoPath;
                }

                public String getBusinessLicensePicturePath() {
                    return businessLicensePicturePath;
                }

                public void setBusinessLicensePicturePath(String businessLicensePicturePath) {
                    this.businessLicensePicturePath = businessLicensePicturePath;
                }

                public String getContactName() {
                    return contactName;
                }

                public void setContactName(String contactName) {
                    this.contactName = contactName;
                }

                public String getBank() {
                    return bank;
                }

                public void setBank(String bank) {
                    this.bank = bank;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getShortDescription() {
                    return shortDescription;
                }

                public void setShortDescription(String shortDescription) {
                    this.shortDescription = shortDescription;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public Object getStoreAuthorizeDescribe() {
                    return storeAuthorizeDescribe;
                }

                public void setStoreAuthorizeDescribe(Object storeAuthorizeDescribe) {
                    this.storeAuthorizeDescribe = storeAuthorizeDescribe;
                }

                public String getStoreLogoPath() {
                    return storeLogoPath;
                }

                public void setStoreLogoPath(String storeLogoPath) {
                    this.storeLogoPath = storeLogoPath;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public String getStorePictruePath() {
                    return storePictruePath;
                }

                public void setStorePictruePath(String storePictruePath) {
                    this.storePictruePath = storePictruePath;
                }

                public boolean isIsFollow() {
                    return isFollow;
                }

                public void setIsFollow(boolean isFollow) {
                    this.isFollow = isFollow;
                }
            }
        }

        /**
         * Summary figures for the product: rate and applauseRate are text, and evaluationNum is a
         * long. The rates need parsing before any arithmetic. Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on text such as "98%".
         */
        public static class ProductResumeBean  implements Serializable {

            public String rate;
            public String applauseRate;
            /**
             * Stored apart from DataByIDBean.evaluationList, so it need not equal that list's
             * size.
             */
            public long evaluationNum;

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getApplauseRate() {
                return applauseRate;
            }

            public void setApplauseRate(String applauseRate) {
                this.applauseRate = applauseRate;
            }

            public long getEvaluationNum() {
                return evaluationNum;
            }

            public void setEvaluationNum(long evaluationNum) {
                this.evaluationNum = evaluationNum;
            }
        }

        /**
         * Summary of the store shown with the product. categoryName is Object while categoryId is
         * a String, and logo is text with no format check.
         */
        public static class StoreResumeBean  implements Serializable {

            public String rate;
            public String applauseRate;
            /**
             * Untyped, unlike the String categoryName on DataByIDBean, so it must be type-checked
             * before use as text.
             */
            public Object categoryName;
            public String name;
            public long evaluationNum;
            public String categoryId;
            public String logo;

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getApplauseRate() {
                return applauseRate;
            }

            public void setApplauseRate(String applauseRate) {
                this.applauseRate = applauseRate;
            }

            public Object getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(Object categoryName) {
                this.categoryName = categoryName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getEvaluationNum() {
                return evaluationNum;
            }

            public void setEvaluationNum(long evaluationNum) {
                this.evaluationNum = evaluationNum;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * One stock-keeping unit of the product. stock and lowStock are Strings while price,
         * oldPrice and salesVolume are longs, so stock comparisons need parsing first.
         * Integer.parseInt(stock) > 0 throws NumberFormatException when stock is null or not all
         * digits.
         */
        public static class SkuListBean  implements Serializable {

            public String skuCode;
            public boolean deleted;
            public String cratedOnUtc;
            public String updatedOnUtc;
            /**
             * Text like stock, so comparing the two as numbers needs both parsed; comparing them
             * as strings gives "9" greater than "10".
             */
            public String lowStock;
            /**
             * Untyped slot that nothing here points back at the enclosing DataByIDBean, so it
             * reads null unless assigned.
             */
            public Object product;
            public String productId;
            public String id;
            public String description;
            /**
             * Each SKU keeps its own price and oldPrice; nothing derives DataByIDBean.price from
             * them, or the other way round.
             */
            public long price;
            public long oldPrice;
            public long salesVolume;
            public String picPath;
            public String stock;
            public String name;
            public String skuAttributesValueName;
            /**
             * Both attribute lists have wildcard element types, so their entries read only as
             * Object and must be cast to be used.
             */
            public List<?> productAttributesValueList;
            public List<?> skuInfoProductAttributesValueMappings;

            public String getSkuCode() {
                return skuCode;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public String getCratedOnUtc() {
                return cratedOnUtc;
            }

            public void setCratedOnUtc(String cratedOnUtc) {
                this.cratedOnUtc = cratedOnUtc;
            }

            public String getUpdatedOnUtc() {
                return updatedOnUtc;
            }

            public void setUpdatedOnUtc(String updatedOnUtc) {
                this.updatedOnUtc = updatedOnUtc;
            }

            public String getLowStock() {
                return lowStock;
            }

            public void setLowStock(String lowStock) {
                this.lowStock = lowStock;
            }

            public Object getProduct() {
                return product;
            }

            public void setProduct(Object product) {
                this.product = product;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public long getPrice() {
                return price;
            }

            /**
             * Stores any long, with no check against negatives or against oldPrice.
             */
            public void setPrice(long price) {
                this.price = price;
            }

            public long getOldPrice() {
                return oldPrice;
            }

            public void setOldPrice(long oldPrice) {
                this.oldPrice = oldPrice;
            }

            public long getSalesVolume() {
                return salesVolume;
            }

            public void setSalesVolume(long salesVolume) {
                this.salesVolume = salesVolume;
            }

            public String getPicPath() {
                return picPath;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSkuAttributesValueName() {
                return skuAttributesValueName;
            }

            public void setSkuAttributesValueName(String skuAttributesValueName) {
                this.skuAttributesValueName = skuAttributesValueName;
            }

            public List<?> getProductAttributesValueList() {
                return productAttributesValueList;
            }

            public void setProductAttributesValueList(List<?> productAttributesValueList) {
                this.productAttributesValueList = productAttributesValueList;
            }

            public List<?> getSkuInfoProductAttributesValueMappings() {
                return skuInfoProductAttributesValueMappings;
            }

            public void setSkuInfoProductAttributesValueMappings(List<?> skuInfoProductAttributesValueMappings) {
                this.skuInfoProductAttributesValueMappings = skuInfoProductAttributesValueMappings;
            }
        }

        /**
         * One evaluation entry of DataByIDBean.evaluationList. evaluationLevel is an int
         * defaulting to 0, while replyUser, parentEvaluationId and isStoreReply are Object, so
         * their runtime types are whatever was assigned.
         */
        public static class evaluationListBean  implements Serializable {

            public String evaluationUser;
            public String evaluations;
            public String createTime;
            /**
             * Text id stored as given; nothing here checks that it matches the id of any entry in
             * skuList.
             */
            public String sukInfoId;
            /**
             * Untyped, even though evaluationList is a typed list, so nested entries must be
             * checked and cast before they can be read as evaluationListBean.
             */
            public Object childEvaluationList;
            public String skuName;
            public String id;
            public String orderId;
            public Object replyUser;
            public Object parentEvaluationId;
            /**
             * Object rather than boolean, so it may be null. Unboxing it with (Boolean)
             * isStoreReply in a condition throws NullPointerException when it is null, and
             * ClassCastException when it holds a non-Boolean value.
             */
            public Object isStoreReply;
            /**
             * An int, unlike the long counters elsewhere in this tree. It reads 0 when unset,
             * which cannot be told apart from a stored 0.
             */
            public int evaluationLevel;
            public String picPath;
            public String evaluationAvatar;

            public String getEvaluationUser() {
                return evaluationUser;
            }

            public void setEvaluationUser(String evaluationUser) {
                this.evaluationUser = evaluationUser;
            }

            public String getEvaluations() {
                return evaluations;
            }

            public void setEvaluations(String evaluations) {
                this.evaluations = evaluations;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSukInfoId() {
                return sukInfoId;
            }

            public void setSukInfoId(String sukInfoId) {
                this.sukInfoId = sukInfoId;
            }

            public Object getChildEvaluationList() {
                return childEvaluationList;
            }

            public void setChildEvaluationList(Object childEvaluationList) {
                this.childEvaluationList = childEvaluationList;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public Object getReplyUser() {
                return replyUser;
            }

            public void setReplyUser(Object replyUser) {
                this.replyUser = replyUser;
            }

            public Object getParentEvaluationId() {
                return parentEvaluationId;
            }

            public void setParentEvaluationId(Object parentEvaluationId) {
                this.parentEvaluationId = parentEvaluationId;
            }

            public Object getIsStoreReply() {
                return isStoreReply;
            }

            public void setIsStoreReply(Object isStoreReply) {
                this.isStoreReply = isStoreReply;
            }

            public int getEvaluationLevel() {
                return evaluationLevel;
            }

            /**
             * Accepts any int with no range check, so out-of-range levels are stored unchanged.
             */
            public void setEvaluationLevel(int evaluationLevel) {
                this.evaluationLevel = evaluationLevel;
            }

            public String getPicPath() {
                return picPath;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public String getEvaluationAvatar() {
                return evaluationAvatar;
            }

            /**
             * Text stored as given; nothing here loads, checks or resolves it.
             */
            public void setEvaluationAvatar(String evaluationAvatar) {
                this.evaluationAvatar = evaluationAvatar;
            }
        }
    }
}
