/*
 * Exposes the five text views of the emoji levels layout as public final fields. The subclass
 * constructor fills them with views it has already located. No data variables are declared and
 * zero observable fields are registered, so this base only carries view references.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmojiLevelsBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView beginnerText;
    @NonNull
    public final TextView legendText;
    @NonNull
    public final TextView risingStarText;
    @NonNull
    public final TextView sleepingText;
    @NonNull
    public final TextView superStarText;

    protected EmojiLevelsBaseBinding(Object bindingComponent, View root, TextView beginnerText, TextView legendText, TextView risingStarText,
                                     TextView sleepingText, TextView superStarText) {
        super(bindingComponent, root, 0);
        this.beginnerText = beginnerText;
        this.legendText = legendText;
        this.risingStarText = risingStarText;
        this.sleepingText = sleepingText;
        this.superStarText = superStarText;
    }
}
