/*
 * Checks that product and training content is loaded into web views from bundled files. The plan
 * tests go to tile 3, Product info, then Saving plans, collect every plan_text WebView in layout
 * order and read the URL each one last loaded from the asset folder. One test rebuilds the
 * activity through the controller, as a rotation does, and expects the first page back. The
 * training test taps the first topic of tile 8's list and finds the WebView inside the dialog
 * fragment, whose page is loaded as data with a base URL rather than by URL.
 */
package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A plan group's pages from assets/www, a training topic's page from res/raw in the HTML dialog. */
@RunWith(RobolectricTestRunner.class)
public class ProductTrainingTest extends CollectHost {

    @Test
    public void savingPlansShowTheirPages() throws Exception {
        home("E1008", "Sales-Officer", "Banca");
        tapTile(activity, 3);
        click(R.id.product_info_btn);
        click(R.id.saving_plan_btn);
        List<String> urls = new ArrayList<>();
        for (View page : all(laidOut(), R.id.plan_text)) {
            // Stripping the asset prefix leaves bare file names, so the expected list holds only
            // names, in display order.
            urls.add(shadowOf((WebView) page).getLastLoadedUrl().replace("file:///android_asset/www/", ""));
        }
        assertEquals(Arrays.asList("Guaranteed-Money-Back-Plan.html", "Jeevan-Ashray.html", "Aayushmaan.html", "Aadarsh.html",
                "Praptee.html", "SUD-Life-Samriddhi.html"), urls);
        // Reads the asset itself to prove that the first URL points at a real file with the
        // expected heading, not just at a name.
        try (InputStream page = activity.getAssets().open("www/" + urls.get(0))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>Guaranteed Money Back Plan</h2>"));
        }
    }

    @Test
    public void planPagesComeBackAfterARotation() throws Exception {
        ActivityController<HomeActivity> rotated = rotatableHome("E1008", "Sales-Officer", "Banca");
        tapTile(activity, 3);
        click(R.id.product_info_btn);
        click(R.id.saving_plan_btn);
        // recreate destroys and rebuilds the activity, so the field must point at the new instance
        // before laidOut reads its window.
        activity = rotated.recreate().get();
        ShadowLooper.idleMainLooper();
        WebView page = (WebView) all(laidOut(), R.id.plan_text).get(0);
        assertEquals("file:///android_asset/www/Guaranteed-Money-Back-Plan.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void trainingTopicOpensItsPageInTheHtmlDialog() throws Exception {
        home("E1008", "Sales-Officer", "Banca");
        tapTile(activity, 8);
        ListView topics = activity.findViewById(R.id.training_list);
        topics.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tagHtmlDialogFragment");
        // The WebView has no id, so all() with NO_ID gathers every view of the dialog without an
        // id, and the first WebView among them is taken.
        WebView page = (WebView) all(dialog.getDialog().getWindow().getDecorView(), View.NO_ID).stream()
                .filter(v -> v instanceof WebView).findFirst().get();
        // The topic's page is passed as data rather than as a URL, so its HTML is checked.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h2>What is Life Insurance?</h2>"));
    }
}
