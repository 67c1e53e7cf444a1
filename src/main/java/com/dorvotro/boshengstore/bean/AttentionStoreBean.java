/*
 * Models a response that lists store records. The envelope holds a String code, a count, a
 * message, a dataByID string and a datas list. Each DatasBean carries a store's registration,
 * contact, company and bank details, image paths, authorization status and times, an isFollow
 * flag, and a nested StoreResumeBean with summary values such as name, logo, category, rating and
 * evaluation count. All three classes are plain holders: public fields with getters and setters
 * that assign directly, with no validation and no logic linking one field to another.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

public class AttentionStoreBean {

    /**
     * code is a String here, while AddressBean and AttentionStoreClassifyBean type it as int.
     * Comparisons must therefore use equals rather than ==, and an unset code reads as null, not
     * 0.
     */
    public String code;
    public int count;
    public String msg;
    /**
     * A String here but Object in AddressBean, so values are not interchangeable between the two
     * without conversion.
     */
    public String dataByID;
    /**
     * Null until set. setDatas keeps the caller's list reference, so later edits to that list
     * appear through getDatas.
     */
    public List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }

    public String getDataByID() {
        return dataByID;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDataByID(String dataByID) {
        this.dataByID = dataByID;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        public String businessLicenseNumber;
        public String storeName;
        public String contactName;
        public String contactPhone;
        public String documentPhotoPath;
        public String businessLicensePicturePath;
        public String storePictruePath;
        public String storeLogoPath;
        public String companyName;
        public String companyAddress;
        public String companyPhoneNumber;
        public String bank;
        public String bankName;
        /**
         * bank, bankName and bankAccount are separate strings with no format check. Keeping the
         * account as text preserves any leading zeros that a numeric type would drop.
         */
        public String bankAccount;
        public String categoryId;
        public String shortDescription;
        public String description;
        /**
         * An int that defaults to 0 when unset. storeAuthorizeDescribe beside it is Object, so its
         * type depends on what was assigned.
         */
        public int storeAuthorize;
        public Object storeAuthorizeDescribe;
        /**
         * The four time fields are raw strings; nothing here parses or orders them.
         */
        public String storeAuthorizedTimeOnUtc;
        public String applayTimeOnUtc;
        public String updatedTimeOnUtc;
        public String creatStoreInfoTimeOnUtc;
        /**
         * userList, productList, storeCategoryList, categorys and applicationUser are typed
         * Object, so they have no element type. Callers must check and cast before use.
         */
        public Object userList;
        public Object productList;
        public Object storeCategoryList;
        public String defaultLanguageId;
        public Object categorys;
        /**
         * Defaults to false. Its accessors are getIsFollow and setIsFollow, so JavaBeans
         * introspection names the property isFollow.
         */
        public boolean isFollow;
        public Object applicationUser;
        public String businessUserId;
        /**
         * Null unless assigned, so calling getStoreResume().getName() without a check throws
         * NullPointerException when it is absent.
         */
        public StoreResumeBean storeResume;
        public String id;
        /**
         * lockoutEnabled and deleted both default to false and use isLockoutEnabled and isDeleted,
         * so their bean property names are lockoutEnabled and deleted.
         */
        public boolean lockoutEnabled;
        public boolean deleted;

        public String getBusinessLicenseNumber() {
            return businessLicenseNumber;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getContactName() {
            return contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getDocumentPhotoPath() {
            return documentPhotoPath;
        }

        public String getBusinessLicensePicturePath() {
            return businessLicensePicturePath;
        }

        public String getStorePictruePath() {
            return storePictruePath;
        }

        public String getStoreLogoPath() {
            return storeLogoPath;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyPhoneNumber() {
            return companyPhoneNumber;
        }

        public String getBank() {
            return bank;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getDescription() {
            return description;
        }

        public int getStoreAuthorize() {
            return storeAuthorize;
        }

        public Object getStoreAuthorizeDescribe() {
            return storeAuthorizeDescribe;
        }

        public String getStoreAuthorizedTimeOnUtc() {
            return storeAuthorizedTimeOnUtc;
        }

        public String getApplayTimeOnUtc() {
            return applayTimeOnUtc;
        }

        public String getUpdatedTimeOnUtc() {
            return updatedTimeOnUtc;
        }

        public String getCreatStoreInfoTimeOnUtc() {
            return creatStoreInfoTimeOnUtc;
        }

        public Object getUserList() {
            return userList;
        }

        public Object getProductList() {
            return productList;
        }

        public Object getStoreCategoryList() {
            return storeCategoryList;
        }

        public String getDefaultLanguageId() {
            return defaultLanguageId;
        }

        public Object getCategorys() {
            return categorys;
        }

        public boolean getIsFollow() {
            return isFollow;
        }

        public Object getApplicationUser() {
            return applicationUser;
        }

        public String getBusinessUserId() {
            return businessUserId;
        }

        public StoreResumeBean getStoreResume() {
            return storeResume;
        }

        public String getId() {
            return id;
        }

        public boolean isLockoutEnabled() {
            return lockoutEnabled;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setBusinessLicenseNumber(String businessLicenseNumber) {
            this.businessLicenseNumber = businessLicenseNumber;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setDocumentPhotoPath(String documentPhotoPath) {
            this.documentPhotoPath = documentPhotoPath;
        }

        public void setBusinessLicensePicturePath(String businessLicensePicturePath) {
            this.businessLicensePicturePath = businessLicensePicturePath;
        }

        public void setStorePictruePath(String storePictruePath) {
            this.storePictruePath = storePictruePath;
        }

        public void setStoreLogoPath(String storeLogoPath) {
            this.storeLogoPath = storeLogoPath;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setCompanyPhoneNumber(String companyPhoneNumber) {
            this.companyPhoneNumber = companyPhoneNumber;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setStoreAuthorize(int storeAuthorize) {
            this.storeAuthorize = storeAuthorize;
        }

        public void setStoreAuthorizeDescribe(Object storeAuthorizeDescribe) {
            this.storeAuthorizeDescribe = storeAuthorizeDescribe;
        }

        public void setStoreAuthorizedTimeOnUtc(String storeAuthorizedTimeOnUtc) {
            this.storeAuthorizedTimeOnUtc = storeAuthorizedTimeOnUtc;
        }

        public void setApplayTimeOnUtc(String applayTimeOnUtc) {
            this.applayTimeOnUtc = applayTimeOnUtc;
        }

        public void setUpdatedTimeOnUtc(String updatedTimeOnUtc) {
            this.updatedTimeOnUtc = updatedTimeOnUtc;
        }

        public void setCreatStoreInfoTimeOnUtc(String creatStoreInfoTimeOnUtc) {
            this.creatStoreInfoTimeOnUtc = creatStoreInfoTimeOnUtc;
        }

        public void setUserList(Object userList) {
            this.userList = userList;
        }

        public void setProductList(Object productList) {
            this.productList = productList;
        }

        public void setStoreCategoryList(Object storeCategoryList) {
            this.storeCategoryList = storeCategoryList;
        }

        public void setDefaultLanguageId(String defaultLanguageId) {
            this.defaultLanguageId = defaultLanguageId;
        }

        public void setCategorys(Object categorys) {
            this.categorys = categorys;
        }

        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }

        public void setApplicationUser(Object applicationUser) {
            this.applicationUser = applicationUser;
        }

        public void setBusinessUserId(String businessUserId) {
            this.businessUserId = businessUserId;
        }

        public void setStoreResume(StoreResumeBean storeResume) {
            this.storeResume = storeResume;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLockoutEnabled(boolean lockoutEnabled) {
            this.lockoutEnabled = lockoutEnabled;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        /**
         * Static nested, so it can be built on its own. Its name and categoryId are separate from
         * the outer storeName and categoryId, and nothing keeps them in step.
         */
        public static class StoreResumeBean {
            /**
             * name : string
             * logo : string
             * categoryId : string
             * categoryName : string
             * rate : 0
             * evaluationNum : 0
             * applauseRate : string
             */

            public String name;
            public String logo;
            public String categoryId;
            public String categoryName;
            /**
             * A float, so a value like 4.5 keeps its fraction and is stored exactly. A value like
             * 4.1 is stored as the nearest binary float, since float holds about seven significant
             * digits.
             */
            public float rate;
            public int evaluationNum;
            /**
             * A String rather than a number, so it is kept exactly as given and must be parsed
             * before any arithmetic.
             */
            public String applauseRate;

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public float getRate() {
                return rate;
            }

            public int getEvaluationNum() {
                return evaluationNum;
            }

            public String getApplauseRate() {
                return applauseRate;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            /**
             * Assigns as given; nothing limits rate to a range or checks it against evaluationNum.
             */
            public void setRate(float rate) {
                this.rate = rate;
            }

            public void setEvaluationNum(int evaluationNum) {
                this.evaluationNum = evaluationNum;
            }

            public void setApplauseRate(String applauseRate) {
                this.applauseRate = applauseRate;
            }
        }
    }
}
