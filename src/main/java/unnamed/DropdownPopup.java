/*
 * PopupWindow that places its content above or below an anchor view, optionally centred on it,
 * plus a Builder that sets size, content, focus, animation and how far the host activity window is
 * faded. Every anchored placement computes offsets from the content's measured size and ends in
 * showDropDown. showDropDown checks a static isShowing flag shared by all instances, so only one
 * such popup opens until dismiss clears the flag. Builder.build creates the popup, attaches a
 * DropdownDismissListener holding the builder and applies the fade at once; restoreBackground sets
 * the window alpha back to 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DropdownPopup extends PopupWindow {

    /**
     * Static, so the flag covers every instance: while any popup shown through showDropDown is up,
     * show calls on another instance return without showing.
     */
    public static boolean isShowing = false;

    //根据标签显示在上还是下
    public void showAuto( View anchor, int padding) {
        // fitsBelow returns true when the content should go above the anchor, so the true branch
        // shows it above. For example, with 400px free below, 600px of content and 1500px above,
        // it returns true.
        if (fitsBelow(anchor)) {
            showAbove(anchor,padding);
        } else {
            showBelow(anchor,padding);
        }
    }

    public void showAuto( View anchor) {
        showAuto(anchor,0);
    }
    /**
     * poipwindow在anchor下方显示
     *
     * @param anchor view
     */
    public void showBelow( View anchor,int padding) {
        // The offset is measured from the anchor's bottom-left corner, so padding is the gap below
        // the anchor.
        showDropDown(anchor, 0, padding, Gravity.TOP|Gravity.START);
    }
    /**
     * poipwindow在anchor上方或下方居中显示
     *
     * @param anchor view
     */

    public void showCenteredAuto( View anchor) {
            showCenteredAuto(anchor,0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the static flag here is what lets the next showDropDown on any instance go
        // through.
        isShowing = false;
    }

    public void showAbove(View anchor,int padding){
        int ph = getMeasuredHeightOfContent();
        // Moving up by the anchor height plus the content height puts the popup's bottom on the
        // anchor's top. For example, anchor 100, content 300 and padding 10 give a yoff of -390,
        // so a positive padding moves the popup back down over the anchor.
        showDropDown(anchor, 0, -(anchor.getHeight() + ph)+padding, Gravity.TOP|Gravity.START);
    }

    public void showCenteredAuto( View anchor,int padding){
        if (fitsBelow(anchor)) {
            showCenteredAbove(anchor,padding);
        } else {
            showCenteredBelow(anchor,padding);
        }
    }

    /**
     * poipwindow在anchor下方居中显示
     *
     * @param anchor view
     */
    public void showCenteredBelow( View anchor,int padding) {
        int pw = getMeasuredWidthOfContent();
        // Half the width difference centres the popup: anchor 300 and content 200 give an xoff of
        // 50, and content wider than the anchor gives a negative offset. Integer division drops an
        // odd pixel.
        showDropDown(anchor, (anchor.getWidth() - pw) / 2, padding, Gravity.TOP|Gravity.START);
    }
    public void showAtOrigin(View anchor){
        // Goes through showAtLocation rather than showDropDown, so isShowing is not set; the popup
        // sits bottom-centred in the anchor's window with no offset.
        showAtBottom(anchor,0,0);
    }

    public void showCenteredAbove( View anchor,int padding) {
        int pw = getMeasuredWidthOfContent();
        int ph = getMeasuredHeightOfContent();
        showDropDown(anchor, (anchor.getWidth() - pw) / 2, -(anchor.getHeight() + ph)+padding, Gravity.TOP|Gravity.START);
    }

    /**
     * Returns true when the content does not fit under the anchor and should be shown above. y is
     * the anchor's top measured below the status bar, and the space below is the screen height
     * minus y minus the anchor height. If both sides are too small, the larger side wins: choosing
     * above cuts the popup height to y, while choosing below returns false and leaves the height
     * unchanged. Example: screen 1000, y 300, anchor 100 and content 700 give 600 below and 300
     * above, so the result is false.
     */
    public final boolean fitsBelow( View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        y -= ScreenUtils.getStatusBarHeight();
        int ph = getMeasuredHeightOfContent();
        int sh = ScreenUtils.getScreenHeight();
        if (sh - (y + anchor.getHeight()) < ph) {
            if (y < ph) {
                if (y > sh - (y + anchor.getHeight())) {
                    setHeight(y);
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int getMeasuredWidthOfContent(){
        // A positive set width is used as is. WRAP_CONTENT and MATCH_PARENT are negative, so they
        // fall through to measuring the content with unspecified specs (0, 0), which needs a
        // content view to be set.
        if(getWidth() > 0){
            return getWidth();
        }
        View v = getContentView();
        v.measure(0, 0);
        return v.getMeasuredWidth();
    }

    public final int getMeasuredHeightOfContent(){
        // Same rule as for the width: a positive set height wins, including one set earlier by
        // fitsBelow or showDropDown.
        if(getHeight() > 0){
            return getHeight();
        }
        View v = getContentView();
        v.measure(0, 0);
        return v.getMeasuredHeight();
    }

    public void showAtBottom(View anchor, int xoff, int yoff){
       showAtLocation(anchor, Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL, xoff, yoff);
    }

    public final void showDropDown( View anchor, int xoff, int yoff, int gravity) {
        // The flag is set before showing, and any later call made while it is true shows nothing.
        if (isShowing) { return;} else { isShowing = true;}
        if (Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 26) {
            // API 24-26 上，MATCH_PARENT 高度改为锚点下方的剩余高度
            int[] a = new int[2];
            anchor.getLocationOnScreen(a);
            int x = a[0];
            int y = a[1];
            // Only a MATCH_PARENT height is replaced. The replacement stays on the instance, so
            // later shows reuse that pixel height. Example: screen 1920, anchor top 400, anchor
            // height 100 and yoff 0 give 1420.
            if(super.getHeight() == ViewGroup.LayoutParams.MATCH_PARENT ) {
                int height = ScreenUtils.getScreenHeight() - y - anchor.getHeight() - yoff;
                super.setHeight(height);
            }
        }
        PopupWindowCompat.showAsDropDown(this,anchor,xoff,yoff,gravity);
    }

    public static class Builder {
        public Context context;
        public PopupWindow.OnDismissListener onDismissListener;
        /**
         * A value of 1 means no fading; dimBackground and restoreBackground both skip it.
         */
        public float dimAmount=1f;

        public  Builder(Context context){
            this.context=context;

        }
        public static Context contextOf(Builder builder){
            return builder.context;
        }
        public static PopupWindow.OnDismissListener onDismissListenerOf(Builder builder){
            return builder.onDismissListener;
        }
        public static void restoreBackgroundOf(Builder builder, Context context){
            builder.restoreBackground(context);
        }
        public Builder setWidth(int width){
            this.width=width;
            return this;
        }
        public Builder setHeight(int height){
            this.height=height;
            return this;
        }
        public View contentView;
        public boolean focusable=true;
        public int width=ViewGroup.LayoutParams.WRAP_CONTENT;
        public int height=ViewGroup.LayoutParams.WRAP_CONTENT;
        public int animationStyle;
        public Builder setContentView(int layoutId){
            // The view is inflated with a null parent, so the root's layout_ attributes are not
            // applied. This must run before build, because the measuring methods call measure on
            // this view.
            contentView = LayoutInflater.from(context).inflate(
                    layoutId, null);
            return this;
        }
        public Builder setDimAmount(float dimValue){
            dimAmount=dimValue;
            return  this;
        }
        public View getContentView(){
            return contentView;
        }
        public final void dimBackground(Context context, final float bgAlpha) {
            // Values outside the range 0 to 1 are clamped: 1.5 becomes 1 and -0.2 becomes 0.
            if (bgAlpha == 1){
                return;
            }
            float darkenValue=bgAlpha;
            if (darkenValue<0.0f){
                darkenValue=0.0f;
            }
            if (darkenValue>1.0f){
                darkenValue=1.0f;
            }
            setWindowAlpha(context,darkenValue);
        }

        public DropdownPopup popupWindow;
        public DropdownPopup build(){
             // Each build makes a new popup and overwrites this field.
             popupWindow = new DropdownPopup();
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.setContentView(contentView);
            if (focusable){
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                // Older platform versions need a background drawable before outside touches
                // dismiss the popup; a fully transparent one is used here.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
            // 0 means unset and selects the platform dialog animation.
            if (animationStyle==0){
                animationStyle=android.R.style.Animation_Dialog;
            }
          popupWindow.setAnimationStyle(animationStyle);
            popupWindow.setOnDismissListener(new DropdownDismissListener(this));
            // The fade is applied at build time, before any show call.
            dimBackground(context,dimAmount);

        
            return  popupWindow;
        }

        public final void setWindowAlpha( Context mContext, float alpha){
            // Non-Activity contexts are ignored. The value is the alpha of the whole activity
            // window, and FLAG_DIM_BEHIND is added on every call.
            if(mContext instanceof Activity){
                Activity activity = (Activity)mContext;
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = alpha;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(params);
            }
        }
        public final void restoreBackground(Context context) {
            if ( dimAmount == 1){
                return;
            }
            setWindowAlpha(context,1f);
        }
    }
}
