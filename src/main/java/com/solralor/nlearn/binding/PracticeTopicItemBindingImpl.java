/*
 * Binds one row of six topic-statistics text views to three inputs. A TopicFlags summary decides
 * each view's visibility, an expanded flag enables or disables the views, and a
 * PracticeQuestionViewModel receives clicks. Each setter stores its value, ORs a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits and updates only the views whose
 * inputs changed. Click listeners built in the constructor each carry a number that
 * onPositionClicked maps to a view-model method, reading the current details at click time.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.practice.topics.exercise.model.TopicFlags;
import com.solralor.nlearn.view.home.practice.topics.exercise.question.PracticeQuestionViewModel;

public final class PracticeTopicItemBindingImpl extends TopicStatsBaseBinding implements PositionClickListener.PositionClickCallback {

    // Click listeners
    private final View.OnClickListener clickCallback5, clickCallback3, clickCallback6, clickCallback4, clickCallback2, clickCallback1;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, mapBindings fills all seven slots from binding tags.
     */
    private static final SparseIntArray viewsWithIds = null;


    private final ConstraintLayout rootLayout;
    // Holds the flags to bind the views with data
    private long dirtyFlags = -1;

    public PracticeTopicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private PracticeTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        // Clearing each binding tag keeps the marker from being read again; the root gets the
        // binding itself through setRootTag.
        nameText.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        totalText.setTag(null);
        correctText.setTag(null);
        incorrectText.setTag(null);
        attemptedText.setTag(null);
        accuracyText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback5 = new PositionClickListener(this, 5);
        // Each listener gets this binding as callback and a fixed number from 1 to 6, which
        // onPositionClicked switches on.
        clickCallback3 = new PositionClickListener(this, 3);
        clickCallback6 = new PositionClickListener(this, 6);
        clickCallback4 = new PositionClickListener(this, 4);
        clickCallback2 = new PositionClickListener(this, 2);
        clickCallback1 = new PositionClickListener(this, 1);
        // invalidateAll comes last, so every listener is already assigned when the first rebind
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x4 summary, 0x10 expanded, 0x40 details, 0x80 full rebind. A fresh binding
            // starts with only 0x80 set.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSummary(TopicFlags summary) {
        this.summary = summary;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Uses the id that setVariable routes to setSummary.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setDetails(PracticeQuestionViewModel details) {
        this.details = details;
        synchronized (this) {
            // executeBindings has no branch for 0x40. details is read only inside
            // onPositionClicked, so a new view model takes effect on the next click.
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // The inputs are copied to locals once, so one pass uses consistent values even if a
        // setter runs meanwhile.
        TopicFlags summary = this.summary;
        boolean expanded = this.expanded;

        int summaryNameVisibility = 0;
        int summaryTotalVisibility = 0;
        int summaryCorrectVisibility = 0;
        int summaryAttemptedVisibility = 0;
        int summaryIncorrectVisibility = 0;
        int summaryAccuracyVisibility = 0;
        // 132 is 0x80 | 0x4, so visibility is recomputed on a full rebind or after a new summary.
        if ((flags & 132) != 0) {
            boolean summaryNameEnabled;
            boolean summaryTotalEnabled;
            boolean summaryCorrectEnabled;
            boolean summaryIncorrectEnabled;
            boolean summaryAttemptedEnabled;
            boolean summaryAccuracyEnabled;

            // A null summary hides all six views. For example, a summary whose only true flags are
            // name and accuracy leaves nameText and accuracyText VISIBLE and the other four GONE.
            if (summary != null) {
                summaryNameEnabled = summary.isNameVisible();
                summaryTotalEnabled = summary.isTotalVisible();
                summaryCorrectEnabled = summary.isCorrectVisible();
                summaryIncorrectEnabled = summary.isIncorrectVisible();
                summaryAttemptedEnabled = summary.isAttemptedVisible();
                summaryAccuracyEnabled = summary.isAccuracyVisible();
            } else {
                summaryNameEnabled = false;
                summaryTotalEnabled = false;
                summaryCorrectEnabled = false;
                summaryIncorrectEnabled = false;
                summaryAttemptedEnabled = false;
                summaryAccuracyEnabled = false;
            }

            // Flags deciding whether each view is shown
            int summaryNameFlags = summaryNameEnabled ? 1 : 0;
            int summaryTotalFlag = summaryTotalEnabled ? 1 : 0;
            int summaryCorrectFlag = summaryCorrectEnabled ? 1 : 0;
            int summaryIncorrectFlag = summaryIncorrectEnabled ? 1 : 0;
            int summaryAttemptedFlag = summaryAttemptedEnabled ? 1 : 0;
            int summaryAccuracyFlag = summaryAccuracyEnabled ? 1 : 0;


            if ((flags & 132) != 0) {
                flags |= summaryNameFlags != 0 ? 0x800L : 0x400L;
            }
            if ((flags & 132) != 0) {
                flags |= summaryTotalFlag != 0 ? 0x80000L : 0x40000L;
            }
            if ((flags & 132) != 0) {
                flags |= summaryCorrectFlag != 0 ? 0x200L : 0x100L;
            }
            if ((flags & 132) != 0) {
                flags |= summaryIncorrectFlag != 0 ? 0x20000L : 0x10000L;
            }
            if ((flags & 132) != 0) {
                flags |= summaryAttemptedFlag != 0 ? 0x8000L : 0x4000L;
            }
            if ((flags & 132) != 0) {
                flags |= summaryAccuracyFlag != 0 ? 0x2000L : 0x1000L;
            }


            summaryNameVisibility = summaryNameFlags != 0 ? View.VISIBLE : View.GONE;
            summaryTotalVisibility = summaryTotalFlag != 0 ? View.VISIBLE : View.GONE;
            summaryCorrectVisibility = summaryCorrectFlag != 0 ? View.VISIBLE : View.GONE;
            summaryIncorrectVisibility = summaryIncorrectFlag != 0 ? View.VISIBLE : View.GONE;
            summaryAttemptedVisibility = summaryAttemptedFlag != 0 ? View.VISIBLE : View.GONE;
            summaryAccuracyVisibility = summaryAccuracyFlag != 0 ? View.VISIBLE : View.GONE;
        }

        // 0x90 is 0x80 | 0x10. A disabled view does not fire its click listener on a tap, so a row
        // that is not expanded also ignores the clicks wired below.
        if ((flags & 0x90) != 0) {
            // Views are enabled according to the expanded property
            nameText.setEnabled(expanded);
            totalText.setEnabled(expanded);
            correctText.setEnabled(expanded);
            incorrectText.setEnabled(expanded);
            attemptedText.setEnabled(expanded);
            accuracyText.setEnabled(expanded);
        }

        // Listeners are attached only on a full rebind, because they are final and read details at
        // click time, so they never need replacing.
        if ((flags & 0x80) != 0) {
            nameText.setOnClickListener(clickCallback6);
            totalText.setOnClickListener(clickCallback3);
            correctText.setOnClickListener(clickCallback2);
            incorrectText.setOnClickListener(clickCallback1);
            attemptedText.setOnClickListener(clickCallback4);
            accuracyText.setOnClickListener(clickCallback5);
        }

        if ((flags & 132) != 0) {
            // set the dynamic visibility
            nameText.setVisibility(summaryNameVisibility);
            totalText.setVisibility(summaryTotalVisibility);
            correctText.setVisibility(summaryCorrectVisibility);
            incorrectText.setVisibility(summaryIncorrectVisibility);
            attemptedText.setVisibility(summaryAttemptedVisibility);
            accuracyText.setVisibility(summaryAccuracyVisibility);
        }
    }

    @Override
    public void onPositionClicked(int positionClicked) {
        // The mapping is: 1 from incorrectText to onPreviousClicked, 2 from correctText to
        // onPreviousButtonClicked, 3 from totalText to onNextClicked, 4 from attemptedText to
        // onSkipButtonClicked, 5 from accuracyText to onAnswerButtonClicked and 6 from nameText to
        // onBackButtonClicked. Each case copies details into a local, so the null check and the
        // call use the same reference. With no view model, the click does nothing.
        switch (positionClicked) {
            case 1: {
                PracticeQuestionViewModel stats = details;
                boolean detailsJavaLangObjectNull = (stats != null);
                if (detailsJavaLangObjectNull) {
                    stats.onPreviousClicked();
                }
                break;
            }
            case 2: {
                PracticeQuestionViewModel stats = details;
                boolean detailsJavaLangObjectNull = (stats != null);
                if (detailsJavaLangObjectNull) {
                    stats.onPreviousButtonClicked();
                }
                break;
            }
            case 3: {
                PracticeQuestionViewModel stats = details;
                boolean detailsJavaLangObjectNull = (stats != null);
                if (detailsJavaLangObjectNull) {
                    stats.onNextClicked();
                }
                break;
            }
            case 4: {
                PracticeQuestionViewModel stats = details;
                boolean detailsJavaLangObjectNull = (stats != null);
                if (detailsJavaLangObjectNull) {
                    stats.onSkipButtonClicked();
                }
                break;
            }
            case 5: {
                PracticeQuestionViewModel stats = details;
                boolean detailsJavaLangObjectNull = (stats != null);
                if (detailsJavaLangObjectNull) {
                    stats.onAnswerButtonClicked();
                }
                break;
            }
            case 6: {
                PracticeQuestionViewModel stats = details;
                boolean detailsJavaLangObjectNull = (stats != null);
                if (detailsJavaLangObjectNull) {
                    stats.onBackButtonClicked();
                }
                break;
            }
            // Any other number is ignored.
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter notifies. The expanded value must be a non-null
        // Boolean, because the cast unboxes it, and a value of the wrong type throws
        // ClassCastException.
        if (61 == variableId) {
            setSummary((TopicFlags) variable);
        } else if (55 == variableId) {
            setExpanded((boolean) variable);
        } else if (111 == variableId) {
            setDetails((PracticeQuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
