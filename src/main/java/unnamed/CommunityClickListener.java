/*
 * On click, asks ApiClient for an access token for the stored TestActivity. It passes a
 * JdTokenCallback built around this listener, which also holds the text.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.base.activity.TestActivity;

public class CommunityClickListener implements View.OnClickListener {
    public final String text;
    public final TestActivity activity;

    public CommunityClickListener(TestActivity testActivity, String str) {
        this.activity = testActivity;
        this.text = str;
    }

    @Override
    public void onClick(View view) {
        ApiClient.getInstance().fetchAccessToken(this.activity, new JdTokenCallback(this));
    }
}
