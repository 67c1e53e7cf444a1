/*
 * Glide target that, once the image is loaded, computes a banner height that keeps the image's
 * aspect ratio at the full window width, and asks the community detail activity to scroll its
 * banner to that height.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;
import com.bumptech.glide.request.transition.Transition;

public class CommunityImageTarget extends SizedTarget<Drawable> {

    public final Community_detail_Activity activity;

    public CommunityImageTarget(Community_detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The float cast avoids integer division. For example, a 600x400 image with a window width
        // of 1080 gives 400/600*1080 = 720.
        int bannerHeight = (int) (((float)resource.getIntrinsicHeight()/resource.getIntrinsicWidth())* Community_detail_Activity.getWindowWidth(activity));
        Community_detail_Activity.callScrollBannerTo(activity, bannerHeight);
    }
}
