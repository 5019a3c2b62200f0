/*
 * Screen that shows one lesson page. It loads a bundled HTML file, chosen by the catId and subId
 * intent extras, into a WebView and sets the header from the title extra. It also builds a banner
 * ad and gives its listener the banner container.
 */
package com.jalvovik.english;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import actions.Action;

import adsapi.AdLoadRequest;
import adsapi.BannerSize;
import adsapi.BannerView;

import app.screens.AdListenerWrapper;
import app.screens.DebugWebViewClient;

public class WebViewActivity extends AppCompatActivity {

    public WebView web;
    public int subId;
    public int catId;



    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // The back icon only closes the activity.
        findViewById(R.id.ivBack).setOnClickListener(view -> finish());

        // Status bar styling is wrapped so that any failure here only prints a trace and the
        // screen still loads.
        try {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // A missing extra falls back to 1, so an intent with no extras opens lesson cat1sub1.
        catId = intent.getIntExtra("catId", 1);
        subId = intent.getIntExtra("subId", 1);


        web = findViewById(R.id.web);
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//Set WebView properties
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadWithOverviewMode(true);
        web.setWebViewClient(new DebugWebViewClient());
        String url = "file:///android_asset/lessons/cat"+catId+"sub"+subId+".html";
        web.loadUrl(url);

        LinearLayout llBanner = findViewById(R.id.llBanner);
        // The banner is built on the application context and is not added to any layout here;
        // llBanner goes to the listener together with the banner view.
        BannerView mAdView = new BannerView(getApplicationContext());
        mAdView.setAdSize(BannerSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.InterstitialId));
        AdLoadRequest adRequest = new AdLoadRequest(new Action(15));
        mAdView.load(adRequest);
        mAdView.setAdListener(new AdListenerWrapper(this , llBanner, mAdView, 1));

        ((TextView)findViewById(R.id.tvTitle)).setText(title);

    }

}
