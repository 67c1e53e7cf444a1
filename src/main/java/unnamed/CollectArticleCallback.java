/*
 * Network callback for the collected-articles list of a CollectArticleFragment: a response is
 * logged and passed to the fragment's doShowResult, and a failure only dismisses the fragment's
 * loading dialog.
 */
package unnamed;

import com.dorvotro.boshengstore.Mine.fragment.CollectArticleFragment;

import java.io.IOException;
import okhttp3.Response;

public class CollectArticleCallback implements ResponseCallback {
    public final CollectArticleFragment fragment;

    public CollectArticleCallback(CollectArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response call, String response) {
        Logger4.log("我收藏的文章的jsonstr", response);

        CollectArticleFragment.doShowResult(fragment, response);
    }

    @Override
    public void onFailure(IOException e) {
        // The IOException is neither logged nor shown; closing the loading dialog is the only
        // reaction to a failure.
        DialogUtil.dismiss(CollectArticleFragment.getLoadingDialog(fragment));
    }
}
