/*
 * Exposes the practice RecyclerView, the top shadow View and the included EmojiLevelsBaseBinding
 * as public fields for callers.
 */
package com.solralor.nlearn.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PracticeListBindingBase extends ViewDataBinding {
    public final EmojiLevelsBaseBinding emojiDescriptionBinding;
    public final RecyclerView practiceRecyclerView;
    public final View topShadowView;

    protected PracticeListBindingBase(final Object o, final View view, final EmojiLevelsBaseBinding emojiDescriptionBinding, final RecyclerView practiceRecyclerView, final View topShadowView) {
        // One observed local field, the emoji child, which matches localFieldId 0 in the subclass.
        // setContainedBinding() then makes the child route its rebind requests through this
        // binding.
        super(o, view, 1);
        this.emojiDescriptionBinding = emojiDescriptionBinding;
        this.setContainedBinding(this.emojiDescriptionBinding);
        this.practiceRecyclerView = practiceRecyclerView;
        this.topShadowView = topShadowView;
    }
}
