package unnamed;

import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;
import com.dorvotro.boshengstore.customView.C_ScrollView;

/**
 * Fades the detail screen's header in as the page scrolls (opaque after one header height).
 */
public class ScrollListener implements C_ScrollView.OnScrollListener {
    public final Community_detail_Activity activity;

    public ScrollListener(Community_detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int scrollY) {
        int height = Math.max(1, Community_detail_Activity.getHeadLayout(activity).getHeight());
        Community_detail_Activity.getHeadLayout(activity).getBackground().mutate().setAlpha(Math.min(255, scrollY * 255 / height));
    }
}
