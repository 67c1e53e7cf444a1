/*
 * Holds a product as the page uses it: id, name, the third-party product id, an HTML detail
 * string, picture URLs, the SKUs, name and value parameters, and the owning store. skuNum indexes
 * into data.skuList, so it must stay between 0 and skuList.size() minus 1 before it is used to
 * pick a SkuListBean. Only the outer class has setters, for data and skuNum; the nested types are
 * read through getters.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * Product detail reply: data holds the product, skuNum is the SKU index the page has selected
 * (set by the page, not sent by the server).
 */
public class NewYearProductDetailsBean {

    public DataBean data;
    /**
     * skuNum reads 0, the first SKU, until the page sets it. With a null or empty skuList, no
     * index is valid, not even 0.
     */
    public int skuNum;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public static class DataBean {
        public String id;
        public String name;
        public String thirdProductId;
        public String detailHtml;
        public List<String> picList;
        public List<SkuListBean> skuList;
        public List<ParamJsonBean> paramJson;
        public StoreBean store;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThirdProductId() {
            return thirdProductId;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public List<String> getPicList() {
            return picList;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public List<ParamJsonBean> getParamJson() {
            return paramJson;
        }

        public StoreBean getStore() {
            return store;
        }
    }

    /**
     * Prices and weight are doubles, and stock and lowStock are longs. This class compares nothing
     * and keeps no rule between stock and lowStock, or between price and originalPrice.
     */
    public static class SkuListBean {
        public String id;
        public String name;
        public String picPath;
        public String thirdSkuId;
        public String wareQd;
        public double price;
        public double originalPrice;
        public double weight;
        /**
         * stock is a long. For example, a stock of 0 still yields a SkuListBean; nothing here
         * drops or marks it.
         */
        public long stock;
        public long lowStock;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getThirdSkuId() {
            return thirdSkuId;
        }

        public String getWareQd() {
            return wareQd;
        }

        public double getPrice() {
            return price;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public double getWeight() {
            return weight;
        }

        public long getStock() {
            return stock;
        }

        public long getLowStock() {
            return lowStock;
        }
    }

    /**
     * This ParamJsonBean has the same shape as JingdongGoodsDetailBean's but is a distinct type,
     * so a list of one cannot be assigned to the other.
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

    /**
     * store stays null if the data leaves it out, so getStore().getStoreName() needs a null check
     * first.
     */
    public static class StoreBean {
        public String storeId;
        public String storeName;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }
    }
}
