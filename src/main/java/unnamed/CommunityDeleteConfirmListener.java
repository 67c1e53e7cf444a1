/*
 * Reaches the detail activity through the CommunityDeletePopupClickListener that holds it. The
 * handler closes the popup first and then sends the delete request. On success it sets RESULT_OK
 * for the screen that started the detail page and finishes it; on failure the loader shows the
 * error message as a tip and the page stays open.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

/**
 * Confirms the delete popup: deletes the article on the server, then closes the detail page.
 */
public class CommunityDeleteConfirmListener implements View.OnClickListener {
    public final CommunityDeletePopupClickListener host;

    public CommunityDeleteConfirmListener(CommunityDeletePopupClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The activity is declared final so that the anonymous callback below can use it.
        final Community_detail_Activity activity = host.activity;
        Community_detail_Activity.getEvalutionPopup(activity).dismiss();
        // The id comes from the list bean when there is one, and otherwise from getDataId.
        ApiClient.getInstance().deleteCommunity(Community_detail_Activity.getListBean(activity) == null ? Community_detail_Activity.getDataId(activity) : Community_detail_Activity.getListBean(activity).getId(), new TypeCapture<String>() {
            @Override
            public void onSuccess(String o) {
                activity.setResult(android.app.Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(Exception e) {
                // The exception's own message is what the user sees.
                Community_detail_Activity.getLoader(activity).showTips(Community_detail_Activity.getContext(activity), e.getMessage());
            }
        });
    }
}
