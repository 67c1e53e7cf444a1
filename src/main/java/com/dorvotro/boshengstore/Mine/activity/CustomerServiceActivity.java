/*
 * Shows the customer service screen: a title bar whose return button goes to CloseClickListener, a
 * fixed title, and a QR code button with a long-press listener.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.CloseClickListener;

public class CustomerServiceActivity extends BaseActivity implements View.OnLongClickListener {
    public ImageButton qrCodeButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        initTitleBar();
        qrCodeButton = findViewById(R.id.QRcode);
        qrCodeButton.setOnLongClickListener(this);
    }
    public final void initTitleBar(){
        findViewById(R.id.title_bar).findViewById(R.id.return_btn)
                .setOnClickListener(new CloseClickListener(this));
        TextView title =  findViewById(R.id.title_bar).findViewById(R.id.title);
        title.setText(getString(R.string.ke_hu_fu_wu));
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false reports the long press as not handled.
        return false;
    }
}
