/*
 * Parcelable creator for Bugly's CrashDetailBean: each parcel is turned into a new bean through
 * the bean's Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;

public final class CrashDetailBeanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CrashDetailBean(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed CrashDetailBean array rather than a plain Object array, so callers may
        // cast it to CrashDetailBean[].
        return new CrashDetailBean[size];
    }
}
