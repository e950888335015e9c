/*
 * Walks the app from launch with no device. It points the app's URLs and HTTPS proxy at
 * StandInServer, sets up the manifest's content providers, and starts the launcher activity. Each
 * screen is built, focused, idled, printed and drawn, and the loop follows the activity that
 * screen starts.
 */
package com.solralor.nlearn

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start (README): the real NLearnApp is created from the manifest, the manifest's content providers are set up
 * (as Android does when the process starts), the manifest's launcher activity (SplashActivity) is started with the
 * launcher intent, and the activities it starts are followed; each screen's
 * text is printed and drawn to target/screenshots/<n>-<Activity>.png. The stand-in backend runs in-process: the
 * app's API calls go to it through nlearn.api.url, and HTTPS to other hosts (the analytics SDKs) is sent to it as a
 * proxy, which refuses the tunnel, so nothing leaves the machine.
 * Not a test: surefire's default includes skip it; start.sh runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    /**
     * Annotated as a test only so the Robolectric runner can execute it.
     */
    @Test
    fun start() {
        val backend = StandInServer.start(0)
        // Set before the first activity is built, for the app to read.
        System.setProperty("nlearn.api.url", "http://127.0.0.1:${backend.port()}/")
        System.setProperty("nlearn.s3.url", "http://127.0.0.1:${backend.port()}/")
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", backend.port().toString())
        // The finally block stops the server even when a screen fails.
        try {
            val app = RuntimeEnvironment.getApplication()
            // The host's part: Android creates the manifest's content providers as the process starts; Robolectric doesn't.
            for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
            }
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // Fails here if the manifest declares no launcher activity.
            val launcher = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
            var intent: Intent? = launch.setClassName(launcher.packageName, launcher.name)
            var step = 0
            // Stops when a screen starts no activity, or after five screens at most.
            while (intent != null && step < 5) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(cls, intent).setup().get()
                // Focus is given by hand, so code waiting for onWindowFocusChanged runs.
                activity.window.decorView.requestFocus()
                activity.onWindowFocusChanged(true)
                // Runs main-looper work posted up to two seconds ahead, such as delayed
                // navigation.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                step++
                println("== screen $step: ${cls.simpleName}")
                printTexts(activity.window.decorView)
                screenshot(activity, File("target/screenshots/$step-${cls.simpleName}.png"))
                // Null ends the walk.
                intent = shadowOf(activity).nextStartedActivity
            }
        } finally {
            backend.stop()
        }
    }

    private fun printTexts(view: View) {
        // A hidden view's whole subtree is skipped.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    private fun screenshot(activity: Activity, out: File) {
        val root = activity.window.decorView
        // A view that was never laid out has zero size and gets no screenshot.
        if (root.width == 0 || root.height == 0) return
        out.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${out.path}")
    }
}
