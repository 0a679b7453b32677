/*
 * Shows career progression HTML in a WebView and picks a phone or tablet version of the text by
 * the device's screen size class.
 */
package com.lorlator.myoffice.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lorlator.myoffice.R;

public class CareerProgressionFragment extends androidx.fragment.app.Fragment {

    private String careerText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vriddhi_benefits, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final WebView webView = view.findViewById(R.id.web_view);
        // The mask keeps only the size bits. Small and normal screens get the phone text; large,
        // xlarge and undefined fall through to the tablet text.
        int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenLayout) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                careerText = getString(R.string.career_progression_text);
                break;
            default:
                careerText = getString(R.string.career_progression_text_tab);
        }
        // The string resource itself is the HTML page content, not a URL.
        webView.loadData(careerText, "text/html", "utf-8");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
