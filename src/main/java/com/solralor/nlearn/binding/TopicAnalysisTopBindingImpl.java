/*
 * Binds the upper topic analysis layout as a two-option toggle. The selected flag decides which
 * option gets the chosen background and text color, and a click on either option calls the
 * TopicAnalysisViewModel with the current topic name. The dirty bits are 0x1 for the topic name,
 * 0x2 for selected, 0x4 for the callback and 0x8 for a full invalidate. executeBindings restyles
 * both options when 0x2 or 0x8 is set and attaches the click listeners on 0x8. The topic name and
 * callback are read at click time, so changing them needs no view update.
 */
package com.solralor.nlearn.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solralor.nlearn.R;
import com.solralor.nlearn.listener.PositionClickListener;

public final class TopicAnalysisTopBindingImpl extends TopicAnalysisTopBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Only the RecyclerView is found by id; the option views at slots 1 and 2 have their tags
        // cleared in the constructor.
        VIEWS_WITH_IDS.put(R.id.recyclerview, 3);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Both listeners take this binding as their callback and differ only by the id given at
     * construction: 1 for firstOption and 2 for secondOption.
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private long dirtyFlags = -1L;
    public TopicAnalysisTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private TopicAnalysisTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback10 = new PositionClickListener(this, 1);
        this.mCallback11 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, which both restyles the options and attaches the
                // click listeners.
                dirtyFlags = 0x8l;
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
    public void setTopicName(java.lang.String TopicName) {
        this.topicName = TopicName;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // setVariable maps the same id 10 back to this setter. Bit 0x1 is set, but no binding step
        // tests it, since the name is only used on click.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // This is the only setter bit that changes views, because it drives both options'
            // colors and backgrounds.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setCallback(com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel Callback) {
        this.callback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the flags are taken, so both options are styled from the same value.
        boolean selected = this.selected;
        android.graphics.drawable.Drawable drawableSelected = null;
        android.graphics.drawable.Drawable drawableUnSelected = null;
        int selectedColor = 0;
        int unSelectedColor = 0;
        // 0xa is the selected bit or the full-invalidate bit. For example, setSelected(true) after
        // the first pass leaves 0x2, and 0x2 & 0xa is nonzero, so both options are restyled;
        // setCallback alone (0x4) skips this block and the next two.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                    // When selected is true, secondOption gets white text and
                    // chapter_selected_background while firstOption gets colorPrimary text and
                    // chapter_non_selected_background. False swaps the two, so exactly one option
                    // looks chosen.
                    selectedColor = getColorFromResource(this.secondOption, selected ? R.color.color_white : R.color.colorPrimary);
                    unSelectedColor = getColorFromResource(this.firstOption, selected ? R.color.colorPrimary : R.color.color_white);
            drawableSelected = getDrawableFromResource(this.secondOption, selected ? R.drawable.chapter_selected_background : R.drawable.chapter_non_selected_background);
            drawableUnSelected = getDrawableFromResource(this.firstOption, selected ? R.drawable.chapter_non_selected_background : R.drawable.chapter_selected_background);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstOption, drawableUnSelected);
            this.firstOption.setTextColor(unSelectedColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondOption, drawableSelected);
            this.secondOption.setTextColor(selectedColor);
        }
        // Listeners are attached only during a full pass: the first one after construction, or any
        // pass after a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstOption.setOnClickListener(this.mCallback10);
            this.secondOption.setOnClickListener(this.mCallback11);
        }
    }

    /**
     * Id 1 is firstOption and calls selectPracticeSubject; id 2 is secondOption and calls
     * selectTestSubject. Both pass the current topicName, and a null callback makes the click a
     * no-op.
     */
    @Override
    public final void onPositionClicked(int id) {
        switch(id) {
            case 1: {
                // Read at click time, so a topic name or callback set after the last binding pass
                // is still used.
                String topicName = this.topicName;
                com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel callback = this.callback;
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.selectPracticeSubject(topicName);
                }
                break;
            }
            case 2: {
                String topicName = this.topicName;
                com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel callback = this.callback;
                boolean callbackJavaLangObjectNull = false;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.selectTestSubject(topicName);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 10, 103 and 111 route to the three setters; any other id returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setTopicName((java.lang.String) variable);
        } else if (103 == variableId) {
            // The variable must be a non-null Boolean, since this cast unboxes it.
            setSelected((boolean) variable);
        } else if (111 == variableId) {
            setCallback((com.solralor.nlearn.view.home.homefrag.topicanalysis.viewmodel.TopicAnalysisViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
