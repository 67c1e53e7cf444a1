/*
 * Handles the authorization result message for the withdrawal screen. Only messages whose what
 * equals 2 are read: their obj map is wrapped in an AuthResult and logged. A result status of
 * "9000" passes it to handleAuthResult, and any other status shows the shou_quan_shi_bai toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dorvotro.boshengstore.Mine.activity.WithdrawDepositActivity;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.AuthResult;

import java.util.Map;

public class PayResultHandler implements Handler.Callback {
    public final WithdrawDepositActivity activity;

    public PayResultHandler(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 2) {
            AuthResult authResult = new AuthResult((Map) message.obj, true);
            String resultStatus = authResult.getResultStatus();
            Logger.logValue("支付宝返回数据", "" + authResult);
            if (TextUtils.equals(resultStatus, "9000")) {
                WithdrawDepositActivity.handleAuthResult(this.activity, authResult);
                return true;
            }
            WithdrawDepositActivity.getToastUtil(this.activity).showToast(WithdrawDepositActivity.getContext(this.activity), this.activity.getString(R.string.shou_quan_shi_bai));
            return true;
        }
        // Every message, including those with other what values, is reported as handled.
        return true;
    }
}
