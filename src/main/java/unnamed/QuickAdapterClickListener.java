/*
 * Click listener that calls the adapter's o() when a(adapter).d() equals 3, or when b(adapter) is
 * true and d() equals 4. Any other value leaves the click unhandled.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class QuickAdapterClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;

    public QuickAdapterClickListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (BaseQuickAdapter.a(adapter).d() == 3) {
            adapter.o();
        }
        if (BaseQuickAdapter.b(adapter) &&
                BaseQuickAdapter.a(adapter).d() == 4) {
            adapter.o();
        }
    }
}
