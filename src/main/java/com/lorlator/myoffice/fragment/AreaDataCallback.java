/*
 * Receives the area metric list from the request started by BcgAreaTypeFragment.loadData() and
 * spreads it into the fragment's per-zone, zone and summary lists, which it reaches through
 * package-private fields. success passes a status-200 body to distribute, which rebuilds every
 * list, writes the refreshed-date label, binds the list named by the fragment's areaType through
 * showRows and hides the loading overlay. failure shows the error message in a sticky dialog and
 * hides the overlay. The fragment must have run onCreate (lists allocated) and onCreateView (views
 * bound) before either callback runs.
 */
package com.lorlator.myoffice.fragment;

import android.graphics.Typeface;
import android.view.View;

import java.util.ArrayList;

import app.model.AreaMetric;
import com.lorlator.myoffice.util.StickyDialogs;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AreaDataCallback implements Callback<ArrayList<AreaMetric>>
{
    /**
     * Fragment whose lists, views, areaType and reportType this callback reads and fills; it is
     * held for the callback's whole lifetime.
     */
    final BcgAreaTypeFragment fragment;

    AreaDataCallback(final BcgAreaTypeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Copies each incoming metric into the list for its zone and, depending on areaType, into
     * zoneList or summaryList, then shows one list. For example, with reportType BCG-LAPSEGRACE
     * and areaType West, a metric whose zone is WEST lands in westList with lapseGrace copied and
     * achievement left unset, and westList is then bound.
     */
    private void distribute(final ArrayList<AreaMetric> zoneValues) {
        // All seven lists are emptied first, so a second response replaces the rows from the first
        // instead of appending to them.
        this.fragment.westList.clear();
        this.fragment.southList.clear();
        this.fragment.northList.clear();
        this.fragment.eastList.clear();
        this.fragment.centralList.clear();
        this.fragment.zoneList.clear();
        this.fragment.summaryList.clear();
        for (final AreaMetric metric : zoneValues) {
            // Fresh objects are made for every metric, so the lists hold copies rather than the
            // received instances; only the ones whose branch matches are added, the rest are
            // dropped.
            final AreaMetric metric2 = new AreaMetric();
            final AreaMetric metric3 = new AreaMetric();
            final AreaMetric metric4 = new AreaMetric();
            final AreaMetric metric5 = new AreaMetric();
            final AreaMetric metric6 = new AreaMetric();
            final AreaMetric metric7 = new AreaMetric();

            // Zones are matched ignoring case against five fixed names; a metric whose zone
            // matches none of them goes to no zone list. getZone() must not return null, because
            // it is dereferenced here.
            if (metric.getZone().equalsIgnoreCase("West")) {
                // The lapse-grace report copies lapseGrace and every other report copies
                // achievement, so each zone copy carries just one of the two.
                if (this.fragment.reportType.equalsIgnoreCase("BCG-LAPSEGRACE")) {
                    metric3.setLapseGrace(metric.getLapseGrace());
                }
                else {
                    metric3.setAchievement(metric.getAchievement());
                }
                metric3.setZone(metric.getZone());
                metric3.setCategory(metric.getCategory());
                metric3.setDueMonth(metric.getDueMonth());
                metric3.setPolicyCount(metric.getPolicyCount());
                metric3.setTarget(metric.getTarget());
                metric3.setRefreshedDate(metric.getRefreshedDate());
                this.fragment.westList.add(metric3);
            }

            if (metric.getZone().equalsIgnoreCase("South")) {
                if (this.fragment.reportType.equalsIgnoreCase("BCG-LAPSEGRACE")) {
                    metric4.setLapseGrace(metric.getLapseGrace());
                }
                else {
                    metric4.setAchievement(metric.getAchievement());
                }
                metric4.setZone(metric.getZone());
                metric4.setCategory(metric.getCategory());
                metric4.setDueMonth(metric.getDueMonth());
                metric4.setPolicyCount(metric.getPolicyCount());
                metric4.setTarget(metric.getTarget());
                metric4.setRefreshedDate(metric.getRefreshedDate());
                this.fragment.southList.add(metric4);
            }

            if (metric.getZone().equalsIgnoreCase("North")) {
                if (this.fragment.reportType.equalsIgnoreCase("BCG-LAPSEGRACE")) {
                    metric5.setLapseGrace(metric.getLapseGrace());
                }
                else {
                    metric5.setAchievement(metric.getAchievement());
                }
                metric5.setZone(metric.getZone());
                metric5.setCategory(metric.getCategory());
                metric5.setDueMonth(metric.getDueMonth());
                metric5.setPolicyCount(metric.getPolicyCount());
                metric5.setTarget(metric.getTarget());
                metric5.setRefreshedDate(metric.getRefreshedDate());
                this.fragment.northList.add(metric5);
            }

            if (metric.getZone().equalsIgnoreCase("East")) {
                if (this.fragment.reportType.equalsIgnoreCase("BCG-LAPSEGRACE")) {
                    metric6.setLapseGrace(metric.getLapseGrace());
                }
                else {
                    metric6.setAchievement(metric.getAchievement());
                }
                metric6.setZone(metric.getZone());
                metric6.setCategory(metric.getCategory());
                metric6.setDueMonth(metric.getDueMonth());
                metric6.setPolicyCount(metric.getPolicyCount());
                metric6.setTarget(metric.getTarget());
                metric6.setRefreshedDate(metric.getRefreshedDate());
                this.fragment.eastList.add(metric6);
            }

            if (metric.getZone().equalsIgnoreCase("Central")) {
                if (this.fragment.reportType.equalsIgnoreCase("BCG-LAPSEGRACE")) {
                    metric7.setLapseGrace(metric.getLapseGrace());
                }
                else {
                    metric7.setAchievement(metric.getAchievement());
                }
                metric7.setZone(metric.getZone());
                metric7.setCategory(metric.getCategory());
                metric7.setDueMonth(metric.getDueMonth());
                metric7.setPolicyCount(metric.getPolicyCount());
                metric7.setTarget(metric.getTarget());
                metric7.setRefreshedDate(metric.getRefreshedDate());
                this.fragment.centralList.add(metric7);
            }

            // Independent of the zone tests: with areaType Zone or Summery every metric is also
            // copied into zoneList or summaryList, with achievement and never lapseGrace. metric2
            // serves both blocks because the two areaType values exclude each other.
            if (this.fragment.areaType.equalsIgnoreCase("Zone")) {
                metric2.setAchievement(metric.getAchievement());
                metric2.setZone(metric.getZone());
                metric2.setCategory(metric.getCategory());
                metric2.setDueMonth(metric.getDueMonth());
                metric2.setPolicyCount(metric.getPolicyCount());
                metric2.setTarget(metric.getTarget());
                metric2.setRefreshedDate(metric.getRefreshedDate());
                this.fragment.zoneList.add(metric2);
            }
            if (this.fragment.areaType.equalsIgnoreCase("Summery")) {
                metric2.setAchievement(metric.getAchievement());
                metric2.setZone(metric.getZone());
                metric2.setCategory(metric.getCategory());
                metric2.setDueMonth(metric.getDueMonth());
                metric2.setPolicyCount(metric.getPolicyCount());
                metric2.setTarget(metric.getTarget());
                metric2.setRefreshedDate(metric.getRefreshedDate());
                this.fragment.summaryList.add(metric2);
            }
        }

        // The label uses the first metric's refreshed date. An empty response raises
        // IndexOutOfBoundsException, which is caught and logged, leaving the label as it was while
        // the rest of the method still runs.
        try {
            this.fragment.refreshedDateText.setText("Refreshed Date : " + zoneValues.get(0).getRefreshedDate());
            this.fragment.refreshedDateText.setTypeface(null, Typeface.BOLD_ITALIC);
        }
        catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        catch (IndexOutOfBoundsException ex2) {
            ex2.printStackTrace();
        }

        // areaType picks the single list to bind; by the same comparisons as above, areaType
        // Central, for example, shows only metrics whose zone is Central.
        if (this.fragment.areaType.equalsIgnoreCase("West")) {
            this.fragment.showRows(this.fragment.westList);
        }
        else if (this.fragment.areaType.equalsIgnoreCase("South")) {
            this.fragment.showRows(this.fragment.southList);
        }
        else if (this.fragment.areaType.equalsIgnoreCase("North")) {
            this.fragment.showRows(this.fragment.northList);
        }
        else if (this.fragment.areaType.equalsIgnoreCase("East")) {
            this.fragment.showRows(this.fragment.eastList);
        }
        else if (this.fragment.areaType.equalsIgnoreCase("Central")) {
            this.fragment.showRows(this.fragment.centralList);
        }
        else if (this.fragment.areaType.equalsIgnoreCase("Zone")) {
            this.fragment.showRows(this.fragment.zoneList);
        }
        else if (this.fragment.areaType.equalsIgnoreCase("Summery")) {
            this.fragment.showRows(this.fragment.summaryList);
        }
        else {
            // When areaType matches no list, the overlay is hidden without binding
            // rows, so the table keeps whatever adapter it had.
            this.fragment.progressBar.setVisibility(View.GONE);
            this.fragment.loadingBackground.setVisibility(View.GONE);
            return;
        }
        // The overlay shown by loadData() is hidden only after the adapter has been set.
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.loadingBackground.setVisibility(View.GONE);
    }

    @Override
    public void failure(final RetrofitError retrofitError) {
        // The Retrofit error message is shown while the fragment is attached, then the loading
        // overlay is hidden so the screen is usable again.
        if (this.fragment.getActivity() != null) {
            StickyDialogs.showStickyDialog(this.fragment.getActivity(), retrofitError.getMessage());
        }
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.loadingBackground.setVisibility(View.GONE);
    }

    @Override
    public void success(final ArrayList<AreaMetric> list, final Response response) {
        // Only HTTP 200 fills the lists; any other status leaves the lists, the table and the
        // loading overlay as they were.
        if (response.getStatus() == 200) {
            this.distribute(list);
        }
    }
}
