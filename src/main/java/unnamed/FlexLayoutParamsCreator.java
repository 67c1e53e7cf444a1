/*
 * Parcelable creator for FlexboxLayout layout params. It restores each params object through its
 * Parcel constructor and allocates arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexLayoutParamsCreator implements Parcelable.Creator<FlexboxLayout.LayoutParams> {
    @Override
    public FlexboxLayout.LayoutParams createFromParcel(Parcel parcel) {
        return new FlexboxLayout.LayoutParams(parcel);
    }

    @Override
    public FlexboxLayout.LayoutParams[] newArray(int size) {
        return new FlexboxLayout.LayoutParams[size];
    }
}
