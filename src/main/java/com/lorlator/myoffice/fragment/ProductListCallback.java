/*
 * Retrofit callback that turns a list of MobileLoginResult records into typed performer lists on a
 * ZoneTopPerformerFragment2 and shows the result. On success, splitPerformers refills the
 * fragment's ftdList, mtdList and ytdList by period type. It then places a
 * TopPerformerTableFragment2 in the child container and hides the progress views. On failure it
 * shows a toast and hides the same views. All output goes through the fragment's package-visible
 * fields, so its lists, moduleName, performerType, progressBar and loadingBackground must exist
 * before a response arrives.
 */
package com.lorlator.myoffice.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.model.FtdPerformer;
import app.model.MobileLoginResult;
import app.model.MtdPerformer;
import app.model.YtdPerformer;

import com.lorlator.myoffice.R;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * This {@link Callback} class processes performance data received from the server.
 * Shows the FTD performers in a nested TopPerformerTableFragment2.
 */

class ProductListCallback implements Callback<ArrayList<MobileLoginResult>> {

    /**
     * Target of every write; the callback keeps no state of its own.
     */
    final ZoneTopPerformerFragment2 fragment;

    ProductListCallback(ZoneTopPerformerFragment2 fragment){
        this.fragment = fragment;
    }

    /**
     * Separate and process performers with respect to their type (FTD,MTD,YTD).
     * The results received (@param results)  will contain performance data with details
     * for FTD, MTD and YTD. Create new object of performer class depending upon performer type and
     * add to respective ArrayLists.
     * @param results ArrayList of MobileLoginResults
     */
    private void splitPerformers(ArrayList<MobileLoginResult> results){

        // Clearing first makes a repeated success replace the earlier data instead of appending to
        // it. The list objects themselves are kept.
        fragment.ftdList.clear();
        fragment.mtdList.clear();
        fragment.ytdList.clear();

        // Each pass builds all three performer objects but adds at most one of them to a list.
        for (int i = 0; i < results.size(); i++) {
            FtdPerformer ftd = new FtdPerformer();
            MtdPerformer mtd = new MtdPerformer();
            YtdPerformer ytd = new YtdPerformer();

            // Period types are matched ignoring case and in the order FTD, then MTD, then YTD. A
            // record whose type is none of these, for example "QTD", is dropped.
            boolean isFtd = results.get(i).getPeriodType().equalsIgnoreCase("FTD");
            if (isFtd) {
                ftd.setPeriodType(results.get(i).getPeriodType());
                ftd.setZone(results.get(i).getZone());
                ftd.setName(results.get(i).getName());
                ftd.setCode(results.get(i).getCode());
                ftd.setRegion(results.get(i).getRegion());

                // Each hierarchy field is copied only for its own four module names. For example,
                // "CEO-TP-SO-CL" sets only so, and "TP-AH" sets only ah. A module name outside all
                // sixteen leaves ah, branch, so and lh unset.
                if (fragment.moduleName.equalsIgnoreCase("TP-AH") || fragment.moduleName.equalsIgnoreCase("TP-AH-CL")
                        || fragment.moduleName.equalsIgnoreCase("CEO-TP-AH") || fragment.moduleName.equalsIgnoreCase("CEO-TP-AH-CL")) {
                    ftd.setAh(results.get(i).getAh());
                }
                if (fragment.moduleName.equalsIgnoreCase("TP-Branch") || fragment.moduleName.equalsIgnoreCase("TP-Branch-CL")
                        || fragment.moduleName.equalsIgnoreCase("CEO-TP-Branch") || fragment.moduleName.equalsIgnoreCase("CEO-TP-Branch-CL")) {
                    ftd.setBranch(results.get(i).getBranch());
                }
                if (fragment.moduleName.equalsIgnoreCase("TP-SO") || fragment.moduleName.equalsIgnoreCase("TP-SO-CL")
                        || fragment.moduleName.equalsIgnoreCase("CEO-TP-SO") || fragment.moduleName.equalsIgnoreCase("CEO-TP-SO-CL")) {
                    ftd.setSo(results.get(i).getSo());
                }
                if (fragment.moduleName.equalsIgnoreCase("TP-LH") || fragment.moduleName.equalsIgnoreCase("TP-LH-CL")
                        || fragment.moduleName.equalsIgnoreCase("CEO-TP-LH") || fragment.moduleName.equalsIgnoreCase("CEO-TP-LH-CL")) {
                    ftd.setLh(results.get(i).getLh());
                }
                // Premium, count and rank are copied for every kept record whatever the module.
                ftd.setPremium(results.get(i).getPremium());
                ftd.setCount(results.get(i).getCount());
                ftd.setRank(results.get(i).getRank());
                fragment.ftdList.add(ftd);

            } else {

                // Reached only for non-FTD records, so one record never lands in two lists.
                boolean isMtd = results.get(i).getPeriodType().equalsIgnoreCase("MTD");
                if (isMtd) {
                    mtd.setPeriodType(results.get(i).getPeriodType());
                    mtd.setZone(results.get(i).getZone());
                    mtd.setName(results.get(i).getName());
                    mtd.setCode(results.get(i).getCode());
                    mtd.setRegion(results.get(i).getRegion());

                    if (fragment.moduleName.equalsIgnoreCase("TP-AH") || fragment.moduleName.equalsIgnoreCase("TP-AH-CL")
                            || fragment.moduleName.equalsIgnoreCase("CEO-TP-AH") || fragment.moduleName.equalsIgnoreCase("CEO-TP-AH-CL")) {
                        mtd.setAh(results.get(i).getAh());
                    }
                    if (fragment.moduleName.equalsIgnoreCase("TP-Branch") || fragment.moduleName.equalsIgnoreCase("TP-Branch-CL")
                            || fragment.moduleName.equalsIgnoreCase("CEO-TP-Branch") || fragment.moduleName.equalsIgnoreCase("CEO-TP-Branch-CL")) {
                        mtd.setBranch(results.get(i).getBranch());
                    }
                    if (fragment.moduleName.equalsIgnoreCase("TP-SO") || fragment.moduleName.equalsIgnoreCase("TP-SO-CL")
                            || fragment.moduleName.equalsIgnoreCase("CEO-TP-SO") || fragment.moduleName.equalsIgnoreCase("CEO-TP-SO-CL")) {
                        mtd.setSo(results.get(i).getSo());
                    }

                    if (fragment.moduleName.equalsIgnoreCase("TP-LH") || fragment.moduleName.equalsIgnoreCase("TP-LH-CL")
                            || fragment.moduleName.equalsIgnoreCase("CEO-TP-LH") || fragment.moduleName.equalsIgnoreCase("CEO-TP-LH-CL")) {
                        mtd.setLh(results.get(i).getLh());
                    }
                    mtd.setPremium(results.get(i).getPremium());
                    mtd.setCount(results.get(i).getCount());
                    mtd.setRank(results.get(i).getRank());
                    fragment.mtdList.add(mtd);

                } else {

                    // Same copying as the FTD and MTD branches, into a YtdPerformer.
                    boolean isYtd = results.get(i).getPeriodType().equalsIgnoreCase("YTD");
                    if (isYtd) {
                        ytd.setPeriodType(results.get(i).getPeriodType());
                        ytd.setZone(results.get(i).getZone());
                        ytd.setName(results.get(i).getName());
                        ytd.setCode(results.get(i).getCode());
                        ytd.setRegion(results.get(i).getRegion());
                        if (fragment.moduleName.equalsIgnoreCase("TP-AH") || fragment.moduleName.equalsIgnoreCase("TP-AH-CL")
                                || fragment.moduleName.equalsIgnoreCase("CEO-TP-AH") || fragment.moduleName.equalsIgnoreCase("CEO-TP-AH-CL")) {
                            ytd.setAh(results.get(i).getAh());
                        }
                        if (fragment.moduleName.equalsIgnoreCase("TP-Branch") || fragment.moduleName.equalsIgnoreCase("TP-Branch-CL")
                                || fragment.moduleName.equalsIgnoreCase("CEO-TP-Branch") || fragment.moduleName.equalsIgnoreCase("CEO-TP-Branch-CL")) {
                            ytd.setBranch(results.get(i).getBranch());
                        }
                        if (fragment.moduleName.equalsIgnoreCase("TP-SO") || fragment.moduleName.equalsIgnoreCase("TP-SO-CL")
                                || fragment.moduleName.equalsIgnoreCase("CEO-TP-SO") || fragment.moduleName.equalsIgnoreCase("CEO-TP-SO-CL")) {
                            ytd.setSo(results.get(i).getSo());
                        }
                        if (fragment.moduleName.equalsIgnoreCase("TP-LH") || fragment.moduleName.equalsIgnoreCase("TP-LH-CL")
                                || fragment.moduleName.equalsIgnoreCase("CEO-TP-LH") || fragment.moduleName.equalsIgnoreCase("CEO-TP-LH-CL")) {
                            ytd.setLh(results.get(i).getLh());
                        }
                        ytd.setPremium(results.get(i).getPremium());
                        ytd.setCount(results.get(i).getCount());
                        ytd.setRank(results.get(i).getRank());
                        fragment.ytdList.add(ytd);
                    }
                }
            }

        }

        // instantiate performer table Fragment and add to Fragment Manager
        try {

            // Only ftdList goes to the table. mtdList and ytdList are filled but not shown here.
            fragment.topPerFragment = new TopPerformerTableFragment2(fragment.ftdList,
                                              fragment.moduleName, fragment.performerType);
            // The child manager nests the table inside this fragment. Replace removes any earlier
            // table in performer_container, so repeated successes leave one table.
            androidx.fragment.app.FragmentManager performersFragmentManager = fragment.getChildFragmentManager();
            fragment.transaction = performersFragmentManager.beginTransaction();
            fragment.transaction.replace(R.id.performer_container, fragment.topPerFragment);
            fragment.transaction.commit();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // hide the progress views
        fragment.progressBar.setVisibility(View.GONE);
        // Hidden after every success that reaches this point, whether or not the table was
        // committed.
        fragment.loadingBackground.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<MobileLoginResult> results, Response response) {

        // Logs the raw response at info level before parsing.
        Log.i("Response sucess >>>>>>>>>>>>>>>>>>", response.toString());
        // create and add performer with details to list depending upon its type
        splitPerformers(results);
    }

    @Override
    public void failure(RetrofitError error) {

        // Shows the error message as a short toast while the fragment is attached. The lists keep
        // whatever they held before.
        if (fragment.getActivity() != null) {
            // getActivity() returns null once the fragment is detached, so the toast is skipped
            // then, while the progress views are still hidden below.
            Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }

        // make ProgressBar invisible if it failed to load data
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBackground.setVisibility(View.GONE);
    }
}
