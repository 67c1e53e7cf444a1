/*
 * Hosts a promotion and rebate web page in a BridgeWebView, loaded with the stored "userid" as a
 * query parameter. The page calls three native handlers: "saveImg", "shareAction" and "jumpTo".
 * Those handler classes and the share-dialog listeners reach the activity's dialogs, title,
 * context and helper through the static accessors. When the page asks to share, showSharePopup()
 * opens the share dialog. saveImage() downloads an image with Glide, passes it to PosterUploadTask
 * and then closes that dialog.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.BridgeWebViewClient2;
import unnamed.CancelPopupListener;
import unnamed.ShareActionHandler;
import unnamed.ShareClickListener2;
import unnamed.JumpToHandler;
import unnamed.WechatShareClickListener;
import unnamed.SaveImageHandler;
import unnamed.PosterUploadTask;
import unnamed.WebViewUtils;
import com.bumptech.glide.Glide;
import unnamed.DialogUtil;
import unnamed.ToastHelper;
import unnamed.PasswordValidator;
import unnamed.Logger4;
import unnamed.PreferenceUtils;

public class PopularizeAndRebateActivity extends BaseActivity implements View.OnClickListener {

    public BridgeWebView webView;
    public ImageButton returnButton;
    public TextView titleText;
    public Context activityContext2;
    /**
     * A single instance made in onCreate() and reached by callback classes through
     * getShareHelper().
     */
    public ToastHelper shareHelper;
    public Dialog loadingDialog;
    /**
     * Built anew by each showSharePopup() call, and dismissed by saveImage().
     */
    public Dialog shareDialog;

    //供回调类访问
    public static Dialog getLoadingDialog(PopularizeAndRebateActivity activity) {
        return activity.loadingDialog;
    }

    public static TextView getTitleText(PopularizeAndRebateActivity activity) {
        return activity.titleText;
    }

    public static Context getActivityContext(PopularizeAndRebateActivity activity) {
        return activity.activityContext2;
    }

    public static Dialog getShareDialog(PopularizeAndRebateActivity activity) {
        return activity.shareDialog;
    }

    public static ToastHelper getShareHelper(PopularizeAndRebateActivity activity) {
        return activity.shareHelper;
    }

    public static void openSharePopup(PopularizeAndRebateActivity activity, String shareImgUrl, String currentUrl) {
        activity.showSharePopup(shareImgUrl, currentUrl);
    }

    public static void saveImageFor(PopularizeAndRebateActivity activity, String shareImgUrl, String currentUrl, String path) {
        activity.saveImage(shareImgUrl, currentUrl, path);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popularize_and_rebate);

        activityContext2 = this;
        shareHelper = new ToastHelper();

        webView = findViewById(R.id.webView);
        returnButton = findViewById(R.id.title_bar).findViewById(R.id.return_btn);
        titleText = findViewById(R.id.title_bar).findViewById(R.id.title);
        returnButton.setOnClickListener(this);

        String userid = PreferenceUtils.getValue(activityContext2, "userid");

        WebSettings settings = webView.getSettings();
        // JavaScript is enabled because the page talks to native code through the bridge handlers
        // registered below.
        settings.setJavaScriptEnabled(true);

        loadingDialog = DialogUtil.createLoadingDialog(activityContext2, getString(R.string.jia_zai_zhong___));

        // BridgeWebViewClient2 gets the activity and the view, so it can use the activity's
        // accessors such as the loading dialog and title.
        webView.setWebViewClient(new BridgeWebViewClient2(this, webView));

        String mInitUrl = "https://admin.store.example/pages/rebate/ercode?userid=" + userid;
        Logger4.log("推广返利Url", mInitUrl);

        //保存图片
        webView.registerHandler("saveImg", new SaveImageHandler(this));

        //js分享
        webView.registerHandler("shareAction", new ShareActionHandler(this));

        //jump
        webView.registerHandler("jumpTo", new JumpToHandler(this));

        webView.loadUrl(mInitUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the web view through WebViewUtils before the activity's own teardown.
        WebViewUtils.destroyWebView(webView);
        super.onDestroy();
    }

    //分享回调弹窗
    public final void showSharePopup(String shareImgUrl, String currentUrl) {
        // The 130 dp value is converted to pixels and passed to PasswordValidator.createDialog()
        // along with the layout.
        int width2 = PasswordValidator.dpToPx(activityContext2, 130.0F);
        shareDialog = PasswordValidator.createDialog(activityContext2, R.layout.popup4, width2);

        LinearLayout wechatLay = shareDialog.findViewById(R.id.wechatLin);
        LinearLayout wechatFriendLay = shareDialog.findViewById(R.id.momentsLin);
        TextView cancelBt = shareDialog.findViewById(R.id.cancel);

        // Both share targets get the image URL and page URL that the page passed in.
        wechatLay.setOnClickListener(new WechatShareClickListener(this, shareImgUrl, currentUrl));

        wechatFriendLay.setOnClickListener(new ShareClickListener2(this, shareImgUrl, currentUrl));

        cancelBt.setOnClickListener(new CancelPopupListener(this));

        // Shows the dialog only if it was created and is not already showing.
        if (shareDialog != null && !shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    //保存图片
    public final void saveImage(String shareImgUrl, String currentUrl, String path) {
        // Downloads the file at path through Glide's cache. PosterUploadTask receives the result
        // along with both URLs.
        Glide.with(getApplicationContext())
                .load(path)
                .downloadOnly(new PosterUploadTask(this, shareImgUrl, currentUrl));

        // Dismisses right after the download is queued, so showSharePopup() must have created
        // shareDialog before this runs.
        shareDialog.dismiss();
    }
}
