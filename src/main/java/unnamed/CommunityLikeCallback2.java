/*
 * Handles the server reply to a like toggle on a community post's detail screen. Only after the
 * server confirms with code 200 does it flip the activity's liked flag and redraw the like label.
 * The label is the like word plus "·" and a count, where the count comes from the count and like
 * state held in the detail bean, adjusted by the new local state; the first two characters are
 * covered by an icon. A non-200 code, an unparsable body or a network failure leaves the flag
 * unchanged and shows a failure message through the activity's loader.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Response;

/**
 * 根据返回结果 判定是否已经点赞
 */
public class CommunityLikeCallback2 implements ResponseCallback {

    /**
     * Owner of this callback; it supplies the activity and the categoryId and itemId values used
     * as the icon's right and bottom bounds.
     */
    public final FavoriteClickListener state;

    public CommunityLikeCallback2(FavoriteClickListener state) {
        this.state = state;
    }

    @Override
    public void onSuccess(Response call, String string) {
        try {
            JSONObject json = new JSONObject(string);
            // optInt returns 0 when "code" is missing, so a reply without it is treated as a
            // failure.
            if (200 != json.optInt("code")) {
                Community_detail_Activity.getLoader(state.activity)
                        .show(Community_detail_Activity.getPageContext(state.activity),
                                state.activity.getString(R.string.wang_luo_gu_zhang_xi_huan_shi_bai));

                return;
            }
            //否则对的bolean值进行操作
            Community_detail_Activity.setLiked(state.activity, !Community_detail_Activity.isLiked(state.activity));
            if (Community_detail_Activity.isLiked(state.activity)) {
                // The bean's getIsLike and getFabulousNum describe the state at load time;
                // comparing that with the new local state gives the shown count. Example with a
                // loaded count of 10: liked at load and liked now shows 10.
                if (Community_detail_Activity.getDetailsBean(state.activity).getDataByID().getIsLike()) {
                    //现在是已喜欢的 关注数不变
                    CharSequence tv1 = state.activity.getString(R.string.xi_huan) + " " + state.activity.getString(R.string.xi_huan) +
                            "·" + Community_detail_Activity.getDetailsBean(state.activity).getDataByID().getFabulousNum();
                    SpannableString spanString = new SpannableString(tv1);
                    Drawable unLikedDrawable = state.activity.getResources().getDrawable(R.drawable.collect_sign);
                    // setBounds takes left, top, right, bottom, so the icon runs from 10 to
                    // categoryId horizontally and from 10 to itemId vertically.
                    unLikedDrawable.setBounds(10, 10, state.categoryId, state.itemId);
                    ImageSpan imageSpan = new ImageSpan(unLikedDrawable);
                    // The span from 0 to 2 replaces the first two characters of the text with the
                    // icon, so setSpan needs the text to be at least two characters long.
                    spanString.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    Community_detail_Activity.getLikeNumText(state.activity).setText(spanString);
                } else {
                    //现在是未喜欢的 关注数+1
                    CharSequence tv = state.activity.getString(R.string.xi_huan) + " " + state.activity.getString(R.string.xi_huan) +
                            "·" + (Community_detail_Activity.getDetailsBean(state.activity).getDataByID().getFabulousNum() + 1);
                    // Not liked at load but liked now: a loaded count of 10 is shown as 11.
                    SpannableString spanString = new SpannableString(tv);
                    Drawable collectedDrawable = state.activity.getResources().getDrawable(R.drawable.collect_sign);
                    collectedDrawable.setBounds(10, 10, state.categoryId, state.itemId);//必须设置图片大小，否则不显示
                    ImageSpan imageSpan = new ImageSpan(collectedDrawable);
                    spanString.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    Community_detail_Activity.getLikeNumText(state.activity).setText(spanString);
                }
            } else {
                // Liked at load but unliked now: a loaded count of 10 is shown as 9.
                if (Community_detail_Activity.getDetailsBean(state.activity).getDataByID().getIsLike()) {
                    //现在是已喜欢的 关注数-1
                    CharSequence tv3 = state.activity.getString(R.string.xi_huan) + " " + state.activity.getString(R.string.xi_huan) +
                            "·" + (Community_detail_Activity.getDetailsBean(state.activity).getDataByID().getFabulousNum() - 1);
                    SpannableString spanString = new SpannableString(tv3);
                    // Both unliked cases use the uncollect icon and both liked cases use the
                    // collect icon; only the count differs between them.
                    Drawable unLikedDrawable = state.activity.getResources().getDrawable(R.drawable.uncollect_sign);
                    unLikedDrawable.setBounds(10, 10, state.categoryId, state.itemId);//必须设置图片大小，否则不显示
                    ImageSpan imageSpan = new ImageSpan(unLikedDrawable);
                    spanString.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    Community_detail_Activity.getLikeNumText(state.activity).setText(spanString);

                } else {
                    //现在是未喜欢的 关注数-0
                    CharSequence tv2 = state.activity.getString(R.string.xi_huan) + " " + state.activity.getString(R.string.xi_huan) +
                            "·" + Community_detail_Activity.getDetailsBean(state.activity).getDataByID().getFabulousNum();
                    // Neither liked at load nor now: the loaded count is shown unchanged.
                    SpannableString spanString = new SpannableString(tv2);
                    Drawable unCollectedDrawable = state.activity.getResources().getDrawable(R.drawable.uncollect_sign);
                    unCollectedDrawable.setBounds(10, 10, state.categoryId, state.itemId);//必须设置图片大小，否则不显示
                    ImageSpan imageSpan = new ImageSpan(unCollectedDrawable);
                    spanString.setSpan(imageSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    Community_detail_Activity.getLikeNumText(state.activity).setText(spanString);

                }
            }
        } catch (JSONException e) {
            // A parse error is handled like a rejected request: the stack trace is printed, the
            // same failure message is shown, and the liked flag is not touched.
            e.printStackTrace();
            Community_detail_Activity.getLoader(state.activity).show(Community_detail_Activity.getPageContext(state.activity),
                    state.activity.getString(R.string.wang_luo_gu_zhang_xi_huan_shi_bai));
        }
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure also leaves the flag and label as they were, so both still reflect the
        // last confirmed state.
        Community_detail_Activity.getLoader(state.activity)
                .show(Community_detail_Activity.getPageContext(state.activity),
                        state.activity.getString(R.string.wang_luo_gu_zhang_xi_huan_shi_bai));
    }
}
