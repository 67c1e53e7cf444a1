/* The pick-up sites answer of the JD product page's site list. */
package com.dorvotro.boshengstore.bean;

import java.util.List;

public class GetInfoBean {
    public List<AddressListBean.PickUpStationBean> data;

    public List<AddressListBean.PickUpStationBean> getData() {
        return data;
    }
}
