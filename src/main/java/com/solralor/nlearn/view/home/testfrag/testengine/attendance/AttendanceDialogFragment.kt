/*
 * Shows an attendance dialog inflated from layout_attendance_dialog through data binding, where
 * the title view is the only control that gets a click handler. A caller builds it with
 * newInstance, may attach a listener with setListener, and then shows it. A title click calls
 * onConfirm on that listener or, when none is set, dismisses the dialog. The listener is held only
 * in a field, not in the arguments bundle.
 */
package com.solralor.nlearn.view.home.testfrag.testengine.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solralor.nlearn.R
import com.solralor.nlearn.binding.InfoDialogBindingBase

/**
 * Attendance dialog; a click on the title notifies the listener, or dismisses the dialog when none is set.
 *
 */
class AttendanceDialogFragment : DialogFragment() {

    companion object {

        /**
         * Sets an empty Bundle so that arguments is non-null for every instance built here.
         */
        fun newInstance(): AttendanceDialogFragment {
            val fragment = AttendanceDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

    }

    private lateinit var binding : InfoDialogBindingBase

    private var listener: AttendanceDialogListener? = null



    /**
     * Replaces any earlier listener; it must be set before the title is clicked for clicks to
     * reach onConfirm.
     */
    fun setListener(attendanceDialogListener: AttendanceDialogListener) {
        this.listener = attendanceDialogListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToParent false; the returned root becomes the
        // dialog's content.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_attendance_dialog, null, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When no listener is set, the click goes to dismiss() instead of onConfirm.
                when(listener != null) {
                    true -> listener!!.onConfirm()
                    false -> dismiss()
                }
            }

        })

    }

    /**
     * Called on a title click; the fragment does not dismiss itself before or after calling it.
     */
    interface AttendanceDialogListener {
        fun onConfirm()
    }


}
