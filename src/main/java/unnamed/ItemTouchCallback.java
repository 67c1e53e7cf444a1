/*
 * Interface through which RecyclerView item selection, drawing, clearing and swiping reach an
 * implementer; only onChildDraw also gets a Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public interface ItemTouchCallback {
   void onItemSelected(RecyclerView.ViewHolder viewholder, int i);

   void onChildDraw(Canvas canvas, RecyclerView.ViewHolder viewholder, float f, float f1, boolean flag);

   void onItemClear(RecyclerView.ViewHolder viewholder, int i);

   void onItemSwiped(RecyclerView.ViewHolder viewholder, int i);
}
