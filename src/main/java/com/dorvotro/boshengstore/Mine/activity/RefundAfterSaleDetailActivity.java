/*
 * Shows one after-sale refund record and lets the buyer withdraw it. onCreate binds the views,
 * then requestDetail asks ApiClient for the record keyed by the intent's orderId and skuInfoId
 * extras, handing a RefundDetailCallback this activity. The static setDetail and refreshDetail
 * helpers let callbacks outside the class store the bean and redraw. refreshDetail reads detail
 * without a null check, so it must run only after detail is set. Tapping the cancel button builds
 * a full-screen popup whose three views get listeners holding this activity, and cancelRefund
 * sends the withdrawal with a RefundDetailCallback2.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;
import com.dorvotro.boshengstore.bean.RefundAfterSaleDetailBean;

import unnamed.ApiClient;
import unnamed.CancelConfirmClickListener;
import unnamed.DismissDialogClickListener;
import unnamed.DropdownPopup;
import com.bumptech.glide.Glide;
import unnamed.RefundDetailCallback;
import unnamed.RefundDetailCallback2;
import unnamed.RefundDialogDismissListener;
import unnamed.ScreenUtils;

public class RefundAfterSaleDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Latest record from the server; it stays null until a callback sets it through setDetail, so
     * the views must not be redrawn before then.
     */
    public RefundAfterSaleDetailBean detail;

    public TextView stateText;
    public View pendingReviewLayout;
    public View rejectedLayout;
    public View waitingShipLayout;
    public View refundingLayout;
    public View refundDoneLayout;
    public View cancelApplyLayout;
    public View refuseReasonLayout;
    public View cancelButton;
    public ImageView productIcon;
    public TextView productName;
    public TextView productPrice;
    public TextView orderNumText;
    public TextView createTimeText;
    public TextView refundTypeText;
    public TextView refundAmountText;
    public TextView refundReasonText;
    public TextView refuseReasonText;

    /**
     * Rebuilt on every tap of the cancel button; getCancelPopup exposes the current popup to
     * listeners outside the class.
     */
    public DropdownPopup.Builder cancelPopupBuilder;
    public DropdownPopup cancelPopup;

    /**
     * Static hooks let callbacks outside this class write detail and trigger a redraw; setDetail
     * has to come before refreshDetail.
     */
    public static void setDetail(RefundAfterSaleDetailActivity activity, RefundAfterSaleDetailBean detail) {
        activity.detail = detail;
    }

    public static void refreshDetail(RefundAfterSaleDetailActivity activity) {
        activity.refreshDetail();
    }

    /** After a cancel went through: loads the record again, now withdrawn. */
    public static void requestCancel(RefundAfterSaleDetailActivity activity) {
        activity.requestDetail();
    }

    public static DropdownPopup getCancelPopup(RefundAfterSaleDetailActivity activity) {
        return activity.cancelPopup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_after_sale_detail);
        initViews();
        requestDetail();
    }

    /**
     * Withdraws the request for the same orderId and skuInfoId pair that requestDetail uses; a
     * missing extra arrives as null from getStringExtra.
     */
    public final void cancelRefund() {
        ApiClient.getInstance().cancelRefund(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("skuInfoId"), new RefundDetailCallback2(this));
    }

    public final void requestDetail() {
        ApiClient.getInstance().fetchRefundInfo(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("skuInfoId"), new RefundDetailCallback(this));
    }

    public final void refreshDetail() {
        RefundAfterSaleDetailBean.DataByIDBean dataByID = detail.getDataByID();

        // Every state layout and the cancel button are hidden first. A redraw after a status
        // change, for example from 1 to 8, then shows no layout left over from the old state.
        pendingReviewLayout.setVisibility(View.GONE);
        rejectedLayout.setVisibility(View.GONE);
        waitingShipLayout.setVisibility(View.GONE);
        refundingLayout.setVisibility(View.GONE);
        refundDoneLayout.setVisibility(View.GONE);
        cancelApplyLayout.setVisibility(View.GONE);
        refuseReasonLayout.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        // Show only the layout that belongs to the current refund status
        String stateString = "";
        // A status outside 1–5, 8 and 9 matches no case, so all layouts stay hidden and the state
        // text is set to the empty string.
        switch (dataByID.getRefundStatus()) {
            case 1:
                stateString = activityContext.getString(R.string.deng_dai_mai_jia_shen_he);
                pendingReviewLayout.setVisibility(View.VISIBLE);
                // Status 1 is the only case that shows the cancel button.
                cancelButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                stateString = activityContext.getString(R.string.shen_he_tong_guo_qing_tui_huo);
                rejectedLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                stateString = activityContext.getString(R.string.deng_dai_mai_jia_shou_huo);
                waitingShipLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                stateString = activityContext.getString(R.string.tui_kuan_jin_xing_zhong);
                refundingLayout.setVisibility(View.VISIBLE);

                break;
            case 5:
                stateString = activityContext.getString(R.string.tui_kuan_wan_cheng);
                refundDoneLayout.setVisibility(View.VISIBLE);
                break;
            case 8:
                stateString = activityContext.getString(R.string.yi_che_xiao_shen_qing);
                cancelApplyLayout.setVisibility(View.VISIBLE);
                break;
            case 9:
                refuseReasonLayout.setVisibility(View.VISIBLE);
                stateString = activityContext.getString(R.string.mai_jia_ju_jue_tui_kuan);
                // The reject reason is filled only for status 9; in other states the text keeps
                // whatever it had, hidden with its layout.
                refuseReasonText.setText(dataByID.getSellerRejectReason());
                break;
        }
        stateText.setText(stateString);

        // albumPics is a comma-separated list and only its first entry is loaded; for
        // "a.jpg,b.jpg" Glide receives "a.jpg".
        String[] iconList = dataByID.getProduct().getAlbumPics().split(",");
        Glide.with(this).load(iconList[0]).into(productIcon);
        productName.setText(dataByID.getProduct().getName());
        // The price arrives in hundredths: 1999 divided by 100d gives 19.99, formatted with two
        // decimals.
        productPrice.setText(String.format("%.2f", dataByID.getProduct().getPrice() / 100d));
        orderNumText.setText(dataByID.getOrderNum());
        createTimeText.setText(dataByID.getRefundOnUtc());

        // A refund type other than 0 or 1 leaves the type text unchanged.
        switch (dataByID.getRefundType()) {
            case 0:
                refundTypeText.setText(getString(R.string.jin_tui_kuan));
                break;
            case 1:
                refundTypeText.setText(getString(R.string.tui_huo_tui_kuan));
                break;
        }

        // The amount is joined to the currency sign as received, without the division by 100 that
        // is applied to the product price.
        refundAmountText.setText("¥" + dataByID.getRefundAmount());
        refundReasonText.setText(dataByID.getRefundReason());
    }

    public final void initViews() {
        // The back button and the cancel button both route to onClick, which dispatches on the
        // view id.
        findViewById(R.id.return_btn).setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.fu_wu_dan_xiang_qing));

        stateText = (TextView) findViewById(R.id.activity_refund_after_sale_detail_state);
        pendingReviewLayout = findViewById(R.id.layout_1);
        rejectedLayout = findViewById(R.id.layout_2);
        waitingShipLayout = findViewById(R.id.layout_3);
        refundingLayout = findViewById(R.id.layout_4);
        refundDoneLayout = findViewById(R.id.layout_5);
        cancelApplyLayout = findViewById(R.id.layout_8);
        refuseReasonLayout = findViewById(R.id.layout_9);
        cancelButton = findViewById(R.id.activity_refund_after_sale_detail_cancel);
        cancelButton.setOnClickListener(this);
        productIcon = (ImageView) findViewById(R.id.activity_refund_after_sale_detail_icon);
        productName = (TextView) findViewById(R.id.activity_refund_after_sale_detail_name);
        productPrice = (TextView) findViewById(R.id.activity_refund_after_sale_detail_price);
        orderNumText = (TextView) findViewById(R.id.activity_refund_after_sale_detail_orderNum);
        createTimeText = (TextView) findViewById(R.id.activity_refund_after_sale_detail_createTime);
        refundTypeText = (TextView) findViewById(R.id.activity_refund_after_sale_detail_type);
        refundAmountText = (TextView) findViewById(R.id.activity_refund_after_sale_detail_refundPrice);
        refundReasonText = (TextView) findViewById(R.id.activity_refund_after_sale_detail_reason);
        refuseReasonText = (TextView) findViewById(R.id.activity_refund_after_sale_detail_refuseReason);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_refund_after_sale_detail_cancel:
                // The popup spans the full screen width and the screen height minus the status
                // bar. On a 1080×1920 display with a 72 px status bar, it is 1080×1848.
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                int parentWidth = metrics.widthPixels;
                int parentHeight = metrics.heightPixels;
                cancelPopupBuilder = new DropdownPopup.Builder(activityContext);
                cancelPopupBuilder.setContentView(R.layout.pop_refund_cancel);
                cancelPopupBuilder.setWidth(parentWidth);
                cancelPopupBuilder.setHeight(parentHeight - ScreenUtils.getStatusBarHeight((Activity) activityContext));
                cancelPopupBuilder.setDimAmount(0.5f);
                // Each tap creates a new builder and popup, and cancelPopup then points to the new
                // one.
                cancelPopup = cancelPopupBuilder.build();
                View contentView = cancelPopupBuilder.getContentView();
                // Each of the three listeners is given this activity, which exposes cancelPopup,
                // cancelRefund and requestCancel to code outside the class.
                contentView.findViewById(R.id.pop_determine).setOnClickListener(new CancelConfirmClickListener(this));
                contentView.findViewById(R.id.linearLayout).setOnClickListener(new DismissDialogClickListener(this));
                contentView.findViewById(R.id.pop_cancel).setOnClickListener(new RefundDialogDismissListener(this));
                cancelPopup.showAsDropDown(findViewById(R.id.linearLayout));
                break;
            case R.id.return_btn:
                finish();
                break;
        }
    }
}
