/*
 * Forwards each message from a MessageSource to the held activity by posting a SetTextRunnable
 * that carries it onto that activity's UI thread.
 */
package unnamed;

import com.dorvotro.boshengstore.login.activity.GenderAndAgeActivity;

public class ActivityMessageCallback implements MessageSource.MessageCallback {
    public final GenderAndAgeActivity activity;

    public ActivityMessageCallback(GenderAndAgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String msg) {
        activity.runOnUiThread(new SetTextRunnable(this, msg));
    }
}
