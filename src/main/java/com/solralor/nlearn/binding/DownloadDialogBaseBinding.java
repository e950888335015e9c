/*
 * Holds typed references to the five views of the download dialog layout (cancel text, logo,
 * progress bar, title and retry button), so callers reach them without lookups. The concrete
 * subclass finds the views and passes them up through this constructor.
 */
package com.solralor.nlearn.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelDownloadText;
    @NonNull
    public final ImageView dialogLogo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final Button tryAgainButton;

    protected DownloadDialogBaseBinding(Object bindingComponent, View root, TextView cancelDownloadText, ImageView dialogLogo,
                                        ProgressBar progressBar, TextView dialogTitle, Button tryAgainButton) {
        // Zero tells the base binding there are no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.cancelDownloadText = cancelDownloadText;
        this.dialogLogo = dialogLogo;
        this.progressBar = progressBar;
        this.dialogTitle = dialogTitle;
        this.tryAgainButton = tryAgainButton;
    }
}
