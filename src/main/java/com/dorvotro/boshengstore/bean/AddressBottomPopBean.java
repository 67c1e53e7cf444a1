package com.dorvotro.boshengstore.bean;

/**
 * One pick-up station in the address pickers: the same fields as an address's pickUpStation (id,
 * name, address and its transport company's region).
 */
public class AddressBottomPopBean extends AddressListBean.PickUpStationBean {
}
