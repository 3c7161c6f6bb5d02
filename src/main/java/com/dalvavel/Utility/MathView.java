/*
 * WebView that renders a formula with MathJax from the app's assets. The constructor turns on
 * JavaScript, turns off caching and zoom, and reads the engine and text attributes from XML.
 * setText fills the "katex" template with the formula and loads a page whose head configures
 * MathJax for TeX input. The view does not handle touches itself.
 */
package com.dalvavel.Utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dalvavel.AppController;
import com.dalvavel.R;
import com.x5.template.Chunk;
import com.x5.template.Theme;
import com.x5.template.providers.AndroidTemplates;

public class MathView extends WebView {

    /**
     * Integer codes matching the engine XML attribute; 0 is the default read in the constructor.
     */
    public static class Engine {
        public static final int KATEX = 0;
        public static final int MATHJAX = 1;
    }

    private int mEngine;
    private String mText;


    /**
     * Meant for inflation from XML, since the attributes come from R.styleable.MathView.
     */
    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);

        WebSettings webSettings = getSettings();
        // MathJax runs as JavaScript, so the formula would not render without this.
        webSettings.setJavaScriptEnabled(true);
        clearCache(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(false);
        setHorizontalScrollBarEnabled(false);
        //изначальный цвет бэкграунда
        setBackgroundColor(0);
        //достаем аттрибуты
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MathView, 0, 0);
        try {
            //движек
            setEngine(a.getInteger(R.styleable.MathView_engine, 0));
            //текст
            setText(a.getString(R.styleable.MathView_text));
        } finally {
            a.recycle();
        }
    }

    /**
     * A new loader and Theme are built on every call; "katex" names the template that the formula
     * is inserted into.
     */
    private Chunk getChunk() {
        AndroidTemplates loader = new AndroidTemplates(getContext());
        Theme theme = new Theme(loader);
        return theme.makeChunk("katex");

    }

    public String getText() {
        return mText;
    }

    public void setEngine(int aEngine) {
    }


    /**
     * Each call stores the text and reloads the whole page, including the MathJax script.
     */
    public void setText(String aText) {
        mText = aText;

        // Create a holder Chunk
        Chunk mainChunk = getChunk();
        mainChunk.set("formula", mText);
        mainChunk.set("config", mConfig);

        String mime = "text/html";
        String encoding = "utf-8";


        // In the inline delimiter list, the Java literal "\\\\(" becomes \\( in the page source,
        // which the script reads as \(, so both $...$ and \(...\) mark inline math.
        loadDataWithBaseURL(
                "http://bar",
                "<html>\n" +
                        "<head>\n" +
                        "<script type=\"text/x-mathjax-config\">" +
                        "  MathJax.Hub.Config({" +
                                   "extensions: [\"tex2jax.js\"],"+
                                   "messageStyle:\"none\"," +
                                    "jax: [\"input/TeX\",\"output/HTML-CSS\"],"+
                                    "tex2jax: {"+
                                        "inlineMath: [['$','$'],['\\\\(','\\\\)']]"+
                                    "}" +
                                "});" +
                "</script>" +
                "<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\">" +
                "</script>" +
                "   <style>\n   pre {white-space: pre-wrap;}" +
                "   p { margin:0; width:100% }" +
                "   </style>\n" +
                        "</head>\n" +
                        "<body>\n" +
                        mainChunk.toString() +
                        "</body>\n" +
                        "</html>",
                mime,
                encoding,
                "about:blank"
        );
    }

    /**
     * Any active network counts as online, whether or not it is currently connected.
     */
    public boolean isOnline() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    private String mConfig;

    public void config(String input) {
    }

    /**
     * Returning false leaves every touch unconsumed, so the event goes to the parent views instead
     * of scrolling the page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
