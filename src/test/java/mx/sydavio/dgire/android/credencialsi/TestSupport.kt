/*
 * Shared test helpers built around a single BackendStub, which starts the first time TestBackend
 * is touched. Alongside it are URL and device-ID setup and user creation. The polling helpers
 * advance the main looper while network and database work runs on real threads, and the
 * started-activity and dialog helpers read Robolectric's records of what the app launched and
 * showed.
 */
package mx.sydavio.dgire.android.credencialsi

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backendstub.BackendStub
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The backend stand-in on a free loopback port, one for the test run. */
object TestBackend {
    val stub = BackendStub()
    val url: String = stub.start(0)
}

const val DEVICE_ID = "device-a"
const val PASSWORD = "Secreta123"

private var users = 0

/** Points the app at the stand-in and gives the device its ANDROID_ID, as a device has. */
fun prepareApp(deviceId: String = DEVICE_ID) {
    System.setProperty("credencialsi.baseUrl", TestBackend.url)
    Settings.Secure.putString(app().contentResolver, Settings.Secure.ANDROID_ID, deviceId)
}

fun app() = RuntimeEnvironment.getApplication()

/** A validated user bound to [deviceId], created in the stand-in; returns its email. */
fun newUser(deviceId: String = DEVICE_ID, validated: Boolean = true): String {
    val n = ++users + System.nanoTime() % 100000
    val email = "alumno$n@mail.example"
    TestBackend.stub.addUser(email, PASSWORD, "GOMA800101HDFRRN0${n % 10}", "$n", deviceId, validated)
    return email
}

/** Runs the main looper until [condition] holds; background work (network, Room) gets real time. */
fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling first runs callbacks already posted to the main thread, so their results are
        // visible to condition. The check throws IllegalStateException once the deadline passes,
        // and condition is always tried at least once.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        Thread.sleep(20)
    }
}

fun startedActivity(): Intent? = shadowOf(app()).nextStartedActivity

fun waitForStart(activity: Class<out Activity>): Intent {
    var intent: Intent? = null
    // Each poll consumes the next started intent; a match is kept, and a later null or
    // non-matching intent does not overwrite it.
    waitFor { intent = startedActivity()?.takeIf { it.component?.className == activity.name } ?: intent; intent != null }
    return intent!!
}

/** The newest alert dialog that shows a message (the loading dialog has none). */
fun alertMessage(): String? =
    (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.ifEmpty { null }

fun waitForAlert(): String {
    var message: String? = null
    waitFor { message = alertMessage(); message != null }
    return message!!
}

fun clickAlert(which: Int = DialogInterface.BUTTON_POSITIVE) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
    // Idles the looper so any work the button's handler posts runs before the caller's next
    // assertion.
    shadowOf(Looper.getMainLooper()).idle()
}

fun string(id: Int, vararg args: Any): String = app().getString(id, *args)

inline fun <reified A : Activity> launch(intent: Intent? = null): A =
    Robolectric.buildActivity(A::class.java, intent).setup().get()

fun Dialog?.showing() = this?.isShowing == true
