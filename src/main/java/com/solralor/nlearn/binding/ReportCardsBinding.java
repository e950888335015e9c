/*
 * Binds the dashboard report-card layout, whose four tappable cards (test, practice, topic
 * analysis, motivation) each send a navigation request to a HomeViewModel. The constructor maps 23
 * slots, caches the card containers and creates one PositionClickListener per card, with positions
 * 1 to 4. The first executeBindings pass, driven by invalidateAll's bit 2, attaches those
 * listeners. Later taps arrive in onPositionClicked, which reads the current view model and calls
 * the matching navigation method. setListener, or setVariable with id 111, supplies the view
 * model, and taps before that do nothing.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

public final class ReportCardsBinding extends DashboardReportCardBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 4 are not listed here; those views are the card containers whose tags the
        // constructor clears.
        VIEW_IDS.put(R.id.report_card_test_tv, 5);
        VIEW_IDS.put(R.id.report_card_test_description_tv, 6);
        VIEW_IDS.put(R.id.right_arrow_report_card_test, 7);
        VIEW_IDS.put(R.id.border_test_report_card, 8);
        VIEW_IDS.put(R.id.guideline_horizontal_top, 9);
        VIEW_IDS.put(R.id.report_card_practice_tv, 10);
        VIEW_IDS.put(R.id.report_card_practice_description_tv, 11);
        VIEW_IDS.put(R.id.right_arrow_report_card_practice, 12);
        VIEW_IDS.put(R.id.border_practice_report_card, 13);
        VIEW_IDS.put(R.id.guideline_vertical_mid, 14);
        VIEW_IDS.put(R.id.topic_analysis_text_tv, 15);
        VIEW_IDS.put(R.id.topic_analysis_test_description_tv, 16);
        VIEW_IDS.put(R.id.right_arrow_topic_analysis, 17);
        VIEW_IDS.put(R.id.border_topic_analysis, 18);
        VIEW_IDS.put(R.id.guideline_horizontal_bottom, 19);
        VIEW_IDS.put(R.id.motivation_text_tv, 20);
        VIEW_IDS.put(R.id.motivation_text_description_tv, 21);
        VIEW_IDS.put(R.id.right_arrow_motivation, 22);
    }

    @NonNull
    private final CardView rootCard;
    /**
     * The practice, topic analysis and motivation containers are kept here so executeBindings can
     * attach their click listeners.
     */
    @NonNull
    private final ConstraintLayout practiceCard;
    @NonNull
    private final ConstraintLayout topicAnalysisCard;
    @NonNull
    private final ConstraintLayout motivationCard;
    private long dirtyFlags = -1L;
    private final View.OnClickListener practiceClickListener;
    private final View.OnClickListener topicAnalysisClickListener;
    private final View.OnClickListener testClickListener;
    private final View.OnClickListener motivationClickListener;

    public ReportCardsBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 23 slots: the root card at 0 plus slots 1 through 22.
        this(component, root, mapBindings(component, root, 23, INCLUDES, VIEW_IDS));
    }

    private ReportCardsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (View) bindings[13], (View) bindings[8], (View) bindings[18], (Guideline) bindings[19], (Guideline) bindings[9],
          (Guideline) bindings[14], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[10], (ConstraintLayout) bindings[1],
          (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[22], (ImageView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[17],
          (TextView) bindings[16], (TextView) bindings[15]);
        // Clearing each bound view's tag removes the marker left from view mapping before the root
        // is tagged with this binding.
        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        practiceCard = (ConstraintLayout) bindings[2];
        practiceCard.setTag(null);
        topicAnalysisCard = (ConstraintLayout) bindings[3];
        topicAnalysisCard.setTag(null);
        motivationCard = (ConstraintLayout) bindings[4];
        motivationCard.setTag(null);
        // testCard is a field of the superclass rather than one held here.
        testCard.setTag(null);
        setRootTag(root);
        // Each listener is built with this binding as callback and a fixed position: 1 test, 2
        // practice, 3 topic analysis, 4 motivation. onPositionClicked switches on exactly these
        // numbers.
        practiceClickListener = new PositionClickListener(this, 2);
        topicAnalysisClickListener = new PositionClickListener(this, 3);
        testClickListener = new PositionClickListener(this, 1);
        motivationClickListener = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means the click listeners must be attached; bit 1 belongs to the view model.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setListener(@Nullable HomeViewModel listener) {
        // Only the reference is stored. executeBindings never tests bit 1, so a new view model
        // does not reattach listeners; taps read this field at click time instead.
        this.viewModel = listener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers are notified under id 111, the same id setVariable accepts.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, as the constructor requests. They
        // are final objects, so one attachment keeps them in place.
        if ((dirtyFlags & 2) != 0) {
            practiceCard.setOnClickListener(practiceClickListener);
            topicAnalysisCard.setOnClickListener(topicAnalysisClickListener);
            motivationCard.setOnClickListener(motivationClickListener);
            testCard.setOnClickListener(testClickListener);
        }
    }

    @Override
    public final void onPositionClicked(int position) {
        // Each case copies the field into a local before the null check, so the check and the call
        // use the same object. Example: a tap on the practice card arrives as position 2 and calls
        // postReportCardPracticeNavigation. Any other position does nothing.
        switch (position) {
            case 1: {
                HomeViewModel presenter = this.viewModel;
                boolean viewModelVar = presenter != null;
                if (viewModelVar) {
                    presenter.postReportCardTestNavigation();
                }
                break;
            }
            case 2: {
                HomeViewModel presenter = this.viewModel;
                boolean viewModelVar = presenter != null;
                if (viewModelVar) {
                    presenter.postReportCardPracticeNavigation();
                }
                break;
            }
            case 3: {
                HomeViewModel presenter = this.viewModel;
                boolean viewModelVar = presenter != null;
                if (viewModelVar) {
                    presenter.postTopicAnalysisNavigation();
                }
                break;
            }
            case 4: {
                HomeViewModel presenter = this.viewModel;
                boolean viewModelVar = presenter != null;
                if (viewModelVar) {
                    presenter.postNlearnCornerNavigation();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable.
        if (111 == variableId) {
            setListener((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
