/* Stand-in for the city picker's citythreelist.CityBean (library not served here): a region's id and name,
   parcelable so it can travel in an Intent. */
package com.lljjcoder.style.citythreelist;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CityBeanCreator;

public class CityBean implements Parcelable {
    public static final Parcelable.Creator<CityBean> CREATOR = new CityBeanCreator();
    private String id;
    private String name;

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public CityBean(Parcel in) {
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
