package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** The delete mark on a chosen good: hands its row to the adapter's item listener. */
public class GoodsDeleteClickListener implements View.OnClickListener {
    public final ReleaseArticleActivity.GoodsListAdapter adapter;
    public final int position;

    public GoodsDeleteClickListener(ReleaseArticleActivity.GoodsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.onItemClick(v, adapter.getItem(position), position);
    }
}
