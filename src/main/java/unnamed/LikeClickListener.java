/*
 * Sends a like or an unlike for one community item and, on a 200 answer, flips the item's like
 * flag, moves its count by one and rebinds the list.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvotro.boshengstore.bean.CommunityListBean;
import com.dorvotro.boshengstore.community.adapter.CommunityListAdapter;

import java.io.IOException;

import org.json.JSONObject;
import okhttp3.Response;

/**
 * Likes or unlikes a list item; on code 200 the item's flag and count change and the row rebinds.
 */
public class LikeClickListener implements View.OnClickListener, ResponseCallback {
    public final CommunityListAdapter adapter;
    public final CommunityListBean.DatasBean item;
    public final BaseViewHolder helper;

    public LikeClickListener(CommunityListAdapter adapter, CommunityListBean.DatasBean item, BaseViewHolder helper) {
        this.adapter = adapter;
        this.item = item;
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        // The request asks for the opposite of the current flag, and the item is only changed once
        // the answer arrives.
        ApiClient.getInstance().fabulousComment(view.getContext(), null, null, item.getId(), !item.isIsLike(), this);
    }

    @Override
    public void onSuccess(Response response, String body) {
        try {
            // A code other than 200, or a body that is not JSON, leaves the item unchanged.
            if (new JSONObject(body).optInt("code") != 200) return;
        } catch (Exception e) {
            return;
        }
        // The flag flips first and the count follows the new flag: liked false with 5 likes
        // becomes liked true with 6.
        item.setIsLike(!item.isIsLike());
        item.setFabulousNum(item.getFabulousNum() + (item.isIsLike() ? 1 : -1));
        // The whole list is rebound, not only this row.
        adapter.notifyDataSetChanged();
    }

    /**
     * A failed request leaves the item and the list unchanged.
     */
    @Override
    public void onFailure(IOException e) {
    }
}
