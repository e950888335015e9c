package com.solralor.nlearn.base

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.AndroidSupportInjection

/**
 * This class centralizes common logic/configuration between dialog fragments.
 * It handles injection of common dependencies and custom behaviour that should be common between our DialogFragments.
 */
abstract class BaseDialogFragment<VM : BaseViewModel, Binding : ViewDataBinding> : DialogFragment(), LifecycleOwner {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    protected lateinit var viewModel: VM

    protected lateinit var dataBinding : Binding

    private var baseActivity: BaseActivity<*, *>? = null
    private var startTime: Long = 0
    protected open val eventCategory: String = ""
    protected open val eventAction: String = ""

    abstract fun initViews(view: View)

    abstract fun setupViews()

    protected abstract val layoutId: Int

    protected abstract val screenName: String

    override fun onStart() {
        super.onStart()
        // This throws if the fragment has no dialog, for example when showsDialog is false.
        val window = dialog!!.window
        val size = Point()
        window!!.windowManager.defaultDisplay.getSize(size)
        // The dialog takes 75% of each display dimension; a 1080x1920 display gives a 810x1440
        // window.
        val width = (size.x * 0.75).toInt()
        val height = (size.y * 0.75).toInt()
        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the observers below, because they read
        // the lateinit viewModel; reading it before it is set throws
        // UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)
        observeSnackbarMessage()
        observeToastMessage()
        observeSnackbarResId()
        observeToastResId()
        observeLoading()
        setHasOptionsMenu(false)
        observeNavigateToLogin()
    }

    private fun observeNavigateToLogin() {
        viewModel.logoutEvent.observe(this, Observer {
            // The target activity is looked up by name at runtime, so renaming or moving that
            // class raises ClassNotFoundException here. CLEAR_TASK with NEW_TASK clears the
            // existing task before the activity starts.
            val intent = Intent(requireContext(), Class.forName("com.solralor.nlearn.view.registration.login.RegistrationActivity"))
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        })
    }

    private fun observeSnackbarResId() {
        viewModel.dialogResId.observe(this, Observer {
            // Unlike the message observers, this throws if the host is not a BaseActivity or the
            // emitted resource id is null.
            baseActivity!!.showSnackbar(resources.getString(it!!))
        })
    }

    private fun observeToastResId() {
        viewModel.toastResId.observe(this, Observer {
            baseActivity!!.showToast(resources.getString(it!!))
        })
    }

    private fun observeSnackbarMessage() {
        viewModel.toastMessage.observe(this, Observer {
            baseActivity?.showSnackbar(it)
        })
    }

    private fun observeToastMessage() {
        viewModel.messageEvent.observe(this, Observer {
            baseActivity?.showToast(it)
        })
    }

    /**
     * This method takes care of creating the ViewDataBinding, and sets its LifecycleOwner
     * @param inflater [LayoutInflater]
     * @param container [ViewGroup]
     * @param savedInstanceState [Bundle]
     * @return [View]
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            dataBinding = DataBindingUtil.inflate(
                inflater,
                layoutId,
                container,
                false
            )
        } catch (exception: Exception) {
            // Inflation failures are rethrown with screenName as the message, so a crash names the
            // screen whose layout failed.
            throw RuntimeException(screenName, exception)
        }
        dataBinding.lifecycleOwner = this
        // A window feature must be requested before the window's content is set, and the dialog
        // gets its content only after this view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dataBinding.root
    }

    /**
     * This methods calls the initViews method implemented on the subclass.
     * @param view [View]
     * @param savedInstanceState [Bundle]
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupViews()
    }

    /**
     * This method collects the Activity as an [BaseActivity] to be able to throw messages to it
     * @param context [Context]
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a BaseActivity leaves baseActivity null, so the ?. calls do nothing
        // and the !! calls throw.
        if (context is BaseActivity<*, *>) {
            baseActivity = context
        }
    }

    /**
     * Releases the activity collected in [onAttach]
     */
    final override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }

    /**
     * Observes the ViewModel loading state to be able to show a loading view
     */
    private fun observeLoading() {
        viewModel.loadingState.observe(this, Observer {
            if (it) showLoading() else hideLoading()
        })
    }

    fun showLoading() {
        baseActivity?.showLoading()
    }

    fun hideLoading() {
        baseActivity?.hideLoading()
    }

    /**
     * Implements the injection of common dependencies on all of the subclasses
     */
    private fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Screen time is measured from the most recent resume, so each resume/pause pair is
        // reported on its own.
        startTime = System.currentTimeMillis()

        // Set the current screen for analytics
        firebaseAnalytics.setCurrentScreen(requireActivity(), screenName, null)
    }

    final override fun onPause() {
        super.onPause()
        // Screen time is reported only when a subclass overrides both eventCategory and
        // eventAction with non-blank values, since both default to empty.
        if (eventCategory.isNotBlank() && eventAction.isNotBlank()) {
            baseActivity?.analyticsTracker?.trackScreenTime(
                System.currentTimeMillis() - startTime,
                eventAction,
                eventCategory
            )
        }
    }
}
