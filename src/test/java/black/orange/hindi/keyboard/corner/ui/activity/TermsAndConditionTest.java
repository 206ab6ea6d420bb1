/*
 * Checks the terms screen's network gate. With an active network its WebView loads the privacy
 * page and no toast appears. With no network it shows a toast and loads nothing. The active
 * network is set before the activity is built.
 */
package black.orange.hindi.keyboard.corner.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;

import black.orange.hindi.keyboard.corner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionTest {

    /**
     * A null NetworkInfo stands for having no active network. It is set before setup so the
     * activity sees it when it starts.
     */
    private WebView open(NetworkInfo network) {
        ConnectivityManager conn = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(conn).setActiveNetworkInfo(network);
        return Robolectric.buildActivity(TermsAndCondition.class).setup().get().findViewById(R.id.webView);
    }

    @Test
    public void loadsPrivacyPageWithNetwork() {
        WebView web = open(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The expected address is whatever SplashActivity.stringOrangeJNIPrivacy returns.
        assertEquals(SplashActivity.stringOrangeJNIPrivacy(), shadowOf(web).getLastLoadedUrl());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void noNetworkToastsAndLoadsNothing() {
        WebView web = open(null);
        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
        // With no network, no URL was ever loaded into the WebView.
        assertNull(shadowOf(web).getLastLoadedUrl());
    }
}
