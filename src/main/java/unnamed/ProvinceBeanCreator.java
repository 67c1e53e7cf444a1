/*
 * Parcelable creator that rebuilds a ProvinceBean through its Parcel constructor and makes arrays
 * of null entries of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.lljjcoder.bean.ProvinceBean;

public final class ProvinceBeanCreator implements Parcelable.Creator<ProvinceBean> {
    @Override
    public ProvinceBean createFromParcel(final Parcel in) {
        return new ProvinceBean(in);
    }

    @Override
    public ProvinceBean[] newArray(final int size) {
        return new ProvinceBean[size];
    }
}
