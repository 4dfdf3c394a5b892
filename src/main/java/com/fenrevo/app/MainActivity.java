/*
 * Hosts the Capacitor web app and adjusts its WebView once the bridge exists, so media can start
 * without a gesture and page text ignores the system font scale.
 */
package com.fenrevo.app;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first because the WebView settings below are read through the bridge that this
        // parent call sets up.
        super.onCreate(savedInstanceState);
        // Allow audio autoplay without requiring a tap gesture
        WebSettings settings = getBridge().getWebView().getSettings();
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Prevent Android system font scaling from resizing the UI
        settings.setTextZoom(100);
    }
}
