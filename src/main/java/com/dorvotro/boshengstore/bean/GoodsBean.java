/*
 * Holds one page of bought goods: the answer's code and msg, and datas with one DatasBean per
 * product. Each product has fields read through getters, plus check and current, which have only
 * setters, so the screen writes them and reads them back as public fields.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * One page of the goods the user bought (the release screen's goods popup): code, msg and the goods.
 */
public class GoodsBean {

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
        public String productId;
        public String productName;
        public String albumPics;
        /**
         * price is a whole-number long, unlike the decimal types used for prices elsewhere, so it
         * is never fractional here.
         */
        public long price;
        /**
         * check starts false and changes only through setCheck or a direct field write. It is not
         * derived from any other field.
         */
        public boolean check;
        public int current;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getAlbumPics() {
            return albumPics;
        }

        public long getPrice() {
            return price;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setCurrent(int current) {
            this.current = current;
        }
    }
}
