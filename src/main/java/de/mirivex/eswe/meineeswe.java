package de.mirivex.eswe;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

public class meineeswe extends CordovaActivity 
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.init();

        // Prüfen ob es ein Tab - se nicht dann auf Portrait setzten
        if (!isTablet()) {
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Hardware-Beschleunigung für das Fenster aktivieren
        getWindow().setFlags(LayoutParams.FLAG_HARDWARE_ACCELERATED, LayoutParams.FLAG_HARDWARE_ACCELERATED);

    	// The cast requires the system web view engine; any other engine type throws
    	// ClassCastException here.
    	SystemWebViewEngine wves = (SystemWebViewEngine)appView.getEngine();
        ((WebView)wves.getView()).setWebViewClient(new myWebViewClient(wves));

        // Set by <content src> in config.xml
        loadUrl(launchUrl);
    }
    
    // Tablet: Bildschirm in beiden Richtungen mindestens 640dp
    public boolean isTablet() {
        boolean tablet = false;
        float minWidth = 640.0F;
        float minHeight = 640.0F;
        try {
            // Compute screen size
            DisplayMetrics dm = getResources().getDisplayMetrics();
            float density = dm.density;
            // Dividing pixels by density gives dp, for example 1080 px at density 3.0 is 360 dp,
            // so the device counts as a phone.
            float screenWidth  = dm.widthPixels / density;
            float screenHeight = dm.heightPixels / density;
            // The second clause swaps the axes, so the result is the same in either orientation.
            if ((screenWidth >= minWidth && screenHeight >= minHeight)
                    || (screenWidth >= minHeight && screenHeight >= minWidth)) {
                tablet = true;
            }
        } catch (Throwable t) {
            // On any failure tablet stays false, so the device is treated as a phone.
            Log.w("Exept.", "Failed to compute screen size", t);
        }
        return tablet;
	}

    public class myWebViewClient extends SystemWebViewClient 
	{
	
	    public myWebViewClient(SystemWebViewEngine parentEngine) {
	        super(parentEngine);
	    }
	    
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView _view, String url) {
		    
		    Log.d("DEBUG", "should override url loading: " + url);
		    
		    // Check: Ist es eine interne URL - dann soll es INTERN geöffnet werden..
		    if (url.startsWith("file:///")) {
			    // Returning false lets the web view load the local page itself.
			    return false;
		    }
		    
		    // sonst in externem UI öffnen...
		    if (Uri.parse(url).getScheme() == null) {
			    url = "http://" + url;
		    }
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    intent.setData(Uri.parse(url));
		    startActivity(intent);
		    // Returning true stops the web view from also loading the URL.
		    return true;
		}

	}
}
