/*
 * Parcelable creator for DistrictBean. It rebuilds each bean through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.lljjcoder.bean.DistrictBean;

public final class DistrictBeanCreator implements Parcelable.Creator<DistrictBean> {
    @Override
    public DistrictBean createFromParcel(Parcel parcel) {
        return new DistrictBean(parcel);
    }

    @Override
    public DistrictBean[] newArray(int size) {
        return new DistrictBean[size];
    }
}
