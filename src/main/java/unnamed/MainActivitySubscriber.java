/*
 * Receives a tab index from an Rx stream and makes it the main activity's current tab, then
 * selects that tab in the bottom bar adapter and redraws the bar if the adapter exists. An error
 * resets the tab to 0 the same way, after the base error handling, and each subscription is handed
 * to the activity's disposable store.
 */
package unnamed;

import com.dorvotro.boshengstore.NetWork.ErrorSubscriber;
import com.dorvotro.boshengstore.base.MainActivity;
import io.reactivex.disposables.Disposable;

public class MainActivitySubscriber extends ErrorSubscriber<Integer> {
    public final MainActivity activity;
    public MainActivitySubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Integer integer) {

        MainActivity.setCurrentTab(activity, integer);
        // The tab is stored before this check, so it is kept even while the adapter is still null.
        if (MainActivity.getBottomBarAdapter(activity) == null) {
            return;
        }

        MainActivity.getBottomBarAdapter(activity).setSelectedIndex(
                MainActivity.getCurrentTab(activity));
        MainActivity.getBottomBarAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        MainActivity.setCurrentTab(activity,0);
        if (MainActivity.getBottomBarAdapter(activity) == null) {
            return;
        }
        MainActivity.getBottomBarAdapter(activity).setSelectedIndex(
                MainActivity.getCurrentTab(activity));
        MainActivity.getBottomBarAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.addDisposable(d);
    }
}
