/*
 * Fades the product page title bar in as the scroll view moves. On every scroll change it looks up
 * the bar and its views again and compares the scroll offset with the bar's height. At the top the
 * bar is clear and the first icon set shows. Past the bar's height the bar is opaque and the _1
 * icon set shows. In between, the bar background and title fade in linearly while the button
 * backgrounds fade out.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.goodsDetail.activity.NewYearVersion_ProductDetailsActivity;

public class ScrollTitleBarListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NewYearVersion_ProductDetailsActivity activity;

    public ScrollTitleBarListener(NewYearVersion_ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        RelativeLayout titleBar = activity.findViewById(R.id.shopcar_title_bar);
        TextView title = titleBar.findViewById(R.id.title);
        ImageButton base = titleBar.findViewById(R.id.return_back);
        ImageButton more = titleBar.findViewById(R.id.toShopcarActivity);
        int fromTop = activity.scrollView.getScrollY();
        Logger4.logObject("01234982yr9824r", fromTop + "");
        // The bar's height in pixels is the scroll distance over which the fade runs.
        int constTop = titleBar.getHeight();
        if (fromTop <= 0) {
            titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
            base.setImageDrawable(activity.getResources().getDrawable(R.drawable.return_btn_shopdetail));
            more.setImageDrawable(activity.getResources().getDrawable(R.drawable.share));
            title.setAlpha(0f);
            // Button backgrounds move opposite to the bar: fully opaque at the top, fully clear
            // once the bar is solid.
            base.getBackground().setAlpha(255);
            more.getBackground().setAlpha(255);
        } else if (fromTop > 0 && fromTop <= constTop) {
            // With a 120 px bar scrolled 30 px, scale is 0.25. The bar and title alpha is 63
            // (63.75 truncated), and the button backgrounds get 191 (191.25 truncated).
            float scale = (float) fromTop / constTop;
            TextView tv = titleBar.findViewById(R.id.title);
            float alpha = 255 * scale;
            tv.setTextColor(Color.argb((int) alpha, 51, 51, 51));
            base.setImageDrawable(activity.getResources().getDrawable(R.drawable.return_btn_shopdetail));
            more.setImageDrawable(activity.getResources().getDrawable(R.drawable.share));
            titleBar.setBackgroundColor(Color.argb((int) alpha, 247, 247, 247));
            title.setTextColor(Color.argb((int) alpha, 51, 51, 51));
            title.setAlpha(scale);
            Drawable background = base.getBackground();
            float bac = 255 * (1 - scale);
            background.setAlpha((int) bac);
            more.getBackground().setAlpha((int) bac);
        } else {
            // Beyond the bar's height, every value is held at its final state and the icons switch
            // to the _1 drawables.
            title.setAlpha(1f);
            base.getBackground().setAlpha(0);
            more.getBackground().setAlpha(0);
            title.setTextColor(Color.argb(255, 51, 51, 51));
            titleBar.setBackgroundColor(Color.argb(255, 247, 247, 247));
            base.setImageDrawable(activity.getResources().getDrawable(R.drawable.return_btn_shopdetail_1));
            more.setImageDrawable(activity.getResources().getDrawable(R.drawable.share_1));
        }
    }
}
