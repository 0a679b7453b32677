/*
 * Turns a top-performer reply into three period lists on TopPerformerFragment2 and shows the
 * first. fillTables clears ftdList, mtdList and ytdList, then sorts each MobileLoginResult row by
 * its period into a new FtdPerformer, MtdPerformer or YtdPerformer. It copies the shared columns
 * plus the name column that the fragment's module asks for. It then swaps a
 * TopPerformerTableFragment2 holding ftdList into performer_container and hides the loading views;
 * the fragment's radio buttons switch to the other lists later. A failure toasts the error message
 * and hides the loading views.
 */
package com.lorlator.myoffice.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lorlator.myoffice.R;

import app.model.FtdPerformer;
import app.model.MobileLoginResult;
import app.model.MtdPerformer;
import app.model.YtdPerformer;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TopPerformerCallback implements Callback<ArrayList<MobileLoginResult>> {
    /**
     * The fragment's module and its three lists must be set before a reply arrives; the fragment
     * sets them through its constructor or onCreate and through initViews.
     */
    final TopPerformerFragment2 fragment;

    TopPerformerCallback(TopPerformerFragment2 fragment) {
        this.fragment = fragment;
    }

    private void fillTables(ArrayList<MobileLoginResult> list) {
        // Clearing first lets a later reply replace rows instead of adding to them; these are the
        // same list objects that onCheckedChanged later hands to the table fragments.
        fragment.ftdList.clear();
        fragment.mtdList.clear();
        fragment.ytdList.clear();

        // Module-specific columns are copied only when the module matches that performer level
        for (int i = 0; i < list.size(); i++) {
            // All three objects are built for every row, but only the one matching the row's
            // period is filled and kept.
            FtdPerformer obj = new FtdPerformer();
            MtdPerformer obj2 = new MtdPerformer();
            YtdPerformer obj3 = new YtdPerformer();
            // Matching ignores case, so "ftd" and "FTD" both go to ftdList, while a row whose
            // period is none of FTD, MTD or YTD lands in no list.
            boolean isFtdResponse = list.get(i).getPeriod().equalsIgnoreCase("FTD");
            if (isFtdResponse) {
                obj.setPeriod(list.get(i).getPeriod());
                obj.setRank(list.get(i).getRank());
                obj.setEmployeeName(list.get(i).getEmployeeName());
                obj.setAmount(list.get(i).getAmount());
                obj.setEmployeeCode(list.get(i).getEmployeeCode());

                // Each module family has four accepted spellings: plain, "-CL", "CEO-" and
                // "CEO-…-CL". For example, module "ceo-tp-ah-cl" matches only here, so of the four
                // name columns only ahName is copied. A module outside all four families copies
                // none of them.
                if (fragment.module.equalsIgnoreCase("TP-AH") || fragment.module.equalsIgnoreCase("TP-AH-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-AH") || fragment.module.equalsIgnoreCase("CEO-TP-AH-CL")) {
                    obj.setAhName(list.get(i).getAhName());
                }
                if (fragment.module.equalsIgnoreCase("TP-Branch") || fragment.module.equalsIgnoreCase("TP-Branch-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-Branch") || fragment.module.equalsIgnoreCase("CEO-TP-Branch-CL")) {
                    obj.setBranchName(list.get(i).getBranchName());
                }
                if (fragment.module.equalsIgnoreCase("TP-SO") || fragment.module.equalsIgnoreCase("TP-SO-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-SO") || fragment.module.equalsIgnoreCase("CEO-TP-SO-CL")) {
                    obj.setSoName(list.get(i).getSoName());
                }
                if (fragment.module.equalsIgnoreCase("TP-LH") || fragment.module.equalsIgnoreCase("TP-LH-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-LH") || fragment.module.equalsIgnoreCase("CEO-TP-LH-CL")) {
                    obj.setLhName(list.get(i).getLhName());
                }
                // Target, percentage and count are copied for every module.
                obj.setTarget(list.get(i).getTarget());
                obj.setPercentage(list.get(i).getPercentage());
                obj.setCount(list.get(i).getCount());
                fragment.ftdList.add(obj);
            } else if (list.get(i).getPeriod().equalsIgnoreCase("MTD")) {
                obj2.setPeriod(list.get(i).getPeriod());
                obj2.setRank(list.get(i).getRank());
                obj2.setEmployeeName(list.get(i).getEmployeeName());
                obj2.setAmount(list.get(i).getAmount());
                obj2.setEmployeeCode(list.get(i).getEmployeeCode());

                if (fragment.module.equalsIgnoreCase("TP-AH") || fragment.module.equalsIgnoreCase("TP-AH-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-AH") || fragment.module.equalsIgnoreCase("CEO-TP-AH-CL")) {
                    obj2.setAhName(list.get(i).getAhName());
                }
                if (fragment.module.equalsIgnoreCase("TP-Branch") || fragment.module.equalsIgnoreCase("TP-Branch-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-Branch") || fragment.module.equalsIgnoreCase("CEO-TP-Branch-CL")) {
                    obj2.setBranchName(list.get(i).getBranchName());
                }
                if (fragment.module.equalsIgnoreCase("TP-SO") || fragment.module.equalsIgnoreCase("TP-SO-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-SO") || fragment.module.equalsIgnoreCase("CEO-TP-SO-CL")) {
                    obj2.setSoName(list.get(i).getSoName());
                }
                if (fragment.module.equalsIgnoreCase("TP-LH") || fragment.module.equalsIgnoreCase("TP-LH-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-LH") || fragment.module.equalsIgnoreCase("CEO-TP-LH-CL")) {
                    obj2.setLhName(list.get(i).getLhName());
                }
                obj2.setTarget(list.get(i).getTarget());
                obj2.setPercentage(list.get(i).getPercentage());
                obj2.setCount(list.get(i).getCount());
                fragment.mtdList.add(obj2);
            } else if (list.get(i).getPeriod().equalsIgnoreCase("YTD")) {
                // YTD rows go to ytdList, with ahName, soName and lhName copied under the same
                // module rules as above.
                obj3.setPeriod(list.get(i).getPeriod());
                obj3.setRank(list.get(i).getRank());
                obj3.setEmployeeName(list.get(i).getEmployeeName());
                obj3.setAmount(list.get(i).getAmount());
                obj3.setEmployeeCode(list.get(i).getEmployeeCode());

                if (fragment.module.equalsIgnoreCase("TP-AH") || fragment.module.equalsIgnoreCase("TP-AH-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-AH") || fragment.module.equalsIgnoreCase("CEO-TP-AH-CL")) {
                    obj3.setAhName(list.get(i).getAhName());
                }
                if (fragment.module.equalsIgnoreCase("TP-Branch") || fragment.module.equalsIgnoreCase("TP-Branch-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-Branch") || fragment.module.equalsIgnoreCase("CEO-TP-Branch-CL")) {
                    Log.i("It's My Branch Name in Top Performer Table Fragment$$$$$$$$$$",
                            list.get(i).getBranchName());
                }
                obj3.setBranchName(list.get(i).getBranchName());
                if (fragment.module.equalsIgnoreCase("TP-SO") || fragment.module.equalsIgnoreCase("TP-SO-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-SO") || fragment.module.equalsIgnoreCase("CEO-TP-SO-CL")) {
                    obj3.setSoName(list.get(i).getSoName());
                }
                if (fragment.module.equalsIgnoreCase("TP-LH") || fragment.module.equalsIgnoreCase("TP-LH-CL")
                        || fragment.module.equalsIgnoreCase("CEO-TP-LH") || fragment.module.equalsIgnoreCase("CEO-TP-LH-CL")) {
                    obj3.setLhName(list.get(i).getLhName());
                }
                obj3.setTarget(list.get(i).getTarget());
                obj3.setPercentage(list.get(i).getPercentage());
                obj3.setCount(list.get(i).getCount());
                fragment.ytdList.add(obj3);
            }
        }

        try {
            // The table is always built from ftdList, so FTD is what shows after each reply,
            // whichever radio button is checked.
            fragment.performerFragment = new TopPerformerTableFragment2(fragment.ftdList, fragment.module, fragment.type);
            // getChildFragmentManager throws IllegalStateException when the fragment is not
            // attached, so the swap is skipped when it is detached, though performerFragment is
            // still assigned.
            if (fragment.isAdded()) {
                androidx.fragment.app.FragmentManager fm = fragment.getChildFragmentManager();
                fragment.transaction = fm.beginTransaction();
                fragment.transaction.replace(R.id.performer_container, fragment.performerFragment);
                // commitAllowingStateLoss lets the swap go through even when the reply arrives
                // after the host saved its state, where commit would throw; the swap may then be
                // lost when the state is restored.
                fragment.transaction.commitAllowingStateLoss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The loading views are hidden even when the swap was skipped or threw a
        // NullPointerException.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBack.setVisibility(View.GONE);
    }

    @Override
    public void success(ArrayList<MobileLoginResult> result, Response arg1) {
        Log.i("Response sucess", arg1.toString());
        // Every success reply is processed, whatever its status code.
        fillTables(result);
    }

    @Override
    public void failure(RetrofitError arg0) {
        // The toast needs the activity as context; when detached, only the loading views are
        // hidden.
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), arg0.getMessage(), Toast.LENGTH_SHORT).show();
        }
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingBack.setVisibility(View.GONE);
    }
}
