/*
 * Shows either a topic card's nested list or a text view, depending on the selected flag, and
 * calls refresh() on the TopicListViewModel when the title is clicked. The setters set bit 0x1 for
 * the model and 0x2 for selection, and invalidateAll sets 0x4. executeBindings applies the two
 * visibilities again when 0x2 or 0x4 is set, and attaches the click listener only when 0x4 is set.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.generated.callback.OnClickListener;
import com.solralor.nlearn.view.home.practice.topics.viewmodel2.TopicListViewModel;

public final class TopicItemBindingImpl2 extends TopicItemBinding4 implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  /**
   * The text view in slot 2, which appears only while the item is selected; it has no public
   * field.
   */
  private final TextView mboundView2;

  private final View.OnClickListener clickCallback;

  private long dirtyFlags = -1;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Slots 4 and 5 are filled by id; slot 0 is the card itself, which is also the root.
    viewsWithIds.put(com.solralor.nlearn.R.id.guideline, 4);
    viewsWithIds.put(com.solralor.nlearn.R.id.textView4, 5);
  }

  public TopicItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  private TopicItemBindingImpl2(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The title comes from slot 3 and the subtitle from slot 5, the view mapped by textView4.
    super(
        bindingComponent, root, ((android.widget.TextView) bindings[3]),
        ((androidx.cardview.widget.CardView) bindings[0]),
        ((androidx.constraintlayout.widget.Guideline) bindings[4]),
        ((android.widget.TextView) bindings[5]),
        ((androidx.recyclerview.widget.RecyclerView) bindings[1]));
    this.titleText.setTag(null);
    this.cardView.setTag(null);
    this.mboundView2 = ((TextView) bindings[2]);
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Created before invalidateAll(), so the full rebind it requests has a listener to attach to the title.
    clickCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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

  /**
   * executeBindings() never reads bit 0x1. The view model is used only when the title is clicked.
   */
  @Override
  public void setViewModel(TopicListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean Selected) {
    this.selected = Selected;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // 6 is the id that setVariable maps back to setSelected.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The flag is read outside the lock, but a setSelected that races with this pass still sets
    // 0x2 and causes another pass.
    boolean Selected = this.selected;
    int RecyclerViewGONEViewVISIBLE = 0;
    int TextViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x6L) != 0) {
      if (Selected) {
        dirtyFlags |= 0x10L;
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x8L;
        dirtyFlags |= 0x20L;
      }

      RecyclerViewGONEViewVISIBLE = (Selected) ? View.GONE : View.VISIBLE;
      // For example, selected true makes the text VISIBLE and the list GONE, and false does the
      // reverse, so exactly one of the two is shown.
      TextViewVISIBLEViewGONE = (Selected) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The click callback calls onPositionClicked with id 1.
      this.titleText.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView2.setVisibility(TextViewVISIBLEViewGONE);

      this.recyclerView.setVisibility(RecyclerViewGONEViewVISIBLE);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onPositionClicked(int positionClicked) {
    final TopicListViewModel viewModel = this.viewModel;
    final boolean viewModelDefined = (viewModel) != (null);
    // A click that arrives before any model is set does nothing.
    if (viewModelDefined) {

      viewModel.refresh();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (111 == variableId) {
      setViewModel((TopicListViewModel) variable);
    } else if (6 == variableId) {
      // The cast unboxes the value, so the value for id 6 must be a non-null Boolean.
      setSelected((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
