/*
 * On click, writes a debug log entry and then triggers the refresh listener obtained from the held
 * shopping-cart adapter.
 */
package unnamed;

import android.view.View;

public class ClearInvalidTreasureClickListener implements View.OnClickListener {
    public final OldShopCarAdapter host;
    public ClearInvalidTreasureClickListener(OldShopCarAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        DebugLog.log("清空失效宝贝", "清空失效宝贝");
        OldShopCarAdapter.getRefreshListener(host).onRefresh();
    }
}
