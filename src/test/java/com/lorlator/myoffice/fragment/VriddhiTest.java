package com.lorlator.myoffice.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorlator.myoffice.R;
import com.lorlator.myoffice.activity.VriddhiStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Vriddhi: eligibility and career progression pages (J12), the status and its Sales-Officer gate (J13). */
@RunWith(RobolectricTestRunner.class)
public class VriddhiTest extends HierarchyHost {

    @Test
    public void eligibilityAndCareerProgressionPagesShowTheirContent() throws Exception {
        signIn("E1008", "Sales-Officer", "Banca", "AM");
        open(new VriddhiFragment());
        click(R.id.eligibility_btn);
        ViewPager pager = activity.findViewById(R.id.page_container);
        assertEquals("Eligibility Criteria", pager.getAdapter().getPageTitle(0));
        assertEquals("Career Progression", pager.getAdapter().getPageTitle(1));
        WebView eligibility = activity.findViewById(R.id.vriddhi_webView);
        assertEquals("file:///android_asset/www/VriddhiEligibility.html", shadowOf(eligibility).getLastLoadedUrl());
        assertTrue(new String(activity.getAssets().open("www/VriddhiEligibility.html").readAllBytes()).contains("Eligibility Criteria"));
        WebView career = activity.findViewById(R.id.web_view);
        assertTrue(shadowOf(career).getLastLoadData().data.contains("Sales Officer"));
    }

    @Test
    public void salesOfficerSeesEachParameterAndTheSummary() throws Exception {
        signIn("E1008", "Sales-Officer", "Banca", "AM");
        VriddhiStatusActivity status = Robolectric.buildActivity(VriddhiStatusActivity.class).setup().get();
        await(() -> status.findViewById(R.id.progress_view).getVisibility() == View.GONE);
        assertEquals("[New Business Premium (lakh)|40|46|115|0, Number of Policies|60|52|86.67|8, "
                + "Credit Life Premium (lakh)|15|12|80|3]", rows(status.getWindow().getDecorView(), R.id.vriddhi_list).toString());
        assertEquals("Not yet eligible for Vriddhi", ((TextView) status.findViewById(R.id.status_message)).getText().toString());
        assertEquals("Batch 2 (Oct-Mar) 58 Shortfall for Vriddhi: 3", String.join(" ", texts(status.findViewById(R.id.new_data)).get(0),
                texts(status.findViewById(R.id.uniqueLifeCount)).get(0), texts(status.findViewById(R.id.new_data)).get(1)));
    }

    @Test
    public void othersThanSalesOfficersSeeTheNoticeAndNoCallIsMade() throws Exception {
        signIn("E1007", "Location-Head", "Banca", "LH");
        VriddhiStatusActivity status = Robolectric.buildActivity(VriddhiStatusActivity.class).setup().get();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals("\u201c " + status.getString(R.string.oth_so) + "\u201d ",
                ((TextView) status.findViewById(R.id.sorry_textView)).getText().toString());
        assertEquals(View.GONE, status.findViewById(R.id.progress_view).getVisibility());
        assertNull(((ListView) status.findViewById(R.id.vriddhi_list)).getAdapter());
    }
}
