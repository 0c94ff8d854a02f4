/*
 * Shows one web page under a titled toolbar. onCreate inflates the layout and binds the toolbar
 * and frame. loadPage then reads the URL and title from extras, has the base class build the web
 * view inside the frame, and loads the URL.
 */
package com.qualazo.custom.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.view.MyWebView;

public class BaseTitleHtmlActivity extends BaseWebActivity {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_webview_frlt)
    FrameLayout my_webview_frlt;

    private String title = "";
    private String url = "";
    /**
     * Separate from the base class's private field; it is filled from getWebView() after setup.
     */
    private MyWebView webView;

    @Override
    public ViewGroup getWebContainer() {
        // The base attaches its web view here; this is null until ButterKnife.bind has run.
        return my_webview_frlt;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_html);
        ButterKnife.bind(this);
        loadPage();
    }

    /**
     * setupWebView must precede getWebView, which returns null until the base creates the view.
     * Without extras, url and title stay as their initial values; a missing key gives null from
     * getString.
     */
    private void loadPage() {
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            this.url = b.getString("bundleData");
            this.title = b.getString("bundleDataAppend");
        }
        initToolbar(toolbar);
        setToolbarTitle(title);
        showBackButton(true);
        setupWebView();
        webView = getWebView();
        webView.loadUrl(url);
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }
}
