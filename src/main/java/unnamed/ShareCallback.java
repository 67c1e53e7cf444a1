/*
 * Reports a share outcome for a poster-upload holder. Success, failure and cancel each show their
 * matching string resource through the activity's share helper and then dismiss the share dialog.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.activity.PopularizeAndRebateActivity;
import com.dorvotro.boshengstore.R;

public class ShareCallback implements ShareDialogs.ShareListener {
    public final PosterUploadTask holder;

    public ShareCallback(PosterUploadTask holder) {
        this.holder=holder;
    }

    @Override
    public void onComplete() {
        // The helper, context and dialog are read from the holder's activity at call time, so the
        // activity must still hold them; the message is shown before the dialog closes.
        PopularizeAndRebateActivity.getShareHelper(holder.activity).showResult(PopularizeAndRebateActivity.getActivityContext(holder.activity), holder.activity.getString(R.string.fen_xiang_cheng_gong));
        PopularizeAndRebateActivity.getShareDialog(holder.activity).dismiss();
    }

    @Override
    public void onError() {
        PopularizeAndRebateActivity.getShareHelper(holder.activity).showResult(PopularizeAndRebateActivity.getActivityContext(holder.activity), holder.activity.getString(R.string.fen_xiang_shi_bai));
        PopularizeAndRebateActivity.getShareDialog(holder.activity).dismiss();

    }

    @Override
    public void onCancel() {
        PopularizeAndRebateActivity.getShareHelper(holder.activity).showResult(PopularizeAndRebateActivity.getActivityContext(holder.activity), holder.activity.getString(R.string.qu_xiao_fen_xiang));
        PopularizeAndRebateActivity.getShareDialog(holder.activity).dismiss();

    }
}
