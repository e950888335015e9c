/*
 * Binds a topics screen: a title text, toolbar views, guidelines, and two included layouts placed
 * in one container. setTopicId sets bit 0x4 and setTopicDetails sets 0x8. Observed changes in
 * slots 0 and 1 set 0x1 or 0x2, and invalidateAll sets 0x10 and also invalidates oopsLayout and
 * containerBinding. executeBindings writes the title from the topic id and gives the
 * TopicListViewModel to oopsLayout. It then always runs the pending bindings of oopsLayout and
 * containerBinding.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.view.home.practice.topics.viewmodel2.TopicListViewModel;

public final class TopicsBinding extends TopicDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  private final ConstraintLayout rootContainer;

  private final ConstraintLayout includesContainer;

  /**
   * Starts with every bit set, so the binding reports pending work until the constructor's invalidateAll()
   * replaces it with 0x10.
   */
  private long dirtyFlags = -1;

  static {
    // Twelve slots: 0 is the root, 1 the title, 2 the container holding both includes, 3 and 4 the
    // included bindings, and 5 to 11 the views found by id.
    includes = new ViewDataBinding.IncludedLayouts(12);
    // Both layouts are included inside slot 2; the binding for topics_list_layout goes to slot 3
    // and the one for topics_details_layout to slot 4.
    includes.setIncludes(
        2, new String[] {"topics_list_layout", "topics_details_layout"},
        new int[] {3, 4},
        new int[] { com.solralor.nlearn.R.layout.topics_list_layout,
          com.solralor.nlearn.R.layout.topics_details_layout });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.solralor.nlearn.R.id.toolbar_layout, 5);
    viewsWithIds.put(com.solralor.nlearn.R.id.toolbar_back_button_iv, 6);
    viewsWithIds.put(com.solralor.nlearn.R.id.topicsDividerGuideline, 7);
    viewsWithIds.put(com.solralor.nlearn.R.id.topicsLeftPaddingGuideline, 8);
    viewsWithIds.put(com.solralor.nlearn.R.id.topicsTopPaddingGuideline, 9);
    viewsWithIds.put(com.solralor.nlearn.R.id.topicsRightPaddingGuideline, 10);
    viewsWithIds.put(com.solralor.nlearn.R.id.topicsBottomPaddingGuideline, 11);
  }

  public TopicsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  private TopicsBinding(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's parameter order, not slot order; for example, slot 4 is
    // passed as a TopicDetailsContainerBinding before slot 3, which is passed as a
    // TopicItemBinding4.
    super(
        bindingComponent, root, ((android.widget.ImageView) bindings[6]),
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[5]),
        ((android.widget.TextView) bindings[1]),
        ((com.solralor.nlearn.binding.TopicDetailsContainerBinding) bindings[4]),
        ((androidx.constraintlayout.widget.Guideline) bindings[11]),
        ((androidx.constraintlayout.widget.Guideline) bindings[7]),
        ((androidx.constraintlayout.widget.Guideline) bindings[8]),
        ((TopicItemBinding4) bindings[3]),
        ((androidx.constraintlayout.widget.Guideline) bindings[10]),
        ((androidx.constraintlayout.widget.Guideline) bindings[9]));
    this.rootContainer = ((ConstraintLayout) bindings[0]);
    this.rootContainer.setTag(null);
    this.includesContainer = ((ConstraintLayout) bindings[2]);
    this.includesContainer.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-rebind bit. Both masks in executeBindings include it, so the title and
      // the view model are both written again.
      dirtyFlags = 0x10L;
    }
    // Invalidating oopsLayout and containerBinding as well makes the next pass rebuild them
    // completely.
    oopsLayout.invalidateAll();
    containerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Reports pending work if oopsLayout or containerBinding has its own, even when this binding's
    // flags are clear.
    if (oopsLayout.hasPendingBindings()) {
      return true;
    }
    if (containerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setTopicId(String TopicId) {
    this.mTopicId = TopicId;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    // 1 is the id that setVariable maps back to setTopicId, and 111 maps to setTopicDetails.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setTopicDetails(TopicListViewModel TopicDetails) {
    this.mTopicDetails = TopicDetails;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    oopsLayout.setLifecycleOwner(lifecycleOwner);
    // oopsLayout and containerBinding get the same owner, so any LiveData they observe follows
    // this screen's lifecycle.
    containerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0:
      // A whole-object change in slot 0 sets bit 0x1 and one in slot 1 sets 0x2; other slots are
      // ignored.
      return onChangeListLayout(fieldId);
    case 1:
      return onChangeDetailsLayout(fieldId);
    }
    return false;
  }

  // field id 0 means that every property of the included binding changed
  private boolean onChangeListLayout(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDetailsLayout(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock lets setters that run during the pass set new
      // bits and schedule another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String topicId = mTopicId;
    com.solralor.nlearn.view.home.practice.topics.viewmodel2.TopicListViewModel topicDetails = mTopicDetails;
    // 0x14 covers the topic id (0x4) and a full rebind (0x10), so setting only the view model
    // (0x8) leaves the title untouched.
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicId);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // 0x18 covers the view model (0x8) and a full rebind (0x10); a null model is passed on as
      // well, so clearing it here also reaches oopsLayout.
      oopsLayout.setViewModel(topicDetails);
    }
    executeBindingsOn(oopsLayout);
    // These run after this binding's own writes, so the view model set above is bound in the same
    // pass.
    executeBindingsOn(containerBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type under 1 or 111 makes the cast throw.
    if (1 == variableId) {
      setTopicId((String) variable);
    } else if (111 == variableId) {
      setTopicDetails((TopicListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
