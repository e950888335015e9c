/*
 * Binds a curated-topic card. setItem and setViewModel (or setVariable) store a
 * CuratedChapterResponse and a HomeViewModel, raise a dirtyFlags bit and request a rebind.
 * executeBindings then takes and clears the bits, styles the card from item.getIsDataExists(), and
 * shows the topic name or a fixed string. It switches between the progress bar and the
 * description, action button and status label using the view model's test-stats loading LiveData,
 * which is observed in slot 0 and reported through onFieldChange. Tapping the action button posts
 * curated-chapter navigation to the view model.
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

import com.solralor.datamanager.performance.SubjectProgress;
import com.solralor.datamanager.response.CuratedChapterResponse;
import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

/**
 * Acts as the click callback for the one PositionClickListener created in the constructor.
 */
public final class TopicItemBinding extends TopicItemBindingBase implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // Pending changes: 0x1 loading state, 0x4 item, 0x8 view model, 0x10 full rebind
  private long dirtyFlags = -1L;

  private final ConstraintLayout cardLayout;

  private final View.OnClickListener clickListener;

  private final ProgressBar progressBar;

  public TopicItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five views are mapped: 0 is the card layout, 1 the progress bar, 2 the status label, 3 the
    // description and 4 the action button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clearing the lookup tags leaves only the root tagged as owning this binding, through
    // setRootTag.
    this.description.setTag(null);
    this.cardLayout = (ConstraintLayout) bindings[0];
    this.cardLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.actionButton.setTag(null);
    this.statusLabel.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new PositionClickListener(this, 1);
    // The constructor ends with a full-rebind request so that styling, visibility and the click
    // listener are all applied on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x10 is enough, because it alone passes the 0x14, 0x19 and 0x10 checks in
        // executeBindings.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void markDirty() {
    // Only sets the inherited flag. No dirty bit or rebind follows.
    this.dirty = true;
  }

  @Override
  public void setItem(CuratedChapterResponse item) {
    this.item = item;
    synchronized(this) {
        // Bit 0x4 reruns the styling and description work under mask 0x14.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setViewModel(HomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x8 falls in mask 0x19, so the new view model's loading LiveData is fetched and
        // re-registered.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  // Called when an observed field changes
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the test-stats loading LiveData, is observed, so every other slot returns
    // false.
    switch (localFieldId) {
        case 0 :
            return onChangeLiveData(fieldId);
    }
    return false;
  }
  private boolean onChangeLiveData(int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 limits the next pass to the loading and visibility work.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the bits and zeroing them under one lock keeps a bit raised by a concurrent setter
      // for the following pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CuratedChapterResponse item = this.item;
    HomeViewModel viewModel = this.viewModel;
    int contentVisibility = 0;
    boolean itemGetIsDataExists = false;
    int descriptionTextColor = 0;
    Drawable actionButtonBackground = null;
    Drawable cardLayoutBackground = null;
    Drawable statusLabelBackground = null;
    int actionButtonTextColor = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetTestStatsLoading = null;
    java.lang.Boolean viewModelGetTestStatsLoading1 = null;
    boolean hasTestStatsLoading = false;
    boolean testStatsLoading = false;
    boolean testStatsNotLoading = false;
    SubjectProgress itemGetCuratedChapter = null;
    java.lang.String descriptionText = null;
    int progressBarVisibility = 0;

    if ((dirtyFlags & 0x14L) != 0) {
        if (item != null) {
            // read item.isDataExists
            itemGetIsDataExists = item.getIsDataExists();
        }
        if (itemGetIsDataExists) {
            // Branch bits go only into the local copy. 0x40 marks that data exists and gates
            // reading the topic name below.
            dirtyFlags = dirtyFlags | 0x40L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L;
        }
        else {
            dirtyFlags = dirtyFlags | 0x20L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
        }

        // With data, the description is white, the card uses the green-sky-blue gradient, and the
        // action button is white with light green text. Without data, the description is dark
        // gray, the card is white, and the button is gray with white text.
        descriptionTextColor = ((itemGetIsDataExists) ? (getColorFromResource(this.description, R.color.color_white)) : (getColorFromResource(this.description, R.color.color_gray_dark)));
        actionButtonBackground = ((itemGetIsDataExists) ? (getDrawableFromResource(this.actionButton, R.drawable.round_corner_solid_white)) : (getDrawableFromResource(this.actionButton, R.drawable.round_corner_solid_gray)));
        cardLayoutBackground = ((itemGetIsDataExists) ? (getDrawableFromResource(cardLayout, R.drawable.gradient_green_sky_blue)) : (getDrawableFromResource(cardLayout, R.drawable.round_corner_solid_white)));
        statusLabelBackground = ((itemGetIsDataExists) ? (getDrawableFromResource(this.statusLabel, R.drawable.round_corner_solid_green_dark)) : (getDrawableFromResource(this.statusLabel, R.drawable.gradient_green_sky_blue)));
        actionButtonTextColor = getColorFromResource(this.actionButton, itemGetIsDataExists ? R.color.color_light_green : R.color.color_white);
    }

    if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
            // read viewModel.testStatsLoading
            viewModelGetTestStatsLoading = viewModel.getTestStatsLoading();
        }
        // Observing slot 0 again on each pass keeps the observer on the current view model's
        // LiveData.
        updateLiveDataRegistration(0, viewModelGetTestStatsLoading);

        if (viewModelGetTestStatsLoading != null) {
            // read viewModel.testStatsLoading value
            viewModelGetTestStatsLoading1 = viewModelGetTestStatsLoading.getValue();
        }
        // No LiveData, or a LiveData with no value yet, means there is no loading state.
        hasTestStatsLoading = viewModelGetTestStatsLoading1 != null;
        if (hasTestStatsLoading) {
            dirtyFlags = dirtyFlags | 0x1000L | 0x1000000L;
        }
        else {
            dirtyFlags = dirtyFlags | 0x800L | 0x800000L;
        }
    }

    // Reached only for an item with data. A null item or null chapter leaves descriptionText null.
    if ((dirtyFlags & 0x40L) != 0) {
        if (item != null) {
            itemGetCuratedChapter = item.getCuratedChapter();
        }
        if (itemGetCuratedChapter != null) {
            // read item.getCuratedChapter().getTopicName()
            descriptionText = itemGetCuratedChapter.getTopicName();
        }
    }

    // 0x1000 and 0x1000000 are set only when a loading value exists, so safeUnbox here always sees
    // a real Boolean.
    if ((dirtyFlags & 0x1001000L) != 0) {
        boolean loading = ViewDataBinding.safeUnbox(viewModelGetTestStatsLoading1);
        testStatsLoading = (dirtyFlags & 0x1000000L) != 0 && loading;
        if ((dirtyFlags & 0x1000L) != 0) {
            testStatsNotLoading = !loading;
        }
    }

    if ((dirtyFlags & 0x14L) != 0) {
        if (!itemGetIsDataExists) {
            // An item without data shows the fixed topic description string.
            descriptionText = this.description.getResources().getString(R.string.topic_homepage_description);
        }
    }
    else {
        descriptionText = null;
    }

    // Worked cases: loading true hides the content and shows the progress bar. Loading false gives
    // notLoading=true, which hides the progress bar and leaves the content at 0, View.VISIBLE. No
    // value keeps both flags false, so the progress bar and the content are both shown.
    if ((dirtyFlags & 0x19L) != 0) {
        if (!hasTestStatsLoading) {
            testStatsNotLoading = false;
        }
        if (!hasTestStatsLoading) {
            testStatsLoading = false;
        }
        dirtyFlags |= testStatsNotLoading ? 0x100L : 0x80L;
        dirtyFlags |= testStatsLoading ? 0x400L : 0x200L;
        progressBarVisibility = testStatsNotLoading ? View.GONE : View.VISIBLE;
        if (testStatsLoading) {
            contentVisibility = View.GONE;
        }
    }

    // Text and styling reach the views only when mask 0x14 matched.
    if ((dirtyFlags & 0x14L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
        this.description.setTextColor(descriptionTextColor);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardLayout, cardLayoutBackground);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
        // The action button is enabled only for an item with data.
        this.actionButton.setEnabled(itemGetIsDataExists);
        this.actionButton.setTextColor(actionButtonTextColor);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLabel, statusLabelBackground);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.description.setVisibility(contentVisibility);
        this.progressBar.setVisibility(progressBarVisibility);
        this.actionButton.setVisibility(contentVisibility);
        this.statusLabel.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Set only on the full rebind, because neither setter raises 0x10.
        this.actionButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onPositionClicked(int position) {
    // localize variables for thread safety
    CuratedChapterResponse item = this.item;
    HomeViewModel viewModel = this.viewModel;

    // Ignored until both the view model and the item are bound.
    if (viewModel != null && item != null) {
        viewModel.postCuratedChapterNavigation(item.getCuratedChapter());
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 15 selects the item and id 111 the view model. Any other id returns false, and a value of
    // the wrong type throws ClassCastException.
    if (15 == variableId) {
      setItem((CuratedChapterResponse) variable);
    } else if (111 == variableId) {
      setViewModel((HomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
