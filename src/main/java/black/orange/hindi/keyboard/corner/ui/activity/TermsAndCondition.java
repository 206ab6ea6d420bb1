/*
 * Shows the privacy terms page in a WebView, taking its address from the native call on
 * SplashActivity. The page is set up and loaded only when an active connection is reported.
 * Otherwise a short toast asks the user to check the network, and the view stays empty.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import black.orange.hindi.keyboard.corner.R;

public class TermsAndCondition extends Activity {
    public String url;
    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);
        // Calling this static native method first runs SplashActivity's static initializer, which
        // loads the native library.
        url=SplashActivity.stringOrangeJNIPrivacy();
        // Check if network is available.
        ConnectivityManager conn = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        boolean networkCheck = networkInfo != null && networkInfo.isConnectedOrConnecting()
                && conn.getActiveNetworkInfo().isAvailable()
                && conn.getActiveNetworkInfo().isConnected();
        if (networkCheck) {
            webView = findViewById(R.id.webView);
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(webView);
        } else {
            // If no network is available, notify the user.
            Toast.makeText(getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Loads url into the webView field whatever view is passed in; that field is set only on the
     * connected path of onCreate.
     */
    public void refreshWebView(View view) {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
