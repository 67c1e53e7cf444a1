package unnamed;

import com.dorvotro.boshengstore.Mine.fragment.MineFragment;

public class MineListener implements Callback{
    public final MineFragment fragment;

    public MineListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stored info is cleared before logout runs.
     */
    @Override
    public void invoke() {
        PreferenceUtils.clearInfo(fragment.getAttachedActivity());
        MineFragment.logout(fragment);

    }
}
