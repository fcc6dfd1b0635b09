/*
 * Opens a full-screen WebView on the address passed in the "website" string extra, which is the
 * screen the unblock screen's start button launches.
 */
package com.cytalin.unblockwebsitesproxybrowserfastvpnmaster;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads the "website" extra, and the pages it links to, inside the app.
 */
public class URNCHIN_SFTO_Search_WebView extends Activity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urnchin_sfto_activity_search_webview);
        webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps followed links inside this WebView; without one, a link tap
        // hands the address to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("website"));
    }
}
