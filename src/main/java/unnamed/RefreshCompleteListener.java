/*
 * Runs when a refresh animation on a SmartRefreshLayout ends. It stores the current time in the
 * layout's Fa field, moves the layout to RefreshState.Refreshing, then calls the layout's listener
 * and animator callbacks. notifyEnd decides whether onRefresh is invoked on da or fa; the
 * start-animator callbacks run either way.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshCompleteListener extends AnimatorListenerAdapter {

    public final SmartRefreshLayout refreshLayout;

    public final boolean notifyEnd;

    public RefreshCompleteListener(SmartRefreshLayout refreshLayout, boolean notifyEnd) {
        this.refreshLayout = refreshLayout;
        this.notifyEnd = notifyEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        refreshLayout.Fa = System.currentTimeMillis();
        refreshLayout.a(RefreshState.Refreshing);
        if (refreshLayout.da != null) {
            if(notifyEnd) {
                refreshLayout.da.onRefresh(refreshLayout);
            }
        } else if (refreshLayout.fa == null) {
            refreshLayout.b(3000);
        }
        if (refreshLayout.wa != null) {
            // The last argument is sa times ma cast to int; for example ma 100 and sa 2.5 give
            // 250.
            refreshLayout.wa.onStartAnimator(refreshLayout, refreshLayout.ma, (int) (refreshLayout.sa * refreshLayout.ma));
        }
        if (refreshLayout.fa != null && (refreshLayout.wa instanceof RefreshHeader)) {
            if(notifyEnd) {
            	refreshLayout.fa.onRefresh(refreshLayout);
            }
            refreshLayout.fa.onHeaderStartAnimator((RefreshHeader) refreshLayout.wa, refreshLayout.ma, (int) (refreshLayout.sa * refreshLayout.ma));
        }
    }
}
