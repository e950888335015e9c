/*
 * Shows a download-status dialog that switches between an in-progress look and a failed look,
 * chosen by the type string passed to newInstance and read back in onCreate. Clicks on the try
 * again button and on the cancel text go to an optional analytics tracker and to the callback set
 * through setCallback, and the dialog only closes itself on cancel when that callback is present.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.solralor.nlearn.R;
import com.solralor.nlearn.binding.DownloadDialogBaseBinding;
import com.solralor.nlearn.view.home.testfrag.testengine.analytics.TestEngineAnalytics;

public final class PaperDownloadingDialog extends DialogFragment {

    private DownloadDialogBaseBinding binding;
    private TestEngineAnalytics analytics;
    private DownloadDialogCallback callback;
    /**
     * Method references made when the fragment is constructed; onViewCreated attaches them to the
     * buttons each time a new view is created.
     */
    View.OnClickListener primaryClickListener = this::onPrimaryClick;
    View.OnClickListener cancelClickListener = this::onCancelClick;
    /**
     * Null until onCreate reads the "Type" argument; onViewCreated compares it against two exact
     * strings.
     */
    private String type;

    public interface DownloadDialogCallback {
        void onTryAgain();
        void onCancel();
    }

    public PaperDownloadingDialog() {
        // Empty constructor required for DialogFragment
    }

    /**
     * param1 goes into the arguments bundle and so survives recreation, while param2 is kept only
     * in the field, so a fragment rebuilt by the system from its arguments has analytics null and
     * the click handlers then skip tracking.
     */
    public static PaperDownloadingDialog newInstance(String param1, TestEngineAnalytics param2) {
        PaperDownloadingDialog fragment = new PaperDownloadingDialog();
        fragment.analytics = param2;
        Bundle args = new Bundle();
        args.putString("Type", param1);
        fragment.setArguments(args);
        return fragment;
    }
    public void setCallback(DownloadDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("Type");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToParent false, because the dialog window, not a
        // container, hosts the returned root view.
        binding =
                (DownloadDialogBaseBinding) DataBindingUtil.inflate(
                        inflater, R.layout.dialog_paper_downloading_layout, null, false);
        // A window feature must be requested before content is set, so the title bar is dropped
        // here, before the root view is handed to the dialog.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects type to have been read from the arguments in onCreate(Bundle). The match is exact and
        // case sensitive, and any other value leaves the layout as it was inflated.
        if (type.equals("Paper Downloading Dialog")) {
            showDownloadingState();
        } else if (type.equals("Paper Downloading Failed Dialog")) {
            showFailedState();
        }
        binding.tryAgainButton.setOnClickListener(primaryClickListener);
        binding.cancelDownloadText.setOnClickListener(cancelClickListener);
    }

    /**
     * Public so a host can switch back to the in-progress look, for example after a retry; it
     * touches binding, so it needs onCreateView to have run first.
     */
    public void showDownloadingState() {
        binding.dialogLogo.setImageResource(R.drawable.ic_downloading_gray);
        binding.dialogTitle.setText(R.string.paper_downloading_text);
        binding.cancelDownloadText.setText(R.string.cancel_download);
        setProgressVisible(true);
        setCancelVisible(false);
    }

    /**
     * Labels the cancel text with R.string.cancel, and onCancelClick compares against that label
     * to pick the analytics event.
     */
    public void showFailedState() {
        binding.dialogLogo.setImageResource(R.drawable.ic_download_failed);
        binding.dialogTitle.setText(R.string.paper_download_fail_text);
        binding.cancelDownloadText.setText(R.string.cancel);
        setProgressVisible(false);
        setCancelVisible(true);
    }

    private void setProgressVisible(boolean visible) {
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Controls tryAgainButton, not the cancel text, which stays visible in both states.
     */
    private void setCancelVisible(boolean visible) {
        binding.tryAgainButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void onPrimaryClick(View view) {
        if (analytics != null) {
            analytics.trackTryAgain();
        }
        if (callback != null) {
            callback.onTryAgain();
        }
    }

    private void onCancelClick(View view) {
        TextView textView = (TextView) view;
        // The label tells the two states apart: in the failed state the text equals
        // R.string.cancel (case ignored) and trackCancel fires, while in the downloading state it
        // holds R.string.cancel_download and trackCancelDownload fires.
        if (analytics != null && textView.getText().toString().equalsIgnoreCase(getResources().getString(R.string.cancel))) {
            analytics.trackCancel();
        } else if (analytics != null) {
            analytics.trackCancelDownload();
        }
        // Without a callback, neither dismissAllowingStateLoss() nor onCancel runs.
        if (callback != null) {
            // Dismisses before notifying, and allows state loss so the click still closes the
            // dialog after the host has saved its state.
            dismissAllowingStateLoss();
            callback.onCancel();
        }
    }
}
