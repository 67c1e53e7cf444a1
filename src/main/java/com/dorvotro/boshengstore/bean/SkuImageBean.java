/*
 * Holds a Gson-bound response whose result object maps one key to a list of SKU images. Gson sees
 * the JsonAdapter annotation on ResultBean and hands the raw result element to
 * ResultBean.deserialize. That method reads the list under whatever key is present and returns a
 * fresh ResultBean. The outer fields and each image entry are bound by ordinary field-name
 * matching.
 */
package com.dorvotro.boshengstore.bean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;

public class SkuImageBean {

    public ResultBean result;
    public String resultCode;
    public String resultMessage;
    public boolean success;

    public ResultBean getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The result object holds one entry keyed by the product/SKU id asked for; its list is bound
     * whatever that key is. An empty result leaves skuImageUrlBeans null, so callers must
     * null-check the list.
     */
    @JsonAdapter(ResultBean.class)
    public static class ResultBean implements JsonDeserializer<ResultBean> {
        // the image list is keyed by the SKU id in the JSON
        public List<skuImageUrlBean> skuImageUrlBeans;

        /**
         * Builds and returns a new ResultBean rather than filling this one; the instance Gson
         * creates to act as the adapter is not the value returned. Each entry overwrites the list,
         * so with several keys the last in the object's order wins: for key a with 2 images
         * followed by key b with 3, the result holds b's 3. A result that is a JSON array or
         * primitive makes getAsJsonObject throw IllegalStateException.
         */
        @Override
        public ResultBean deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            ResultBean result = new ResultBean();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                // The anonymous TypeToken subclass keeps the generic element type, so the context
                // builds skuImageUrlBean objects rather than generic maps. The context routes back
                // through the same Gson, so nested fields bind by name.
                result.skuImageUrlBeans = context.deserialize(entry.getValue(), new TypeToken<List<skuImageUrlBean>>() {}.getType());
            }
            return result;
        }

        public List<skuImageUrlBean> getSkuImageUrlBeans() {
            return skuImageUrlBeans;
        }

        public void setSkuImageUrlBeans(List<skuImageUrlBean> skuImageUrlBeans) {
            this.skuImageUrlBeans = skuImageUrlBeans;
        }

        /**
         * One image row. Unset numeric fields read as 0, so an absent isPrimary or orderSort
         * cannot be told apart from an explicit 0.
         */
        public static class skuImageUrlBean {
            public String created;
            public Object features;
            public int id;
            public int isPrimary;
            public String modified;
            public int orderSort;
            /**
             * The path is kept as received; nothing joins it with a host or checks its form.
             */
            public String path;
            public Object position;
            /**
             * skuId is a long while id is an int, so values past Integer.MAX_VALUE fit only in
             * skuId.
             */
            public long skuId;
            public int type;
            public int yn;

            public String getCreated() {
                return created;
            }

            public Object getFeatures() {
                return features;
            }

            public int getId() {
                return id;
            }

            public int getIsPrimary() {
                return isPrimary;
            }

            public String getModified() {
                return modified;
            }

            public int getOrderSort() {
                return orderSort;
            }

            public String getPath() {
                return path;
            }

            public Object getPosition() {
                return position;
            }

            public long getSkuId() {
                return skuId;
            }

            public int getType() {
                return type;
            }

            public int getYn() {
                return yn;
            }

            public void setCreated(String created) {
                this.created = created;
            }

            public void setFeatures(Object features) {
                this.features = features;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsPrimary(int isPrimary) {
                this.isPrimary = isPrimary;
            }

            public void setModified(String modified) {
                this.modified = modified;
            }

            public void setOrderSort(int orderSort) {
                this.orderSort = orderSort;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setPosition(Object position) {
                this.position = position;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setYn(int yn) {
                this.yn = yn;
            }
        }
    }
}
