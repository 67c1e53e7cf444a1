/*
 * Toggles the like state of a community post when its view is clicked. It shows a loading dialog
 * and takes the post id from the activity's list bean when one exists, or from its data id
 * otherwise. It then asks ApiClient for the opposite of the current liked state, and
 * CommunityLikeCallback2, given this listener, handles the reply.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

public class FavoriteClickListener implements View.OnClickListener {
    public final Community_detail_Activity activity;
    public final int itemId;
    public final int categoryId;

    public FavoriteClickListener(Community_detail_Activity activity, int pos, int itemId) {
        this.activity = activity;
        this.categoryId = pos;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        Logger4.log("喜欢", "喜欢");
        Dialog dialog = DialogUtil.createLoadingDialog(Community_detail_Activity.getActivityContext(this.activity), "\u52a0\u8f09\u4e2d...");
        String todoId;
        if (Community_detail_Activity.getListBean(this.activity) == null) {
            todoId = Community_detail_Activity.getDataId(this.activity);
        } else {
            todoId = Community_detail_Activity.getListBean(this.activity).getId();
        }
        ApiClient.getInstance().fabulousComment(Community_detail_Activity.getActivityContext(this.activity)
                , dialog, null, todoId,
                !Community_detail_Activity.isLiked(this.activity),
                new CommunityLikeCallback2(this));
    }
}
