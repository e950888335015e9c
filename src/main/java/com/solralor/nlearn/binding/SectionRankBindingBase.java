/*
 * Declares the section rank layout's six text views and guideline, together with the ExamResult
 * they display. The parent score card drives them through setSectionRank. The constructor only
 * stores the view references and registers no observed fields. Updating views is left to the
 * subclass's setter and bind pass.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solralor.datamanager.performance.ExamResult;

public abstract class SectionRankBindingBase extends ViewDataBinding {

  /**
   * Written by setSectionRank and read during the bind pass. It may be null, and the bind pass
   * then shows zeros.
   */
  protected ExamResult sectionRank;
  public final TextView percentileLabelText;
  public final TextView percentileText;
  public final TextView sectionRankLabelText;
  public final TextView sectionText;
  public final TextView timeLabelText;
  public final TextView timeText;
  public final Guideline verticalGuideline;

  protected SectionRankBindingBase(Object _bindingComponent, View _root,
      TextView percentileLabelText, TextView percentileText, TextView sectionRankLabelText,
      TextView sectionText, TextView timeLabelText, TextView timeText, Guideline verticalGuideline) {
    // The 0 declares no observed local fields, so this binding only rebinds through its own setter
    // or an invalidate.
    super(_bindingComponent, _root, 0);
    this.percentileLabelText = percentileLabelText;
    this.percentileText = percentileText;
    this.sectionRankLabelText = sectionRankLabelText;
    this.sectionText = sectionText;
    this.timeLabelText = timeLabelText;
    this.timeText = timeText;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Implementations store the result, mark it dirty and request a rebind. The parent calls this in
   * the middle of its own bind pass.
   */
  public abstract void setSectionRank(ExamResult sectionRank);
}
