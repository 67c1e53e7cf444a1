/* The JD product page's similar-SKU answer: per sale dimension, its values and the SKUs having each. */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * Models the similar-SKU answer as a two-level tree. result holds one ResultBean per sale
 * dimension, identified by dim and named by saleName, and each holds SaleAttrListBean entries that
 * pair a saleValue with the skuIds carrying it. The top-level sku and each entry's sku and dim
 * have setters, so a caller can write them onto the parsed tree after parsing.
 */
public class JingdongSimilerSkuBean {
    public String sku;
    public List<ResultBean> result;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        public int dim;
        public String saleName;
        public List<SaleAttrListBean> saleAttrList;

        public int getDim() {
            return dim;
        }

        public String getSaleName() {
            return saleName;
        }

        public List<SaleAttrListBean> getSaleAttrList() {
            return saleAttrList;
        }

        public static class SaleAttrListBean {
            public String sku;
            /**
             * This dim has a setter, unlike the read-only dim of ResultBean, so an entry's
             * dimension can be overwritten after parsing.
             */
            public int dim;
            public String saleValue;
            /**
             * skuIds is a list of strings. If the data has none it stays null rather than empty,
             * so it needs a null check before it is searched.
             */
            public List<String> skuIds;

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public int getDim() {
                return dim;
            }

            public void setDim(int dim) {
                this.dim = dim;
            }

            public String getSaleValue() {
                return saleValue;
            }

            public List<String> getSkuIds() {
                return skuIds;
            }
        }
    }
}
