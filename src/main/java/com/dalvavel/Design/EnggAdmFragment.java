/*
 * Shows admission steps by loading a bundled HTML page from the app's assets into a WebView inside
 * the inflated layout.
 */
package com.dalvavel.Design;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.dalvavel.R;

public class EnggAdmFragment extends Fragment {

    WebView webView;
    private ProgressDialog progressDialog;


    int stepIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_enggprocess, container, false);

        webView = rootView.findViewById(R.id.engg_web);
        // Read from the app's asset folder, so the page loads with no network connection.
        String urlAddress = "file:///android_asset/AdmissionSteps.htm";
        webView.loadUrl(urlAddress);
        return rootView;
    }
}
