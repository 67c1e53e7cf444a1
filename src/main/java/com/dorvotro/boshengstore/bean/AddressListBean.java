/*
 * Holds one saved address as public fields with getters, plus two nested types. PickUpStationBean
 * describes a station and RegionAddressBean a region-coded address. A station's transportCompany
 * reuses RegionAddressBean, and AddressBottomPopBean extends the station type. Which of
 * pickUpStation and mainlandReceiptAddress is filled depends on addressType. from is the only
 * field with a setter.
 */
package com.dorvotro.boshengstore.bean;

/**
 * One saved address. addressType 0 is a pick-up station (pickUpStation set), 1 a mainland
 * delivery address (mainlandReceiptAddress set).
 */
public class AddressListBean {

    public String id;
    public String name;
    public String phoneNumber;
    /**
     * Code that reads this bean should branch on this value before calling getPickUpStation or
     * getMainlandReceiptAddress, since only the matching object is described as set.
     */
    public int addressType;
    /**
     * Its getter is named isIsDefaultAddress: the is prefix followed by the field name.
     */
    public boolean isDefaultAddress;
    public PickUpStationBean pickUpStation;
    public RegionAddressBean mainlandReceiptAddress;
    // 0 when the list was opened to manage, 1 when opened to pick one
    public int from;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getAddressType() {
        return addressType;
    }

    public boolean isIsDefaultAddress() {
        return isDefaultAddress;
    }

    public PickUpStationBean getPickUpStation() {
        return pickUpStation;
    }

    public RegionAddressBean getMainlandReceiptAddress() {
        return mainlandReceiptAddress;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    /**
     * The station's own id, name and street address. Its transportCompany reuses
     * RegionAddressBean, whose name field is described as set for a transport company.
     */
    public static class PickUpStationBean {
        public String id;
        public String name;
        public String address;
        public RegionAddressBean transportCompany;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public RegionAddressBean getTransportCompany() {
            return transportCompany;
        }
    }

    /**
     * Region codes (…Value) and names down to the town, plus the detail line; name is set for a
     * transport company.
     */
    public static class RegionAddressBean {
        /**
         * Each Value field pairs with the Name field of the same level: province, city, country
         * and town.
         */
        public String provinceValue;
        public String cityValue;
        public String countryValue;
        public String townValue;
        public String provinceName;
        public String cityName;
        public String countryName;
        public String townName;
        public String detailAddress;
        public String name;

        public String getProvinceValue() {
            return provinceValue;
        }

        public String getCityValue() {
            return cityValue;
        }

        public String getCountryValue() {
            return countryValue;
        }

        public String getTownValue() {
            return townValue;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getTownName() {
            return townName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getName() {
            return name;
        }
    }
}
