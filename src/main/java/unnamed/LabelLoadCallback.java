/*
 * Passes the loaded label list to the fragment's handler as a message's obj, and the handler
 * builds the tabs from it.
 */
package unnamed;

import android.os.Message;

import com.dorvotro.boshengstore.bean.CommunityLabelBean;
import com.dorvotro.boshengstore.community.fragment.CommunityFragment;

/**
 * Hands the label list to the fragment's handler, which builds the tabs.
 */
public class LabelLoadCallback extends TypeCapture<CommunityLabelBean> {
    public final CommunityFragment fragment;

    public LabelLoadCallback(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CommunityLabelBean bean) {
        // Only a code of 200 with non-null data gets through; any other answer does nothing.
        if (bean.getCode() == 200 && bean.getDatas() != null) {
            // obj is the only message field set, so what stays 0.
            Message msg = Message.obtain();
            msg.obj = bean.getDatas();
            CommunityFragment.getHandler(fragment).sendMessage(msg);
        }
    }

    /**
     * Errors are dropped, so no tabs are built.
     */
    @Override
    public void onError(Exception e) {
    }
}
