/*
 * Retrofit callback that turns the performer records from a request into per-period lists and
 * shows them in a table. On success, records are split by period into the three static lists on
 * ZoneTopPerformerFragment. Those lists are shared by every instance and cleared on each success.
 * The fragment's channelName decides which role-specific field is copied. It then swaps a
 * TopPerformerTableFragment2 into the fragment's child container. Both success and failure hide
 * the fragment's progress bar and loading background.
 */
package com.lorlator.myoffice.fragment;

import android.view.View;
import android.widget.Toast;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

import app.model.FtdPerformer;
import app.model.MobileLoginResult;
import app.model.MtdPerformer;
import app.model.YtdPerformer;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PerformanceDataCallback implements Callback<ArrayList<MobileLoginResult>> {
    /**
     * Its channelName, type, currentFragment, transaction, progressBar and loadingBackground are
     * read or written here. channelName must be non-null before the callback fires, or populate
     * throws.
     */
    final ZoneTopPerformerFragment fragment;

    PerformanceDataCallback(ZoneTopPerformerFragment frag) {
        this.fragment = frag;
    }

    private void populate(ArrayList<MobileLoginResult> records) {

        // Clearing first means a second success replaces, rather than appends to, the earlier
        // results.
        ZoneTopPerformerFragment.mtdItems.clear();
        ZoneTopPerformerFragment.ytdItems.clear();
        ZoneTopPerformerFragment.topItems.clear();
        // All three record objects are created on each pass, but only the one matching the period
        // is filled and added. A null period throws a NullPointerException.
        for (int i = 0; i < records.size(); i++) {

            FtdPerformer ftdRecord = new FtdPerformer();
            MtdPerformer mtdRecord = new MtdPerformer();
            YtdPerformer ytdRecord = new YtdPerformer();
            // Records with period "FTD" (any case) go into mtdItems.
            if (records.get(i).getPeriod().equalsIgnoreCase("FTD")) {
                ftdRecord.setPeriod(records.get(i).getPeriod());
                ftdRecord.setName(records.get(i).getName());
                ftdRecord.setValue(records.get(i).getValue());
                ftdRecord.setCode(records.get(i).getCode());
                ftdRecord.setPercent(records.get(i).getPercent());
                // The four role checks use the same channelName patterns for every period, and
                // each matches four names. Example: "CEO-TP-Branch-CL" copies only the branch. A
                // channelName matching none of the sixteen names copies none of the four role
                // fields.
                if (fragment.channelName.equalsIgnoreCase("TP-AH") || fragment.channelName.equalsIgnoreCase("TP-AH-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-AH") || fragment.channelName.equalsIgnoreCase("CEO-TP-AH-CL")) {
                    ftdRecord.setAgencyHead(records.get(i).getAgencyHead());
                }
                if (fragment.channelName.equalsIgnoreCase("TP-Branch") || fragment.channelName.equalsIgnoreCase("TP-Branch-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-Branch") || fragment.channelName.equalsIgnoreCase("CEO-TP-Branch-CL")) {
                    ftdRecord.setBranch(records.get(i).getBranch());
                }
                if (fragment.channelName.equalsIgnoreCase("TP-SO") || fragment.channelName.equalsIgnoreCase("TP-SO-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-SO") || fragment.channelName.equalsIgnoreCase("CEO-TP-SO-CL")) {
                    ftdRecord.setSalesOfficer(records.get(i).getSalesOfficer());
                }
                if (fragment.channelName.equalsIgnoreCase("TP-LH") || fragment.channelName.equalsIgnoreCase("TP-LH-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-LH") || fragment.channelName.equalsIgnoreCase("CEO-TP-LH-CL")) {
                    ftdRecord.setLeadHead(records.get(i).getLeadHead());
                }
                ftdRecord.setPremium(records.get(i).getPremium());
                ftdRecord.setCount(records.get(i).getCount());
                ftdRecord.setRank(records.get(i).getRank());
                ZoneTopPerformerFragment.mtdItems.add(ftdRecord);
            } else if (records.get(i).getPeriod().equalsIgnoreCase("MTD")) {
                mtdRecord.setPeriod(records.get(i).getPeriod());
                mtdRecord.setName(records.get(i).getName());
                mtdRecord.setValue(records.get(i).getValue());
                mtdRecord.setCode(records.get(i).getCode());
                mtdRecord.setPercent(records.get(i).getPercent());
                if (fragment.channelName.equalsIgnoreCase("TP-AH") || fragment.channelName.equalsIgnoreCase("TP-AH-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-AH") || fragment.channelName.equalsIgnoreCase("CEO-TP-AH-CL")) {
                    mtdRecord.setAgencyHead(records.get(i).getAgencyHead());
                }
                if (fragment.channelName.equalsIgnoreCase("TP-Branch") || fragment.channelName.equalsIgnoreCase("TP-Branch-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-Branch") || fragment.channelName.equalsIgnoreCase("CEO-TP-Branch-CL")) {
                    mtdRecord.setBranch(records.get(i).getBranch());
                }
                if (fragment.channelName.equalsIgnoreCase("TP-SO") || fragment.channelName.equalsIgnoreCase("TP-SO-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-SO") || fragment.channelName.equalsIgnoreCase("CEO-TP-SO-CL")) {
                    mtdRecord.setSalesOfficer(records.get(i).getSalesOfficer());
                }
                if (fragment.channelName.equalsIgnoreCase("TP-LH") || fragment.channelName.equalsIgnoreCase("TP-LH-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-LH") || fragment.channelName.equalsIgnoreCase("CEO-TP-LH-CL")) {
                    mtdRecord.setLeadHead(records.get(i).getLeadHead());
                }
                mtdRecord.setPremium(records.get(i).getPremium());
                mtdRecord.setCount(records.get(i).getCount());
                mtdRecord.setRank(records.get(i).getRank());
                ZoneTopPerformerFragment.ytdItems.add(mtdRecord);
            } else if (records.get(i).getPeriod().equalsIgnoreCase("YTD")) {
                ytdRecord.setPeriod(records.get(i).getPeriod());
                ytdRecord.setName(records.get(i).getName());
                ytdRecord.setValue(records.get(i).getValue());
                ytdRecord.setCode(records.get(i).getCode());
                ytdRecord.setPercent(records.get(i).getPercent());
                if (fragment.channelName.equalsIgnoreCase("TP-AH") || fragment.channelName.equalsIgnoreCase("TP-AH-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-AH") || fragment.channelName.equalsIgnoreCase("CEO-TP-AH-CL")) {
                    ytdRecord.setAgencyHead(records.get(i).getAgencyHead());
                }
                if (fragment.channelName.equalsIgnoreCase("TP-Branch") || fragment.channelName.equalsIgnoreCase("TP-Branch-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-Branch") || fragment.channelName.equalsIgnoreCase("CEO-TP-Branch-CL")) {
                    ytdRecord.setBranch(records.get(i).getBranch());
                }
                if (fragment.channelName.equalsIgnoreCase("TP-SO") || fragment.channelName.equalsIgnoreCase("TP-SO-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-SO") || fragment.channelName.equalsIgnoreCase("CEO-TP-SO-CL")) {
                    ytdRecord.setSalesOfficer(records.get(i).getSalesOfficer());
                }
                if (fragment.channelName.equalsIgnoreCase("TP-LH") || fragment.channelName.equalsIgnoreCase("TP-LH-CL")
                        || fragment.channelName.equalsIgnoreCase("CEO-TP-LH") || fragment.channelName.equalsIgnoreCase("CEO-TP-LH-CL")) {
                    ytdRecord.setLeadHead(records.get(i).getLeadHead());
                }
                ytdRecord.setPremium(records.get(i).getPremium());
                ytdRecord.setCount(records.get(i).getCount());
                ytdRecord.setRank(records.get(i).getRank());
                ZoneTopPerformerFragment.topItems.add(ytdRecord);
            }

        }

        try {
            // The table receives only mtdItems, which holds the "FTD" records, along with the
            // fragment's channelName and type.
            fragment.currentFragment = new TopPerformerTableFragment2(ZoneTopPerformerFragment.mtdItems, fragment.channelName, fragment.type);

            androidx.fragment.app.FragmentManager fManager = fragment.getChildFragmentManager();
            fragment.transaction = fManager.beginTransaction();
            fragment.transaction.replace(R.id.performer_container, fragment.currentFragment);
            // commitAllowingStateLoss does not throw if the state was already saved, but the swap
            // can be lost when the fragment is restored.
            fragment.transaction.commitAllowingStateLoss();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (IllegalStateException em) {
            em.printStackTrace();
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBackground.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<MobileLoginResult> records, Response arg1) {
        populate(records);
    }

    @Override
    public void failure(RetrofitError error) {

        // A NullPointerException here is printed and ignored, so the indicators below are still
        // hidden.
        try {
            Toast.makeText(fragment.getActivity(), error.getMessage(),
                    Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBackground.setVisibility(View.GONE);
    }
}
