package com.solralor.nlearn.view.home.testfrag.testengine.attendance

import android.widget.TextView
import androidx.lifecycle.Observer
import com.solralor.datamanager.admission.CredentialsRequest
import com.solralor.nlearn.AppRun
import com.solralor.nlearn.R
import com.solralor.nlearn.base.BaseActivity
import com.solralor.nlearn.binding.WebViewBaseBinding
import com.solralor.nlearn.di.AppComponentImpl
import com.solralor.nlearn.utils.view.Md5Utils
import com.solralor.nlearn.view.home.testfrag.instruction.InstructionViewModel
import dagger.android.AndroidInjector
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Stands in for InstructionActivity while it waits in pending.txt with the start chain: a BaseActivity on the
 * instruction layout and view model that shows the attendance dialog as InstructionActivity does.
 */
class AttendanceHost : BaseActivity<WebViewBaseBinding, InstructionViewModel>() {
    override fun getLayoutResource() = R.layout.activity_instruction
    override fun getScreenName() = "AttendanceHost"
    override fun initViews() {
        viewModel.attendanceRequired.observe(this, Observer {
            if (it == true) {
                val dialog = AttendanceDialogFragment.newInstance()
                dialog.isCancelable = false
                dialog.setListener(viewModel)
                dialog.show(supportFragmentManager, "AttendanceDialog")
            }
        })
    }
    override fun setupListeners() {}
}

/** Job 22: proceed refused for attendance shows the dialog, and its close button ends the instructions screen. */
@RunWith(RobolectricTestRunner::class)
class AttendanceDialogTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = AppRun.start()
        val c = AppComponentImpl.builder().application(AppRun.app()).build() as AppComponentImpl
        c.activity(AttendanceHost::class.java, AndroidInjector { host ->
            // TestsInjectors, which registers the view model with the factory, waits with the chain too.
            c.injectBaseActivity(host, InstructionViewModel(c.dataManager().get(), c.schedulers().get(), c.networkUtils().get()))
        })
        c.inject(AppRun.app())
        // The seed marks this student absent for the scheduled test Unit Test 4 (paper P-S2).
        val session = AppRun.app().dataManager.login(CredentialsRequest("NL20240001", Md5Utils.md5("nlearn@123"))).blockingGet().body()!!.data!!
        AppRun.app().dataManager.saveJwtToken(session.getJwtToken()!!)
        AppRun.app().dataManager.saveRefreshToken(session.getRefreshToken()!!)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun anAttendanceRefusalShowsTheDialogWhoseCloseEndsTheScreen() {
        val host = Robolectric.buildActivity(AttendanceHost::class.java).setup().get()
        AppRun.until("host") { host.viewModel.attendanceRequired.hasObservers() }
        host.viewModel.submitTest("P-S2", "PD-S2", "schedule_test", "non_missed")
        // The view model tries a refused start three times, 2 s apart, before the error reaches the screen.
        Thread.sleep(4000)
        val dialog = { host.supportFragmentManager.findFragmentByTag("AttendanceDialog") as AttendanceDialogFragment? }
        AppRun.until("attendance dialog") { dialog()?.view != null }
        assertFalse(dialog()!!.isCancelable)
        assertTrue(AppRun.texts(dialog()!!.view!!).contains("Your attendance is not marked for this test"))
        assertFalse(host.isFinishing)

        dialog()!!.view!!.findViewById<TextView>(R.id.close_button_tv).performClick()
        AppRun.until("screen ended") { host.isFinishing }
    }
}
