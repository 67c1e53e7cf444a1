/*
 * Refreshes a CommunityEvaluationAdapter on the handler's thread when a message with what 0x111
 * arrives; other codes cause no refresh.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class RefreshHandler extends Handler {

    public final CommunityEvaluationAdapter adapter;

    public RefreshHandler(CommunityEvaluationAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0x111) {
            // 刷新界面
            adapter.notifyDataSetChanged();
        }
    }
}
