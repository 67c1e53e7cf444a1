/*
 * Maps a gravity to the picker's slide animation resource. Only Gravity.BOTTOM has a slide-in and
 * slide-out pair, and any other gravity returns -1.
 */
package unnamed;

import android.view.Gravity;

/**
 * 动画工具类
 */
public class PickerAnimations {

    public static int getSlideAnimation(int gravity, boolean isInAnim) {
        int res;
        switch (gravity) {
            case Gravity.BOTTOM:
                res = isInAnim ? PickerAnimRes.pickerview_slide_in_bottom : PickerAnimRes.pickerview_slide_out_bottom;
                break;
            default:
                res = -1;
        }
        return res;
    }
}
