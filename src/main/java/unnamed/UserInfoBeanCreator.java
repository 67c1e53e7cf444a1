/*
 * Parcelable.Creator that rebuilds UserInfoBean objects from a Parcel through the bean's Parcel
 * constructor.
 */
package unnamed;

import android.os.Parcel;

import com.tencent.bugly.crashreport.biz.UserInfoBean;

public final class UserInfoBeanCreator implements android.os.Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        return new UserInfoBean(parcel);
    }

    public final Object[] newArray(int i)
    {
        // Returns an array of i null slots, typed as UserInfoBean[] though the signature declares
        // Object[].
        return new UserInfoBean[i];
    }
}
