package com.dalvavel;

import android.app.Application;
import android.util.Log;
import android.webkit.WebView;

import com.dalvavel.Utility.MathView;

/**
 * The application: holds the base URL that the version check hands on to later calls, sends
 * tracking events and shows question text in the MathViews.
 */
public class AppController extends Application {

    private static AppController instance;

    private String baseURL;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    /**
     * Plain stand-in for the analytics service: the event is written to the log.
     */
    public void sendTrackingEvent(String screen, String category, String action) {
        Log.i("Tracking", screen + " | " + category + " | " + action);
    }

    /**
     * The question and option views are MathViews, which render the text through their template.
     */
    public void setText(WebView webView, String text) {
        ((MathView) webView).setText(text);
    }
}
