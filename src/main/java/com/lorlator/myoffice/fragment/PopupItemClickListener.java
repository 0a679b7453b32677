/*
 * Handles a choice from the channel popup on PerformerSummaryFragment. It records the chosen
 * channel, and for "Banca" or "Agency" re-checks the first radio button, sets reportType and
 * fetches "NB" data. Sub-Region uses fetchFirstMetric; other region types use fetchSecondMetric.
 * Any other channel name only changes selectedChannel. initialLoad always ends true and the popup
 * closes.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
    private final PerformerSummaryFragment fragment;
    private final ListPopupWindow popup;

    PopupItemClickListener(PerformerSummaryFragment fragment, ListPopupWindow popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes channelTypes directly, so the popup's item order must match that array.
        fragment.selectedChannel = fragment.channelTypes[position];
        switch (fragment.selectedChannel) {
            case "Banca":
                // initialLoad is false while the radio button is checked and the fetch starts, and
                // it is set back to true after the switch.
                fragment.initialLoad = false;
                fragment.oneRadioButton.setChecked(true);
                fragment.reportType = "CEO-summary-" + fragment.regionType;
                if (fragment.regionType.equalsIgnoreCase("Sub-Region")) {
                    fragment.fetchFirstMetric("NB");
                } else {
                    fragment.fetchSecondMetric("NB");
                }
                break;
            case "Agency":
                fragment.initialLoad = false;
                fragment.oneRadioButton.setChecked(true);
                // With regionType "Zone", choosing "Agency" gives "CEO-Agency-summary-Zone" and
                // calls fetchSecondMetric("NB").
                fragment.reportType = "CEO-Agency-summary-" + fragment.regionType;
                if (fragment.regionType.equalsIgnoreCase("Sub-Region")) {
                    fragment.fetchFirstMetric("NB");
                } else {
                    fragment.fetchSecondMetric("NB");
                }
        }
        fragment.initialLoad = true;
        popup.dismiss();
    }
}
