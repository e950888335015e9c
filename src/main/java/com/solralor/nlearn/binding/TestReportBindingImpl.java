/*
 * Binds showNoData and a PerformanceReport to the test report layout. showNoData switches between
 * contentLayout and the scroll view; the report fills four texts from its accuracy, speed and
 * exams-info parts, plus one line combining offline and online counts. Setters set bit 0x1
 * (showNoData) or 0x2 (report) in dirtyFlags and invalidateAll() sets 0x4, all under the object's
 * lock; executeBindings() takes and clears the bits, then uses mask 5 for visibilities and mask 6
 * for texts. Bits from 8 upward exist only on its local copy and record which branch each value
 * took.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solralor.datamanager.response.report.PerformanceReport;
import com.solralor.datamanager.response.report.TestCounts;
import com.solralor.datamanager.response.report.TestOverview;
import com.solralor.datamanager.response.report.TestSummary;
import com.solralor.nlearn.R;

public final class TestReportBindingImpl extends TestReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 8 to 32; slots 0 to 7 (root, scroll view, the five bound text views and
     * contentLayout) have no entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.toolbar_back_button_iv, 9);
        sViewsWithIds.put(R.id.toolbar_admission_no_text_tv, 10);
        sViewsWithIds.put(R.id.toolbar_report_error_tv, 11);
        sViewsWithIds.put(R.id.total_test_taken_emoji_iv, 12);
        sViewsWithIds.put(R.id.total_test_taken_main_title_tv, 13);
        sViewsWithIds.put(R.id.total_test_taken_hint_tv, 14);
        sViewsWithIds.put(R.id.total_test_taken_divider, 15);
        sViewsWithIds.put(R.id.est_avg_percentage_emoji_iv, 16);
        sViewsWithIds.put(R.id.est_avg_percentage_title_tv, 17);
        sViewsWithIds.put(R.id.est_avg_percentage_rv, 18);
        sViewsWithIds.put(R.id.est_avg_percentage_divider, 19);
        sViewsWithIds.put(R.id.est_avg_rank_emoji_iv, 20);
        sViewsWithIds.put(R.id.est_avg_rank_title_tv, 21);
        sViewsWithIds.put(R.id.est_avg_rank_rv, 22);
        sViewsWithIds.put(R.id.est_avg_rank_divider, 23);
        sViewsWithIds.put(R.id.accuracy_emoji_iv, 24);
        sViewsWithIds.put(R.id.accuracy_title_tv, 25);
        sViewsWithIds.put(R.id.accuracy_online_tv, 26);
        sViewsWithIds.put(R.id.accuracy_offline_tv, 27);
        sViewsWithIds.put(R.id.accuracy_rv, 28);
        sViewsWithIds.put(R.id.accuracy_divider, 29);
        sViewsWithIds.put(R.id.speed_emoji_iv, 30);
        sViewsWithIds.put(R.id.speed_title_tv, 31);
        sViewsWithIds.put(R.id.data_not_available_tv, 32);
    }

    private final ConstraintLayout rootLayout;
    private final ScrollView scrollView;
    /**
     * Every bit starts set until the constructor's invalidateAll() call replaces the value with 4.
     */
    private long dirtyFlags = -1;

    public TestReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 slots cover indices 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private TestReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
        // Arguments follow TestReportBinding's parameter order, not slot order: the first is slot
        // 29, the accuracy divider, and the last is slot 2, the total tests text.
        super(bindingComponent, root, (View) os[29], (ImageView) os[24], (TextView) os[27], (TextView) os[26], (RecyclerView) os[28], (TextView) os[25], (TextView) os[4], (TextView) os[32], (View) os[19], (ImageView) os[16], (RecyclerView) os[18], (TextView) os[17], (View) os[23], (ImageView) os[20], (RecyclerView) os[22], (TextView) os[21], (LinearLayout) os[7], (TextView) os[6], (ImageView) os[30], (TextView) os[31], (TextView) os[5], (TextView) os[10], (ImageView) os[9], (ConstraintLayout) os[8], (TextView) os[11], (TextView) os[3], (View) os[15], (ImageView) os[12], (TextView) os[14], (TextView) os[13], (TextView) os[2]);
        // Tags are cleared on exactly slots 0 to 7, the views found without an id.
        this.allTestsTv.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) os[1];
        this.scrollView.setTag(null);
        this.onlineTestsOverviewTv.setTag(null);
        this.allTestsSummaryTv.setTag(null);
        this.offlineOnlineTv.setTag(null);
        this.totalTestsTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with neither variable set it gives contentLayout GONE, the
        // scroll view VISIBLE, "-" in four texts and "0 Offline 0 Online " in the count line.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both the 5 and 6 masks, so executeBindings() recomputes the visibilities and
            // every text. Plain assignment drops other pending bits, and this bit covers them.
            dirtyFlags = 4;
        }
        // Schedules the pass rather than running executeBindings() here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setShowNoData(Boolean showNoData) {
        this.showNoData = showNoData;
        synchronized (this) {
            // Bit 0x1 falls only in mask 5, so this updates the visibilities and leaves the texts
            // alone.
            dirtyFlags |= 0x1L;
        }
        // Binding variable id of showNoData
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setPerformanceReport(PerformanceReport performanceReport) {
        this.performanceReport = performanceReport;
        synchronized (this) {
            // Bit 0x2 falls only in mask 6, so only the texts are recomputed.
            dirtyFlags |= 0x2L;
        }
        // Binding variable id of performanceReport
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter called during the rest of this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showNoData = this.showNoData;
        PerformanceReport performanceReport = this.performanceReport;
        // These defaults stand where a mask is clear; the matching views are then not written, so
        // the defaults are never shown.
        String offlineOnlineText = null;
        Integer onlineTestsCount_totalTestsTaken = null;
        String s_2_allTests = null;
        String s_3_onlineTestsOverview = null;
        int showNoDataViewGoneViewVisible = 0;
        int showNoDataViewVisibleViewGone = 0;
        TestCounts examsInfo = null;
        String s_1_allTests = null;
        TestOverview accuracy = null;
        Integer onlineTestsCount = null;
        TestSummary speed = null;
        int viewVISIBLEViewGONEImgAllTestVISIBLE = 0;
        Integer offlineTestsCount = null;
        int imgAllTestsSummaryVISIBLEImgAllTestSummaryVISIBLEViewGON = 0;
        int imgAllTestsVISIBLEImgAllTestVISIBLEViewGONE = 0;
        int totalTestsTakenNotNull = 0;

        if ((dirtyFlags & 5L) != 0) {
            // A null showNoData unboxes to false.
            boolean showNoDataBoolean = ViewDataBinding.safeUnbox(showNoData);
            if ((dirtyFlags & 5L) != 0L) {
                if (showNoDataBoolean) {
                    dirtyFlags |= 16L | 256L;
                } else {
                    dirtyFlags |= 8L | 128L;
                }
            }
            // Example: true gives contentLayout VISIBLE and the scroll view GONE; false or null
            // gives the reverse.
            showNoDataViewVisibleViewGone = showNoDataBoolean ? View.VISIBLE : View.GONE;
            showNoDataViewGoneViewVisible = showNoDataBoolean ? View.GONE : View.VISIBLE;
        }


        if ((dirtyFlags & 6L) != 0) {

            // Each read is null-guarded, so a missing report or part leaves every value that
            // depends on it null.
            if (performanceReport != null) {
                accuracy = performanceReport.getAccuracy();
                speed = performanceReport.getSpeed();
                examsInfo = performanceReport.getExamsInfo();
            }

            if (accuracy != null) {
                s_1_allTests = accuracy.getAllTests();
            }

            if (speed != null) {
                s_2_allTests = speed.getAllTests();
                s_3_onlineTestsOverview = speed.getOnlineTestsOverview();
            }

            if (examsInfo != null) {
                offlineTestsCount = examsInfo.getOfflineTestsCount();
                onlineTestsCount = examsInfo.getOnlineTestsCount();
                onlineTestsCount_totalTestsTaken = examsInfo.getTotalTestsTaken();
            }

            // Each 1-or-0 flag records whether a value exists; the flags pick the branch bits
            // below and the "-" fallbacks after.
            if (s_1_allTests != null) {
                imgAllTestsVISIBLEImgAllTestVISIBLEViewGONE = 1;
            } else {
                imgAllTestsVISIBLEImgAllTestVISIBLEViewGONE = 0;
            }

            if (s_2_allTests != null) {
                imgAllTestsSummaryVISIBLEImgAllTestSummaryVISIBLEViewGON = 1;
            } else {
                imgAllTestsSummaryVISIBLEImgAllTestSummaryVISIBLEViewGON = 0;
            }

            if (s_3_onlineTestsOverview != null) {
                viewVISIBLEViewGONEImgAllTestVISIBLE = 1;
            } else {
                viewVISIBLEViewGONEImgAllTestVISIBLE = 0;
            }

            // Null counts unbox to 0, so the count line still gets two numbers.
            int offlineCount = ViewDataBinding.safeUnbox(offlineTestsCount);

            int onlineCount = ViewDataBinding.safeUnbox(onlineTestsCount);
            if (onlineTestsCount_totalTestsTaken != null) {
                totalTestsTakenNotNull = 1;
            } else {
                totalTestsTakenNotNull = 0;
            }
            // The set bits 0x1000, 0x4000, 0x400 and 0x40 mean the accuracy text, speed summary,
            // online overview and total count exist; further down a value is formatted only when
            // its bit is set.
            if ((dirtyFlags & 6L) != 0L) {
                if (imgAllTestsVISIBLEImgAllTestVISIBLEViewGONE != 0) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (imgAllTestsSummaryVISIBLEImgAllTestSummaryVISIBLEViewGON != 0) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (viewVISIBLEViewGONEImgAllTestVISIBLE != 0) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            if ((dirtyFlags & 6L) != 0) {
                if (totalTestsTakenNotNull != 0) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // Example: 3 offline and 5 online give "3 Offline 5 Online ", trailing space included.
            String offline = String.valueOf(offlineCount);
            String online = String.valueOf(onlineCount);

            String s_4 = offline + " Offline ";
            offlineOnlineText = s_4 + online;
            offlineOnlineText = offlineOnlineText + " Online ";
        }

        // String.valueOf runs only for a value found non-null in this pass, so no text reads
        // "null"; a missing value is null here and becomes "-" below.
        String allTestsSummaryText = (dirtyFlags & 0x4000L) != 0 ? String.valueOf(s_2_allTests) : null;
        // Example: totalTestsTaken 12 gives "12"; null leaves bit 0x40 clear, so the text becomes
        // "-".
        String totalTestsText = (dirtyFlags & 0x40L) != 0
                ? String.valueOf(ViewDataBinding.safeUnbox(onlineTestsCount_totalTestsTaken)) : null;
        String onlineTestsOverviewText = (dirtyFlags & 0x400L) != 0 ? String.valueOf(s_3_onlineTestsOverview) : null;
        String accuracyAllTestsText = (dirtyFlags & 0x1000L) != 0 ? String.valueOf(s_1_allTests) : null;
        String allTestsText;

        // Missing values are shown as "-"
        if ((dirtyFlags & 6L) != 0) {
            if (totalTestsTakenNotNull == 0) {
                totalTestsText = "-";
            }
            if (viewVISIBLEViewGONEImgAllTestVISIBLE == 0) {
                onlineTestsOverviewText = "-";
            }
            // allTestsText has no earlier default, so both branches assign it before the writes
            // read it.
            allTestsText = imgAllTestsVISIBLEImgAllTestVISIBLEViewGONE != 0 ? accuracyAllTestsText : "-";
            if (imgAllTestsSummaryVISIBLEImgAllTestSummaryVISIBLEViewGON == 0) {
                allTestsSummaryText = "-";
            }
        } else {
            // With mask 6 clear these values are not written, so nulls here are never shown.
            totalTestsText = null;
            allTestsSummaryText = null;
            onlineTestsOverviewText = null;
            allTestsText = null;
        }

        // Texts change only for a report change or a full refresh; a showNoData change alone
        // leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // setText skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allTestsTv, allTestsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineTestsOverviewTv, onlineTestsOverviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allTestsSummaryTv, allTestsSummaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineOnlineTv, offlineOnlineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTestsTv, totalTestsText);
        }

        // Both visibility ints default to 0, which is View.VISIBLE, so the same mask must guard
        // these writes or a skipped computation would show both views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentLayout.setVisibility(showNoDataViewVisibleViewGone);
            this.scrollView.setVisibility(showNoDataViewGoneViewVisible);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int unused) {
        // No observable fields are registered, so no field change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 14 and 116 match the two setters; any other id returns false, and a value of the
        // wrong type makes the cast throw.
        if (14 == variableId) {
            setShowNoData((Boolean) variable);
        } else if (116 == variableId) {
            setPerformanceReport((PerformanceReport) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
