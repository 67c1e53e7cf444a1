/*
 * Shows tracking progress for one order item. LogisticsProgressActivity_ViewBinding fills the view
 * fields, and getLayoutId supplies the layout. onCreate sets the title, attaches an empty
 * LogisticsProgressAdapter and requests tracking data for the "orderSkuId" extra. The response
 * passes through DefaultTransformer to a LogisticsCallback that holds this activity and can reach
 * the adapter through getProgressAdapter. initListener shows the loading dialog or creates it, and
 * initData closes it.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.adapter.LogisticsProgressAdapter;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.DialogUtil;
import unnamed.LogisticsCallback;

public class LogisticsProgressActivity extends BaseActivity {

    public TextView title;
    public TextView mName;
    public TextView mOrderNo;
    public TextView mPhone;
    public ImageView mIcon;
    public RecyclerView mRecyclerView;

    public LogisticsProgressAdapter progressAdapter;
    public String orderType;
    public Dialog loadingDialog;

    public static Context getContext(LogisticsProgressActivity activity) {
        return activity.activityContext;
    }

    public static LogisticsProgressAdapter getProgressAdapter(LogisticsProgressActivity activity) {
        return activity.progressAdapter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_progress;
    }

    /**
     * The bound return button calls this method, and it closes the screen.
     */
    public void onClick(View view) {
        finish();
    }


    @Override
    public void initData() {
        super.initData();
        // Passes whatever loadingDialog holds to DialogUtil.closeDialog, which is null if
        // initListener has not run yet.
        DialogUtil.closeDialog(loadingDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title is used right after super.onCreate, so view binding must be complete by then, or
        // this line throws a NullPointerException.
        title.setText(getString(R.string.ding_dan_gen_zong));
        orderType = getIntent().getStringExtra("orderType");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        progressAdapter = new LogisticsProgressAdapter();
        mRecyclerView.setAdapter(progressAdapter);
        requestLogistics();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The first call creates the dialog; later calls reuse it and show it again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtil.createLoadingDialog(this, getString(R.string.jia_zai_zhong___));
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 请求物流信息
     */
    public final void requestLogistics() {
        // The "orderSkuId" extra is passed to OrderTrack as it is. DefaultTransformer receives
        // this activity, and LogisticsCallback handles the result.
        NetWorkManager.getInstance().getApiService().OrderTrack(getIntent().getStringExtra("orderSkuId"))
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new LogisticsCallback(this));
    }
}
