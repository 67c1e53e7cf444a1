/*
 * Places the activity's cursor view. It stores the screen width in pixels through setCursorWidth,
 * then sets the cursor's start margin so the cursor sits centred in the first half of that width.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.dorvotro.boshengstore.Mine.activity.MyArticleActivity;

public class ArticleLayoutRunnable implements Runnable {
   public final MyArticleActivity activity;

   public ArticleLayoutRunnable(MyArticleActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      Logger4.log("控件长度", String.valueOf(MyArticleActivity.getCursor(this.activity).getWidth()));
      MyArticleActivity.setCursorWidth(this.activity, displayMetrics.widthPixels);
      MyArticleActivity host = this.activity;
      // Example: a 1080-pixel screen and a 200-pixel cursor give (540 - 200) / 2 = 170 as the
      // start margin.
      MyArticleActivity.setInitialOffset(host, (MyArticleActivity.getCursorWidth(host) / 2 - MyArticleActivity.getCursor(this.activity).getWidth()) / 2);
      LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)MyArticleActivity.getCursor(this.activity).getLayoutParams();
      linearParams.setMarginStart(MyArticleActivity.getInitialOffset(this.activity));
      MyArticleActivity.getCursor(this.activity).setLayoutParams(linearParams);
   }
}
