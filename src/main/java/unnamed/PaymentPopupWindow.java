// The order page's payment popup: the amount to pay and a pay button that opens the payment screen for the new orders.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.shopCar.activity.PayActivity;

import java.util.ArrayList;

public class PaymentPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    public final TextView amountText;
    public final Button payButton;
    public PopupListener popupListener;

    /** Told when the popup closes. */
    public interface PopupListener {
        void onPopupDismiss();
    }

    public PaymentPopupWindow(final Context context, final ArrayList<String> orderIds, final long amount) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        amountText = new TextView(context);
        // amount is taken as hundredths of the unit shown: it is divided by 100.0 and formatted to
        // two decimals after the currency sign string, so 12345 shows as 123.45.
        amountText.setText(context.getString(R.string.huo_bi_fu_hao) + String.format("%.2f", amount / 100.0));
        payButton = new Button(context);
        payButton.setText(context.getString(R.string.que_ding));
        layout.addView(amountText);
        layout.addView(payButton);
        setContentView(layout);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // Focusable so the popup receives key events, which lets Back close it.
        setFocusable(true);
        // The popup is its own dismiss listener, so the popup listener hears of every close: the
        // pay button's dismiss and any other.
        setOnDismissListener(this);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PayActivity.class);
                // Ids are joined with commas, so ["11", "12"] becomes "11,12".
                intent.putExtra("orderID", TextUtils.join(",", orderIds));
                // The price extra is the raw amount in hundredths, so 12345 is sent as "12345",
                // not the formatted text.
                intent.putExtra("price", String.valueOf(amount));
                context.startActivity(intent);
                // Dismissing after starting the pay screen fires onDismiss, which passes the close
                // on to the popup listener.
                dismiss();
            }
        });
    }

    public void setPopupListener(PopupListener listener) {
        this.popupListener = listener;
    }

    @Override
    public void onDismiss() {
        // The listener is optional and stays null until setPopupListener is called.
        if (popupListener != null) {
            popupListener.onPopupDismiss();
        }
    }
}
