/*
 * Fills one score card from a SubjectWiseResult plus a Boolean flag that toggles statusIcon.
 * setVisibleFlag sets bit 1, setScoreItem bit 2 and invalidateAll bit 4. executeBindings takes and
 * clears them under the lock, then uses mask 5 for the icon visibility and mask 6 for the result
 * texts, so each setter rewrites only the views that depend on it. The views in slots 9 to 13 are
 * found by id and handed to the superclass but are not written here.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.exam.SubjectWiseResult;
import com.solralor.nlearn.R;
import com.solralor.nlearn.utils.date.DateBindings;
import com.solralor.nlearn.utils.view.ImageLoader;

public final class ScoreItemBinding extends ScoreItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final CardView cardView;

    static {
        // These ids fill slots 9 to 13: attempted_tv, correct_tv and incorrect_tv become the
        // same-named fields, time_taken_tv becomes timeTv and guideline_vertical becomes
        // guideline.
        sViewsWithIds.put(R.id.attempted_tv, 9);
        sViewsWithIds.put(R.id.correct_tv, 10);
        sViewsWithIds.put(R.id.incorrect_tv, 11);
        sViewsWithIds.put(R.id.time_taken_tv, 12);
        sViewsWithIds.put(R.id.guideline_vertical, 13);
    }

    public ScoreItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ScoreItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the ScoreItemBindingBase parameter list, not slot order; for
        // example, slot 3 becomes percentTv and slot 1 becomes iconView.
        super(bindingComponent, view, (TextView) bindings[9], (TextView) bindings[10], (Guideline) bindings[13], (TextView) bindings[11], (TextView) bindings[3], (ImageView) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[12]);
        this.percentTv.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.statusIcon.setTag(null);
        this.totalTv.setTag(null);
        this.dateTv.setTag(null);
        this.iconView.setTag(null);
        this.labelTv.setTag(null);
        this.valueTv.setTag(null);
        this.durationTv.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both mask 5 and mask 6, so the first pass writes every bound view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVisibleFlag(Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void setScoreItem(SubjectWiseResult scoreItem) {
        this.scoreItem = scoreItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int localObj) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean visibleFlag = this.visibleFlag;
        SubjectWiseResult scoreItem = this.scoreItem;
        boolean localEmpty = false;
        int localTimeTakenVisibility = 0;
        int correctStatusVisibility = 0;
        String attemptedText = null;
        String marksText = null;
        boolean localScoreName = false;
        int localIncorrect = 0;
        int localAttempted = 0;
        int localUserScore = 0;
        int localTotalScore = 0;
        int localCorrect = 0;
        long localTimeTaken = 0;
        String localBgImageUrl = null;
        String localName = null;
        String correctText = null;
        String incorrectText = null;

        if ((dirtyFlags & 5L) != 0L) {
            // safeUnbox turns a null flag into false. The result then maps true to statusIcon GONE
            // (8) and false or null to VISIBLE (0).
            localEmpty = ViewDataBinding.safeUnbox(visibleFlag);

            if ((dirtyFlags & 5L) != 0L) {
                if (localEmpty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            localTimeTakenVisibility = localEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 6L) != 0L) {
            // A null item leaves all counts 0 and strings null, giving "0 / 0", zeros in the count
            // views, a hidden iconView and the name "Total Score".
            if (scoreItem != null) {
                localIncorrect = scoreItem.getIncorrect();
                localAttempted = scoreItem.getAttempted();
                localUserScore = scoreItem.getUserScore();
                localTotalScore = scoreItem.getTotalScore();
                localCorrect = scoreItem.getCorrect();
                localTimeTaken = scoreItem.getTimeTaken();
                localBgImageUrl = scoreItem.getBgImageUrl();
                localName = scoreItem.getName();
            }
            // Boxing and unboxing an int gives the same value back; these copies are only
            // converted to text below.
            int localIncorrectUnboxed = ViewDataBinding.safeUnbox(Integer.valueOf(localIncorrect));
            int localAttemptedUnboxed = ViewDataBinding.safeUnbox(Integer.valueOf(localAttempted));
            int localUserScoreUnboxed = ViewDataBinding.safeUnbox(Integer.valueOf(localUserScore));
            int localTotalScoreUnboxed = ViewDataBinding.safeUnbox(Integer.valueOf(localTotalScore));
            int localCorrectUnboxed = ViewDataBinding.safeUnbox(Integer.valueOf(localCorrect));
            localScoreName = localBgImageUrl != null;
            // localEmpty is reused here to mean the name is present; the flag-based visibility was
            // already computed from its earlier value, so this reassignment must stay after that
            // block.
            localEmpty = localName != null;

            if ((dirtyFlags & 6L) != 0L) {
                if (localScoreName) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (localEmpty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            incorrectText = Integer.toString(localIncorrectUnboxed);
            attemptedText = Integer.toString(localAttemptedUnboxed);
            String userScoreText = Integer.toString(localUserScoreUnboxed);
            String totalScoreText = Integer.toString(localTotalScoreUnboxed);
            correctText = Integer.toString(localCorrectUnboxed);

            // iconView is shown only when an image URL exists; otherwise it is GONE.
            correctStatusVisibility = (localScoreName) ? 0 : 8;
            // A user score of 45 out of 60 gives "45 / 60", which is written to percentTv.
            marksText = userScoreText + " / " + totalScoreText;
        }

        if ((dirtyFlags & 6L) != 0L) {
            // A missing name falls back to the label "Total Score".
            localName = (localEmpty) ? localName : "Total Score";
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.percentTv, marksText);
            // Texts land in views whose names differ from their content: the attempted count goes
            // in totalTv, correct in dateTv, incorrect in labelTv and the name in valueTv.
            TextViewBindingAdapter.setText(this.totalTv, attemptedText);
            TextViewBindingAdapter.setText(this.dateTv, correctText);
            this.iconView.setVisibility(correctStatusVisibility);
            // loadImage is called even when the URL is null and the icon is hidden; what happens
            // then depends on ImageLoader.
            ImageLoader.loadImage(this.iconView, localBgImageUrl);
            TextViewBindingAdapter.setText(this.labelTv, incorrectText);
            TextViewBindingAdapter.setText(this.valueTv, localName);
            DateBindings.setHoursMinutesSecondsText(this.durationTv, localTimeTaken);
        }

        // Only a flag change or full rebind touches statusIcon; a new score item leaves it as it
        // was.
        if ((dirtyFlags & 5L) != 0L) {
            this.statusIcon.setVisibility(localTimeTakenVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 36 maps to the flag and 64 to the score item; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (36 == variableId) {
            setVisibleFlag((Boolean) variable);
        } else if (64 == variableId) {
            setScoreItem((SubjectWiseResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
