/*
 * Holds a result with a numeric code, a message and a count, plus a list of categories that forms
 * a two-level tree. Each top-level entry is a DatasBean that can carry a typed list of
 * ChildCategoryListBean children. A child's own childCategoryList is an untyped Object, so typed
 * nesting stops after the second level. Only top-level entries carry the isCheck marker, which is
 * changed through setCheck; children have none. All fields are public, and every accessor reads or
 * assigns with no checks or copying.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * @Description: 商家分类 bean
 */
public class ClassifyBean {

    /**
     * Here code and count are int and dataByID is untyped; numbers start at 0 and references at
     * null until set.
     */
    public int code;
    public String msg;
    public Object dataByID;
    public int count;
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

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list reference, so edits through either reference are shared; a null
     * leaves getDatas returning null, so readers must test it before iterating.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One top-level category; it has no equals or hashCode override, so entries are matched by
     * reference unless a caller compares ids itself.
     */
    public static class DatasBean {

        /**
         * Time values are held as raw strings with no parsing or time-zone handling, so any
         * ordering by them depends on their text form.
         */
        public String createdOnUtc;
        public int displayOrder;
        public String id;
        public String moduleId;
        public String name;
        public boolean deleted;
        public String updatedOnUtc;
        /**
         * Typed Object at this level but String in ChildCategoryListBean, so code handling both
         * levels cannot read the parent id the same way without a cast or toString.
         */
        public Object parentCategoryId;
        public Object module;
        public String description;
        public String picturePath;
        public Object parentCategoryName;
        public Object categoryCode;
        /**
         * Wildcard lists can be read as Object elements, but the compiler allows adding only null
         * to them, so their contents are replaced through the setters.
         */
        public List<?> categoryProductAttributesList;
        public List<?> productAttributesCategoryMappings;
        public List<ChildCategoryListBean> childCategoryList;
        /**
         * Starts false for every new entry and belongs to this object alone; nothing here clears
         * other entries when one is set true, so keeping a single choice is up to the caller.
         */
        public boolean isCheck = false;//item是否选中

        public String getCreatedOnUtc() {
            return createdOnUtc;
        }

        public void setCreatedOnUtc(String createdOnUtc) {
            this.createdOnUtc = createdOnUtc;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getModuleId() {
            return moduleId;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public String getUpdatedOnUtc() {
            return updatedOnUtc;
        }

        public void setUpdatedOnUtc(String updatedOnUtc) {
            this.updatedOnUtc = updatedOnUtc;
        }

        public Object getParentCategoryId() {
            return parentCategoryId;
        }

        public void setParentCategoryId(Object parentCategoryId) {
            this.parentCategoryId = parentCategoryId;
        }

        public Object getModule() {
            return module;
        }

        public void setModule(Object module) {
            this.module = module;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public Object getParentCategoryName() {
            return parentCategoryName;
        }

        public void setParentCategoryName(Object parentCategoryName) {
            this.parentCategoryName = parentCategoryName;
        }

        public Object getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(Object categoryCode) {
            this.categoryCode = categoryCode;
        }

        public List<?> getCategoryProductAttributesList() {
            return categoryProductAttributesList;
        }

        public void setCategoryProductAttributesList(List<?> categoryProductAttributesList) {
            this.categoryProductAttributesList = categoryProductAttributesList;
        }

        public List<?> getProductAttributesCategoryMappings() {
            return productAttributesCategoryMappings;
        }

        public void setProductAttributesCategoryMappings(List<?> productAttributesCategoryMappings) {
            this.productAttributesCategoryMappings = productAttributesCategoryMappings;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * The parameter is named check, so the bare name isCheck refers to the field without this;
         * the accessor pair is isCheck and setCheck rather than getIsCheck.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public List<ChildCategoryListBean> getChildCategoryList() {
            return childCategoryList;
        }

        public void setChildCategoryList(List<ChildCategoryListBean> childCategoryList) {
            this.childCategoryList = childCategoryList;
        }

        /**
         * A second-level category; it has no isCheck field, so a selection can be recorded only on
         * its parent entry.
         */
        public static class ChildCategoryListBean {

            public String parentCategoryId;
            public String createdOnUtc;
            public int displayOrder;
            public String updatedOnUtc;
            /**
             * Typed Object, unlike the parent's List of ChildCategoryListBean, so any deeper level
             * is untyped and must be inspected at runtime before use.
             */
            public Object childCategoryList;
            public boolean deleted;
            public String name;
            public String id;
            public String description;
            public String moduleId;
            public Object module;
            public String picturePath;
            /**
             * A String here, while the top level declares parentCategoryName as Object.
             */
            public String parentCategoryName;
            public Object categoryCode;
            public List<?> categoryProductAttributesList;
            public List<?> productAttributesCategoryMappings;

            public String getParentCategoryId() {
                return parentCategoryId;
            }

            public void setParentCategoryId(String parentCategoryId) {
                this.parentCategoryId = parentCategoryId;
            }

            public String getCreatedOnUtc() {
                return createdOnUtc;
            }

            public void setCreatedOnUtc(String createdOnUtc) {
                this.createdOnUtc = createdOnUtc;
            }

            public int getDisplayOrder() {
                return displayOrder;
            }

            public void setDisplayOrder(int displayOrder) {
                this.displayOrder = displayOrder;
            }

            public String getUpdatedOnUtc() {
                return updatedOnUtc;
            }

            public void setUpdatedOnUtc(String updatedOnUtc) {
                this.updatedOnUtc = updatedOnUtc;
            }

            public Object getChildCategoryList() {
                return childCategoryList;
            }

            public void setChildCategoryList(Object childCategoryList) {
                this.childCategoryList = childCategoryList;
            }

            public boolean isDeleted() {
                return deleted;
            }

            public void setDeleted(boolean deleted) {
                this.deleted = deleted;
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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getModuleId() {
                return moduleId;
            }

            public void setModuleId(String moduleId) {
                this.moduleId = moduleId;
            }

            public Object getModule() {
                return module;
            }

            public void setModule(Object module) {
                this.module = module;
            }

            public String getPicturePath() {
                return picturePath;
            }

            public void setPicturePath(String picturePath) {
                this.picturePath = picturePath;
            }

            public String getParentCategoryName() {
                return parentCategoryName;
            }

            public void setParentCategoryName(String parentCategoryName) {
                this.parentCategoryName = parentCategoryName;
            }

            public Object getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(Object categoryCode) {
                this.categoryCode = categoryCode;
            }

            public List<?> getCategoryProductAttributesList() {
                return categoryProductAttributesList;
            }

            public void setCategoryProductAttributesList(List<?> categoryProductAttributesList) {
                this.categoryProductAttributesList = categoryProductAttributesList;
            }

            public List<?> getProductAttributesCategoryMappings() {
                return productAttributesCategoryMappings;
            }

            /**
             * Like the other setters, stores the reference as given, so the list stays shared with
             * the caller and a null is kept as null.
             */
            public void setProductAttributesCategoryMappings(List<?> productAttributesCategoryMappings) {
                this.productAttributesCategoryMappings = productAttributesCategoryMappings;
            }
        }
    }
}
