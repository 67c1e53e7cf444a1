/* Stand-in for youth banner's ImageLoaderInterface (library not served here): makes the view for
   one banner page and shows an image in it. */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
