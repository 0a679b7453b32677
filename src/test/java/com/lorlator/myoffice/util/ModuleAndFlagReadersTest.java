/*
 * Checks two readers of stored state. The Gson deserializer for MobileLoginResult keeps either the
 * sales officer name or the branch name of a top-performer row, depending on the module stored in
 * ModulePreferences. DirectReporteeAdapter picks each row's toggle icon from FlagStore's flag at
 * that row's position. Both read the state at the moment they run, so setModule and setFlag must
 * come before fromJson and getView.
 */
package com.lorlator.myoffice.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import app.mapper.RegionDeserializer;
import app.model.DirectReportee;
import app.model.MobileLoginResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorlator.myoffice.R;
import com.lorlator.myoffice.adapter.DirectReporteeAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModuleAndFlagReadersTest {

    /**
     * The row carries both SO_Name and Branch_Name, so the test can see which of the two the
     * module lets through; several keys hold spaces and are matched exactly.
     */
    private static final String ROW = "{\"TYPE\":\"Zone\",\"Zone\":\"North\",\"SUD_Region\":\"Delhi\","
            + "\"AH_TH_Cluster\":\"C1\",\"sales unit code\":\"S1\",\"Branch_Name\":\"Karol Bagh\","
            + "\"SO_Name\":\"Asha Rao\",\"LH_Name\":\"Vikram\",\"AH_Name\":\"Meera\",\"NOP\":\"4\","
            + "\"YTD Premium\":\"12.5\",\"RefreshDate\":\"14-03-2021\"}";

    @Test
    public void theStoredModuleDecidesWhichNameATopPerformerRowKeeps() {
        Context context = RuntimeEnvironment.getApplication();
        // Only the registered RegionDeserializer applies the module rule; plain Gson binding would
        // not read it.
        Gson gson = new GsonBuilder().registerTypeAdapter(MobileLoginResult.class, new RegionDeserializer()).create();

        ModulePreferences.getInstance().setModule(context, "tp-so");
        MobileLoginResult row = gson.fromJson(ROW, MobileLoginResult.class);
        assertEquals("Asha Rao", row.getSoName());
        assertNull(row.getBranchName());

        // The same JSON is parsed again after the module changes, and the kept and dropped names
        // swap.
        ModulePreferences.getInstance().setModule(context, "CEO-TP-Branch");
        row = gson.fromJson(ROW, MobileLoginResult.class);
        assertEquals("Karol Bagh", row.getBranchName());
        assertNull(row.getSoName());
    }

    @Test
    public void reporteeRowsShowTheToggleIconTheirFlagSelects() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<DirectReportee> reportees = new ArrayList<>();
        reportees.add(new DirectReportee());
        reportees.add(new DirectReportee());
        DirectReporteeAdapter adapter = new DirectReporteeAdapter(activity, reportees);

        // Flags are set per position: position 0 true expects the add icon, position 1 false
        // expects the minus icon.
        FlagStore.setFlag(0, true);
        FlagStore.setFlag(1, false);
        // Rows are made with no view to reuse and no parent.
        assertEquals(icon(activity, R.drawable.fab_ic_add), toggle(adapter.getView(0, null, null)));
        assertEquals(icon(activity, R.drawable.fab_ic_minus), toggle(adapter.getView(1, null, null)));
    }

    /**
     * Drawables loaded from the same resource share one ConstantState while being different
     * objects, so constant states are compared instead of the drawables.
     */
    private static Drawable.ConstantState toggle(View row) {
        return ((ImageButton) row.findViewById(R.id.expandable_toggle_button)).getDrawable().getConstantState();
    }

    private static Drawable.ConstantState icon(Context context, int resId) {
        return context.getDrawable(resId).getConstantState();
    }
}
