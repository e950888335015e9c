/*
 * Binds a scheduled-test card. The item's instruction data supplies the test name, state and date
 * range, and whether the item has data chooses between an active style with an enabled button and
 * an inactive style with a fixed prompt. A loading LiveData from the view model switches between
 * the progress bar and the card content. Setters and LiveData changes raise bits in mDirtyFlags
 * under the lock. executeBindings takes and clears those bits, then updates the item-driven views
 * and the visibility views as separate groups.
 */
package com.solralor.nlearn.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solralor.datamanager.model3.ExamTest;
import com.solralor.datamanager.response.ScheduledTestResponse;
import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.utils.bindings.ViewBindings;
import com.solralor.nlearn.utils.date.DateBindings;
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

public final class TestStatusBinding extends CardBindingBase
        implements PositionClickListener.PositionClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No views are looked up by id; mapBindings fills all seven slots from the layout, with the root
   * at 0 and the progress bar at 1.
   */
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 0x1 loading LiveData changed, 0x2 new item, 0x8 new view model, 0x10 full invalidation.
   * executeBindings adds higher bits to its local copy to record which branch each value took.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mRoot;
  private final ProgressBar mProgressBar;
  private final View.OnClickListener mCallback;

  public TestStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TestStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 to 6 are passed in the order the parent constructor expects; the parent decides
    // which inherited view field each one becomes.
    super(bindingComponent, root,
        (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5],
        (TextView) bindings[3], (TextView) bindings[2]);
    this.description.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mProgressBar = (ProgressBar) bindings[1];
    this.mProgressBar.setTag(null);
    this.actionButton.setTag(null);
    this.statusLabel.setTag(null);
    this.subtitle.setTag(null);
    this.footer.setTag(null);
    setRootTag(root);
    // The single callback reports position 1, which onPositionClicked ignores.
    this.mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
  public final void setItem(ScheduledTestResponse Item) {
    this.item = Item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final void markDirty() {
    // Only sets the inherited flag; it raises no dirty bit and requests no rebind, so no view is
    // touched.
    dirty = true;
  }

  @Override
  public final void setViewModel(HomeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the loading LiveData registered in executeBindings; returning true makes
      // the framework schedule a rebind.
      case 0:
        return onChangeLiveData(fieldId);
    }
    return false;
  }

  private boolean onChangeLiveData(int fieldId) {
    // Field id 0 stands for a change of the whole observed value.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ScheduledTestResponse item = this.item;
    HomeViewModel viewModel = this.viewModel;
    // 0x12 selects a new item or a full invalidation; only these recompute the styles, texts and
    // click setup.
    long itemDirtyFlags = dirtyFlags & 0x12L;
    ExamTest instructionData;
    boolean dataExists;
    Drawable footerBackground;
    int actionButtonTextColor;
    Drawable rootBackground;
    Drawable actionButtonBackground;
    String examState;
    String endTime;
    int descriptionTextColor;
    String startTime;

    if (itemDirtyFlags != 0L) {
      boolean descriptionDataExists;
      if (item != null) {
        instructionData = item.getInstructionData();
        // Both flags read getIsDataExists on the same item.
        dataExists = item.getIsDataExists();
        descriptionDataExists = item.getIsDataExists();
      } else {
        descriptionDataExists = false;
        instructionData = null;
        dataExists = false;
      }
      if (instructionData != null) {
        startTime = instructionData.getStartTime();
        examState = instructionData.getExamState();
        endTime = instructionData.getEndTime();
      } else {
        startTime = null;
        examState = null;
        endTime = null;
      }
      // Bit 0x40 set here is what later allows the test name to be read; the other bits only
      // record the branch.
      if (dataExists) {
        dirtyFlags |= 0x40L | 0x100L | 0x4000L | 0x10000L | 0x100000L;
      } else {
        dirtyFlags |= 0x20L | 0x80L | 0x2000L | 0x8000L | 0x80000L;
      }
      if ((dirtyFlags & 0x12L) != 0L) {
        dirtyFlags |= descriptionDataExists ? 0x1000000L : 0x800000L;
      }

      // With data, the root gets the raddish gradient, the button is white with raddish text, the
      // footer is solid dark raddish and the description white. Without data, the root is plain
      // white, the button gray with white text, the footer the gradient and the description dark
      // gray.
      footerBackground = dataExists ? getDrawableFromResource(this.footer, R.drawable.round_corner_soild_raddish_dark)
          : getDrawableFromResource(this.footer, R.drawable.gradient_raddish_shade);
      actionButtonTextColor = dataExists ? getColorFromResource(this.actionButton, R.color.color_raddish)
          : getColorFromResource(this.actionButton, R.color.color_white);
      rootBackground = dataExists ? getDrawableFromResource(this.mRoot, R.drawable.gradient_raddish_shade)
          : getDrawableFromResource(this.mRoot, R.drawable.round_corner_solid_white);
      actionButtonBackground = dataExists ? getDrawableFromResource(this.actionButton, R.drawable.round_corner_solid_white)
          : getDrawableFromResource(this.actionButton, R.drawable.round_corner_solid_gray);
      descriptionTextColor = getColorFromResource(this.description,
          descriptionDataExists ? R.color.color_white : R.color.color_gray_dark);
    } else {
      startTime = null;
      footerBackground = null;
      examState = null;
      instructionData = null;
      dataExists = false;
      actionButtonTextColor = 0;
      descriptionTextColor = 0;
      actionButtonBackground = null;
      rootBackground = null;
      endTime = null;
    }

    // 0x19 covers a LiveData change, a new view model or a full invalidation; a new item alone
    // leaves the loading state and visibilities untouched.
    long loadingDirtyFlags = dirtyFlags & 0x19L;
    Boolean overallProgressLoadingValue;
    boolean hasLoadingValue;
    if (loadingDirtyFlags != 0L) {
      androidx.lifecycle.LiveData<Boolean> overallProgressLoading;
      if (viewModel != null) {
        overallProgressLoading = viewModel.getOverallProgressLoading();
      } else {
        overallProgressLoading = null;
      }
      // Ties local field 0 to the current view model's LiveData, so its later value changes come
      // back through onFieldChange; with no view model, null is passed.
      updateLiveDataRegistration(0, overallProgressLoading);
      if (overallProgressLoading != null) {
        overallProgressLoadingValue = overallProgressLoading.getValue();
      } else {
        overallProgressLoadingValue = null;
      }
      hasLoadingValue = overallProgressLoadingValue != null;
      if (hasLoadingValue) {
        dirtyFlags |= 0x400L | 0x40000L;
      } else {
        dirtyFlags |= 0x200L | 0x20000L;
      }
    } else {
      overallProgressLoadingValue = null;
      hasLoadingValue = false;
    }

    // The test name is read only when this pass found data, since 0x40 is set only in the
    // dataExists branch; otherwise it stays null.
    String testName = (dirtyFlags & 0x40L) != 0L && instructionData != null ? instructionData.getTestName() : null;

    boolean hideContent;
    boolean hideProgress;
    if ((dirtyFlags & 0x40400L) != 0L) {
      // A true value hides the content and shows the progress bar; false does the reverse.
      boolean loading = ViewDataBinding.safeUnbox(overallProgressLoadingValue);
      hideContent = (dirtyFlags & 0x40000L) != 0L && loading;
      hideProgress = (dirtyFlags & 0x400L) != 0L && !loading;
    } else {
      hideProgress = false;
      hideContent = false;
    }

    // Without data, the description shows the fixed prompt string instead of the test name.
    String descriptionText = (dirtyFlags & 0x12L) != 0L
        ? dataExists ? testName : this.description.getResources().getString(R.string.look_once_every_week_see_test)
        : null;

    int progressVisibility;
    int contentVisibility;
    if ((dirtyFlags & 0x19L) != 0L) {
      // When there is no LiveData or it holds null, neither group is hidden, so the progress bar
      // and the content show together.
      if (!hasLoadingValue) {
        hideProgress = false;
        hideContent = false;
      }
      dirtyFlags |= hideProgress ? 0x1000L : 0x800L;
      dirtyFlags |= hideContent ? 0x400000L : 0x200000L;
      progressVisibility = hideProgress ? View.GONE : View.VISIBLE;
      contentVisibility = hideContent ? View.GONE : View.VISIBLE;
    } else {
      contentVisibility = 0;
      progressVisibility = 0;
    }

    if ((dirtyFlags & 0x12L) != 0L) {
      TextViewBindingAdapter.setText(this.description, descriptionText);
      this.description.setTextColor(descriptionTextColor);
      ViewBindingAdapter.setBackground(this.mRoot, rootBackground);
      ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
      // The button is disabled, and made unclickable through setOnClick's last argument, when the
      // item has no data, so taps reach onPositionClicked only for cards with data.
      this.actionButton.setEnabled(dataExists);
      this.actionButton.setTextColor(actionButtonTextColor);
      ViewBindings.setGoToTestText(this.actionButton, examState);
      ViewBindingAdapter.setOnClick(this.actionButton, mCallback, dataExists);
      DateBindings.setDateRangeText(this.statusLabel, startTime, endTime);
      ViewBindingAdapter.setBackground(this.footer, footerBackground);
    }

    if ((dirtyFlags & 0x19L) != 0L) {
      this.description.setVisibility(contentVisibility);
      this.mProgressBar.setVisibility(progressVisibility);
      this.actionButton.setVisibility(contentVisibility);
      this.statusLabel.setVisibility(contentVisibility);
      this.subtitle.setVisibility(contentVisibility);
      this.footer.setVisibility(contentVisibility);
    }
  }

  @Override
  public final void onPositionClicked(int position) {
    // Both the view model and the item must be set; the instruction data passed on may itself be
    // null.
    ScheduledTestResponse item = this.item;
    HomeViewModel viewModel = this.viewModel;
    boolean androidxDatabindingViewDataBindingNonNullViewModel = (viewModel) != null;

    boolean androidxDatabindingViewDataBindingIfDirtyNonNullViewModelAndroidxDatabindingViewDataBindingNonNullItem;

    androidxDatabindingViewDataBindingIfDirtyNonNullViewModelAndroidxDatabindingViewDataBindingNonNullItem = (androidxDatabindingViewDataBindingNonNullViewModel) && ((item) != null);
    if ((androidxDatabindingViewDataBindingIfDirtyNonNullViewModelAndroidxDatabindingViewDataBindingNonNullItem) == true) {
      viewModel.postTestInstructionNavigation(item.getInstructionData());
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 9 routes to setItem and 111 to setViewModel; any other id returns false.
    if (9 == variableId) {
      setItem((ScheduledTestResponse) variable);
    } else if (111 == variableId) {
      setViewModel((HomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
