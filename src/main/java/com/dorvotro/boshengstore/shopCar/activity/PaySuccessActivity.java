/*
 * Payment-success screen: once the layout is set, ButterKnife fills yellowBar and paySuccessIcon,
 * and yellowBar then gets its text and a click listener.
 */
package com.dorvotro.boshengstore.shopCar.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import butterknife.ButterKnife;
import unnamed.PaySuccessClickListener;

public class PaySuccessActivity extends BaseActivity {

    public TextView yellowBar;
    public ImageView paySuccessIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_success);
        // Binding must come after setContentView and before yellowBar is used, since the field
        // stays null until bound; the Unbinder goes into the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        yellowBar.setText(getString(R.string.cha_kan_ding_dan));
        yellowBar.setOnClickListener(new PaySuccessClickListener(PaySuccessActivity.this));
    }
}
