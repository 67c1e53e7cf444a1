/* Stand-in for jsbridge's BridgeWebViewClient (library not served here): when a page finishes it
   puts in the page's side of the bridge (window.WebViewJavascriptBridge) and sends the messages
   queued before. */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;

import java.util.List;

public class BridgeWebViewClient extends android.webkit.WebViewClient {
    static final String JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},n=0,d=null;"
            + "function send(m,f){if(f){var id='cb_'+(n++)+'_'+Date.now();c[id]=f;m.callbackId=id;}"
            + "_jsbridge.fromJs(JSON.stringify([m]));}"
            + "window.WebViewJavascriptBridge={init:function(f){d=f;},registerHandler:function(k,f){h[k]=f;},"
            + "callHandler:function(k,v,f){send({handlerName:k,data:v},f);},send:function(v,f){send({data:v},f);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var f=c[m.responseId];if(f){f(m.responseData);delete c[m.responseId];}return;}"
            + "var r=function(v){if(m.callbackId)send({responseId:m.callbackId,responseData:v});};"
            + "var g=m.handlerName?h[m.handlerName]:d;if(g)g(m.data,r);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    public final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The library loads its bridge script from a bundled asset and takes page messages in
        // shouldOverrideUrlLoading; this stub injects an inline script posting to the _jsbridge
        // interface instead.
        webView.loadUrl(JS);
        List<Message> queued = webView.startupMessages;
        webView.startupMessages = null;
        if (queued != null) {
            for (Message m : queued) {
                webView.dispatchMessage(m);
            }
        }
    }
}
