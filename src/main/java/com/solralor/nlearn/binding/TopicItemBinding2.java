/*
 * Renders one topic's statistics row from a TopicInfo. setLesson() stores it and ORs bit 0x1, and
 * invalidateAll() sets the full-rebind bit 0x2. executeBindings() takes a snapshot of the bits and
 * reads each getter once; if either bit is set, it rewrites all seven texts, their colours and the
 * root background together. The isFirstItem flag switches the whole row between two styles, so the
 * style is reset every time the text is.
 */
package com.solralor.nlearn.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.report.result.TopicInfo;
import com.solralor.nlearn.R;

/**
 * Dirty bits: 0x1 lesson, 0x2 full rebind. isFirstItem alone picks colours and background; the texts
 * come straight from TopicInfo.
 */
final public class TopicItemBinding2 extends TopicStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all eight slots come from binding tags, with the root
        // ConstraintLayout at index 0.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TopicItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TopicItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters: index 6 becomes titleText
        // and index 1 becomes extraText.
        super(bindingComponent, root, (TextView) bindings[6]

                , (TextView) bindings[7]

                , (TextView) bindings[3]

                , (TextView) bindings[4]

                , (TextView) bindings[2]

                , (TextView) bindings[5]

                , (TextView) bindings[1]

        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText.setTag(null);
        this.countText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; bit 0x2 alone triggers every write because the only mask
            // tested is 0x3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLesson(TopicInfo Lesson) {
        this.lesson = Lesson;
        synchronized (this) {
            // The OR is locked so that executeBindings(), which clears the bits under the same
            // lock, cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the id that setVariable() maps back to this setter.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken under the lock so a setLesson() call during this pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        TopicInfo lesson = this.lesson;
        long dirtyFlagsAndX3 = dirtyFlags & 0x3L;
        String titleTextValue;
        String subtitleTextValue;
        String dateTextValue;
        String statusTextValue;
        String scoreTextValue;
        String countTextValue;
        String extraTextValue;
        int titleTextColor;
        int subtitleTextColor;
        int dateTextColor;
        int statusTextColor;
        int scoreTextColor;
        int countTextColor;
        int extraTextColor;
        Drawable rootBackground;
        if (dirtyFlagsAndX3 != 0) {
            String lessonDate;
            String lessonStatus;
            String lessonTitle;
            String lessonSubtitle;
            String lessonCount;
            String lessonExtra;
            boolean lessonFirstItem;
            String lessonScore;
            // A null lesson counts as not the first item, so the row takes gray text on the white
            // background.
            if (lesson != null) {
                // The views are filled by getter, not by name: dateText gets the correctly
                // answered value, statusText the incorrectly answered one, subtitleText the
                // question count and countText the skipped count. extraText gets the average
                // accuracy and scoreText the accuracy.
                lessonDate = lesson.getCorrectlyAnswered();
                lessonStatus = lesson.getIncorrectlyAnswered();
                lessonTitle = lesson.getTopicName();
                lessonSubtitle = lesson.getNoOfQuestions();
                lessonCount = lesson.getSkipped();
                lessonExtra = lesson.getAvgAccuracy();
                lessonFirstItem = lesson.isFirstItem();
                lessonScore = lesson.getAccuracy();
            } else {
                lessonDate = null;
                lessonStatus = null;
                lessonTitle = null;
                lessonSubtitle = null;
                lessonCount = null;
                lessonScore = null;
                lessonExtra = null;
                lessonFirstItem = false;
            }
            if (dirtyFlagsAndX3 != 0) {
                if (lessonFirstItem) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                }
            }
            // String.valueOf on a null String returns the text null, so a null lesson or a null
            // getter result shows that word rather than an empty field.
            dateTextValue = String.valueOf(lessonDate);
            statusTextValue = String.valueOf(lessonStatus);
            titleTextValue = String.valueOf(lessonTitle);
            subtitleTextValue = String.valueOf(lessonSubtitle);
            countTextValue = String.valueOf(lessonCount);
            extraTextValue = String.valueOf(lessonExtra);
            // The first item gives each text the dark bluish-green colour on a light-sky-blue background;
            // otherwise texts are text gray on white.
            dateTextColor = lessonFirstItem ? getColorFromResource(this.dateText, R.color.color_bluish_green_dark) : getColorFromResource(this.dateText, R.color.color_text_gray);
            scoreTextColor = lessonFirstItem ? getColorFromResource(this.scoreText, R.color.color_bluish_green_dark) : getColorFromResource(this.scoreText, R.color.color_text_gray);
            subtitleTextColor = lessonFirstItem ? getColorFromResource(this.subtitleText, R.color.color_bluish_green_dark) : getColorFromResource(this.subtitleText, R.color.color_text_gray);
            titleTextColor = lessonFirstItem ? getColorFromResource(this.titleText, R.color.color_bluish_green_dark) : getColorFromResource(this.titleText, R.color.color_text_gray);
            statusTextColor = lessonFirstItem ? getColorFromResource(this.statusText, R.color.color_bluish_green_dark) : getColorFromResource(this.statusText, R.color.color_text_gray);
            countTextColor = lessonFirstItem ? getColorFromResource(this.countText, R.color.color_bluish_green_dark) : getColorFromResource(this.countText, R.color.color_text_gray);
            rootBackground = getDrawableFromResource(this.rootLayout,
                    lessonFirstItem ? R.drawable.round_border_gray_solid_light_sky_blue : R.drawable.round_border_gray_solid_white);
            // extraText alone uses sky blue when not the first item, instead of text gray.
            extraTextColor = getColorFromResource(this.extraText, lessonFirstItem ? R.color.color_bluish_green_dark : R.color.color_sky_blue);
            scoreTextValue = String.valueOf(lessonScore);
        } else {
            // These defaults are not applied, because the write block tests the same 0x3 mask.
            dateTextValue = null;
            rootBackground = null;
            statusTextValue = null;
            titleTextValue = null;
            scoreTextValue = null;
            countTextValue = null;
            extraTextValue = null;
            subtitleTextValue = null;
            statusTextColor = 0;
            dateTextColor = 0;
            subtitleTextColor = 0;
            scoreTextColor = 0;
            countTextColor = 0;
            extraTextColor = 0;
            titleTextColor = 0;
        }
        // Every text, colour and the background are written together, so any single change redraws
        // the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            this.titleText.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
            this.subtitleText.setTextColor(subtitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextValue);
            this.dateText.setTextColor(dateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            this.statusText.setTextColor(statusTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTextValue);
            this.scoreText.setTextColor(scoreTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextValue);
            this.countText.setTextColor(countTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, extraTextValue);
            this.extraText.setTextColor(extraTextColor);
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int mask) {
        // No observable fields are tracked, so there is nothing to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This id matches the one setLesson() notifies with; any other id returns false.
        if (45 == variableId) {
            setLesson((TopicInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
