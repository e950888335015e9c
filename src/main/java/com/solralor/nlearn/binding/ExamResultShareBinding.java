/*
 * Connects the review and share buttons of an exam-result layout to a click listener. Each button
 * gets its own PositionClickListener whose position tells onPositionClicked which listener method
 * to call, so one callback serves both buttons. The buttons are wired once, on the rebind after
 * invalidateAll. Setting the listener only stores it, because each tap reads the field when it
 * happens.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.testfrag.testengine.examResult.ExamResultClickListener;

public final class ExamResultShareBinding extends ExamResultBinding3
        implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the feedback text is found by id, in slot 3 of the four-slot array; slot 0 is the root,
    // 1 the share button and 2 the review button.
    sViewsWithIds.put(R.id.want_to_share_feedback_tv, 3);
  }
  /**
   * Bit 0x1 marks a new click listener and 0x2 a full invalidation; the initial -1 is replaced by
   * 0x2 in the constructor.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mRoot;
  private final View.OnClickListener mReviewCallback;
  private final View.OnClickListener mShareCallback;

  public ExamResultShareBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ExamResultShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (Button) bindings[2], (Button) bindings[1],
        (TextView) bindings[3]);
    this.reviewButton.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.shareButton.setTag(null);
    setRootTag(root);
    // Review taps report position 2 and share taps position 1; the switch in onPositionClicked
    // must keep the same numbers.
    this.mReviewCallback = new PositionClickListener(this, 2);
    this.mShareCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
  public final void setExamResult(ExamResultClickListener ExamResult) {
    this.mExamResult = ExamResult;
    synchronized (this) {
      // executeBindings ignores bit 0x1, so this rebind changes no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Listeners are attached only when 0x2 is set, which only invalidateAll does.
    if ((dirtyFlags & 0x2L) != 0) {
      this.reviewButton.setOnClickListener(mReviewCallback);
      this.shareButton.setOnClickListener(mShareCallback);
    }
  }

  @Override
  public final void onPositionClicked(int position) {
    // Position 1 (share) asks for feedback and position 2 (review) finishes the exam; any other
    // position, or a null listener, does nothing.
    switch (position) {
      case 1: {
        ExamResultClickListener examResult = this.mExamResult;
        boolean androidxDatabindingViewDataBindingNonNullExamResult = (examResult) != null;
        boolean androidxDatabindingViewDataBindingIfDirtyNonNullExamResultAndroidxDatabindingViewDataBindingNonNullExamResult = androidxDatabindingViewDataBindingNonNullExamResult;
        if ((androidxDatabindingViewDataBindingIfDirtyNonNullExamResultAndroidxDatabindingViewDataBindingNonNullExamResult) == true) {
          examResult.onFeedbackRequested();
        }
        break;
      }
      case 2: {
        ExamResultClickListener examResult = this.mExamResult;
        boolean androidxDatabindingViewDataBindingNonNullExamResult = (examResult) != null;
        boolean androidxDatabindingViewDataBindingIfDirtyNonNullExamResultAndroidxDatabindingViewDataBindingNonNullExamResult = androidxDatabindingViewDataBindingNonNullExamResult;
        if ((androidxDatabindingViewDataBindingIfDirtyNonNullExamResultAndroidxDatabindingViewDataBindingNonNullExamResult) == true) {
          examResult.onExamFinished();
        }
        break;
      }
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 119 belongs to this layout; any other id returns false.
    if (119 == variableId) {
      setExamResult((ExamResultClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
