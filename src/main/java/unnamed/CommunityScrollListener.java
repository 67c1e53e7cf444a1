/*
 * Keeps a two-column staggered grid of community posts free of layout gaps. It asks the layout
 * manager to recompute span assignments when scrolling settles near the top, and on every small or
 * upward scroll step.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.dorvotro.boshengstore.community.fragment.CommunityListFragment;

public class CommunityScrollListener extends RecyclerView.OnScrollListener {
    public final CommunityListFragment fragment;
    public final StaggeredGridLayoutManager layoutManager;

    public CommunityScrollListener(CommunityListFragment fragment, StaggeredGridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        //获取当前第一个完全可见位置
        int[] lastPositions = new int[2];
        // findFirstCompletelyVisibleItemPositions fills one slot per span and needs an array at
        // least as long as the span count, so this two-slot array fits a two-span grid.
        layoutManager.findFirstCompletelyVisibleItemPositions(lastPositions);
        //滚动至停止状态
        if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastPositions[0] == 1 ||lastPositions[1] == 1)) {
            layoutManager.invalidateSpanAssignments();//重新计算排列
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is negative when scrolling up, so this runs on every upward step and on any downward
        // step of at most 50 pixels.
        if (dy <= 50) {
            int[] lastPositions = new int[2];
            layoutManager.findFirstCompletelyVisibleItemPositions(lastPositions);
            layoutManager.invalidateSpanAssignments();
        }
    }
}
