/*
 * Exercises the signed-in main screen under Robolectric with native graphics, so the credential
 * images are real bitmaps that can be compared. Each test signs in through LoginActivity, then
 * drives the bottom navigation, fragments, pager pages and dialogs through their views. It uses
 * waitFor for asynchronous loads and reads results from views, TestBackend.stub and the
 * preferences file. The helpers at the bottom find the fragment shown for a tab or page, fill the
 * password form and deliver push messages.
 */
package mx.sydavio.dgire.android.credencialsi

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import java.net.URI
import mx.sydavio.dgire.android.credencialsi.app.MyFirebaseMessagingService
import mx.sydavio.dgire.android.credencialsi.presentation.about.fragment.AboutFragment
import mx.sydavio.dgire.android.credencialsi.presentation.about.fragment.HelpFragment
import mx.sydavio.dgire.android.credencialsi.presentation.about.fragment.InformationFragment
import mx.sydavio.dgire.android.credencialsi.presentation.about.fragment.PrivacyNoticeFragment
import mx.sydavio.dgire.android.credencialsi.presentation.credential.fragments.CredentialFragment
import mx.sydavio.dgire.android.credencialsi.presentation.login.activities.LoginActivity
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.MainActivity
import mx.sydavio.dgire.android.credencialsi.presentation.notifications.fragments.NotificationsFragment
import mx.sydavio.dgire.android.credencialsi.presentation.password.fragment.ChangePasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The main screen's tabs, log out, credential, notifications, change password, about. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    @Before
    fun setUp() = prepareApp()

    @Test
    fun tabsShowTheirScreensAndLogoutEndsTheSession() {
        val main = signedIn()
        // Each tab is checked for its fragment type and its toolbar title. The credential tab
        // comes last, so the screen ends on it.
        for ((tab, screen, title) in listOf(
            Triple(R.id.navigation_notifications, NotificationsFragment::class.java, R.string.title_notifications),
            Triple(R.id.navigation_password, ChangePasswordFragment::class.java, R.string.title_password),
            Triple(R.id.navigation_about, AboutFragment::class.java, R.string.title_about),
            Triple(R.id.navigation_credential, CredentialFragment::class.java, R.string.title_credential)
        )) {
            assertTrue(screen.isInstance(main.tab(tab)))
            assertEquals(string(title), main.supportActionBar!!.title.toString())
        }
        shadowOf(main).clickMenuItem(R.id.action_logout)
        assertEquals(string(R.string.logout), waitForAlert())
        // The negative button cancels: nothing starts and the token stays.
        clickAlert(DialogInterface.BUTTON_NEGATIVE)
        assertNull(startedActivity())
        shadowOf(main).clickMenuItem(R.id.action_logout)
        waitForAlert()
        // Confirming opens login with CLEAR_TASK set and removes TOKEN from the preferences.
        clickAlert()
        val login = startedActivity()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(prefs().contains("TOKEN"))
    }

    @Test
    fun credentialShowsFrontAndBackAndRetriesAfterAFailedLoad() {
        signIn(newUser())
        // The port is saved so the backend can start again on the same port the app calls.
        val port = URI(TestBackend.url).port
        // With the backend stopped, the credential load fails, and the error container must show
        // the network message.
        TestBackend.stub.stop()
        val main = try {
            launch<MainActivity>().also { main ->
                waitFor { main.view(R.id.error_container).isShown }
                assertEquals(string(R.string.network_error), main.text(R.id.credential_text_error))
            }
        } finally {
            TestBackend.stub.start(port)
        }
        // Retry loads again now that the backend is up; the switcher must appear and the error
        // container must hide.
        main.view(R.id.retry_button).performClick()
        val switcher = main.requireViewById<ImageSwitcher>(R.id.credential)
        waitFor { switcher.isShown }
        assertFalse(main.view(R.id.error_container).isShown)
        val front = switcher.image()
        // Each rotation click switches the shown face. One click gives a different bitmap, and a
        // second returns to the front.
        main.view(R.id.rotationBtn).performClick()
        assertFalse(front.sameAs(switcher.image()))
        main.view(R.id.rotationBtn).performClick()
        assertTrue(front.sameAs(switcher.image()))
    }

    @Test
    fun messagesAreListedForTheirUserAndDeletingOneLeavesTheOther() {
        // The first user's list must show only the message pushed while that user was signed in.
        val other = signedIn().notifications()
        push("Otro usuario")
        waitFor { other.titles() == listOf("Otro usuario") }
        // A second user signs in. Their list starts empty, so the empty-list text must be shown
        // until pushes arrive.
        val rv = signedIn().notifications()
        val list = rv.parent as View
        waitFor { list.requireViewById<View>(R.id.text_notifications).isShown }
        push("Aviso 1")
        push("Aviso 2")
        waitFor { rv.titles().sorted() == listOf("Aviso 1", "Aviso 2") }
        assertFalse(list.requireViewById<View>(R.id.text_notifications).isShown)
        // A long press on any row starts selection. The wait checks that another row's checkbox
        // appears too, since the adapter rebinds every row.
        rv.getChildAt(0).performLongClick()
        waitFor { rv.getChildAt(1).requireViewById<View>(R.id.multi_select_check_box).isShown }
        // The row is found by title because row order is not fixed; the titles are sorted before
        // they are compared above.
        rv.item("Aviso 1").requireViewById<View>(R.id.multi_select_check_box).performClick()
        list.requireViewById<View>(R.id.delete_btn).performClick()
        assertEquals(string(R.string.notifications_delete_msg), waitForAlert())
        clickAlert()
        // Only the checked notification is deleted; the other one stays.
        waitFor { rv.titles() == listOf("Aviso 2") }
    }

    @Test
    fun issuedCodeChangesThePasswordSoTheNewOneLogsIn() {
        val email = newUser()
        val form = signedIn(email).tab(R.id.navigation_password).requireView()
        form.type(R.id.current_password_text_input_edit_text, PASSWORD)
        form.requireViewById<View>(R.id.send_code_button).performClick()
        assertEquals(string(R.string.send_code_success), waitForAlert())
        clickAlert()
        // lastCode for this email is the code issued by the send-code step just before.
        form.fillNew(TestBackend.stub.lastCode(email), "NuevaClave9", "NuevaClave9")
        assertEquals(string(R.string.change_password_success), waitForAlert())
        clickAlert()
        // signIn waits for MainActivity, so it completes only if the new password is accepted.
        signIn(email, "NuevaClave9")
    }

    @Test
    fun changePasswordChecksBlockTheRequestAndRefusalsShowTheirMessage() {
        val form = signedIn().tab(R.id.navigation_password).requireView()
        // The dialog count is recorded so the end of this block can prove that no loader or alert
        // opened while local checks failed.
        val shown = ShadowDialog.getShownDialogs().size
        form.requireViewById<View>(R.id.send_code_button).performClick()
        assertEquals(string(R.string.empty_data), form.error(R.id.current_password_text_input_layout))
        // The checks run in order: an empty code first, then a short password, then a confirmation
        // that differs. Each case fixes the earlier fields so that only the intended error shows.
        form.fillNew("", "NuevaClave9", "NuevaClave9")
        assertEquals(string(R.string.invalid_code), form.error(R.id.code_text_input_layout))
        form.fillNew("123456", "corta", "corta")
        assertEquals(string(R.string.password_length), form.error(R.id.new_password_text_input_layout))
        form.fillNew("123456", "NuevaClave9", "NuevaClave8")
        assertEquals(string(R.string.password_not_match), form.error(R.id.confirm_password_text_input_layout))
        assertEquals(shown, ShadowDialog.getShownDialogs().size)

        // Server refusals: a wrong current password on send-code, then a change with a code that
        // was never issued, since send-code failed.
        form.type(R.id.current_password_text_input_edit_text, "Equivocada1")
        form.requireViewById<View>(R.id.send_code_button).performClick()
        assertEquals(string(R.string.wrong_current_password), waitForAlert())
        clickAlert()
        form.fillNew("000000", "NuevaClave9", "NuevaClave9")
        assertEquals(string(R.string.wrong_verification_code), waitForAlert())
    }

    @Test
    fun aboutPagesHoldInformationHelpAndTheNotice() {
        val main = signedIn()
        main.tab(R.id.navigation_about)
        val tabs = main.requireViewById<TabLayout>(R.id.about_tabs)
        // The three tab labels are compared in order with their string resources.
        assertEquals(listOf(R.string.about_tab_1, R.string.about_tab_2, R.string.about_tab_3).map { string(it) },
            (0..2).map { tabs.getTabAt(it)!!.text.toString() })

        val info = main.page<InformationFragment>(tabs, 0)
        // The version line must be the formatted app_version string holding
        // BuildConfig.VERSION_NAME.
        assertEquals(string(R.string.app_version, BuildConfig.VERSION_NAME), info.text(R.id.app_version))
        // Each link must start an ACTION_VIEW intent whose data is its string resource's URL.
        for ((link, url) in listOf(R.id.unam_url to R.string.unam_page_link, R.id.unam_online_url to R.string.unam_online_page_link)) {
            info.requireViewById<View>(link).performClick()
            val intent = startedActivity()!!
            assertEquals(Intent.ACTION_VIEW to string(url), intent.action to intent.dataString)
        }

        val help = main.page<HelpFragment>(tabs, 1).requireViewById<WebView>(R.id.web_view)
        // The help WebView must load a URL that ends with the help document's path.
        assertTrue(shadowOf(help).lastLoadedUrl.endsWith("url=https://help.example/avisos/politicas/ayudaAppCredencial.pdf"))

        val notice = main.page<PrivacyNoticeFragment>(tabs, 2)
        val web = shadowOf(notice.requireViewById<WebView>(R.id.web_view))
        waitFor { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<h3>Aviso de privacidad</h3>"))
        // The loading indicator must be hidden once the notice HTML has arrived.
        assertFalse(notice.requireViewById<View>(R.id.loading).isShown)
    }

    @Test
    fun aboutPagesSurviveTheScreenBeingRecreated() {
        signIn(newUser())
        // buildActivity keeps a controller, so recreate rebuilds the activity as a configuration
        // change would. The information page must still show the version afterward.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.get().tab(R.id.navigation_about)
        screen.recreate()
        val info = screen.get().page<InformationFragment>(screen.get().requireViewById(R.id.about_tabs), 0)
        assertEquals(string(R.string.app_version, BuildConfig.VERSION_NAME), info.text(R.id.app_version))
    }

    // ---------------------------------------------------------------- helpers

    /** Signs [email] in through the app's LoginActivity, then opens the main screen. */
    private fun signedIn(email: String = newUser()): MainActivity {
        signIn(email)
        return launch()
    }

    private fun signIn(email: String, password: String = PASSWORD) {
        val login = launch<LoginActivity>().window.decorView
        login.type(R.id.email_text_input_edit_text, email)
        login.type(R.id.password_text_input_edit_text, password)
        login.requireViewById<View>(R.id.login_button).performClick()
        waitForStart(MainActivity::class.java)
    }

    /** Delivers a push message to the app's messaging service, which stores it for the signed-in user. */
    private fun push(title: String) {
        // A new service is built and created for each message and given an intent with the
        // gcm.notification title and body extras.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().handleIntent(
            Intent().putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", "Cuerpo de $title")
        )
    }

    private fun MainActivity.tab(id: Int): Fragment {
        // Setting selectedItemId navigates. The host's primaryNavigationFragment is the current
        // destination, polled until its view is shown.
        requireViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        var screen: Fragment? = null
        // The assignment inside waitFor keeps the last fragment seen, so it can be returned after
        // the wait.
        waitFor { screen = host.childFragmentManager.primaryNavigationFragment; screen?.view?.isShown == true }
        return screen!!
    }

    /**
     * F is reified so that filterIsInstance can pick the page's fragment type at run time.
     */
    private inline fun <reified F : Fragment> MainActivity.page(tabs: TabLayout, position: Int): View {
        tabs.getTabAt(position)!!.select()
        var page: View? = null
        // Pager pages are nested child fragments, so all fragments are searched recursively. Only
        // a view that is shown counts, because other pages may exist without being visible.
        waitFor { page = fragments(supportFragmentManager).filterIsInstance<F>().mapNotNull { it.view }.firstOrNull { it.isShown }; page != null }
        return page!!
    }

    /**
     * Depth-first: each fragment comes before the fragments of its own child manager.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun MainActivity.notifications() =
        tab(R.id.navigation_notifications).requireView().requireViewById<RecyclerView>(R.id.rv_notifications)

    private fun MainActivity.view(id: Int) = requireViewById<View>(id)

    private fun MainActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    private fun View.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)

    private fun View.error(id: Int) = requireViewById<TextInputLayout>(id).error?.toString()

    /**
     * Fills the three fields, then submits the change, so the local checks or the request run at
     * once.
     */
    private fun View.fillNew(code: String, password: String, confirmation: String) {
        type(R.id.code_text_input_edit_text, code)
        type(R.id.new_password_text_input_edit_text, password)
        type(R.id.confirm_password_text_input_edit_text, confirmation)
        requireViewById<View>(R.id.change_password_button).performClick()
    }

    /** The image last set: Robolectric's ShadowViewAnimator keeps its own index, so ViewSwitcher fills child 1 each time. */
    private fun ImageSwitcher.image(): Bitmap = ((nextView as ImageView).drawable as BitmapDrawable).bitmap

    /**
     * Reads only the rows currently laid out as children, not every item in the adapter.
     */
    private fun RecyclerView.titles() =
        (0 until childCount).map { getChildAt(it).text(R.id.notification_title_text_view) }

    /**
     * first throws if no laid-out row has that title.
     */
    private fun RecyclerView.item(title: String) =
        (0 until childCount).map { getChildAt(it) }.first { it.text(R.id.notification_title_text_view) == title }

    /**
     * Mode 0 is MODE_PRIVATE; this name opens the preferences file whose TOKEN the logout check
     * reads.
     */
    private fun prefs() = app().getSharedPreferences("credencialsi_preferences", 0)
}
