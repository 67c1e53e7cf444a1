/*
 * A serializable data holder for the details of one community post. The outer bean carries
 * `count`, `code`, `msg` and an untyped `datas` value beside a `DataByIDBean`. That bean holds the
 * post's text, author flags, counters and three lists of nested records: products, comments and
 * labels. Each value is a public field with a plain getter/setter pair that does no validation,
 * copying or side effect, so no call order is needed and the state is whatever was last assigned.
 * The whole object graph must stay Java-serializable, which is why every nested type implements
 * `Serializable`.
 */
package com.dorvotro.boshengstore.bean;

import java.io.Serializable;
import java.util.List;

/** 社群详情 */
public class CommunityDetailsBean implements Serializable{

    /**
     * Primitive long, so if nothing assigns it, it stays 0. A reader cannot tell "not provided"
     * from a real zero.
     */
    public long count;
    /**
     * Stored as a raw long and never interpreted in this class. Any check of success or failure on
     * this value belongs to the caller, and it reads 0 until assigned.
     */
    public long code;
    /**
     * Typed as Object, so its runtime type is whatever the filling code put there. Callers must
     * check with instanceof before casting. Java serialization of this bean throws
     * NotSerializableException if the value held here is not itself serializable.
     */
    public Object datas;
    /**
     * Reference field that is null until assigned. Callers showing it should guard against null
     * rather than assume an empty string.
     */
    public String msg;
    /**
     * Holds the single nested post record. It is null until set, so every chain such as
     * getDataByID().getProducts() needs a null check at this level first.
     */
    public DataByIDBean dataByID;

    /**
     * Each accessor in this class returns or assigns the field directly. Because the fields are
     * also public, code can read or write them without going through these methods, and the two
     * routes always see the same value.
     */
    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public Object getDatas() {
        return datas;
    }

    public void setDatas(Object datas) {
        this.datas = datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored instance itself, not a copy. Mutating the result changes this bean's
     * state, and serializing this bean includes that nested object.
     */
    public DataByIDBean getDataByID() {
        return dataByID;
    }

    public void setDataByID(DataByIDBean dataByID) {
        this.dataByID = dataByID;
    }

    /**
     * Static nested type, so it holds no hidden reference to an outer CommunityDetailsBean and can
     * be built or serialized on its own. It must implement Serializable because the outer bean's
     * field of this type is serialized along with it.
     */
    public static class DataByIDBean implements Serializable{

        /**
         * Like every reference field in this type, this starts as null and is only filled by a
         * setter or a direct field write.
         */
        public String title;
        public long commentNum;
        public String albumPics;
        /**
         * Boolean defaults to false when never set. Its accessor is isAuthor, so a JavaBeans-style
         * introspector reports the property as "author", matching the field name.
         */
        public boolean author;
        public String content;
        public String avatar;
        /**
         * The field name already starts with "is", and the getter is getIsLike. Under JavaBeans
         * introspection the property name is therefore "isLike", the same as the field.
         */
        public boolean isLike;
        /**
         * Counter held as a primitive long. It reads 0 both for a real zero and for a value that
         * was never assigned.
         */
        public long fabulousNum;
        /**
         * The post's identifier is a String here, while applicationUserId beside it is an untyped
         * Object. Comparisons on id should use equals, not ==.
         */
        public String id;
        /**
         * Untyped Object, unlike the String id. Callers must check its runtime type before use,
         * and it must be serializable at runtime for the bean to serialize.
         */
        public Object applicationUserId;
        public String nickName;
        public long readNum;
        /**
         * Kept as unparsed text. No date conversion or time-zone handling happens in this class,
         * so any parsing or formatting is up to the caller.
         */
        public String createdOnUtc;
        /**
         * The nested element types below are declared static and Serializable so this list can be
         * serialized. The List instance assigned here must also be a serializable implementation
         * for that to work.
         */
        public List<ProductsBean> products;
        /**
         * List of comment records. It may be null, as opposed to empty, when never assigned, so
         * loops over it need a null check.
         */
        public List<CommentBean> comment;
        public List<LabelBean> label;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(long commentNum) {
            this.commentNum = commentNum;
        }

        public String getAlbumPics() {
            return albumPics;
        }

        public void setAlbumPics(String albumPics) {
            this.albumPics = albumPics;
        }

        /**
         * Returns the primitive directly. An unset flag reads as false, the same as an explicit
         * false.
         */
        public boolean isAuthor() {
            return author;
        }

        public void setAuthor(boolean author) {
            this.author = author;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Uses the "get" prefix for a boolean. Most mapping tools accept this as well as "is", and
         * both map to the property name "isLike" here.
         */
        public boolean getIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public long getFabulousNum() {
            return fabulousNum;
        }

        public void setFabulousNum(long fabulousNum) {
            this.fabulousNum = fabulousNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getApplicationUserId() {
            return applicationUserId;
        }

        public void setApplicationUserId(Object applicationUserId) {
            this.applicationUserId = applicationUserId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public long getReadNum() {
            return readNum;
        }

        public void setReadNum(long readNum) {
            this.readNum = readNum;
        }

        public String getCreatedOnUtc() {
            return createdOnUtc;
        }

        public void setCreatedOnUtc(String createdOnUtc) {
            this.createdOnUtc = createdOnUtc;
        }

        /**
         * Returns the live list reference. Adding or removing elements through the result changes
         * this bean's contents.
         */
        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Stores the caller's list reference without copying. Later changes the caller makes to
         * that list show up through getProducts, and passing null makes the getter return null.
         */
        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public void setLabel(List<LabelBean> label) {
            this.label = label;
        }

        /**
         * Static, serializable record for one product attached to the post. Most of its fields are
         * untyped Object or primitive values that this class never interprets or cross-checks.
         */
        public static class ProductsBean implements Serializable{

            /**
             * No check ties this to orderMinimumQuantity. Both default to 0, so a minimum greater
             * than the maximum can be stored without error.
             */
            public long orderMaximumQuantity;
            /**
             * Held as a whole-number long, with no unit conversion or scaling here. price,
             * oldPrice, originalPrice and productCost are separate fields that nothing keeps
             * consistent with one another.
             */
            public long price;
            public String categoryName;
            public String detailHtml;
            public boolean shipSeparately;
            public String name;
            public String updatedOnUtc;
            public long salesNum;
            /**
             * Typed as long rather than boolean. Nothing in this class maps it to true or false,
             * so any code treating it as a flag must choose its own numeric test.
             */
            public long hasDiscountsApplied;
            /**
             * Untyped Object, while the similar putOnTime field is a String. Code comparing these
             * times must handle the two representations separately.
             */
            public Object displayStartTime;
            public Object displayEndTime;
            /**
             * Primitive long that reads 0 when never assigned, as distinct from the String id
             * field further down.
             */
            public long productCode;
            public String storeId;
            /**
             * productTags is an untyped Object, while productTagJson is a String. The two are
             * stored independently, and setting one never updates the other.
             */
            public Object productTags;
            public long oldPrice;
            public String categoryId;
            public long orderMinimumQuantity;
            public long displayOrder;
            public Object productResume;
            public String albumPics;
            public String createdOnUtc;
            public Object category;
            public long stockQuantity;
            public long productCost;
            public String shortDescription;
            public String brandName;
            public String brandId;
            /**
             * Boolean whose getter is isIsCollected. Introspection strips the "is" prefix from the
             * method name, giving the property name "isCollected", which matches this field.
             */
            public boolean isCollected;
            public Object secKill;
            public Object parentStoreCategory;
            /**
             * Numeric value rather than boolean, defaulting to 0. Its meaning is not interpreted
             * anywhere in this class.
             */
            public long display;
            /**
             * Untyped Object. The getter and setter for this field sit at the end of the class
             * rather than next to it, but they behave the same as every other pair.
             */
            public Object skuList;
            public Object fullCutList;
            public String putOnTime;
            public Object featureCategoryList;
            public String productTagJson;
            public String storeCategoryId;
            public String storeCategoryName;
            public boolean isFreeShipping;
            public String advertId;
            /**
             * Whole-number long like the price fields. No total is computed from it here, so any
             * shipping sum lives elsewhere.
             */
            public long additionalShippingCharge;
            public String id;
            /**
             * Defaults to false. This bean never filters on it, so callers displaying products
             * must check it themselves if deleted entries should be hidden.
             */
            public boolean deleted;
            public Object userList;
            public Object fullDescription;
            public long originalPrice;
            public Object storeResume;
            public String storeName;
            public Object subTitle;
            public Object labelList;
            public Object communityList;
            public Object couponList;
            public Object evaluationList;
            public Object specialtyAreaList;
            public Object storeCategory;
            public Object stores;
            public Object brands;

            /**
             * Returns the raw primitive. A return of 0 may mean "never set" as well as an actual
             * zero.
             */
            public long getOrderMaximumQuantity() {
                return orderMaximumQuantity;
            }

            public void setOrderMaximumQuantity(long orderMaximumQuantity) {
                this.orderMaximumQuantity = orderMaximumQuantity;
            }

            public long getPrice() {
                return price;
            }

            public void setPrice(long price) {
                this.price = price;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getDetailHtml() {
                return detailHtml;
            }

            public void setDetailHtml(String detailHtml) {
                this.detailHtml = detailHtml;
            }

            public boolean isShipSeparately() {
                return shipSeparately;
            }

            public void setShipSeparately(boolean shipSeparately) {
                this.shipSeparately = shipSeparately;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUpdatedOnUtc() {
                return updatedOnUtc;
            }

            public void setUpdatedOnUtc(String updatedOnUtc) {
                this.updatedOnUtc = updatedOnUtc;
            }

            public long getSalesNum() {
                return salesNum;
            }

            public void setSalesNum(long salesNum) {
                this.salesNum = salesNum;
            }

            public long getHasDiscountsApplied() {
                return hasDiscountsApplied;
            }

            public void setHasDiscountsApplied(long hasDiscountsApplied) {
                this.hasDiscountsApplied = hasDiscountsApplied;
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

            public long getProductCode() {
                return productCode;
            }

            public void setProductCode(long productCode) {
                this.productCode = productCode;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public Object getProductTags() {
                return productTags;
            }

            public void setProductTags(Object productTags) {
                this.productTags = productTags;
            }

            public long getOldPrice() {
                return oldPrice;
            }

            public void setOldPrice(long oldPrice) {
                this.oldPrice = oldPrice;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public long getOrderMinimumQuantity() {
                return orderMinimumQuantity;
            }

            public void setOrderMinimumQuantity(long orderMinimumQuantity) {
                this.orderMinimumQuantity = orderMinimumQuantity;
            }

            public long getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(long displayOrder) {
                this.displayOrder = displayOrder;
            }

            public Object getProductResume() {
                return productResume;
            }

            public void setProductResume(Object productResume) {
                this.productResume = productResume;
            }

            public String getAlbumPics() {
                return albumPics;
            }

            public void setAlbumPics(String albumPics) {
                this.albumPics = albumPics;
            }

            public String getCreatedOnUtc() {
                return createdOnUtc;
            }

            public void setCreatedOnUtc(String createdOnUtc) {
                this.createdOnUtc = createdOnUtc;
            }

            public Object getCategory() {
                return category;
            }

            public void setCategory(Object category) {
                this.category = category;
            }

            public long getStockQuantity() {
                return stockQuantity;
            }

            public void setStockQuantity(long stockQuantity) {
                this.stockQuantity = stockQuantity;
            }

            public long getProductCost() {
                return productCost;
            }

            public void setProductCost(long productCost) {
                this.productCost = productCost;
            }

            public String getShortDescription() {
                return shortDescription;
            }

            public void setShortDescription(String shortDescription) {
                this.shortDescription = shortDescription;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            /**
             * Double "is" prefix. A JavaBeans introspector derives the property name "isCollected"
             * from this method name, the same name a field-based mapper would use.
             */
            public boolean isIsCollected() {
                return isCollected;
            }

            public void setIsCollected(boolean isCollected) {
                this.isCollected = isCollected;
            }

            public Object getSecKill() {
                return secKill;
            }

            public void setSecKill(Object secKill) {
                this.secKill = secKill;
            }

            public Object getParentStoreCategory() {
                return parentStoreCategory;
            }

            public void setParentStoreCategory(Object parentStoreCategory) {
                this.parentStoreCategory = parentStoreCategory;
            }

            public long getDisplay() {
                return display;
            }

            public void setDisplay(long display) {
                this.display = display;
            }

            public Object getFullCutList() {
                return fullCutList;
            }

            public void setFullCutList(Object fullCutList) {
                this.fullCutList = fullCutList;
            }

            public String getPutOnTime() {
                return putOnTime;
            }

            public void setPutOnTime(String putOnTime) {
                this.putOnTime = putOnTime;
            }

            public Object getFeatureCategoryList() {
                return featureCategoryList;
            }

            public void setFeatureCategoryList(Object featureCategoryList) {
                this.featureCategoryList = featureCategoryList;
            }

            public String getProductTagJson() {
                return productTagJson;
            }

            public void setProductTagJson(String productTagJson) {
                this.productTagJson = productTagJson;
            }

            public String getStoreCategoryId() {
                return storeCategoryId;
            }

            public void setStoreCategoryId(String storeCategoryId) {
                this.storeCategoryId = storeCategoryId;
            }

            public String getStoreCategoryName() {
                return storeCategoryName;
            }

            public void setStoreCategoryName(String storeCategoryName) {
                this.storeCategoryName = storeCategoryName;
            }

            /**
             * Same naming pattern as isIsCollected, so the derived property name is
             * "isFreeShipping", matching the field.
             */
            public boolean isIsFreeShipping() {
                return isFreeShipping;
            }

            public void setIsFreeShipping(boolean isFreeShipping) {
                this.isFreeShipping = isFreeShipping;
            }

            public String getAdvertId() {
                return advertId;
            }

            public void setAdvertId(String advertId) {
                this.advertId = advertId;
            }

            public long getAdditionalShippingCharge() {
                return additionalShippingCharge;
            }

            public void setAdditionalShippingCharge(long additionalShippingCharge) {
                this.additionalShippingCharge = additionalShippingCharge;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public Object getUserList() {
                return userList;
            }

            public void setUserList(Object userList) {
                this.userList = userList;
            }

            public Object getFullDescription() {
                return fullDescription;
            }

            public void setFullDescription(Object fullDescription) {
                this.fullDescription = fullDescription;
            }

            public long getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(long originalPrice) {
                this.originalPrice = originalPrice;
            }

            public Object getStoreResume() {
                return storeResume;
            }

            public void setStoreResume(Object storeResume) {
                this.storeResume = storeResume;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public Object getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(Object subTitle) {
                this.subTitle = subTitle;
            }

            public Object getLabelList() {
                return labelList;
            }

            public void setLabelList(Object labelList) {
                this.labelList = labelList;
            }

            public Object getCommunityList() {
                return communityList;
            }

            public void setCommunityList(Object communityList) {
                this.communityList = communityList;
            }

            public Object getCouponList() {
                return couponList;
            }

            public void setCouponList(Object couponList) {
                this.couponList = couponList;
            }

            public Object getEvaluationList() {
                return evaluationList;
            }

            public void setEvaluationList(Object evaluationList) {
                this.evaluationList = evaluationList;
            }

            public Object getSpecialtyAreaList() {
                return specialtyAreaList;
            }

            public void setSpecialtyAreaList(Object specialtyAreaList) {
                this.specialtyAreaList = specialtyAreaList;
            }

            public Object getStoreCategory() {
                return storeCategory;
            }

            public void setStoreCategory(Object storeCategory) {
                this.storeCategory = storeCategory;
            }

            public Object getStores() {
                return stores;
            }

            public void setStores(Object stores) {
                this.stores = stores;
            }

            public Object getBrands() {
                return brands;
            }

            public void setBrands(Object brands) {
                this.brands = brands;
            }

            /**
             * Returns the untyped SKU value. Callers must check its runtime type before casting it
             * to a collection.
             */
            public Object getSkuList() {
                return skuList;
            }

            public void setSkuList(Object skuList) {
                this.skuList = skuList;
            }
        }

        /**
         * Static, serializable record for one comment. Reply-related fields such as parentId,
         * userReplyId and replyName are untyped Objects, so the comment tree is not enforced by
         * types here.
         */
        public static class CommentBean implements Serializable{

            /**
             * String, kept separately from the boolean isLike below. Setting either field leaves
             * the other unchanged.
             */
            public String commentLike;
            public boolean isLike;
            public long commentNum;
            public String userHeadPic;
            /**
             * Defaults to false when unset, like every boolean in this record. Missing data and a
             * real false look the same.
             */
            public boolean follow;
            public Object userCommentId;
            public boolean author;
            public Object userReplyId;
            public boolean deleted;
            /**
             * Raw text with no length check or escaping in this class. Any sanitising before
             * display happens elsewhere.
             */
            public String commentContent;
            public String communityId;
            /**
             * Child comments are held as an untyped Object, not as List<CommentBean>. Callers
             * walking replies must cast, and every element reached must be serializable for the
             * enclosing bean to serialize.
             */
            public Object iChildCommentList;
            public String commentName;
            public long fabulousNum;
            public Object replyName;
            public Object applicationUser;
            public String id;
            /**
             * Untyped Object, so a top-level comment may hold null or any other value. Callers
             * deciding whether a comment is a reply must check its runtime type.
             */
            public Object parentId;
            public String replyTime;
            public Object applicationUserId;
            /**
             * Object here, whereas DataByIDBean declares nickName as a String. Code sharing logic
             * between the two types must convert this one, for example with String.valueOf, after
             * a null check.
             */
            public Object nickName;
            public String commentTime;

            public String getCommentLike() {
                return commentLike;
            }

            public void setCommentLike(String commentLike) {
                this.commentLike = commentLike;
            }

            /**
             * Named isIsLike, while DataByIDBean uses getIsLike for the same-named field.
             * Introspection yields the property name "isLike" for both, so mapping stays
             * consistent across the two types.
             */
            public boolean isIsLike() {
                return isLike;
            }

            public void setIsLike(boolean isLike) {
                this.isLike = isLike;
            }

            public long getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(long commentNum) {
                this.commentNum = commentNum;
            }

            public String getUserHeadPic() {
                return userHeadPic;
            }

            public void setUserHeadPic(String userHeadPic) {
                this.userHeadPic = userHeadPic;
            }

            public boolean isFollow() {
                return follow;
            }

            public void setFollow(boolean follow) {
                this.follow = follow;
            }

            public Object getUserCommentId() {
                return userCommentId;
            }

            public void setUserCommentId(Object userCommentId) {
                this.userCommentId = userCommentId;
            }

            public boolean isAuthor() {
                return author;
            }

            public void setAuthor(boolean author) {
                this.author = author;
            }

            public Object getUserReplyId() {
                return userReplyId;
            }

            public void setUserReplyId(Object userReplyId) {
                this.userReplyId = userReplyId;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getCommunityId() {
                return communityId;
            }

            public void setCommunityId(String communityId) {
                this.communityId = communityId;
            }

            /**
             * The name after "get" starts with two capitals. JavaBeans decapitalisation keeps it
             * unchanged, so the property reads "IChildCommentList", not the field name
             * "iChildCommentList". A mapper that binds by accessors and one that binds by fields
             * will see different names.
             */
            public Object getIChildCommentList() {
                return iChildCommentList;
            }

            public void setIChildCommentList(Object iChildCommentList) {
                this.iChildCommentList = iChildCommentList;
            }

            public String getCommentName() {
                return commentName;
            }

            public void setCommentName(String commentName) {
                this.commentName = commentName;
            }

            /**
             * Returns the primitive counter directly. It shares its name with the post-level
             * counter in DataByIDBean, but the two are independent values.
             */
            public long getFabulousNum() {
                return fabulousNum;
            }

            public void setFabulousNum(long fabulousNum) {
                this.fabulousNum = fabulousNum;
            }

            public Object getReplyName() {
                return replyName;
            }

            public void setReplyName(Object replyName) {
                this.replyName = replyName;
            }

            public Object getApplicationUser() {
                return applicationUser;
            }

            public void setApplicationUser(Object applicationUser) {
                this.applicationUser = applicationUser;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getParentId() {
                return parentId;
            }

            public void setParentId(Object parentId) {
                this.parentId = parentId;
            }

            public String getReplyTime() {
                return replyTime;
            }

            public void setReplyTime(String replyTime) {
                this.replyTime = replyTime;
            }

            public Object getApplicationUserId() {
                return applicationUserId;
            }

            public void setApplicationUserId(Object applicationUserId) {
                this.applicationUserId = applicationUserId;
            }

            public Object getNickName() {
                return nickName;
            }

            public void setNickName(Object nickName) {
                this.nickName = nickName;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public void setCommentTime(String commentTime) {
                this.commentTime = commentTime;
            }
        }

        /**
         * Static, serializable record for one label on the post. communityList, productList and
         * userList are untyped Objects whose runtime types must be checked before use.
         */
        public static class LabelBean implements Serializable{

            public String labelName;
            public String labelPic;
            /**
             * Primitive long that defaults to 0. Sorting labels by this value puts unset entries
             * together at 0, and nothing here sorts the list.
             */
            public long displayOrder;
            /**
             * Untyped Object. It must hold a serializable value at runtime, or serializing the
             * whole CommunityDetailsBean graph fails.
             */
            public Object communityList;
            public Object productList;
            public String updatedOnUtc;
            /**
             * Defaults to false. The label list is not filtered on this flag anywhere in this
             * class.
             */
            public boolean deleted;
            public String createdOnUtc;
            public Object userList;
            public String id;

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public String getLabelPic() {
                return labelPic;
            }

            public void setLabelPic(String labelPic) {
                this.labelPic = labelPic;
            }

            public long getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(long displayOrder) {
                this.displayOrder = displayOrder;
            }

            public Object getCommunityList() {
                return communityList;
            }

            public void setCommunityList(Object communityList) {
                this.communityList = communityList;
            }

            public Object getProductList() {
                return productList;
            }

            public void setProductList(Object productList) {
                this.productList = productList;
            }

            public String getUpdatedOnUtc() {
                return updatedOnUtc;
            }

            public void setUpdatedOnUtc(String updatedOnUtc) {
                this.updatedOnUtc = updatedOnUtc;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
            }

            public String getCreatedOnUtc() {
                return createdOnUtc;
            }

            public void setCreatedOnUtc(String createdOnUtc) {
                this.createdOnUtc = createdOnUtc;
            }

            public Object getUserList() {
                return userList;
            }

            public void setUserList(Object userList) {
                this.userList = userList;
            }

            /**
             * Returns the label's String id as stored, or null if it was never set. Matching
             * labels should use equals on this value.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
