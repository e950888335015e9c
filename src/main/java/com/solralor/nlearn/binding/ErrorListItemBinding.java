/*
 * Binds one error-list row: a response's fields become six texts, and a tap anywhere on the row
 * hands that response to the item listener. Each setter records its value, raises a dirty bit
 * under the object lock and requests a rebind. executeBindings takes and clears those bits in one
 * locked step, then rewrites only the views they cover. The row's click listener is built once in
 * the constructor and attached on the rebind after invalidateAll. It reads the fields when the tap
 * happens, not values captured at bind time.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solralor.datamanager.errorlist.ErrorListResponse;
import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.testfrag.errorlist.ErrorItemListener;

public final class ErrorListItemBinding extends ErrorListBinding implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vertical_guideline, 7);
    sViewsWithIds.put(R.id.bottom_border, 8);
  }

  /**
   * Bit 0x1 marks a new data source, 0x2 a new item listener and 0x4 a full invalidation; starting
   * at -1 keeps every bit set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRoot;

  private final View.OnClickListener mCallback;

  public ErrorListItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * Slots map to the parent's views as 1 testNameText, 2 dateText, 3 timeText, 4 percentText, 5
   * scoreText, 6 levelText, 7 guideline and 8 bottom border, with the root at 0; a change in the
   * layout's view order must be mirrored here.
   */
  private ErrorListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (View) bindings[8], (TextView) bindings[6], (TextView) bindings[4],
        (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[5], (Guideline) bindings[7]);
    this.levelText.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.percentText.setTag(null);
    this.testNameText.setTag(null);
    this.dateText.setTag(null);
    this.timeText.setTag(null);
    this.scoreText.setTag(null);
    setRootTag(root);
    // Position 1 comes back to onPositionClicked, which ignores it because the row has a single
    // clickable target.
    this.mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, dropping any pending 0x1 or 0x2; this loses nothing because 0x4
      // alone makes executeBindings rewrite every text and reattach the listener.
      mDirtyFlags = 0x4L;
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
  public final void setDataSource(ErrorListResponse DataSource) {
    this.mDataSource = DataSource;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public final void setErrorItem(ErrorItemListener ErrorItem) {
    this.mErrorItem = ErrorItem;
    synchronized (this) {
      // Bit 0x2 lies outside the 0x5 mask in executeBindings, so a new listener causes a rebind
      // that writes nothing; the tap handler reads the field directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    int questionNumber = 0;
    ErrorListResponse dataSource = this.mDataSource;
    Integer attemptedStudents = null;
    String stringOfDataSourceComplexity = null;
    // 0x5 selects a data source change or a full invalidation; only then are the six texts
    // recomputed and written.
    long dataSourceDirtyFlags = 0x5L & dirtyFlags;
    String dateString;
    String stringOfDataSourceQuestionNumber;
    String stringOfDataSourceComplexityPercent;
    String scoreString;
    String stringOfDataSourceAttemptedStudents;

    if (dataSourceDirtyFlags != 0L) {
      Float percStudentsCorrect;
      Integer complexity;
      if (dataSource != null) {
        attemptedStudents = dataSource.getAttemptedStudents();
        questionNumber = dataSource.getQuestionnumber();
        percStudentsCorrect = dataSource.getPercStudentsCorrect();
        scoreString = dataSource.getAnswerStatus();
        complexity = dataSource.getComplexity();
        dateString = dataSource.getSubjectName();
      } else {
        dateString = null;
        percStudentsCorrect = null;
        scoreString = null;
        complexity = null;
      }
      // safeUnbox turns any null boxed field into 0 or 0.0f, so a null source shows "0" students,
      // question "0", "Level 0" and "0.0%", while the date and score texts become null.
      int androidxDatabindingViewDataBindingSafeUnboxDataSourceAttemptedStudents = ViewDataBinding.safeUnbox(attemptedStudents);
      int androidxDatabindingViewDataBindingSafeUnboxDataSourceQuestionNumber = ViewDataBinding.safeUnbox(Integer.valueOf(questionNumber));
      float androidxDatabindingViewDataBindingSafeUnboxDataSourcePercStudentsCorrect = ViewDataBinding.safeUnbox(percStudentsCorrect);
      int androidxDatabindingViewDataBindingSafeUnboxDataSourceComplexity = ViewDataBinding.safeUnbox(complexity);

      stringOfDataSourceAttemptedStudents = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxDataSourceAttemptedStudents);
      stringOfDataSourceQuestionNumber = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxDataSourceQuestionNumber);
      String stringOfDataSourcePercStudentsCorrect = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxDataSourcePercStudentsCorrect);
      String complexityString = String.valueOf(androidxDatabindingViewDataBindingSafeUnboxDataSourceComplexity);

      // Example: a correct share of 72.5 and complexity 3 give "72.5%" and "Level 3"; a float
      // always prints a decimal, so 80 shows as "80.0%".
      stringOfDataSourceComplexityPercent = stringOfDataSourcePercStudentsCorrect + "%";
      stringOfDataSourceComplexity = "Level ".concat(String.valueOf(complexityString));
    } else {
      stringOfDataSourceQuestionNumber = null;
      dateString = null;
      stringOfDataSourceComplexityPercent = null;
      stringOfDataSourceAttemptedStudents = null;
      scoreString = null;
    }
    if (dataSourceDirtyFlags != 0L) {
      // levelText gets the level, percentText the percentage, testNameText the question number,
      // dateText the subject name, timeText the attempted-student count and scoreText the answer
      // status.
      TextViewBindingAdapter.setText(this.levelText, stringOfDataSourceComplexity);
      TextViewBindingAdapter.setText(this.percentText, stringOfDataSourceComplexityPercent);
      TextViewBindingAdapter.setText(this.testNameText, stringOfDataSourceQuestionNumber);
      TextViewBindingAdapter.setText(this.dateText, dateString);
      TextViewBindingAdapter.setText(this.timeText, stringOfDataSourceAttemptedStudents);
      TextViewBindingAdapter.setText(this.scoreText, scoreString);
    }
    // The listener is attached only on a full invalidation, which the constructor guarantees, so
    // later data changes leave it in place.
    if ((dirtyFlags & 0x4L) != 0L) {
      this.mRoot.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void onPositionClicked(int position) {
    // Both fields are read at tap time, so refreshTokens gets the latest source, which may be null
    // if none was set; without a listener the tap does nothing.
    ErrorItemListener errorItem = this.mErrorItem;
    ErrorListResponse dataSource = this.mDataSource;
    boolean androidxDatabindingViewDataBindingNonNullErrorItem = (errorItem) != null;

    if ((androidxDatabindingViewDataBindingNonNullErrorItem) == true) {
      errorItem.refreshTokens(dataSource);
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than the data source's 60 or the listener's 136 returns false, telling the
    // caller this layout has no such variable.
    boolean variableSet = true;
    if (60 == variableId) {
      setDataSource((ErrorListResponse) variable);
    } else if (136 == variableId) {
      setErrorItem((ErrorItemListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
