/*
 * Bridge handler that opens WebViewActivity with the string the page sent as its url extra.
 */
package unnamed;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositHistoryActivity;
import com.dorvotro.boshengstore.homePage.activity.WebViewActivity;

/**
 * The history page's "jumpTo": the address it sends opens in the web page screen.
 */
public class HistoryJumpHandler implements BridgeHandler {
    public final WithdrawDepositHistoryActivity activity;

    public HistoryJumpHandler(WithdrawDepositHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, CallBackFunction function) {
        // data goes on unchecked, and function is never called, so the page gets no reply.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", data);
        activity.startActivity(intent);
    }
}
