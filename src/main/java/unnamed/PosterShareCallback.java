/*
 * Maps the three share outcomes to string resources and shows each one through the activity's
 * share helper, reaching the activity through the upload task it was built with.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.PopularizeAndRebateActivity;
import com.dorvotro.boshengstore.R;

/**
 * Tells the outcome of sharing the poster in a toast.
 */
public class PosterShareCallback implements ShareDialogs.ShareListener {
    public final PosterUploadTask task;

    public PosterShareCallback(PosterUploadTask task) {
        this.task = task;
    }

    @Override
    public void onComplete() {
        show(R.string.fen_xiang_cheng_gong);
    }

    @Override
    public void onError() {
        show(R.string.fen_xiang_shi_bai);
    }

    @Override
    public void onCancel() {
        show(R.string.fen_xiang_qu_xiao);
    }

    /**
     * text is a string resource id, turned into a string with the activity's getString before it
     * is shown.
     */
    public void show(int text) {
        PopularizeAndRebateActivity.getShareHelper(task.activity)
                .show(PopularizeAndRebateActivity.getActivityContext(task.activity), task.activity.getString(text));
    }
}
