/*
 * Combines a FreightBean with a second amount string. It shows each amount in the activity's mFare
 * and mTransferFare views, prefixed with a currency string resource and cut to two decimals. It
 * returns their sum, also cut to two decimals, as a string.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.bean.FreightBean;
import com.dorvotro.boshengstore.shopCar.activity.ConfirmOrderActivity;

import java.math.BigDecimal;
import io.reactivex.functions.BiFunction;

public class FreightZipper implements BiFunction<FreightBean, String, String> {
    public final ConfirmOrderActivity activity;

    public FreightZipper(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public String apply(FreightBean freightBean, String str) {
        LogUtil.debug("debug_log__apply: %s", freightBean);
        LogUtil.debug("debug_log__apply: %s", str);
        // Rounding mode 1 is ROUND_DOWN, so a fee of "12.349" shows as 12.34. A non-numeric fee
        // string makes the BigDecimal constructor throw NumberFormatException.
        this.activity.mFare.setText(this.activity.getString(R.string.huo_bi_fu_hao) + new BigDecimal(freightBean.getShippingFee()).setScale(2, 1).toString());
        this.activity.mTransferFare.setText(this.activity.getString(R.string.huo_bi_fu_hao) + new BigDecimal(str).setScale(2, 1).toString());
        // The amounts are added before cutting: 1.005 + 2.005 = 3.010, which gives "3.01".
        return new BigDecimal(freightBean.getShippingFee()).add(new BigDecimal(str)).setScale(2, 1).toString();
    }
}
