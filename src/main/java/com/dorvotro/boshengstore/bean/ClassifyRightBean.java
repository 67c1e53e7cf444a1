package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * One child category of the selected main category, with its own children shown as a grid under
 * its name (GetAllChildJdCategory).
 */
public class ClassifyRightBean {
    public String name;
    public List<ChildCategoryListBean> childCategoryList;

    public String getName() {
        return name;
    }

    public List<ChildCategoryListBean> getChildCategoryList() {
        return childCategoryList;
    }

    /**
     * A grid cell: id (sent to the search as catId), name and picture.
     */
    public static class ChildCategoryListBean {
        public String id;
        public String name;
        public String picturePath;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicturePath() {
            return picturePath;
        }
    }
}
