/*
 * On click, sets the activity's text view to "aaa" and requests an access token for the user
 * through ApiClient, with a TokenRequestCallback that wraps this listener.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.base.activity.TestActivity;

public class TestActivityClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public TestActivityClickListener(TestActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        TestActivity.getTextView(activity).setText("aaa");
        ApiClient.getInstance().fetchAccessTokenForUser(activity, new TokenRequestCallback(TestActivityClickListener.this));
    }
}
