/*
 * Models a response envelope whose datas list carries address records. Each DatasBean holds a
 * name, a phone number, a street address, province, city and county pairs of value and name, a
 * default flag and timestamps. Every field is public and mirrored by a plain getter and setter
 * with no checks, so reads and writes through either path see the same state. Both classes
 * implement Serializable, so an instance can be written whole by Java serialization as long as its
 * Object-typed fields hold serializable values.
 */
package com.dorvotro.boshengstore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding
 * or renaming a field then changes it and makes earlier serialized forms unreadable.
 */
public class AddressBean implements Serializable{

    public int code;
    public int count;
    /**
     * Typed as Object, so any value may sit here. Java serialization throws
     * NotSerializableException if it holds something that is not Serializable.
     */
    public Object dataByID;
    public String msg;
    /**
     * Null until assigned, so code that iterates it must check for null first. count is stored
     * separately, and nothing keeps it equal to the list size.
     */
    public List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Object getDataByID() {
        return dataByID;
    }

    public String getMsg() {
        return msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDataByID(Object dataByID) {
        this.dataByID = dataByID;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(List<DatasBean> datas) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // getDatas.
        this.datas = datas;
    }

    public static class DatasBean implements Serializable{

        public String id;
        public String userId;
        public String userAddress;
        public String name;
        public String phoneNumber;
        /**
         * Object-typed like dataByID, with the same serialization condition.
         */
        public Object user;
        public String userArea;
        /**
         * Each region level is kept as a pair of a value string and a display name, set
         * independently, so nothing here keeps the two consistent.
         */
        public String provinceValue;
        public String provinceName;
        public String cityValue;
        public String cityName;
        public String countyValue;
        public String countyName;
        /**
         * The accessors are named getIsDefaultAddress and setIsDefaultAddress, so JavaBeans
         * introspection reports the property as isDefaultAddress rather than defaultAddress.
         */
        public boolean isDefaultAddress;
        /**
         * Timestamps are kept as raw strings; this class does no parsing or time zone handling.
         */
        public String createdOnUtc;
        public String updatedOnUtc;
        public boolean deleted;

        public String getCityName() {
            return cityName;
        }

        public String getCityValue() {
            return cityValue;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getCountyValue() {
            return countyValue;
        }

        public String getCreatedOnUtc() {
            return createdOnUtc;
        }

        public String getId() {
            return id;
        }

        public boolean getIsDefaultAddress() {
            return isDefaultAddress;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getProvinceValue() {
            return provinceValue;
        }

        public String getUpdatedOnUtc() {
            return updatedOnUtc;
        }

        public Object getUser() {
            return user;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getUserArea() {
            return userArea;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCityValue(String cityValue) {
            this.cityValue = cityValue;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setCountyValue(String countyValue) {
            this.countyValue = countyValue;
        }

        public void setCreatedOnUtc(String createdOnUtc) {
            this.createdOnUtc = createdOnUtc;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDefaultAddress(boolean isDefaultAddress) {
            this.isDefaultAddress = isDefaultAddress;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setProvinceValue(String provinceValue) {
            this.provinceValue = provinceValue;
        }

        public void setUpdatedOnUtc(String updatedOnUtc) {
            this.updatedOnUtc = updatedOnUtc;
        }

        public void setUser(Object user) {
            this.user = user;
        }

        public void setUserAddress(String userAddress) {
            this.userAddress = userAddress;
        }

        public void setUserArea(String userArea) {
            this.userArea = userArea;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
