/*
 * Owns one web view for subclasses. setupWebView creates it to fill the subclass's container. Back
 * walks the page history before finishing, and onDestroy detaches and destroys the view.
 */
package com.qualazo.custom.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.view.MyWebView;

/**
 * 可用作普通Web页 子类通过 getWebContainer() 提供WebView的容器
 */

public abstract class BaseWebActivity extends ToolbarBase {
    private MyWebView webView;

    public abstract ViewGroup getWebContainer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void setupWebView() {
        webView = new MyWebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getWebContainer().addView(webView);
    }

    @Override
    public void onBackPressed() {
        // The null check covers Back pressed before setupWebView has run.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is removed from its container before destroy, then nulled so later calls skip
        // this block.
        if (webView != null) {
            getWebContainer().removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    protected MyWebView getWebView() {
        return this.webView;
    }
}
