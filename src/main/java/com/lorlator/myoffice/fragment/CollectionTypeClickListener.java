/*
 * Handles a tap in the collection-type popup list by writing the chosen label into fields of the
 * owning PerformanceFragment2 and then loading data for it. For each of the three known labels it
 * rebuilds the fragment's moduleName, checks the FTD button with autoLoad held false, and picks
 * one of three paths: loadData, loadPerformers, or an immediate OpenItemListFragment on empty
 * lists. The path depends on regionType and channelType. The listener reads and writes the
 * fragment's fields directly, so they must be set before the popup is shown.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import androidx.fragment.app.FragmentManager;

import com.lorlator.myoffice.R;

/**
 * Holds the fragment whose state it changes and the one popup it closes after each selection.
 */
class CollectionTypeClickListener implements AdapterView.OnItemClickListener {
    final PerformanceFragment2 fragment;
    final ListPopupWindow popupWindow;

    CollectionTypeClickListener(PerformanceFragment2 performanceFragment2, ListPopupWindow listPopupWindow) {
        this.fragment = performanceFragment2;
        this.popupWindow = listPopupWindow;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        // pendingModule is overwritten before the switch, so a label outside the three cases is
        // still stored; a null entry would make the String switch throw NullPointerException.
        this.fragment.pendingModule = this.fragment.menuItems[position];
        switch (this.fragment.pendingModule) {
            case "New Business":
                // autoLoad stays false while the FTD button is checked and moduleName is rebuilt,
                // and is set back to true after the switch.
                this.fragment.autoLoad = false;
                this.fragment.ftdButton.setChecked(true);
                this.fragment.defaultType = "New Business";
                if (this.fragment.channelType.equalsIgnoreCase("banca") || this.fragment.channelType.equalsIgnoreCase("CEO")) {
                    // For channelName "X" the result is "X-collection-nb" for any channelType, and
                    // the next check turns it into "CEO-X-collection-nb" when area is CEO.
                    this.fragment.moduleName = this.fragment.channelName + "-collection-nb";
                } else {
                    this.fragment.moduleName = this.fragment.channelName + "-collection-nb";
                }
                if (this.fragment.area.equalsIgnoreCase("CEO")) {
                    this.fragment.moduleName = "CEO-" + this.fragment.moduleName;
                }
                // Sub-Region users get loadPerformers; every other regionType gets loadData. Both
                // receive defaultType.
                if (!this.fragment.regionType.equalsIgnoreCase("Sub-Region")) {
                    this.fragment.loadData(this.fragment.defaultType);
                    break;
                }
                this.fragment.loadPerformers(this.fragment.defaultType);
                break;
            case "Renewals":
                this.fragment.autoLoad = false;
                this.fragment.ftdButton.setChecked(true);
                this.fragment.defaultType = "Renewals";
                if (this.fragment.channelType.equalsIgnoreCase("banca") || this.fragment.channelType.equalsIgnoreCase("CEO")) {
                    // Same naming as New Business with the suffix "-collection-ren", e.g.
                    // "X-collection-ren" or "CEO-X-collection-ren".
                    this.fragment.moduleName = this.fragment.channelName + "-collection-ren";
                } else {
                    this.fragment.moduleName = this.fragment.channelName + "-collection-ren";
                }
                if (this.fragment.area.equalsIgnoreCase("CEO")) {
                    this.fragment.moduleName = "CEO-" + this.fragment.moduleName;
                }
                if (!this.fragment.regionType.equalsIgnoreCase("Sub-Region")) {
                    this.fragment.loadData(this.fragment.defaultType);
                    break;
                }
                this.fragment.loadPerformers(this.fragment.defaultType);
                break;
            case "Credit Life":
                this.fragment.autoLoad = false;
                this.fragment.ftdButton.setChecked(true);
                this.fragment.defaultType = "Credit Life";
                if (this.fragment.channelType.equalsIgnoreCase("banca") || this.fragment.channelType.equalsIgnoreCase("CEO")) {
                    // Suffix "-collection-grp", with the same CEO prefix rule.
                    this.fragment.moduleName = this.fragment.channelName + "-collection-grp";
                } else {
                    this.fragment.moduleName = this.fragment.channelName + "-collection-grp";
                }
                if (this.fragment.area.equalsIgnoreCase("CEO")) {
                    this.fragment.moduleName = "CEO-" + this.fragment.moduleName;
                }
                if (!this.fragment.regionType.equalsIgnoreCase("Sub-Region")) {
                    OpenItemListFragment openItem;
                    // For the agency channel, Credit Life fetches nothing. The three shared lists
                    // are cleared and an OpenItemListFragment is built on the now-empty ftdList
                    // with "FTD" and defaultType. regionType only decides what non-agency channels
                    // do.
                    if (this.fragment.channelType.equalsIgnoreCase("agency")) {
                        this.fragment.ftdList.clear();
                        this.fragment.mtdList.clear();
                        this.fragment.ytdList.clear();
                        openItem = new OpenItemListFragment(this.fragment.ftdList, this.fragment.regionType, "FTD", this.fragment.defaultType);
                        FragmentManager fragmentManagerLandingPage = this.fragment.getChildFragmentManager();
                        // The transaction is kept on the fragment's field, and replace swaps
                        // whatever currently occupies performer_container in the child fragment
                        // manager.
                        this.fragment.transaction = fragmentManagerLandingPage.beginTransaction();
                        this.fragment.transaction.replace(R.id.performer_container, openItem);
                        this.fragment.transaction.commit();
                        break;
                    }
                    this.fragment.loadData(this.fragment.defaultType);
                    break;
                } else if (this.fragment.channelType.equalsIgnoreCase("agency")) {
                    this.fragment.ftdList.clear();
                    this.fragment.mtdList.clear();
                    this.fragment.ytdList.clear();
                    OpenItemListFragment openItem2 = new OpenItemListFragment(this.fragment.ftdList, this.fragment.regionType, "FTD", this.fragment.defaultType);
                    FragmentManager fragmentManagerLandingPage2 = this.fragment.getChildFragmentManager();
                    this.fragment.transaction = fragmentManagerLandingPage2.beginTransaction();
                    this.fragment.transaction.replace(R.id.performer_container, openItem2);
                    this.fragment.transaction.commit();
                    break;
                } else {
                    this.fragment.loadPerformers(this.fragment.defaultType);
                    break;
                }
        }
        // Reached after each case and also for an unmatched label, so the popup closes and
        // autoLoad is restored.
        this.fragment.autoLoad = true;
        this.popupWindow.dismiss();
    }
}
