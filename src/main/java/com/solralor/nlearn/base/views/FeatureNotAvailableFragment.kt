/*
 * Shows a title-less dialog with a fixed layout that the user closes with its close button. Create
 * it through Factory.newInstance, which sets an empty arguments bundle, and show it with the usual
 * DialogFragment calls.
 */
package com.solralor.nlearn.base.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solralor.nlearn.base.R
import com.solralor.nlearn.base.binding.AbstractFeatureNotAvailableBinding

/**
 * A dialog fragment for showing a message that a feature is not available currently.
 */
class FeatureNotAvailableFragment : DialogFragment() {
    private lateinit var binding: AbstractFeatureNotAvailableBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent and is not attached, because the DialogFragment
        // puts the returned root into its own dialog window.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_feature_not_available, null, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing removes the fragment and its dialog together.
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(): FeatureNotAvailableFragment {
            val fragment = FeatureNotAvailableFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
