/*
 * Generic callback that reports a clicked view, its item of type T and that item's position.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener<T> {

    public void onItemClick(View view, T t, int position);
}
