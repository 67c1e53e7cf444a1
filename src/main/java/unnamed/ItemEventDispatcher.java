/*
 * Reports soft keyboard show and hide events for an activity. The constructor takes the window's
 * decor view and adds a KeyboardLayoutListener to its ViewTreeObserver, passing this dispatcher.
 * register builds a dispatcher and sets its listener, so the listener field stays null until
 * register has set it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public class ItemEventDispatcher {
    public View decorView;
    public ItemEventListener listener;
    public int lastVisibleHeight;

    /**
     * 监测弹出软键盘的高度变化接口
     */
    public interface ItemEventListener {
        /**
         * 监测弹出软键盘高度的改变
         */
        void onKeyboardShown(int keyBoardHeight);
        void onKeyboardHidden(int keyBoardHeight);
    }

    /**
     * 构造方法中传入当前界面的根布局
     */
    public ItemEventDispatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        this.decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    public static View getContentView(ItemEventDispatcher dispatcher) {
        return dispatcher.decorView;
    }

    public static ItemEventListener getKeyboardListener(ItemEventDispatcher dispatcher) {
        return dispatcher.listener;
    }

    private void setOnSoftKeyBoardChangeListener(ItemEventListener listener) {
        this.listener = listener;
    }

    /**
     * The new dispatcher is not stored here. It stays reachable through the layout listener that
     * its constructor registered on the decor view.
     */
    public static void register(Activity activity, ItemEventListener listener) {
        new ItemEventDispatcher(activity).setOnSoftKeyBoardChangeListener(listener);
    }
}
