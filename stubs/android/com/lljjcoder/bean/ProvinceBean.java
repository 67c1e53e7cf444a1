/* Stand-in for the city picker's ProvinceBean (library not served here): a region's id and name,
   parcelable so it can travel in an Intent. */
package com.lljjcoder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ProvinceBeanCreator;

public class ProvinceBean implements Parcelable {
    public static final Parcelable.Creator<ProvinceBean> CREATOR = new ProvinceBeanCreator();
    private String id;
    private String name;

    public ProvinceBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public ProvinceBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
