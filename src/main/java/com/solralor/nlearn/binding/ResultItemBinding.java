/*
 * Binds an exam-result card. setCourse and setHomeItem (or setVariable) store an
 * ExamHistoryResponse and a HomeViewModel, raise a bit in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and styles the card from
 * course.getIsDataExists(). It also switches between the progress bar and the text views using the
 * view model's practice-stats loading LiveData, which it re-registers in slot 0 so that later
 * changes come back through onFieldChange. A subtitle click reaches onPositionClicked, which posts
 * exam-history navigation to the view model.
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

import com.solralor.datamanager.performance.ExamResult;
import com.solralor.datamanager.response.ExamHistoryResponse;
import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;
import com.solralor.nlearn.view.home.homefrag.viewmodel.HomeViewModel;

public final class ResultItemBinding extends HomeFragmentBinding implements PositionClickListener.PositionClickCallback {
  /**
   * With no included layouts and no id-only views, mapBindings fills its slots from tagged views
   * alone.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // Pending changes: 0x1 loading state, 0x4 course, 0x8 view model, 0x10 full rebind
  private long dirtyFlags = -1L;

  private final ConstraintLayout cardLayout;

  private final View.OnClickListener clickListener;

  private final ProgressBar progressBar;

  public ResultItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns five views from the inflated root. Here index 0 becomes the card layout
    // and index 1 the progress bar, and indexes 2 to 4 go to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clearing the lookup tags on the bound views leaves only the root tagged, through setRootTag,
    // as owning this binding.
    this.title.setTag(null);
    this.cardLayout = (ConstraintLayout) bindings[0];
    this.cardLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.subtitle.setTag(null);
    this.footer.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new PositionClickListener(this, 1);
    // The first pass must apply styling, visibility and the click listener together, so the
    // constructor ends by marking a full rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because bit 0x10 alone passes the 0x14, 0x19 and 0x10
        // checks in executeBindings, so other pending bits add nothing.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending work.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void refresh() {
    // Only sets the expanded field. No dirty bit is raised and no rebind is requested.
    this.expanded = true;
  }

  @Override
  public void setCourse(ExamHistoryResponse course) {
    this.course = course;
    synchronized(this) {
        // Bit 0x4 makes the next pass redo the styling and title work gated by mask 0x14.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public void setHomeItem(HomeViewModel viewModel) {
    this.homeItem = viewModel;
    synchronized(this) {
        // Bit 0x8 is inside mask 0x19, so a new view model has its loading LiveData re-read and
        // re-registered.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  // Called when an observed field changes
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field: the loading LiveData registered in executeBindings. Other
    // slots report no change.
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
          // Bit 0x1 reruns only the loading and visibility work (mask 0x19) and leaves the course
          // styling alone.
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
      // Copying and clearing under the lock means a setter that runs during binding leaves its bit
      // for the next pass instead of having it wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean homeItemGetPracticeStatsLoading = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> homeItemGetPracticeStatsLoading1 = null;
    boolean courseIsDataExists = false;
    HomeViewModel homeItem = this.homeItem;
    boolean hasPracticeStatsLoading = false;
    boolean practiceStatsLoading = false;
    boolean practiceStatsNotLoading = false;
    int contentVisibility = 0;
    int progressBarVisibility = 0;
    java.lang.String titleText = null;
    Drawable subtitleBackground = null;
    Drawable footerBackground = null;
    Drawable cardLayoutBackground = null;
    int subtitleTextColor = 0;
    int titleTextColor = 0;
    ExamHistoryResponse course = this.course;
    ExamResult courseExamHistoryData = null;

    // Mask 0x14 matches a course change or a full rebind.
    if ((dirtyFlags & 0x14L) != 0) {
        if (course != null) {
            // read course.isDataExists
            courseIsDataExists = course.getIsDataExists();
        }
        if (courseIsDataExists) {
            // These high bits live only in the local copy and record which branch was taken. Of
            // them, 0x1000 later gates reading the test name.
            dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x1000L | 0x100000L | 0x400000L | 0x1000000L;
        }
        else {
            dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x800L | 0x80000L | 0x200000L | 0x800000L;
        }

        // With data, the card gets the purple gradient and the subtitle is white with dark purple
        // text. Without data, the card is white and the subtitle is gray with white text.
        subtitleBackground = ((courseIsDataExists) ? (getDrawableFromResource(this.subtitle, R.drawable.round_corner_solid_white)) : (getDrawableFromResource(this.subtitle, R.drawable.round_corner_solid_gray)));
        footerBackground = ((courseIsDataExists) ? (getDrawableFromResource(this.footer, R.drawable.round_corner_solid_purple_dark)) : (getDrawableFromResource(this.footer, R.drawable.gradient_purple_shade)));
        cardLayoutBackground = ((courseIsDataExists) ? (getDrawableFromResource(cardLayout, R.drawable.gradient_purple_shade)) : (getDrawableFromResource(cardLayout, R.drawable.round_corner_solid_white)));
        subtitleTextColor = ((courseIsDataExists) ? (getColorFromResource(this.subtitle, R.color.dark_purple)) : (getColorFromResource(this.subtitle, R.color.color_white)));
        titleTextColor = ((courseIsDataExists) ? (getColorFromResource(this.title, R.color.color_white)) : (getColorFromResource(this.title, R.color.color_gray_dark)));
    }

    // Mask 0x19 matches a loading-value change, a view-model change or a full rebind.
    if ((dirtyFlags & 0x19L) != 0) {
        if (homeItem != null) {
            // read homeItem.practiceStatsLoading
            homeItemGetPracticeStatsLoading1 = homeItem.getPracticeStatsLoading();
        }
        // Registering on each pass through here moves the slot-0 observer to whichever LiveData
        // the current view model returns.
        updateLiveDataRegistration(0, homeItemGetPracticeStatsLoading1);

        if (homeItemGetPracticeStatsLoading1 != null) {
            // read homeItem.practiceStatsLoading value
            homeItemGetPracticeStatsLoading = homeItemGetPracticeStatsLoading1.getValue();
        }
        // A missing LiveData and a LiveData with no value yet both count as no loading state.
        hasPracticeStatsLoading = homeItemGetPracticeStatsLoading != null;
        if (hasPracticeStatsLoading) {
            dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
        }
        else {
            dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
        }
    }

    // Entered only when a value was present, because 0x4000 and 0x10000 are set just above only in
    // that case.
    if ((dirtyFlags & 0x14000L) != 0) {
        boolean loading = ViewDataBinding.safeUnbox(homeItemGetPracticeStatsLoading);
        practiceStatsLoading = (dirtyFlags & 0x10000L) != 0 && loading;
        if ((dirtyFlags & 0x4000L) != 0) {
            practiceStatsNotLoading = !loading;
        }
    }

    // 0x1000 is set only when the course has data, so the test name is read only then. A null
    // course or null history data leaves titleText null.
    if ((dirtyFlags & 0x1000L) != 0) {
        if (course != null) {
            courseExamHistoryData = course.getExamHistoryData();
        }
        if (courseExamHistoryData != null) {
            // read course.getExamHistoryData().getTestName()
            titleText = courseExamHistoryData.getTestName();
        }
    }

    if ((dirtyFlags & 0x14L) != 0) {
        if (!courseIsDataExists) {
            // Without data, the title shows a fixed string resource instead of a test name.
            titleText = this.title.getResources().getString(R.string.result_homepage_description);
        }
    }
    else {
        titleText = null;
    }

    // Worked cases: value true gives loading=true, so the progress bar is VISIBLE and the content
    // is GONE. Value false gives notLoading=true, so the progress bar is GONE and the content
    // keeps 0, which is View.VISIBLE. No value leaves both flags false, so the progress bar and
    // the content are both VISIBLE.
    if ((dirtyFlags & 0x19L) != 0) {
        if (!hasPracticeStatsLoading) {
            practiceStatsNotLoading = false;
        }
        if (!hasPracticeStatsLoading) {
            practiceStatsLoading = false;
        }
        dirtyFlags |= practiceStatsNotLoading ? 0x40000L : 0x20000L;
        dirtyFlags |= practiceStatsLoading ? 0x400L : 0x200L;
        progressBarVisibility = practiceStatsNotLoading ? View.GONE : View.VISIBLE;
        if (practiceStatsLoading) {
            contentVisibility = View.GONE;
        }
    }

    // Text, colors and backgrounds are pushed only when mask 0x14 matched, so a change that
    // touches only loading never restyles the card.
    if ((dirtyFlags & 0x14L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        this.title.setTextColor(titleTextColor);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardLayout, cardLayoutBackground);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitle, subtitleBackground);
        // The subtitle is enabled only for a course with data.
        this.subtitle.setEnabled(courseIsDataExists);
        this.subtitle.setTextColor(subtitleTextColor);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.footer, footerBackground);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.title.setVisibility(contentVisibility);
        this.progressBar.setVisibility(progressBarVisibility);
        this.subtitle.setVisibility(contentVisibility);
        this.footer.setVisibility(contentVisibility);
    }
    // The listener is attached once, on the full rebind, because the setters never raise 0x10.
    if ((dirtyFlags & 0x10L) != 0) {
        this.subtitle.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onPositionClicked(int position) {
    // localize variables for thread safety
    HomeViewModel homeItem = this.homeItem;
    ExamHistoryResponse course = this.course;

    // Does nothing until both the course and the view model are bound.
    if (homeItem != null && course != null) {
        homeItem.postExamHistoryNavigation(course.getExamHistoryData());
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 76 selects the course and id 111 the view model. Any other id returns false. A value of
    // the wrong type fails its cast with ClassCastException.
    if (76 == variableId) {
      setCourse((ExamHistoryResponse) variable);
    } else if (111 == variableId) {
      setHomeItem((HomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
