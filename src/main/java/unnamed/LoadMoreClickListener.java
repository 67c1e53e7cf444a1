/*
 * Makes a click on the load-more footer move it to state 1, but only when its current state is 0,
 * 3 or 5; clicks in any other state are ignored.
 */
package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.headfoot.LoadMoreView;

public class LoadMoreClickListener implements View.OnClickListener {
    public final LoadMoreView loadMoreView;

    public LoadMoreClickListener(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    @Override
    public void onClick(View v) {
        if (LoadMoreView.getState(this.loadMoreView) == 0 || LoadMoreView.getState(this.loadMoreView) == 3 || LoadMoreView.getState(this.loadMoreView) == 5) {
            this.loadMoreView.setState(1);
        }
    }
}
