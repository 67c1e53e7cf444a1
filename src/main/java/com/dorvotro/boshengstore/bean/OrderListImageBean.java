package com.dorvotro.boshengstore.bean;

import com.dorvotro.boshengstore.NetWork.RequestBean.ResponseJDbean;

/**
 * Answer of the order image query: the converter hands the envelope back whole, its images in
 * result.
 */
public class OrderListImageBean extends ResponseJDbean {
}
