package unnamed;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.login.activity.ChooseYourLikeActivity;

/**
 * Swaps the blank start page of the labels screen for its real layout and sets up its views.
 */
public class RefreshUiRunnable implements Runnable {
    public final ChooseYourLikeActivity activity;

    public RefreshUiRunnable(ChooseYourLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setContentView(R.layout.activity_choose_your_like);
        ChooseYourLikeActivity.initTitleBar(activity);
        ChooseYourLikeActivity.initViews(activity);
    }
}
