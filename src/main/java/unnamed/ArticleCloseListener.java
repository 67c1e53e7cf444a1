/*
 * Closes the article screen on click and reports RESULT_OK to the screen that started it;
 * setResult comes before finish so the result is delivered.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.dorvotro.boshengstore.Mine.activity.MyArticleActivity;

public class ArticleCloseListener implements View.OnClickListener {
    public final MyArticleActivity activity;

    public ArticleCloseListener(MyArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
