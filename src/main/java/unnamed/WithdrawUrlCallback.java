/*
 * JS bridge handler that opens WithdrawDepositActivity with a url extra. The extra is the string
 * received from the page with "?userid=" and the stored user id appended, so "pay/withdraw" with
 * id 42 becomes "pay/withdraw?userid=42". The callback function is not called, so the page gets no
 * reply.
 */
package unnamed;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import android.content.Intent;

import com.dorvotro.boshengstore.Mine.activity.MyAccountActivity1;
import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositActivity;

public class WithdrawUrlCallback implements BridgeHandler {
    public final MyAccountActivity1 activity;

    public WithdrawUrlCallback(MyAccountActivity1 myAccountActivity1) {
        this.activity = myAccountActivity1;
    }

    @Override
    public void handle(String str, CallBackFunction callback) {
        Logger4.log("91283yer92834yr923r", str);
        Intent intent = new Intent();
        intent.setClass(this.activity, WithdrawDepositActivity.class);
        intent.putExtra("url", str + "?userid=" + PreferenceUtils.getValue(MyAccountActivity1.getContext(this.activity), "userid"));
        this.activity.startActivity(intent);
    }
}
