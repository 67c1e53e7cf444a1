/*
 * Once the loaded poster file is ready, decodes it into a Bitmap and opens a share dialog. The
 * dialog gets the stored title and URL, the bitmap, and a text made of the saved nickname followed
 * by the invitation string. A PosterShareCallback wrapping this task is passed as the dialog's
 * callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dorvotro.boshengstore.Mine.activity.PopularizeAndRebateActivity;
import com.dorvotro.boshengstore.R;

import java.io.File;
import com.bumptech.glide.request.transition.Transition;

public class PosterUploadTask extends SizedTarget<File> {

    public final String shareUrl;
    public final String shareTitle;
    public final PopularizeAndRebateActivity activity;

    public PosterUploadTask(PopularizeAndRebateActivity a, String t, String u) {
        activity = a;
        shareTitle = t;
        shareUrl = u;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inDither = false;
        // A null preferred config lets the decoder choose the pixel format. decodeFile returns
        // null if the file cannot be decoded, and that null is passed on to the dialog.
        opt.inPreferredConfig = null;
        opt.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath(), opt);
        ShareDialogs.show(
                PopularizeAndRebateActivity.getActivityContext(activity),
                shareTitle,
                3,
                PreferenceUtils.getValue(PopularizeAndRebateActivity.getActivityContext(activity), "nickName") + activity.getString(R.string.yao_qing_nin_jia_ru_tiao_ti_xia_shang_cheng),
                "",
                shareUrl,
                bitmap,
                new PosterShareCallback(this)
        );
    }
}
