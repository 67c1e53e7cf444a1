/*
 * Opens the community detail screen for the tapped collected article, passing its id as the "id"
 * extra.
 */
package unnamed;

import android.content.Intent;

import com.dorvotro.boshengstore.Mine.adapter.CollectArticleAdapter;
import com.dorvotro.boshengstore.Mine.fragment.CollectArticleFragment;
import com.dorvotro.boshengstore.bean.CollectArticleBean;
import com.dorvotro.boshengstore.community.activity.Community_detail_Activity;

public class CollectArticleClickListener implements CollectArticleAdapter.CollectArticleItemClickListener {
    public final CollectArticleFragment fragment;
    public final CollectArticleBean bean;

    public CollectArticleClickListener(CollectArticleFragment fragment, CollectArticleBean collectArticleBean) {
        this.fragment = fragment;
        bean = collectArticleBean;
    }

    @Override
    public void onItemClick(int position) {

        Intent intent = new Intent();
        intent.setClass(fragment.getAttachedActivity(), Community_detail_Activity.class);
        // position indexes bean.getDatas(), so the bean must hold the same list the adapter shows;
        // an out-of-range position throws.
        intent.putExtra("id", ((CollectArticleBean.DatasBean) bean.getDatas().get(position)).getId());
        // Request code 1 is what this fragment's result callback receives when the detail screen
        // returns.
        fragment.startActivityForResult(intent,1);
    }
}
