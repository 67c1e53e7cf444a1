/*
 * Activity that only supplies its layout through getLayoutId and adds nothing to the base
 * onCreate.
 */
package com.dorvotro.boshengstore.shopCar.activity;

import android.os.Bundle;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

public class NewYearVersion_ConfirmOrderActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_year_version__confirm_order;
    }
}
