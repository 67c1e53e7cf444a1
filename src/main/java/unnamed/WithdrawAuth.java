package unnamed;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositActivity;

/**
 * The page's "authorization": binding an Alipay account starts with fetching the login sign.
 */
public class WithdrawAuth implements BridgeHandler {
    public final WithdrawDepositActivity activity;

    public WithdrawAuth(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String data, CallBackFunction function) {
        activity.fetchUserData();
    }
}
