package unnamed;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dorvotro.boshengstore.CustomPopup.VersionPop;
import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.bean.VersionBean;
import com.dorvotro.boshengstore.homePage.fragment.HomePageFragment;

import java.util.Objects;
import io.reactivex.disposables.Disposable;

public class VersionCheckSubscriber extends ErrorSubscriber<VersionBean>
{
    public final HomePageFragment fragment;
    public VersionCheckSubscriber(HomePageFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNext(VersionBean value)
    {
        // Versions are compared as dot-separated integers, part by part from the left; a missing
        // part counts as 0. Any parse error lands in the catch, and no popup is shown.
        try {
            String currentVersionName = AppVersionUtil.getVersionName(Objects.requireNonNull(fragment.getActivity()));
            String[] localVersionCode = currentVersionName.split("\\.");
            String[] remountVersionCode = value.getLatestVersion().split("\\.");
            for (int i = 0; i < remountVersionCode.length; i++) {
                LogUtil.debug("debug_log__onNext: %s", Integer.parseInt(remountVersionCode[i]) > part(localVersionCode, i));
                // The first remote part that differs from the local one decides: a smaller one
                // ends the loop, a greater one opens the popup and then the loop stops.
                if (Integer.parseInt(remountVersionCode[i]) < part(localVersionCode, i)) break;
                if (Integer.parseInt(remountVersionCode[i]) > part(localVersionCode, i)) {
                    String[] mustBeCode = value.getMustBeVersion().split("\\.");
                    for (int j =0;j<Math.max(localVersionCode.length, mustBeCode.length);j++){
                        // shouldFinish is set when the mandatory version is ahead of the installed
                        // one: the first part that differs decides, as above.
                        if (part(mustBeCode, j) < part(localVersionCode, j)) break;
                        if (part(mustBeCode, j) > part(localVersionCode, j)){
                            HomePageFragment.setShouldFinish(fragment, true);
                        }
                    }
                    HomePageFragment.setVersionPop(fragment, new VersionPop(fragment.getActivity(),value.getMustBeUpdateContent()));
                    // The fragment receives the popup's callbacks.
                    HomePageFragment.getVersionPop(fragment).setListener(fragment);
                    XPopup.Builder builder = new XPopup.Builder(fragment.getActivity());
                    // Touching outside and the back button are both disabled, so the popup can
                    // only be closed through its own controls.
                    builder.dismissOnTouchOutside(false);
                    builder.dismissOnBackPressed(false);
                    final BasePopupView popup = HomePageFragment.getVersionPop(fragment);
                    builder.asCustom(popup);
                    popup.show();
                    break;
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static int part(String[] parts, int i) {
        return i < parts.length ? Integer.parseInt(parts[i]) : 0;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The fragment holds the disposable, so the request can be released along with the
        // fragment.
        fragment.addDisposable(d);
    }
}
