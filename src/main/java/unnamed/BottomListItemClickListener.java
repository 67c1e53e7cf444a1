/*
 * Handles a tap on a bottom list popup item: reports the position with its String item, may record
 * the position and redraw, then schedules ItemClickDelayedTask.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.xpopup.impl.BottomListPopupView;

/**
 * 底部弹窗选项点击监听
 */
public class BottomListItemClickListener extends MultiItemTypeAdapter.c {
    public final BottomListPopupView view;
    public final EasyAdapter adapter;

    public BottomListItemClickListener(BottomListPopupView view, EasyAdapter adapter) {
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public void a(View view, RecyclerView.ViewHolder viewHolder, int position) {
        if (BottomListPopupView.a(this.view) != null) {
            // The item is cast to String, so a non-String entry throws ClassCastException.
            BottomListPopupView.a(this.view).a(position, (String) adapter.a().get(position));
        }
        if (this.view.x != -1) {
            this.view.x = position;
            adapter.notifyDataSetChanged();
        }
        // The task runs 100 ms later, whether or not either branch above ran.
        this.view.postDelayed(new ItemClickDelayedTask(this), 100);

    }
}
