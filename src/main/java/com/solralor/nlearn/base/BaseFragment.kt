/*
 * Connects a view model's events to the host activity. onAttach keeps the host when it is a
 * BaseActivity. onCreate injects dependencies, registers observers for messages, dialogs, loading
 * and logout, and then asks the host for a permission helper, so the host must already be attached
 * and viewModel must already be set. onCreateView inflates the subclass layout, and onViewCreated
 * passes the view to initViews and then to setupView. onResume and onPause together measure how
 * long the screen stays visible.
 */
package com.solralor.nlearn.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.solralor.nlearn.base.utils.StoragePermissionHelper
import com.solralor.nlearn.base.views.RetryDialog
import dagger.android.support.AndroidSupportInjection

/**
 * This class centralizes common logic/configuration between fragments.
 * It handles injection of common dependencies and custom behaviour that should be common between our fragments.
 */
abstract class BaseFragment<VM : BaseViewModel, Binding : ViewDataBinding> : Fragment(), LifecycleOwner {
    lateinit var viewModel: VM

    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var dataBinding : Binding

    lateinit var appPermission : StoragePermissionHelper

    private var listener: BaseActivity<*, *>? = null
    private var startTime: Long = 0
    protected open val eventCategory: String = ""
    protected open val eventAction: String = ""

    protected abstract val screenName: String

    protected abstract val layoutId: Int

    /**
     * Reports network availability through the host's networkUtils, and returns false when no
     * BaseActivity host is held, such as before onAttach or after onDetach.
     */
    val isHostActive: Boolean
        get() {
            listener?.let {
                return it.networkUtils.isNetworkAvailable()
            }
            return false
        }

    abstract fun initViews(view: View)

    abstract fun setupView()

    /**
     * Injection runs before super.onCreate and before the observers, because every observer reads
     * viewModel and an unset lateinit property throws when it is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        observeSnackbarMessage()
        observeToastMessage()
        observeDialog()
        observeProgress()
        observeSnackbarResId()
        observeToastResId()
        observeLoading()
        setHasOptionsMenu(false)
        observeLogout()
        // The host is asserted non-null here, so a fragment attached to any host that is not a
        // BaseActivity throws at this point.
        appPermission = listener!!.createHelper()
    }

    private fun observeLogout() {
        viewModel.logoutEvent.observe(this, Observer {
            listener?.enableAnalytics()
            // The login activity class is looked up by name at runtime, and the two flags clear
            // the current task so the new screen starts a fresh task with nothing behind it.
            val intent = Intent(requireContext(), Class.forName("com.solralor.nlearn.view.registration.login.RegistrationActivity"))
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        })
    }

    private fun observeSnackbarResId() {
        // dialogResId carries a string resource id that is resolved and shown as a snackbar, and a
        // null id fails the non-null assertion.
        viewModel.dialogResId.observe(this, Observer {
            listener?.showSnackbar(resources.getString(it!!))
        })
    }

    private fun observeToastResId() {
        viewModel.toastResId.observe(this, Observer {
            listener?.showToast(resources.getString(it!!))
        })
    }

    /**
     * Implements the injection of common dependencies on all of the subclasses
     */
    private fun injectDependencies() {
        try {
            AndroidSupportInjection.inject(this)
        } catch (exception : Exception) {
            // injection failures are ignored
        }
    }

    /**
     * Inflates the Binding selected using the DataBindingUtil with the [layoutId] defined on the subclass
     * and sets its LifecycleOwner
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData bound in the layout update only while this fragment
        // is active. Any inflation failure is rethrown with screenName as its message, so the
        // crash names the screen.
        try {
            dataBinding = DataBindingUtil.inflate(
                inflater,
                layoutId,
                container,
                false
            )
            dataBinding.lifecycleOwner = this
        } catch (exception: Exception) {
            throw RuntimeException(screenName, exception)
        }
        return dataBinding.root
    }

    /**
     * This methods calls the [initViews] method implemented on the subclass.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupView()
    }

    /**
     * This method collects the Activity as an [BaseActivity] to be able to throw messages to it
     * @param context [Context]
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a BaseActivity host is stored. With any other host, listener stays null and every
        // listener?. call becomes a no-op.
        if (context is BaseActivity<*, *>) {
            listener = context
        }
    }

    /**
     * Releases the activity collected in [onAttach]
     */
    final override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * Observes the ViewModel loading state to be able to show a loading view
     */
    private fun observeLoading() {
        viewModel.loadingState.observe(this, Observer {
            // A null state counts as false, so it hides the loading view.
            if (it != null && it) showLoading() else hideLoading()
        })
    }

    fun hideKeyboard() {
        listener?.trackIfEnabled()
    }

    fun showLoading() {
        listener?.showLoading()
    }

    fun hideLoading() {
        listener?.hideLoading()
    }

    private fun observeSnackbarMessage() {
        viewModel.toastMessage.observe(this, Observer {
            // Null or blank text is dropped, so the host never shows an empty snackbar or toast.
            if (it?.isNotBlank() == true) listener?.showSnackbar(it)
        })
    }

    private fun observeToastMessage() {
        viewModel.messageEvent.observe(this, Observer {
            if (it?.isNotBlank() == true) listener?.showToast(it)
        })
    }

    private fun observeDialog() {
        viewModel.alertEvent.observe(this, Observer {
            val context = requireContext()
            // The three parts of the alertEvent triple go in order to the RetryDialog constructor.
            RetryDialog(context, it.first, it.second, it.third).show()
        })
    }

    protected fun showToast(toastMessage: String) {
        listener?.showToast(toastMessage)
    }

    private fun observeProgress() {
        viewModel.dialogEvent.observe(this, Observer {
            // true shows the host's feature-unavailable dialog, and false hides it.
            if (it) listener?.showFeatureUnavailable()
            else listener?.hideFeatureDialog()
        })
    }

    override fun onResume() {
        super.onResume()
        // Marks the start of each visible period. For example, a resume at 10000 ms followed by a
        // pause at 25000 ms reports 15000 ms.
        startTime = System.currentTimeMillis()

        // Set the current screen for analytics
        firebaseAnalytics.setCurrentScreen(requireActivity(), screenName, null)
    }

    override fun onPause() {
        super.onPause()
        // Screen time is reported only when both eventCategory and eventAction are non-blank. Both
        // default to empty, so a subclass opts in by overriding both. The action is passed before
        // the category.
        if (eventCategory.isNotBlank() && eventAction.isNotBlank()) {
            listener?.analyticsTracker?.trackScreenTime(
                System.currentTimeMillis() - startTime,
                eventAction,
                eventCategory
            )
        }
    }
}
