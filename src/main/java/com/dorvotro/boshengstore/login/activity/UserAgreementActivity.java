/*
 * Shows the user agreement as a web page in a WebView with JavaScript on. The loading dialog is
 * created before the page load starts, and WebViewClientImpl, given this activity, reaches that
 * dialog and the title view through the static accessors.
 */
package com.dorvotro.boshengstore.login.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseActivity;

import unnamed.AgreementReturnListener;
import unnamed.DialogUtil;
import unnamed.WebViewClientImpl;
import unnamed.WebViewUtils;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity {
  public WebView webView;
  public ImageButton returnButton;
  public TextView titleText;
  public Dialog loadingDialog;

  // Accessors used by the web view client and listener classes.
  public static Dialog loadingDialogOf(UserAgreementActivity activity) {
    return activity.loadingDialog;
  }

  public static TextView titleTextOf(UserAgreementActivity activity) {
    return activity.titleText;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_agreement);
    webView = (WebView) findViewById(R.id.webView);
    returnButton = (ImageButton) findViewById(R.id.title_bar).findViewById(R.id.return_btn);
    titleText = (TextView) findViewById(R.id.title_bar).findViewById(R.id.title);
    returnButton.setOnClickListener(new AgreementReturnListener(this));
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    // Created before the client is set and the page starts loading, so it already exists when any
    // page callback asks for it.
    loadingDialog = DialogUtil.createLoadingDialog(activityContext, getString(R.string.jia_zai_zhong___));
    webView.setWebViewClient(new WebViewClientImpl(this));
    // The address is fixed; nothing from the intent changes which page loads.
    webView.loadUrl("https://admin.shop.example/pages/docs/privacy-policy");
  }

  @Override
  public void onDestroy() {
    // Runs before super.onDestroy, while the activity and its web view are still in place.
    WebViewUtils.destroy(webView);
    super.onDestroy();
  }
}
