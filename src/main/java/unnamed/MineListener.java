/*
 * Confirm handler that clears stored user info for the fragment's attached activity through
 * PreferenceUtils, then calls the fragment's performLogout.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.fragment.MineFragment;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class MineListener implements OnConfirmListener{
    public final MineFragment fragment;

    public MineListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        PreferenceUtils.clearInfo(fragment.getAttachedActivity());
        MineFragment.performLogout(fragment);

    }
}
