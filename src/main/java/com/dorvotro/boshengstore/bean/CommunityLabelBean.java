/*
 * Maps the label list answer: code, msg and datas, each label with id, name and picture. check is
 * the only field with a setter.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * The community's label list: code, msg and one entry per label (its tab).
 */
public class CommunityLabelBean {

    public int code;
    public String msg;
    public List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        public String id;
        public String labelName;
        public String labelPic;
        /**
         * Read through isCheck. setCheck changes the bean in place, so every holder of the same
         * list sees the new value.
         */
        public boolean check;

        public String getId() {
            return id;
        }

        public String getLabelName() {
            return labelName;
        }

        public String getLabelPic() {
            return labelPic;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
