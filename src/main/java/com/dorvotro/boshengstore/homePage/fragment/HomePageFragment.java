/*
 * Home tab that hosts a fixed web page in a BridgeWebView. A pull-down refresh reloads the page,
 * and two header buttons open search or switch the main tab. createView inflates the layout,
 * starts a latest-version request and then sets up the WebView. Outside classes reach the WebView,
 * versionPop and shouldFinish through the static accessors. When VersionPop calls dismiss, the
 * fragment finishes the host activity if shouldFinish was set.
 */
package com.dorvotro.boshengstore.homePage.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorvotro.boshengstore.CustomPopup.VersionPop;
import com.dorvotro.boshengstore.NetWork.DefaultTransformer;
import com.dorvotro.boshengstore.NetWork.NetWorkManager;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;
import com.dorvotro.boshengstore.base.MainActivity;
import com.dorvotro.boshengstore.base.search.activity.SearchActivity;

import java.util.Objects;

import unnamed.WebViewUtils;
import unnamed.VersionCheckSubscriber;
import unnamed.HomePageWebViewClient;
import unnamed.HomeActionCallback;
import unnamed.DialogUtil;

/**
 * 首页Fragment
 */
public class HomePageFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, VersionPop.VersionDismissListener {

    //最外层布局
    public View rootView6;

    //WebView控件
    public BridgeWebView webView;
    //下拉刷新控件
    public SmartRefreshLayout refreshLayout;

    /**
     * Held here so other classes can store and read the version popup through the static
     * accessors.
     */
    public VersionPop versionPop;

    //是否直接关闭页面
    public boolean shouldFinish = false;

    /**
     * Nothing to prepare; all setup happens in createView.
     */
    @Override
    public void initData() {
    }

    @Override
    public View createView(ViewGroup container) {
        // Inflated without a parent, so the container is unused and no layout params come from it.
        rootView6 = LayoutInflater.from(getAttachedActivity()).inflate(R.layout.homepage_fragment, null, false);
        // The version request starts before the WebView is configured; its result goes to
        // VersionCheckSubscriber with this fragment.
        loadLastVersion();
        initWebView();

        return rootView6;
    }

    /**
     * 获取最新的版本号
     */
    public final void loadLastVersion() {
        // The request is composed with DefaultTransformer bound to this fragment.
        NetWorkManager.getInstance().getApiService()
                .GetLastAppVersion()
                .compose(DefaultTransformer.getInstance().getDefaultTransformer(this))
                .subscribe(new VersionCheckSubscriber(this));
    }

    //初始化webView的设置
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public final void initWebView() {
        refreshLayout = rootView6.findViewById(R.id.refresh);

        refreshLayout.setOnRefreshListener(this);
        // Only pull-down is used; load-more is turned off.
        refreshLayout.setEnableLoadMore(false);

        rootView6.findViewById(R.id.homepage_fragment_search).setOnClickListener(this);
        rootView6.findViewById(R.id.homepage_fragment_right).setOnClickListener(this);

        //初始化WebView的控件
        webView = rootView6.findViewById(R.id.webView);
        //设置支持js的执行
        webView.getSettings().setJavaScriptEnabled(true);
        //设置网络图片显示
        webView.getSettings().setBlockNetworkImage(false);

        //在所有21及以上的版本设置Http和Https混合协议
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, an HTTPS page may load HTTP resources; older versions keep
            // their default behaviour.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //加载对话框
        Dialog dialog = DialogUtil.createLoadingDialog(getAttachedActivity(),
                getString(R.string.jia_zai_zhong___));
        //设置监听器
        webView.setWebViewClient(new HomePageWebViewClient(this, webView, dialog));
        //和JS进行交互通信
        webView.registerHandler("nativeReport", new HomeActionCallback(this));
        // A fixed URL is loaded; HomePageWebViewClient gets the loading dialog, and "nativeReport"
        // messages go to HomeActionCallback.
        webView.loadUrl("https://shop.example");
    }

    @Override
    public void onClick(View v) {
        // The right button casts the host to MainActivity and selects tab 2, so it requires a
        // MainActivity host.
        switch (v.getId()) {
            //跳转至搜索页面
            case R.id.homepage_fragment_search:
                Intent intent3 = new Intent(attachedActivity, SearchActivity.class);
                startActivity(intent3);
                break;
            //切换主页标签
            case R.id.homepage_fragment_right:
                ((MainActivity) attachedActivity).selectTab(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down by the utility before the base fragment is destroyed.
        WebViewUtils.destroyWebView(webView);
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        if (shouldFinish) {
            // requireNonNull throws if the fragment is no longer attached when the popup is
            // dismissed.
            Objects.requireNonNull(getActivity()).finish();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down reloads the current page, not the starting URL.
        webView.reload();
    }

    /**
     * Static accessors give outside handlers the WebView, the popup and the finish flag.
     */
    public static BridgeWebView getWebView(HomePageFragment fragment) {
        return fragment.webView;
    }

    public static void setShouldFinish(HomePageFragment fragment, boolean shouldFinish) {
        fragment.shouldFinish = shouldFinish;
    }

    public static VersionPop getVersionPop(HomePageFragment fragment) {
        return fragment.versionPop;
    }

    public static void setVersionPop(HomePageFragment fragment, VersionPop versionPop) {
        fragment.versionPop = versionPop;
    }

}
