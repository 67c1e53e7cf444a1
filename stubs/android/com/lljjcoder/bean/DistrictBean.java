/* Stand-in for the city picker's DistrictBean (library not served here): a region's id and name,
   parcelable so it can travel in an Intent. */
package com.lljjcoder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DistrictBeanCreator;

public class DistrictBean implements Parcelable {
    public static final Parcelable.Creator<DistrictBean> CREATOR = new DistrictBeanCreator();
    private String id;
    private String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public DistrictBean(Parcel in) {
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
