/*
 * Clicking only shows a short toast, using the context fetched from the host adapter; no adapter
 * data is changed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public class DeleteChildClickListener implements View.OnClickListener {

   public final  OldShopCarAdapter host;

    public DeleteChildClickListener(OldShopCarAdapter adapter) {
        host=adapter;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(OldShopCarAdapter.getContext(host), "删除children", Toast.LENGTH_SHORT).show();
    }
}
