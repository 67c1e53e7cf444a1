/*
 * Item-click listener that deletes an image from the article being written in
 * ReleaseArticleActivity.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.dorvotro.boshengstore.community.activity.ReleaseArticleActivity;

public class ReleaseItemDeleteListener implements OnItemClickListener {
    public final ReleaseArticleActivity activity;

    public ReleaseItemDeleteListener(ReleaseArticleActivity releaseArticleActivity) {
        this.activity = releaseArticleActivity;
    }

    @Override
    public void onItemClick(View view, Object obj, int position) {
        Log.e("sss", "onClick: " + position);
        // The position must be a valid index into the activity's image-path list.
        ReleaseArticleActivity.getImagePaths(this.activity).remove(position);
        // The list is changed before the adapter is notified, so the adapter redraws from the
        // shortened list.
        ReleaseArticleActivity.getImageAdapter(this.activity).notifyDataSetChanged();
    }
}
