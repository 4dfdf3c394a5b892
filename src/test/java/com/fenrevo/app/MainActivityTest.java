/*
 * Launches MainActivity under Robolectric with a shadow WebView preset to 200% text zoom, then
 * checks that its bridge WebView loaded the local app URL, plays media without a user gesture and
 * has text zoom reset to 100.
 */
package com.fenrevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ScaledWebView.class)
public class MainActivityTest {

    /** Text zoom starts at a system font scale of 200%. */
    @Implements(WebView.class)
    public static class ScaledWebView extends ShadowWebView {
        {
            // Runs as each shadowed WebView is built, so a zoom of 100 afterwards can only come
            // from the activity overriding it.
            getSettings().setTextZoom(200);
        }
    }

    @Test
    public void startLoadsTheAppWithAutoplayAndFixedTextZoom() {
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.android.webview";
        webViewPackage.versionName = "120";
        // Registered before the activity is set up, so a WebView package is reported while it
        // starts.
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
        WebView webView = Robolectric.setupActivity(MainActivity.class).getBridge().getWebView();
        assertEquals("https://localhost", shadowOf(webView).getLastLoadedUrl());
        assertFalse(webView.getSettings().getMediaPlaybackRequiresUserGesture());
        assertEquals(100, webView.getSettings().getTextZoom());
    }
}
