package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.boshengstore.Mine.activity.AttentionStoreDetailsActivity;

/**
 * Sizes the tab cursor once the tab row is laid out: cursorWidth is the row's width and the cursor
 * spans one of its two tabs.
 */
public class CursorPostRunnable implements Runnable {
    public final AttentionStoreDetailsActivity activity;

    public CursorPostRunnable(AttentionStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.cursorWidth = ((View) activity.cursorImage.getParent()).getWidth();
        ViewGroup.LayoutParams params = activity.cursorImage.getLayoutParams();
        params.width = activity.cursorWidth / 2;
        activity.cursorImage.setLayoutParams(params);
    }
}
