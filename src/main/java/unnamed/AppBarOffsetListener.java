/*
 * Turns AppBarLayout offset changes into an expanded and a collapsed flag for the callback.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final AppBarStateListener callback;

    public AppBarOffsetListener(AppBarStateListener callback) {
        this.callback = callback;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        final boolean isExpanded = verticalOffset >= 0;
        // The offset runs from 0 down to minus the scroll range; range 300 with offset -300 gives
        // 0, so collapsed.
        final boolean isCollapsed = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
        callback.onStateChanged(isExpanded, isCollapsed);
    }
}
