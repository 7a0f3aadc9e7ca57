/*
 * Runs the launcher once, then builds the activity it chose with the same intent. It waits for
 * loading to settle, prints the visible text and renders the window to a PNG. It needs the base
 * URL property, and the NATIVE graphics mode makes drawing into the bitmap paint real pixels.
 */
package mx.sydavio.dgire.android.credencialsi

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.RoutingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Not part of the test suite: starts the app at its launcher under Robolectric against the backend
 * that -Dcredencialsi.baseUrl names, then prints what the first screen holds and saves it as
 * app/target/first-screen.png (see the README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        checkNotNull(System.getProperty("credencialsi.baseUrl")) { "-Dcredencialsi.baseUrl is not set" }
        Settings.Secure.putString(app().contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        Robolectric.buildActivity(RoutingActivity::class.java).setup()
        val intent = startedActivity()!!
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().visible().get()
        val root = screen.window.decorView
        val webView = root.findViewById<WebView>(R.id.web_view)
        // Waits until no dialog is showing (no dialog at all counts as none) and, if the screen
        // has a web view, until HTML has been loaded into it.
        waitFor { !ShadowDialog.getLatestDialog().showing() && (webView == null || shadowOf(webView).lastLoadDataWithBaseURL != null) }
        println("First screen: ${screen.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        webView?.let {
            // Tags become spaces and runs of whitespace collapse, so <h3>Aviso</h3><p>Texto</p>
            // prints as "Aviso Texto".
            shadowOf(it).lastLoadDataWithBaseURL?.data?.let { html ->
                println("  [web view] " + html.replace(Regex("<[^>]+>"), " ").replace(Regex("\\s+"), " ").trim())
            }
        }
        // createBitmap rejects a zero width or height, so a root that was never laid out still
        // yields a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${File("target/first-screen.png").absolutePath}")
    }

    /**
     * Walks the views depth-first; an invisible or gone view drops its whole subtree, and blank
     * texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
