/*
 * WebView that configures itself in every constructor, enabling JavaScript, DOM storage and
 * wide-viewport layout, and tells a GoTopListener whether the page is at its top. scrollToTop
 * moves the page with a JavaScript call, and the resulting scroll reaches the listener through
 * onScrollChanged.
 */
package com.qualazo.store.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebView extends WebView {
    private GoTopListener goTopListener;

    public MyWebView(Context context) {
        super(context);
        setupWebSettings();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebSettings();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupWebSettings();
    }

    public void scrollToTop() {
        // This depends on JavaScript being enabled, which setupWebSettings does in every
        // constructor.
        this.loadUrl("javascript:scroll(0,0)");
    }
    private void setupWebSettings() {


        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        setBackgroundColor(Color.WHITE);

        WebSettings websettings = getSettings();
        websettings.setAllowFileAccess(true);
        websettings.setBuiltInZoomControls(false);
        websettings.setSupportZoom(true);
        // With a wide viewport the page lays out at its declared viewport width, and overview mode
        // zooms out so that width fits the screen.
        websettings.setLoadWithOverviewMode(true);
        websettings.setUseWideViewPort(true);
        websettings.setDefaultTextEncodingName("utf-8");
        websettings.setDomStorageEnabled(true);

        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        /** 设置js能够打开窗口 **/
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);
        websettings.setJavaScriptEnabled(true);
        websettings.setSupportMultipleWindows(true);

        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());

    }

    public GoTopListener getGoTopListener() {
        return goTopListener;
    }

    public void setGoTopListener(GoTopListener goTopListener) {
        this.goTopListener = goTopListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (goTopListener != null) {
            // t is the new vertical offset: zero hides the go-top control and any other value
            // shows it. This runs on every scroll step, so the listener receives the same value
            // many times.
            if (t == 0) {
                goTopListener.onTopStatusChanged(View.GONE);
            } else {
                goTopListener.onTopStatusChanged(View.VISIBLE);
            }
        }
    }
}
