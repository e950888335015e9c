/*
 * Maps layout resource ids and root-view tags to the binding classes for four shared layouts.
 * getDataBinder turns a layout id into a private index, checks that the root view's tag is the one
 * expected for that layout, and builds the matching binding. getLayoutId goes the other way, from
 * tag to layout id. collectDependencies hands other layouts to the library's base adapter mapper,
 * and convertBrIdToString names the ids from PropertyIds.
 */
package com.solralor.nlearn.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.base.binding.DialogRetryBinding;
import com.solralor.nlearn.base.binding.FeatureNotAvailableBinding;
import com.solralor.nlearn.base.binding.LoadMoreProgressBinding;
import com.solralor.nlearn.base.binding.LogoutDialogBinding;

import java.util.ArrayList;
import java.util.List;

public final class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout isn't handled here.
   */
  private static final int LAYOUT_DIALOGRETRY = 1;

  private static final int LAYOUT_LAYOUTFEATURENOTAVAILABLE = 2;

  private static final int LAYOUT_LAYOUTLOGOUTDIALOG = 3;

  private static final int LAYOUT_LOADMOREPROGRESSITEM = 4;

  private static final SparseIntArray sLayoutIds = new SparseIntArray(4);

  static {
    sLayoutIds.put(R.layout.dialog_retry, LAYOUT_DIALOGRETRY);
    sLayoutIds.put(R.layout.layout_feature_not_available, LAYOUT_LAYOUTFEATURENOTAVAILABLE);
    sLayoutIds.put(R.layout.layout_logout_dialog, LAYOUT_LAYOUTLOGOUTDIALOG);
    sLayoutIds.put(R.layout.load_more_progress_item, LAYOUT_LOADMOREPROGRESSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = sLayoutIds.get(layoutId);
    // An unknown layout id gives 0 and falls through to the null return. For example,
    // R.layout.dialog_retry gives index 1, and with the tag "layout/dialog_retry_0" it yields a
    // DialogRetryBinding.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag can't be checked, so it throws instead of returning
      // null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_DIALOGRETRY: {
          // Each case accepts only the one tag string for its layout, and any other tag throws
          // with the layout name and the tag received.
          if ("layout/dialog_retry_0".equals(tag)) {
            return new DialogRetryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEATURENOTAVAILABLE: {
          if ("layout/layout_feature_not_available_0".equals(tag)) {
            return new FeatureNotAvailableBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feature_not_available is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGOUTDIALOG: {
          if ("layout/layout_logout_dialog_0".equals(tag)) {
            return new LogoutDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_logout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMOREPROGRESSITEM: {
          if ("layout/load_more_progress_item_0".equals(tag)) {
            return new LoadMoreProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for load_more_progress_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; for a known layout only the first
    // view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The single dependency mapper lets lookups for layouts not listed here go to the data binding
    // base adapters.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table gives null, as SparseArray.get does.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unlisted tag both give 0, the value for no known layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", and the other two keys come from PropertyIds, so this table must
      // change whenever that class does.
      sKeys.put(0, "_all");
      sKeys.put(PropertyIds.TITLE, "title");
      sKeys.put(PropertyIds.MESSAGE, "message");
    }
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_retry_0", R.layout.dialog_retry);
      sKeys.put("layout/layout_feature_not_available_0", R.layout.layout_feature_not_available);
      sKeys.put("layout/layout_logout_dialog_0", R.layout.layout_logout_dialog);
      sKeys.put("layout/load_more_progress_item_0", R.layout.load_more_progress_item);
    }
  }
}
