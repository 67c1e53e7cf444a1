/*
 * Parcelable creator for CityBean that rebuilds one instance through CityBean's Parcel constructor
 * and allocates arrays of the requested size holding nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.lljjcoder.style.citythreelist.CityBean;

public final class CityBeanCreator implements Parcelable.Creator<CityBean> {
    @Override
    public CityBean createFromParcel(Parcel source) {
        return new CityBean(source);
    }

    @Override
    public CityBean[] newArray(int size) {
        return new CityBean[size];
    }
}
