/*
 * Robolectric tests for the activity that hosts a WebView. Each test builds a fresh activity and
 * then checks one thing: that the bundled asset page loads with hardware acceleration, that phones
 * are locked to portrait while tablets are not, or that the WebView client keeps file URLs in the
 * WebView and hands other links to a VIEW intent.
 */
package de.mirivex.eswe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class meineesweTest
{
    private final meineeswe activity = Robolectric.buildActivity(meineeswe.class).setup().get();
    private final WebView webView = activity.findViewById(100);

    @Test
    public void loadsContentSrcWithHardwareAcceleration() throws Exception {
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        // Opening and closing the asset and the XML resource proves they exist, because a missing
        // one throws and fails the test.
        activity.getAssets().open("www/index.html").close();
        activity.getResources().getXml(R.xml.config).close();
        assertEquals(LayoutParams.FLAG_HARDWARE_ACCELERATED,
                activity.getWindow().getAttributes().flags & LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Test
    public void phoneIsPortrait() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // Changing qualifiers leaves the activity that is already built unchanged, so a second one
        // is built to check that an 800dp width alone still gives portrait.
        RuntimeEnvironment.setQualifiers("w800dp-h480dp");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                Robolectric.buildActivity(meineeswe.class).setup().get().getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void tabletIsFree() {
        assertTrue(activity.isTablet());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
    }

    @Test
    public void linksLeaveOnlyFileUrlsInWebView() {
        meineeswe.myWebViewClient client = (meineeswe.myWebViewClient) webView.getWebViewClient();
        // Returning false lets the WebView load the URL itself, and no outside activity may be
        // started.
        assertFalse(client.shouldOverrideUrlLoading(webView, "file:///android_asset/www/index.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A host with no scheme is expected to be opened with an http scheme added in front.
        assertOpensOutside(client, "www.eswe.com", "http://www.eswe.com");
        assertOpensOutside(client, "mailto:info@eswe.de", "mailto:info@eswe.de");
    }

    private void assertOpensOutside(meineeswe.myWebViewClient client, String url, String opened) {
        assertTrue(client.shouldOverrideUrlLoading(webView, url));
        // getNextStartedActivity removes the intent from the queue, so each call sees only the
        // intent its own link started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(opened, intent.getDataString());
    }
}
