/*
 * Turns a MultiChapterTestViewModel's step LiveData into visibility and enabled states, and sends
 * clicks on imageSix to the model's reload(). Setting the model sets bit 0x2, a step change
 * arriving through slot 0 sets 0x1, and invalidateAll sets 0x4; each one requests a rebind.
 * executeBindings takes and clears the flags under the lock, registers the current step LiveData
 * again, and then recomputes every dependent view from the step value.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.generated.callback.OnClickListener;
import com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel;

public final class MultiChapterTestBindingImpl2 extends MultiChapterTestBinding2 implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  private final LinearLayout mboundView0;

  /**
   * A shared listener built in the constructor; each click on it calls onPositionClicked with id
   * 1.
   */
  private final View.OnClickListener clickCallback;

  private final ConstraintLayout mboundView2;

  private long dirtyFlags = -1;

  static {
    includes = null;
    // These two views are found by id and go into slots 9 and 10; mapBindings fills the other
    // slots from the layout's binding tags.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.solralor.nlearn.R.id.select_subject_tv, 9);
    viewsWithIds.put(com.solralor.nlearn.R.id.select_subject_iv, 10);
  }

  public MultiChapterTestBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  private MultiChapterTestBindingImpl2(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: for example, imageOne is slot 6 and imageSix is slot 1,
    // so a change to either list must keep the two matched.
    super(
        bindingComponent, root, ((android.widget.ImageView) bindings[6]),
        ((android.widget.TextView) bindings[5]),
        ((android.widget.ImageView) bindings[3]),
        ((android.widget.ImageView) bindings[8]),
        ((android.widget.TextView) bindings[7]),
        ((android.widget.ImageView) bindings[4]),
        ((android.widget.ImageView) bindings[10]),
        ((android.widget.TextView) bindings[9]),
        ((android.widget.ImageView) bindings[1]));
    this.mboundView0 = ((LinearLayout) bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView2 = ((ConstraintLayout) bindings[2]);
    this.mboundView2.setTag(null);
    this.imageOne.setTag(null);
    this.textOne.setTag(null);
    this.imageTwo.setTag(null);
    this.imageThree.setTag(null);
    this.textTwo.setTag(null);
    this.imageFour.setTag(null);
    this.imageSix.setTag(null);
    setRootTag(root);
    // Created before invalidateAll(), so the full rebind it requests has a listener to attach to imageSix.
    clickCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone marks a full rebind, and it is also the bit that makes executeBindings attach
      // the click listener again.
      dirtyFlags = 0x4L;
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
  public void setViewModel(MultiChapterTestViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // 111 is the id that setVariable maps back to this setter.
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0:
      return onChangeViewModelData(fieldId);
    }
    return false;
  }

  // field id 0 means that the observed value changed
  private boolean onChangeViewModelData(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // Only a change to the whole value (fieldId 0) counts; any other id returns false and
        // schedules nothing.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onPositionClicked(int positionClicked) {
    final MultiChapterTestViewModel viewModel = this.viewModel;
    final boolean viewModelDefined = (viewModel) != (null);
    // A click that arrives before any model is set is ignored.
    if (viewModelDefined) {

      viewModel.reload();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying the flags and clearing them under the lock means a change made during binding sets
      // fresh bits and triggers another pass, so it is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer viewModelDataGet = null;
    final int viewModelDataGetValue;
    boolean viewModelDataGetValueEqualsThree = false;
    boolean viewModelDataGetValueAtLeastTwo = false;
    int ViewVISIBLEViewGONE = 0;
    boolean viewModelDataGetValueEqualsZero = false;
    com.solralor.nlearn.view.home.testfrag.multichaptertest.MultiChapterTestViewModel viewModel = this.viewModel;
    androidx.lifecycle.LiveData<Integer> viewModelData = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {

        viewModelData = viewModel.getStep();
      }
      // Registering on each pass moves the observer to the current model's LiveData; a null model
      // registers null in slot 0.
      updateLiveDataRegistration(0, viewModelData);

      viewModelDataGet = (viewModelData != null) ? viewModelData.getValue() : null;
      // safeUnbox turns a missing value into 0. A null model or an unset step therefore hides
      // mboundView2 and disables every enabled-bound view.
      viewModelDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataGet);

      // For example, step 2 gives equalsThree false and atLeastTwo true, step 3 makes both true,
      // and step 1 makes both false.
      viewModelDataGetValueEqualsThree = (viewModelDataGetValue) == (3);
      viewModelDataGetValueAtLeastTwo = (viewModelDataGetValue) >= (2);
      viewModelDataGetValueEqualsZero = (viewModelDataGetValue) == (0);
      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModelDataGetValueEqualsZero) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      ViewVISIBLEViewGONE = (viewModelDataGetValueEqualsZero) ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x7L) != 0) {

      // The container is GONE only when the step is exactly 0 and VISIBLE for every other value,
      // so step 1 shows it with all six views disabled.
      this.mboundView2.setVisibility(ViewVISIBLEViewGONE);

      // The first three views turn on from step 2 upward and the next three only at exactly 3, so
      // step 4 enables the first group but not the second.
      this.imageOne.setEnabled(viewModelDataGetValueAtLeastTwo);
      this.textOne.setEnabled(viewModelDataGetValueAtLeastTwo);
      this.imageTwo.setEnabled(viewModelDataGetValueAtLeastTwo);
      this.imageThree.setEnabled(viewModelDataGetValueEqualsThree);
      this.textTwo.setEnabled(viewModelDataGetValueEqualsThree);
      this.imageFour.setEnabled(viewModelDataGetValueEqualsThree);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The listener is attached only on a full rebind, because the same listener object stays
      // valid when the model changes.
      this.imageSix.setOnClickListener(clickCallback);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false; a value of another type under 111 makes the cast throw.
    if (111 == variableId) {
      setViewModel((MultiChapterTestViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
