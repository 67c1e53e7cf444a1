package unnamed;

import android.view.View;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

/** The delete mark on a picked photo: hands its row to the adapter's item listener. */
public class ImageDeleteListener implements View.OnClickListener {
    public final ReleaseArticleActivity.ReleaseImageAdapter adapter;
    public final int position;

    public ImageDeleteListener(ReleaseArticleActivity.ReleaseImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.onItemClick(v, adapter.getItem(position), position);
    }
}
