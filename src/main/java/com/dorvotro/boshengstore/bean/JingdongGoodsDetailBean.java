/* The JD product page's product detail answer (result: name, image, category path, weight, params). */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * Wraps the detail answer in result, whose ResultBean holds the product's text fields, weight as a
 * double and paramJson, a list of name and value pairs. Both nested types expose only getters. If
 * result is absent it stays null, so every read of a product field goes through that one
 * possibly-null link.
 */
public class JingdongGoodsDetailBean {
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public String name;
        public String imagePath;
        public String category;
        /**
         * weight reads 0.0 when the data leaves it out, which cannot be told apart from a real
         * zero.
         */
        public double weight;
        public String wareQD;
        public String introduction;
        public List<ParamJsonBean> paramJson;

        public String getName() {
            return name;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getCategory() {
            return category;
        }

        public double getWeight() {
            return weight;
        }

        public String getWareQD() {
            return wareQD;
        }

        public String getIntroduction() {
            return introduction;
        }

        public List<ParamJsonBean> getParamJson() {
            return paramJson;
        }
    }

    /**
     * ParamJsonBean sits beside ResultBean, not inside it, so code names it as
     * JingdongGoodsDetailBean.ParamJsonBean.
     */
    public static class ParamJsonBean {
        public String name;
        public String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
