/*
 * Shows a bundled HTML page from the app's assets www folder in a WebView once the fragment's view
 * exists.
 */
package com.lorlator.myoffice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorlator.myoffice.R;

public class VriddhiEligibilityFragment extends androidx.fragment.app.Fragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vriddhi_eligibility, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The WebView is looked up only after onCreateView has returned the inflated layout. The
        // page then loads from the APK's assets directory, so no network is needed.
        this.webView = view.findViewById(R.id.vriddhi_webView);
        this.webView.loadUrl("file:///android_asset/www/VriddhiEligibility.html");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
