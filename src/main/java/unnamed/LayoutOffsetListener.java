/*
 * One-shot layout listener that moves the RefreshView up by its own measured height once layout
 * has run, so the view sits fully above its normal position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import com.dorvotro.boshengstore.customView.RefreshAndLoadRecyclerview.headfoot.RefreshView;

public class LayoutOffsetListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RefreshView refreshView;
    public final RecyclerView recyclerView;

    public LayoutOffsetListener ( RefreshView refreshView, RecyclerView recyclerView ) {
        this.refreshView = refreshView;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onGlobalLayout ( ) {
        // The listener is removed first so later layouts do not shift the view again. It must have
        // been registered on this RecyclerView's observer.
        recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener ( this );
        refreshView.setTranslationY( - refreshView.getMeasuredHeight() );
    }
}
