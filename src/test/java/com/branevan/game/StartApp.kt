/*
 * Resolves the launcher activity from the manifest's launch intent, runs it to resumed, and drains
 * the main looper. It prints the visible texts of the window and of the latest dialog that is
 * still showing. It then renders the window into a PNG, with that dialog centered over a dimmed
 * copy of the screen. Nothing is asserted; the printout and the image are the result.
 */
package com.branevan.game

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as Android would: the launcher from the manifest, built and resumed. Prints what the screen
 * shows and writes target/screen.png. Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test at once when the manifest declares no launcher.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The class comes from the intent's component, so the test follows whatever the manifest
        // names.
        val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup takes the activity through create, start, post-create and resume, and makes it
        // visible.
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // Runs the tasks posted during start-up, so dialogs shown from them exist before the texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        println("launcher: ${launcher.name}")
        println("screen: ${texts(activity.window.decorView)}")
        // Only the most recent dialog is used, and only while it is showing.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        if (dialog != null) println("dialog: ${texts(dialog.window!!.decorView)}")

        val screen = activity.window.decorView
        // The decor view's laid-out size sets the bitmap size; a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The NATIVE graphics mode makes draw produce real pixels.
        screen.draw(canvas)
        if (dialog != null) {
            // Alpha 128 is half-opaque black, which dims the screen under the dialog.
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            val dialogView = dialog.window!!.decorView
            // Centers the dialog: on a 1080×1920 screen, an 800×600 dialog is shifted by 140 and
            // 660.
            canvas.translate((screen.width - dialogView.width) / 2f, (screen.height - dialogView.height) / 2f)
            dialogView.draw(canvas)
        }
        // The path is relative to the working directory, which under Maven is the module root.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote target/screen.png")
    }

    /**
     * Depth-first. A view that is not VISIBLE hides its whole subtree. Buttons are TextViews, so
     * their labels are included, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
