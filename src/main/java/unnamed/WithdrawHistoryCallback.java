/*
 * JavaScript bridge handler that opens WithdrawDepositHistoryActivity with the URL sent from the
 * page, appending the stored user id as a userid query parameter.
 */
package unnamed;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import android.content.Intent;

import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositActivity;
import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositHistoryActivity;

public class WithdrawHistoryCallback implements BridgeHandler {

    public final WithdrawDepositActivity activity;

    public WithdrawHistoryCallback ( WithdrawDepositActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void handle ( String url, CallBackFunction callback ) {
        Logger4.log("提现记录返回url",url);
        Logger4.log("91283yer92834yr923r",url);
        Intent intent = new Intent();
        intent.setClass(activity, WithdrawDepositHistoryActivity.class);
        // E.g. a url of /list with user id 42 becomes /list?userid=42.
        intent.putExtra("url",url+"?userid="+ PreferenceUtils.getValue(WithdrawDepositActivity.getContext(activity),"userid"));
        // Request code 1 identifies this launch when its result returns to the activity.
        activity.startActivityForResult(intent, 1);
    }
}
