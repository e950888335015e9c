/*
 * Fills one attempted-test list row from a TestSummary and routes its two clicks to a
 * ViewAttemptedItemClickListener. Each setter stores its value, ORs a bit into mDirtyFlags and
 * calls requestRebind. executeBindings later takes and clears those bits under the lock. When the
 * data or full-rebind bit is set, it turns the summary into strings and visibilities and writes
 * them to the views. Click handlers are attached only on a full rebind, and onPositionClicked
 * reads the listener and summary fields at click time, so a row picks up a new listener without
 * being rebound.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.summary.TestSummary;
import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.utils.ProgressBindingAdapter;
import com.solralor.nlearn.utils.date.DateBindings;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.viewattemped.listener.ViewAttemptedItemClickListener;

/**
 * Implements PositionClickCallback so the two PositionClickListener instances can call back into
 * onPositionClicked with their ids.
 */
public final class AttemptedItemBinding extends ViewAttemptedBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1 = listener, 2 = data, 4 = full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root (slot 0) and the slot 14 view are held here because executeBindings writes them
     * directly; slot 14 shows the "N Questions" text.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView14;

    /**
     * The slot 12 container is shown only for tests whose status is not "submitted";
     * executeBindings sets it GONE for submitted ones.
     */
    private final ConstraintLayout mboundView12;

    // listeners

    private final View.OnClickListener reviewClickListener;

    /**
     * Like reviewClickListener, this is created once in the constructor and carries an id (1 for
     * review, 2 here) that onPositionClicked switches on.
     */
    private final View.OnClickListener retakeClickListener;

    static {
        // Slot numbers here must match the indices the constructor casts: 15 is passed fifth and
        // 16 twelfth to the superclass.
        sViewsWithIds.put(R.id.no_of_chapters_tv, 15);
        sViewsWithIds.put(R.id.time_spent_layout, 16);
    }

    public AttemptedItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 17-element array (slots 0 to 16) that the private
        // constructor unpacks by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private AttemptedItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must match the superclass constructor's parameter list, not slot
        // order, so moving one cast changes which field receives which view.
        super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[15], (LinearLayout) bindings[8], (Button) bindings[13], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[16], (TextView) bindings[6], (TextView) bindings[10]);
        this.attemptsText.setTag(null);
        this.correctText.setTag(null);
        this.statusText.setTag(null);
        this.durationText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.viewButton.setTag(null);
        this.detailsLayout.setTag(null);
        this.scoreText.setTag(null);
        this.skippedText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.wrongText.setTag(null);
        // setRootTag ties the root view to this binding so the binding can later be found from the
        // view.
        setRootTag(view);

        // listeners

        this.reviewClickListener = new PositionClickListener(this, 1);
        this.retakeClickListener = new PositionClickListener(this, 2);
        // Sets only the full-rebind bit 4 and schedules the first executeBindings, which writes
        // every view and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops any pending bits, but bit 4 alone passes both the
            // 6 and 4 masks in executeBindings, so nothing is skipped.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true from any setter or invalidateAll call until executeBindings resets the
        // flags to 0.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAttemptedListData(ViewAttemptedItemClickListener attemptedListData) {
        this.attemptedListData = attemptedListData;
        synchronized (this) {
            // Bit 1 alone matches none of the masks in executeBindings, so this rebind writes no
            // view; the new listener still takes effect because onPositionClicked reads the field
            // on each click.
            mDirtyFlags |= 1L;
        }
        // 145 is the variable id that setVariable maps back to this setter.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public final void setAttemptedData(TestSummary attemptedData) {
        this.attemptedData = attemptedData;
        synchronized (this) {
            // Bit 2 passes the data mask 6, so the next pass rewrites every data-driven view.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int localObj) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null summary leaves every value at its default below: counts 0 and strings null, so
        // the row shows "0%", "0 Questions", chapter count "0" and empty count texts.
        TestSummary attemptedData = this.attemptedData;
        long duration = 0L;
        long durationMinutes = 0L;
        String examDate = null;
        boolean correctVisibility = false;
        int pass = 0;
        String examStatus = null;
        String subjectName = null;
        int percentageScore = 0;
        int totalQuestions = 0;
        boolean wrongVisibility = false;
        String noOfChapters = null;
        int correct = 0;
        String durationText = null;
        int skipped = 0;
        String percentageText = null;
        long timeTaken = 0L;
        String questionsText = null;
        int wrong = 0;
        boolean submitted = false;
        int resultVisibility = 0;
        boolean skippedVisibility = false;
        int reviewVisibility = 0;

        if ((dirtyFlags & 6L) != 0L) {
            if (attemptedData != null) {
                duration = attemptedData.getDuration();
                examDate = attemptedData.getExamDate();
                correct = attemptedData.getCorrect();
                examStatus = attemptedData.getExamStatus();
                subjectName = attemptedData.getSubjectName();
                percentageScore = attemptedData.getPercentageScore();
                totalQuestions = attemptedData.getTotalQuestions();
                wrong = attemptedData.getWrong();
                // The chapter count goes into the variable named pass and ends up as the
                // attemptsText string.
                pass = attemptedData.getNoOfChapters();
                skipped = attemptedData.getSkipped();
                timeTaken = attemptedData.getSpentTime();
            }

            durationMinutes = DateBindings.toMinutes(duration);
            // Each count is shown only when positive: a value of 0 makes its text empty further
            // down rather than "0".
            correctVisibility = correct > 0;
            // For example, a percentageScore of 75 gives "75%", and 20 totalQuestions give "20
            // Questions".
            percentageText = String.valueOf(percentageScore) + "%";
            questionsText = String.valueOf(totalQuestions) + " Questions";
            wrongVisibility = wrong > 0;
            noOfChapters = String.valueOf(pass);
            skippedVisibility = skipped > 0;

            // The bits ORed here live only in the local copy of the flags; 64, 16 and 1024 gate
            // the string conversions below, marking which counts are positive.
            if ((dirtyFlags & 6L) != 0L) {
                if (correctVisibility) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (wrongVisibility) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (skippedVisibility) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            if (examStatus != null) {
                // Matching ignores case, so "Submitted" and "SUBMITTED" both count; a null status
                // leaves submitted false.
                submitted = examStatus.equalsIgnoreCase("submitted");
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (submitted) {
                    dirtyFlags |= 256L;
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 2048L;
                }
            }

            // If toMinutes returns 30, this builds " / 30 min" once the suffix is added below.
            durationText = " / " + String.valueOf(durationMinutes);
            // The values are View constants. A submitted test shows viewButton (0, VISIBLE) and
            // hides the result container (8, GONE). Any other status makes viewButton INVISIBLE
            // (4), keeping its space, and shows the container.
            reviewVisibility = submitted ? 0 : 4;
            resultVisibility = submitted ? 8 : 0;

            durationText = durationText + " min";
        }
        String noOfQuestionsText = null;
        String correctText = null;
        String wrongText = null;
        // Only counts found positive above are converted: wrong = 3 sets bit 16 and yields "3",
        // while wrong = 0 leaves wrongText null.
        if ((dirtyFlags & 16L) != 0L) {
            wrongText = String.valueOf(wrong);
        }
        if ((dirtyFlags & 64L) != 0L) {
            correctText = String.valueOf(correct);
        }
        if ((dirtyFlags & 1024L) != 0L) {
            noOfQuestionsText = String.valueOf(skipped);
        }

        String notAttemptedText = null;
        String noOfWrongText = null;
        String noOfCorrectText = null;

        // Replaces the null strings of nonpositive counts with empty strings before they reach the
        // views.
        if ((dirtyFlags & 6L) != 0L) {
            if (wrongVisibility) {
                noOfWrongText = wrongText;
            } else {
                noOfWrongText = "";
            }
            if (correctVisibility) {
                noOfCorrectText = correctText;
            } else {
                noOfCorrectText = "";
            }
            if (skippedVisibility) {
                notAttemptedText = noOfQuestionsText;
            } else {
                notAttemptedText = "";
            }
        }

        // The local strings shadow the view fields of the same name; this.correctText,
        // this.wrongText and this.durationText here are the views, written with the same-named
        // locals.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.attemptsText, noOfChapters);
            TextViewBindingAdapter.setText(this.correctText, noOfCorrectText);
            // Each count view also gets its raw count through ProgressBindingAdapter, even when
            // its text was emptied.
            ProgressBindingAdapter.setProgress(this.correctText, correct);
            DateBindings.setRelativeTimeText(this.statusText, examDate);
            TextViewBindingAdapter.setText(this.durationText, durationText);
            this.mboundView12.setVisibility(resultVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, questionsText);
            this.viewButton.setVisibility(reviewVisibility);
            TextViewBindingAdapter.setText(this.scoreText, percentageText);
            TextViewBindingAdapter.setText(this.skippedText, notAttemptedText);
            ProgressBindingAdapter.setProgress(this.skippedText, skipped);
            TextViewBindingAdapter.setText(this.titleText, subjectName);
            DateBindings.setFormattedDateText(this.dateText, examDate);
            DateBindings.setMinutesText(this.timeText, timeTaken);
            TextViewBindingAdapter.setText(this.wrongText, noOfWrongText);
            ProgressBindingAdapter.setProgress(this.wrongText, wrong);
        }

        // Listeners are attached only on a full rebind (bit 4); the same two listener objects
        // serve for the binding's lifetime, so later setter calls need not reattach them.
        if ((dirtyFlags & 4L) != 0L) {
            this.viewButton.setOnClickListener(this.reviewClickListener);
            this.detailsLayout.setOnClickListener(this.retakeClickListener);
        }
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        // Id 1 comes from viewButton and calls onItemSelected; id 2 comes from detailsLayout and
        // calls onItemClick. Both pass the current summary, which may be null, and do nothing
        // while no listener is set; other ids are ignored.
        switch (sourceId) {
            case 1:
                ViewAttemptedItemClickListener viewAttemptedItemClickListener = this.attemptedListData;
                TestSummary viewAttemptedData = this.attemptedData;
                boolean bindingFlag = (viewAttemptedItemClickListener != null);
                if (bindingFlag) {
                    viewAttemptedItemClickListener.onItemSelected(viewAttemptedData);
                }
                break;
            case 2:
                ViewAttemptedItemClickListener viewAttemptedItemClickListener1 = this.attemptedListData;
                TestSummary viewAttemptedData1 = this.attemptedData;
                boolean bindingFlag1 = (viewAttemptedItemClickListener1 != null);
                if (bindingFlag1) {
                    viewAttemptedItemClickListener1.onItemClick(viewAttemptedData1);
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id: a value of the wrong type makes the cast throw
        // ClassCastException, and unknown ids return false.
        if (145 == variableId) {
            setAttemptedListData((ViewAttemptedItemClickListener) variable);
        } else if (59 == variableId) {
            setAttemptedData((TestSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
