/*
 * Binds the test series layout to a title string and a TestSeriesViewModel. The title picks one of
 * two fixed toolbar titles and empty messages. The view model's empty-state LiveData switches
 * between showing the list and showing the empty text. Setters and the LiveData callback set dirty
 * bits and request a rebind; executeBindings reads and clears those bits and recomputes only the
 * parts whose inputs changed.
 */
package com.solralor.nlearn.binding;

import android.view.View;

public final class TestSeriesBindingImpl extends TestSeriesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.TextView emptyText;
    // bit set of bindings that still have to be executed
    private long dirtyFlags = -1L;

    public TestSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses four slots: 0 is the root, 1 the toolbar, 2 the list and 3 the empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TestSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is the empty-state LiveData, 0x2 the title, 0x4 the view model and 0x8
                // full invalidation. 0x8 is in both masks 0xa and 0xd, so it alone triggers a full
                // pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 is only in mask 0xa, so a new title recomputes the two texts but leaves
            // visibility untouched.
            dirtyFlags |= 0x2L;
        }
        // 107 and 111 are the ids that setVariable routes to setTitle and setViewModel.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is only in mask 0xd, so a new view model re-registers its LiveData and redoes
            // visibility without touching the texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String emptyTextMessage = null;
        java.lang.String toolbarTitle = null;
        int emptyTextVisibility = 0;
        com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesViewModel viewModel = mViewModel;
        int recyclerViewVisibility = 0;
        java.lang.Boolean viewModelGetEmptyStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetEmptyState = null;

        if ((dirtyFlags & 0xaL) != 0) {
                boolean isMockTest = false;

                if (title != null) {
                    // The match is exact and case-sensitive: only "mock_test" counts. Any other
                    // string, or a null title, gives the previous-years texts.
                    isMockTest = title.equals("mock_test");
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(isMockTest) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: the title "mock_test" gives the toolbar "Mock Test" and the message "No
                // Mock Tests available". Any other title, null included, gives "Previous Years
                // Test" and "No Previous Years Tests available".
                toolbarTitle = isMockTest ? "Mock Test" : "Previous Years Test";
                emptyTextMessage = isMockTest ? "No Mock Tests available" : "No Previous Years Tests available";
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A null view model registers null in slot 0, which drops any earlier observation
                // and leaves the value null.
                viewModelGetEmptyState = (viewModel != null) ? viewModel.getEmptyState() : null;
                updateLiveDataRegistration(0, viewModelGetEmptyState);

                if (viewModelGetEmptyState != null) {
                    viewModelGetEmptyStateGetValue = viewModelGetEmptyState.getValue();
                }

                // safeUnbox makes a null value false, so with no data the list is shown and the
                // empty text is hidden.
                boolean isEmptyState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetEmptyStateGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(isEmptyState) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // the empty text replaces the list while there is nothing to show
                emptyTextVisibility = ((isEmptyState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                recyclerViewVisibility = ((isEmptyState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Texts are written only when their mask matched, so a pass that only changes visibility
        // leaves them as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTextMessage);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The title must be a String or null and the view model a TestSeriesViewModel, or the cast
        // fails. Other ids return false.
        if (107 == variableId) {
            setTitle((String) variable);
        } else if (111 == variableId) {
            setViewModel((com.solralor.nlearn.view.home.testfrag.test_series.TestSeriesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
