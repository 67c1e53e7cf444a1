/*
 * Rating bar listener for a store row. It copies the new rating onto the holder's rating bar and
 * shows it as text in the star-count view, so 3.5 becomes "3.5". fromUser is ignored, so
 * programmatic changes are mirrored too.
 */
package unnamed;

import android.widget.RatingBar;

import com.dorvotro.boshengstore.Mine.adapter.AttentionStoreAdapter;

public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final AttentionStoreAdapter adapter;
    public final AttentionStoreAdapter.ViewHolder holder;

    public RatingChangeListener(AttentionStoreAdapter adapter, AttentionStoreAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        AttentionStoreAdapter.getRatingBar(holder).setRating(rating);
        AttentionStoreAdapter.getStarNumView(holder).setText(String.valueOf(rating));
    }
}
