package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * Tracking of one shipped SKU: the carrier (name, logo, phone), the waybill number and the
 * route's steps, newest first.
 */
public class LogisticsProgressBean {
    public String name;
    public String icon;
    public String phone;
    public String orderNo;
    public List<TrackListBean> trackList;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<TrackListBean> getTrackList() {
        return trackList;
    }

    public static class TrackListBean {
        public String msg;
        public String time;

        public String getMsg() {
            return msg;
        }

        public String getTime() {
            return time;
        }
    }
}
