/*
 * Collects a refund request for one ordered item (reason, amount, description and optional
 * pictures) and then submits it. onCreate creates the presenter before super.onCreate, binds the
 * views, loads the order by the intent's id extra and prepares a camera output Uri. Picked
 * pictures arrive in onSuccess and accumulate in imageList, which the grid adapter shows. On
 * submit, the reason and amount are checked. Without pictures, insertRefund is called at once;
 * with pictures, they are uploaded first through an UploadFilesCallback. A permission check that
 * must wait parks its request in pendingUpload until onRequestPermissionsResult resumes it.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.boshengstore.Mine.adapter.ReasonPopAdapter;
import com.dorvotro.boshengstore.Mine.adapter.RefundImgAdapter;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityOrFragment;
import unnamed.ApiClient;
import unnamed.DescTextWatcher;
import unnamed.DialogUtil;
import unnamed.DropdownPopup;
import unnamed.EntryList;
import unnamed.FillReasonTextWatcher;
import unnamed.ImageChildClickListener;
import unnamed.ImageConfig;
import unnamed.ImageItem;
import unnamed.IconSelectPopup;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.PermissionRequest2;
import unnamed.PhotoPopupCallback;
import unnamed.PresenterModule;
import unnamed.PriceTextWatcher;
import unnamed.ProxyInvocationHandler;
import unnamed.ReasonPopupCloseListener;
import unnamed.RefundReasonClickListener;
import unnamed.ReleasePresenter;
import unnamed.RefundSubmitCallback;
import unnamed.RequestRefundCallback;
import unnamed.ScreenUtils;
import unnamed.ToastUtils;
import unnamed.UploadFilesCallback;

public class RequestRefundActivity extends BaseActivity implements View.OnClickListener,
        ReleasePresenter.PresenterCallback, PermissionCallback {
    public ImageView productIcon;
    public TextView productName;
    public TextView productPrice;
    public TextView productDescription;
    public TextView typeText;
    public TextView reasonText;
    public TextView reasonSuggestText;
    public EditText refundMoneyEdit;
    public TextView maxMoneyText;
    public TextView postageText;
    public EditText descContentEdit;
    public TextView contentNumText;
    public ImageView addPhotoButton;
    public RecyclerView imageRecyclerView;
    public DropdownPopup reasonPopup;
    public ReasonPopAdapter reasonAdapter;
    public IconSelectPopup photoPopup;

    /**
     * Selected pictures in the order they were picked; the adapter is handed this same list, and
     * submit reads each item's path.
     */
    public ArrayList<ImageItem> imageList;
    public RefundImgAdapter imageAdapter;
    public List<String> reasonList;

    /**
     * reason starts empty, and submit will not proceed until setRefundReason stores a chosen
     * reason. refundMoney and description are copied from the inputs at submit time.
     */
    public int reasonIndex = 0;
    public String reason = "";
    public String refundMoney = "";
    public String description = "";

    public EditText fillReasonEdit;
    public TextView fillReasonNumText;

    public Dialog loadingDialog;

    /**
     * Target for a camera shot. It is created once in onCreate, so each activity instance reuses
     * one file name.
     */
    public Uri photoUri;
    /**
     * Request held while the user answers a permission prompt; it is handed back to
     * PermissionManager in onRequestPermissionsResult.
     */
    public PermissionRequest2 pendingUpload;

    public ReleasePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is created and given the saved state before super.onCreate runs.
        initPresenter().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_refund);
        presenter.onEnableCompress(null);
        initViews();
        requestDetail();
        createPhotoUri();
    }

    public final void requestDetail() {
        // Uses the id extra; the later submit pairs the same id with skuInfoId.
        ApiClient.getInstance().fetchOrderById(getIntent().getStringExtra("id"), new RequestRefundCallback(this));
    }

    public final void initViews() {
        imageList = new ArrayList<>();
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.shen_qing_tui_kuan));
        findViewById(R.id.return_btn).setOnClickListener(this);
        productIcon = (ImageView) findViewById(R.id.activity_request_refund_icon);
        productName = (TextView) findViewById(R.id.activity_request_refund_name);
        productPrice = (TextView) findViewById(R.id.activity_request_refund_price);
        productDescription = (TextView) findViewById(R.id.activity_request_refund_description);
        findViewById(R.id.activity_request_refund_typeLayout).setOnClickListener(this);
        typeText = (TextView) findViewById(R.id.activity_request_refund_type);
        findViewById(R.id.activity_request_refund_reasonLayout).setOnClickListener(this);
        reasonText = (TextView) findViewById(R.id.activity_request_refund_reason);
        reasonSuggestText = (TextView) findViewById(R.id.activity_request_refund_reasonSuggest);
        refundMoneyEdit = (EditText) findViewById(R.id.activity_request_refund_refundMoney);
        maxMoneyText = (TextView) findViewById(R.id.activity_request_refund_maxMoney);
        postageText = (TextView) findViewById(R.id.activity_request_refund_postage);
        descContentEdit = (EditText) findViewById(R.id.activity_request_refund_descContent);
        contentNumText = (TextView) findViewById(R.id.activity_request_refund_contentNum);
        addPhotoButton = (ImageView) findViewById(R.id.activity_request_refund_addPhoto);
        addPhotoButton.setOnClickListener(this);
        findViewById(R.id.activity_request_refund_submit).setOnClickListener(this);
        fillReasonEdit = (EditText) findViewById(R.id.activity_request_refund_fillReason);
        fillReasonNumText = (TextView) findViewById(R.id.activity_request_refund_fillReasonNum);
        imageRecyclerView = (RecyclerView) findViewById(R.id.imageRecyclerView);
        // The picture grid shows five items per row.
        imageRecyclerView.setLayoutManager(new GridLayoutManager(activityContext, 5));
        imageAdapter = new RefundImgAdapter(R.layout.adapter_refund_img);
        imageRecyclerView.setAdapter(imageAdapter);
        // Child taps on a picture and edits of the three inputs go to listener objects that each
        // receive this activity.
        imageAdapter.setOnItemChildClickListener(new ImageChildClickListener(this));
        refundMoneyEdit.addTextChangedListener(new PriceTextWatcher(this));
        descContentEdit.addTextChangedListener(new DescTextWatcher(this));
        fillReasonEdit.addTextChangedListener(new FillReasonTextWatcher(this));
    }

    /**
     * Drops the character at pos, so removeCharAt("12.345", 2) gives "12345". pos must be below
     * the string length, or substring throws StringIndexOutOfBoundsException.
     */
    public static String removeCharAt(String s, int pos) {
        return s.substring(0, pos) + s.substring(pos + 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.activity_request_refund_reasonLayout:
                showReasonPopup();
                break;
            case R.id.activity_request_refund_addPhoto:
                showPhotoPicker();
                break;
            case R.id.activity_request_refund_submit:
                // Inputs are read at tap time; description is not checked and may be empty.
                refundMoney = refundMoneyEdit.getText().toString();
                description = descContentEdit.getText().toString();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.show(getString(R.string.qing_xuan_ze_shen_qing_de_yuan_yin));
                    break;
                }

                if (TextUtils.isEmpty(refundMoney)) {
                    ToastUtils.show(getString(R.string.qing_shu_ru_tui_kuan_jin_e));
                    break;
                }
                // The loading dialog is created before the branch, so it exists on both the
                // direct-submit path and the upload path.
                loadingDialog = DialogUtil.createLoadingDialog(activityContext, getString(R.string.jia_zai_zhong___));

                // Without pictures, no upload is made and the request goes straight to
                // insertRefund with an empty msg.
                if (imageList.isEmpty()) {
                    showMessage("");
                    break;
                }

                // Upload the selected pictures first
                String[] selectPicArr = new String[imageList.size()];
                // Paths are copied in list order, so the upload receives the pictures in the order
                // the user added them.
                for (int i = 0; i < imageList.size(); i++) {
                    selectPicArr[i] = imageList.get(i).getPath();
                }
                ApiClient.getInstance().uploadFiles(new UploadFilesCallback(this), selectPicArr);
                break;
        }
    }

    public final void createPhotoUri() {
        // The file name is the current time in milliseconds, under a boshengStore folder on
        // external storage; the folder is created if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/boshengStore/" + System.currentTimeMillis() + ".png");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(activityContext,
                    "com.dorvotro.boshengstore.fileprovider",
                    file);
        } else {
            photoUri = Uri.fromFile(file);
        }
    }

    public void showPhotoPicker() {
        // The popup is built once and reused; later calls only dim the background and show it
        // again at the bottom.
        if (photoPopup == null) {
            photoPopup = new IconSelectPopup(activityContext);
            photoPopup.setOnSelectListener(new PhotoPopupCallback(this));
        }
        photoPopup.setBackgroundAlpha(0.5f, activityContext);
        photoPopup.showAtLocation((View) findViewById(R.id.layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Options for a 100 by 100 picture with the library's own crop enabled.
     */
    public final ImageConfig createImageOptions() {
        ImageConfig.ImageConfigBuilder config = new ImageConfig.ImageConfigBuilder();
        config.setWidth(100);
        config.setHeight(100);
        config.setOwnCrop(true);
        return config.build();
    }

    public void showReasonPopup() {
        // The six reasons are built once, in this order. The same list is reachable through
        // getReasonList, so any index into it follows this order.
        if (reasonList == null) {
            reasonList = new ArrayList<>();
            reasonList.add(getString(R.string.qi_tian_wu_li_you_tui_huo));
            reasonList.add(getString(R.string.wu_gu));
            reasonList.add(getString(R.string.zhi_liang_wen_ti));
            reasonList.add(getString(R.string.mai_jia_fa_cuo_huo));
            reasonList.add(getString(R.string.shang_pin_yu_miao_shu_bu_fu));
            reasonList.add(getString(R.string.qi_ta));

        }
        if (reasonPopup == null) {
            // Sized to the full screen width and to the screen height minus the status bar; the
            // builder and its listeners are set up only on the first call.
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int parentWidth = metrics.widthPixels;
            int parentHeight = metrics.heightPixels;

            DropdownPopup.Builder builder = new DropdownPopup.Builder(activityContext);
            builder.setContentView(R.layout.pop_refund_reason);
            builder.setWidth(parentWidth);
            builder.setHeight(parentHeight - ScreenUtils.getStatusBarHeight((Activity) activityContext));
            reasonPopup = builder.build();
            View view = builder.getContentView();
            view.findViewById(R.id.close).setOnClickListener(new ReasonPopupCloseListener(this));
            RecyclerView reasonRecycler = (RecyclerView) view.findViewById(R.id.imageRecyclerView);
            reasonRecycler.setLayoutManager(new LinearLayoutManager(activityContext));
            reasonAdapter = new ReasonPopAdapter(R.layout.adapter_reason_pop);
            reasonRecycler.setAdapter(reasonAdapter);
            // The adapter is given the same list object that getReasonList returns.
            reasonAdapter.setNewData(reasonList);
            reasonAdapter.setOnItemClickListener(new RefundReasonClickListener(this));
        }
        reasonPopup.showAtBottom(findViewById(R.id.layout), 0, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved state and activity results reach the presenter before the framework handles them,
        // through the same lazily created instance.
        initPresenter().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        initPresenter().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public PermissionManager.PermissionResult checkPermission(PermissionRequest2 request) {
        // The request's target permissions are checked against this activity, and the result is
        // returned to the caller unchanged.
        PermissionManager.PermissionResult result = PermissionManager.checkPermission(new ActivityOrFragment(this), request.getTarget());
        // Keep the request so it can be resumed once permissions are granted
        if (PermissionManager.PermissionResult.WAIT.equals(result)) {
            pendingUpload = request;
        }
        return result;
    }

    @Override
    public void onSuccess(EntryList result) {
        // Each successful pick is appended to imageList rather than replacing it, and the adapter
        // is reset to the whole list. Cancel and failure leave the list as it was.
        imageList.addAll(result.getItems());
        imageAdapter.setNewData(imageList);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure(EntryList result, String err) {
    }

    /**
     * Sends the refund with the amount, reason and description stored at submit, plus msg; the
     * no-picture path passes an empty msg. refundMoney and reason are read from fields, so submit
     * must have stored them first.
     */
    public void showMessage(String msg) {
        ApiClient.getInstance().insertRefund(getIntent().getStringExtra("id"), getIntent().getStringExtra("skuInfoId"),
                refundMoney, reason, description, msg, new RefundSubmitCallback(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // pendingUpload is still null here if no earlier check returned WAIT.
        PermissionManager.handleResult(this, PermissionManager.parseResult(requestCode, permissions, grantResults), pendingUpload, this);
    }

    public ReleasePresenter initPresenter() {
        // Created on first use and then cached, so onCreate, onSaveInstanceState and
        // onActivityResult all work on one presenter. The proxy is bound to a PresenterModule that
        // is given this activity twice.
        if (presenter == null) {
            presenter = (ReleasePresenter) ProxyInvocationHandler.create(this)
                    .bind(
                            new PresenterModule(this, this)
                    );
        }
        return presenter;
    }

    // Accessors used by RefundReasonClickListener.
    public static EditText getRefundMoneyEdit(RequestRefundActivity a) { return a.refundMoneyEdit; }
    public static ReasonPopAdapter getReasonAdapter(RequestRefundActivity a) { return a.reasonAdapter; }
    public static TextView getReasonText(RequestRefundActivity a) { return a.reasonText; }
    public static List<String> getReasonList(RequestRefundActivity a) { return a.reasonList; }
    public static void setRefundReason(RequestRefundActivity a, String reason) { a.reason = reason; }
    public static EditText getProblemInput(RequestRefundActivity a) { return a.fillReasonEdit; }
    public static TextView getProblemCounter(RequestRefundActivity a) { return a.fillReasonNumText; }
    public static TextView getReasonTip(RequestRefundActivity a) { return a.reasonSuggestText; }
    public static DropdownPopup getReasonDialog(RequestRefundActivity a) { return a.reasonPopup; }
}
