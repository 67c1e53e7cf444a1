/*
 * Mainland address page built on a JS-bridge web view. createView inflates the layout and keeps it
 * in rootView5. initData reads that view, so it must run after createView. It finds the web view
 * and the progress bar, enables JavaScript, installs AddressWebViewClient, registers the
 * "adressChange" bridge handler and then loads the address page. The helper classes reach the
 * progress bar and the caller's listener through the static accessors.
 */
package com.dorvotro.boshengstore.goodsDetail.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dorvotro.boshengstore.R;
import com.dorvotro.boshengstore.base.BaseFragment;

import unnamed.AddressChangeHandler;
import unnamed.AddressWebViewClient;

public class MainLandAddressChouseFragment extends BaseFragment {
    public View rootView5;
    public BridgeWebView webView;
    public LinearLayout progressBar;

    public final String[] addressSlot1 = new String[]{null};

    public final String[] addressSlot2 = new String[]{null};
    public final String[] addressSlot3 = new String[]{null};
    public final String[] addressSlot4 = new String[]{null};
    public final String[] addressSlot5 = new String[]{null};
    public final String[] addressSlot6 = new String[]{null};

    public final String[] addressSlot7 = {null};
    public final String[] addressSlot8 = {null};

    public AddressListener listener = null;

    public static MainLandAddressChouseFragment newInstance() {

        Bundle args = new Bundle();
        MainLandAddressChouseFragment fragment = new MainLandAddressChouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        webView = (BridgeWebView) rootView5.findViewById(R.id.addressChousePopup);
        progressBar = (LinearLayout) rootView5.findViewById(R.id.progressBar1);
        // webSettings
        WebSettings websettings = webView.getSettings();
        // JavaScript must be on for both the page and the bridge calls that reach the registered
        // handler.
        websettings.setJavaScriptEnabled(true); //   开启javascript支持

        // The client receives the fragment and the web view so it can act on page-load events,
        // such as reaching the progress bar through getProgressBar.
        webView.setWebViewClient(new AddressWebViewClient(this, webView));

        // The name must match the handler name the page calls exactly, including its spelling.
        webView.registerHandler("adressChange", new AddressChangeHandler(this));


        // Loaded last, so the client and the handler are already in place when the page starts
        // running.
        webView.loadUrl("https://admin.shop-portal.example/pages/adress/index");

    }


    @Override
    public View createView(ViewGroup container) {
        rootView5 = View.inflate(this.getAttachedActivity(), R.layout.mainlandaddresschousefragment, null);
        return rootView5;
    }

    public void setListener(AddressListener listener) {
        this.listener = listener;
    }

    /**
     * Nine parameters and no region ids, unlike the Macao page's and the dialog's listeners.
     */
    public interface AddressListener {
        void onAddressSelected(String addressNamePro, String addressNameCity, String addressNameTown, String addressNameStreet, String addressNameNumber, String addressNamePerson, String addressNamePhone, String addressInfoZip, int i);
    }

    public static LinearLayout getProgressBar(MainLandAddressChouseFragment mainLandAddressChouseFragment) {
        return mainLandAddressChouseFragment.progressBar;
    }

    public static AddressListener getListener(MainLandAddressChouseFragment mainLandAddressChouseFragment) {
        return mainLandAddressChouseFragment.listener;
    }
}
