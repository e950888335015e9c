/*
 * Fills one score row from a TopicAnalysis and styles it as either a header or an ordinary row.
 * setSection stores the object, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags. If bit 0x1 or 0x2 was set, it reads seven
 * strings and the isHeader flag, then resolves one background drawable and seven text colours from
 * that flag. It then writes each text next to its colour. The view fields come from
 * SectionRowBinding and are filled by index in the private constructor.
 */
package com.solralor.nlearn.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.solralor.nlearn.R;

public final class ScoreSummaryBindingImpl extends SectionRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;            static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long dirtyFlags = -1L;

    public ScoreSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns eight slots with no id map: 0 for the root ConstraintLayout and 1 to
        // 7 for the text views, which the constructor assigns by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2, which executeBindings treats like a section change because it tests
            // the mask 0x3.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any bit left set counts as pending, including the initial all-ones value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ScoreSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not ascending order, so each
        // index must match the view the base class expects in that position.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on all eight views once lookup is done.
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.correctTitle.setTag(null);
        this.correctTitleText.setTag(null);
        this.countText.setTag(null);
        this.extraText.setTag(null);
        this.scoreText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state, so the first pass styles the row as a non-header even when
        // setSection is never called.
        invalidateAll();
    }

    @Override
    public void setSection(com.solralor.datamanager.model.analysis.TopicAnalysis Section) {
        this.section = Section;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 113 is the one that setVariable sends to setSection.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setSection call during this pass
        // schedules a fresh pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults never reach the views: when no dirty bit is set the write block is
        // skipped, and when one is set every value below is reassigned first.
        Drawable sectionIsHeaderBackground = null;
        int sectionIsHeaderDateTextColor = 0;
        int sectionIsHeaderSubtitleTextColor = 0;
        int sectionIsHeaderTitleTextColor = 0;
        int sectionIsHeaderCountTextColor = 0;
        int sectionIsHeaderExtraTextColor = 0;
        int sectionIsHeaderScoreTextColor = 0;
        int sectionIsHeaderStatusTextColor = 0;
        boolean sectionIsHeader = false;
        // The field is read once into a local, so every getter below works on the same object even
        // if setSection replaces the field mid-pass.
        com.solralor.datamanager.model.analysis.TopicAnalysis section = this.section;
            java.lang.String sectionPartiallyCorrect = null;
            java.lang.String sectionCorrect = null;
            java.lang.String sectionWrong = null;
            java.lang.String sectionSkipped = null;
            java.lang.String sectionTopicName = null;
            java.lang.String sectionTotalQuestions = null;
            java.lang.String sectionPercentageScore = null;


            // Everything down to the colour lookups sits inside this test, so resources are
            // resolved only on passes that have something to bind.
            if ((dirtyFlags & 0x3L) != 0) {
                // A null section leaves every string null and isHeader false, so the row gets
                // empty texts with the non-header drawable and colours.
                if (section != null) {
                    // read section.partiallyCorrect
                    sectionPartiallyCorrect = section.getPartiallyCorrect();
                    // read section.correct
                    sectionCorrect = section.getCorrect();
                    // read section.wrong
                    sectionWrong = section.getWrong();
                    // read section.skipped
                    sectionSkipped = section.getSkipped();
                    // read section.topicName
                    sectionTopicName = section.getTopicName();
                    // read section.totalQuestions
                    sectionTotalQuestions = section.getTotalQuestions();
                    // read section.isHeader
                    sectionIsHeader = section.isHeader();
                    // read section.percentageScore
                    sectionPercentageScore = section.getPercentageScore();
                }

            if((dirtyFlags & 0x3L) != 0) {
                // This flag also picks the resources below. For a header row, all seven texts
                // resolve to color_bluish_green_dark and the root to
                // round_border_gray_solid_light_sky_blue. For any other row, scoreText gets
                // color_sky_blue, the other six get color_text_gray, and the root gets
                // round_border_gray_solid_white.
                if(sectionIsHeader) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read section.isHeader ? @color/color_bluish_green_dark : @color/color_text_gray
                sectionIsHeaderDateTextColor = ((sectionIsHeader) ? (getColorFromResource(dateText, R.color.color_bluish_green_dark)) : (getColorFromResource(dateText, R.color.color_text_gray)));
                // read section.isHeader ? @drawable/round_border_gray_solid_light_sky_blue : @drawable/round_border_gray_solid_white
                sectionIsHeaderBackground = ((sectionIsHeader) ? (getDrawableFromResource(mboundView0, R.drawable.round_border_gray_solid_light_sky_blue)) : (getDrawableFromResource(mboundView0, R.drawable.round_border_gray_solid_white)));
                // read section.isHeader ? @color/color_bluish_green_dark : @color/color_text_gray
                sectionIsHeaderSubtitleTextColor = ((sectionIsHeader) ? (getColorFromResource(correctTitle, R.color.color_bluish_green_dark)) : (getColorFromResource(correctTitle, R.color.color_text_gray)));
                // read section.isHeader ? @color/color_bluish_green_dark : @color/color_text_gray
                sectionIsHeaderTitleTextColor = ((sectionIsHeader) ? (getColorFromResource(correctTitleText, R.color.color_bluish_green_dark)) : (getColorFromResource(correctTitleText, R.color.color_text_gray)));
                // read section.isHeader ? @color/color_bluish_green_dark : @color/color_text_gray
                sectionIsHeaderCountTextColor = ((sectionIsHeader) ? (getColorFromResource(countText, R.color.color_bluish_green_dark)) : (getColorFromResource(countText, R.color.color_text_gray)));
                // read section.isHeader ? @color/color_bluish_green_dark : @color/color_text_gray
                sectionIsHeaderExtraTextColor = ((sectionIsHeader) ? (getColorFromResource(extraText, R.color.color_bluish_green_dark))  : (getColorFromResource(extraText, R.color.color_text_gray)));
                // read section.isHeader ? @color/color_bluish_green_dark : @color/color_sky_blue
                sectionIsHeaderScoreTextColor = ((sectionIsHeader) ? (getColorFromResource(scoreText, R.color.color_bluish_green_dark))  : (getColorFromResource(scoreText, R.color.color_sky_blue)));
                // read section.isHeader ? @color/color_bluish_green_dark : @color/color_text_gray
                sectionIsHeaderStatusTextColor = ((sectionIsHeader) ? (getColorFromResource(statusText, R.color.color_bluish_green_dark))  : (getColorFromResource(statusText, R.color.color_text_gray)));
        }

        // Texts and colours are written in the same pass and never go out of step. dateText shows
        // partiallyCorrect, correctTitle correct, correctTitleText wrong, countText topicName, extraText
        // totalQuestions, scoreText percentageScore and statusText skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, sectionPartiallyCorrect);
            this.dateText.setTextColor(sectionIsHeaderDateTextColor);
            // The background goes to the root view, not to a text, and is replaced on every bound
            // pass. A section switching between header and non-header therefore changes the whole
            // row's look.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, sectionIsHeaderBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctTitle, sectionCorrect);
            this.correctTitle.setTextColor(sectionIsHeaderSubtitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctTitleText, sectionWrong);
            this.correctTitleText.setTextColor(sectionIsHeaderTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, sectionTopicName);
            this.countText.setTextColor(sectionIsHeaderCountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, sectionTotalQuestions);
            this.extraText.setTextColor(sectionIsHeaderExtraTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, sectionPercentageScore);
            this.scoreText.setTextColor(sectionIsHeaderScoreTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, sectionSkipped);
            this.statusText.setTextColor(sectionIsHeaderStatusTextColor);
        }
    }

    // no observable fields to track
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 113 returns false and leaves the section unchanged.
        if (113 == variableId) {
            setSection((com.solralor.datamanager.model.analysis.TopicAnalysis) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
