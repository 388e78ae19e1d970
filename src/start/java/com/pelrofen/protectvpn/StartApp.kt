/*
 * main runs this one test through JUnit. The test builds and shows the activity, runs pending
 * main-thread work, and then writes out the current destination, the visible texts and a PNG of
 * the decor view.
 */
package com.pelrofen.protectvpn

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README). Robolectric is the app's host here, so this starts the app in
 * it as the launcher does: ProtectVPNApp, then MainActivity. It lets the splash finish, prints the
 * screen reached and its visible texts, and saves a screenshot to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // setup() takes the activity through create, start and resume and attaches its window, so
        // its views have a size before drawing.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        println("Screen: ${navHost.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName}")
        val decor = activity.window.decorView
        visibleTexts(decor).forEach { println("  $it") }

        // The qualifiers give a 360x640 dp screen at xhdpi, twice as many pixels, so a decor
        // filling the screen is 720x1280. A zero size would make createBitmap throw.
        val screenshot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(screenshot))
        val file = File("target/start/screen.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality of 100 is ignored; use closes the file even when
        // compress fails.
        file.outputStream().use { screenshot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * Walks the tree depth first in child order, skipping anything not shown and any blank text.
     * For example, a layout holding "Connect" and a hidden "x" gives ["Connect"].
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The exit code is 0 only when the test passed and 1 otherwise, with each failure's
            // stack trace printed first.
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
