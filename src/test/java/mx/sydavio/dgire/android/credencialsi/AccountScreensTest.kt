/*
 * Drives the account screens under Robolectric through their views. Each test launches an
 * activity, types into fields and clicks, then checks the alerts, field errors, started activities
 * and the preferences file. Results on the server side, such as the last code or mailed password
 * for an email, are read back through TestBackend.stub. Every test starts from prepareApp.
 */
package mx.sydavio.dgire.android.credencialsi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import mx.sydavio.dgire.android.credencialsi.R.id.*
import mx.sydavio.dgire.android.credencialsi.presentation.code.activities.VerificationCodeActivity
import mx.sydavio.dgire.android.credencialsi.presentation.login.activities.LoginActivity
import mx.sydavio.dgire.android.credencialsi.presentation.login.activities.RecoverPasswordActivity
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.MainActivity
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.PrivacyNoticeActivity
import mx.sydavio.dgire.android.credencialsi.presentation.signup.activities.SignupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account screens against the stand-in, filled and clicked through their own views. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    @Before
    fun setUp() = prepareApp()

    @Test
    fun privacyNoticeShowsTheServersNoticeAndAcceptOpensLogin() {
        val notice = launch<PrivacyNoticeActivity>()
        val web = shadowOf(notice.findViewById<WebView>(web_view))
        // The notice arrives asynchronously, so the test polls until the WebView records a load
        // before it reads the HTML.
        waitFor { web.lastLoadDataWithBaseURL != null }
        val html = web.lastLoadDataWithBaseURL.data
        // One marker comes from the notice and one from the policy, which shows that both parts
        // were joined into the page.
        assertTrue(html, "Aviso de privacidad" in html && "Pol&iacute;tica de uso" in html)
        notice.click(accept_button)
        assertEquals(LoginActivity::class.java.name, startedActivity()!!.component!!.className)
        // Accepting opens login and also finishes the notice screen.
        assertTrue(notice.isFinishing)
    }

    @Test
    fun loginWithGoodCredentialsOpensMainWithASession() {
        login(newUser(), PASSWORD)
        // Main must start with exactly NEW_TASK and CLEAR_TASK, so Back cannot return to login.
        assertClearsTask(waitForStart(MainActivity::class.java))
        // A non-empty TOKEN preference shows that the login stored a session.
        assertTrue(prefs().getString("TOKEN", "")!!.isNotEmpty())
    }

    @Test
    fun loginFromAnotherDeviceAsksAndRequestsACodeThenOpensTheCodeScreen() {
        // The user is created with a different device id. The test expects the device-changed
        // alert, then a code issued for the email after confirming, and VALIDA saved as false.
        val email = newUser(deviceId = "device-b")
        login(email, PASSWORD)
        assertEquals(string(R.string.device_changed_msg), waitForAlert())
        clickAlert()
        waitForStart(VerificationCodeActivity::class.java)
        assertNotNull(TestBackend.stub.lastCode(email))
        assertFalse(prefs().getBoolean("VALIDA", true))
    }

    @Test
    fun wrongPasswordShowsItsMessageAndOpensNothing() {
        // A password other than PASSWORD is refused: no screen opens and no token is stored.
        login(newUser(), "Otra12345")
        assertEquals(string(R.string.wrong_credentials), waitForAlert())
        assertNull(startedActivity())
        assertFalse(prefs().contains("TOKEN"))
    }

    @Test
    fun knownEmailIsMailedANewPasswordThenBackToLogin() {
        val email = newUser()
        val recover = launch<RecoverPasswordActivity>()
        recover.type(email_text_input_edit_text to email)
        recover.click(send_password_button)
        assertEquals(string(R.string.send_password_success), waitForAlert())
        // The mailed password is read back from TestBackend.stub, and confirming the alert closes
        // the recovery screen.
        assertNotNull(TestBackend.stub.lastMailedPassword(email))
        clickAlert()
        assertTrue(recover.isFinishing)
    }

    @Test
    fun newUserSignsUpAndReachesTheCodeScreenAndTheSameEmailIsRefused() {
        // The nanoTime suffix gives each run its own email and file number, so the first signup is
        // not refused as a duplicate.
        val n = System.nanoTime() % 100000000
        val email = "nuevo$n@mail.example"
        val signup = launch<SignupActivity>()
        signup.type(
            email_text_input_edit_text to email, curp_text_input_edit_text to "GOMA800101HDFRRN01",
            file_number_text_input_edit_text to "9$n", password_text_input_edit_text to PASSWORD,
            confirm_password_text_input_edit_text to PASSWORD
        )
        signup.click(signup_button)
        waitForStart(VerificationCodeActivity::class.java)
        assertNotNull(TestBackend.stub.lastCode(email))
        // A successful signup also records the privacy notice as accepted.
        assertTrue(prefs().getBoolean("PRIVACY_NOTICE_KEY", false))
        // The signup screen stays open after success, so a second click sends the same data again,
        // and this time it must be refused.
        signup.click(signup_button)
        assertEquals(string(R.string.email_already_register), waitForAlert())
    }

    @Test
    fun theIssuedCodeSignsInAfterAWrongOneAndANewCodeRequest() {
        // The unvalidated user is sent to the code screen on login. A wrong code and a request for
        // a new code come first; then the latest issued code opens main with a session and removes
        // TEMP_PASS.
        val email = newUser(validated = false)
        login(email, PASSWORD)
        assertEquals(string(R.string.signup_email_validation), waitForAlert())
        clickAlert()
        waitForStart(VerificationCodeActivity::class.java)

        val code = launch<VerificationCodeActivity>()
        code.type(code_text_input_edit_text to "000000x")
        code.click(validate_code_button)
        assertEquals(string(R.string.wrong_verification_code), waitForAlert())
        clickAlert()
        code.click(generate_new_code_button)
        assertEquals(string(R.string.send_code_success), waitForAlert())
        clickAlert()
        // lastCode is read after the new-code request, so it is the code that must be accepted
        // now.
        code.type(code_text_input_edit_text to TestBackend.stub.lastCode(email)!!)
        code.click(validate_code_button)
        assertClearsTask(waitForStart(MainActivity::class.java))
        assertTrue(prefs().getString("TOKEN", "")!!.isNotEmpty())
        assertFalse(prefs().contains("TEMP_PASS"))
    }

    @Test
    fun emptyOrMalformedFieldsShowTheirMessagesAndSendNothing() {
        val login = launch<LoginActivity>()
        login.click(login_button)
        assertEquals(string(R.string.empty_data), login.fieldError(email_text_input_layout))
        assertEquals(string(R.string.empty_data), login.fieldError(password_text_input_layout))
        login.type(email_text_input_edit_text to "alumno@", password_text_input_edit_text to PASSWORD)
        login.click(login_button)
        assertEquals(string(R.string.wrong_email), login.fieldError(email_text_input_layout))
        assertNull(login.fieldError(password_text_input_layout))

        val recover = launch<RecoverPasswordActivity>()
        recover.click(send_password_button)
        assertEquals(string(R.string.empty_data), recover.fieldError(email_text_input_layout))

        val signup = launch<SignupActivity>()
        signup.click(signup_button)
        // On an empty signup, every field gets its message except the confirmation, because two
        // empty passwords match.
        assertEquals(
            listOf(R.string.empty_data, R.string.empty_curp, R.string.file_number_empty, R.string.password_length, null)
                .map { it?.let { string(it) } }, signup.signupErrors()
        )
        // Each value breaks exactly one rule: the email has no at sign, the CURP is 17 characters,
        // the file number contains a letter, the password has 5 characters, and the confirmation
        // differs.
        signup.type(
            email_text_input_edit_text to "nuevo.mail.example", curp_text_input_edit_text to "GOMA800101HDFRRN0",
            file_number_text_input_edit_text to "12a", password_text_input_edit_text to "corta",
            confirm_password_text_input_edit_text to "cortas"
        )
        signup.click(signup_button)
        assertEquals(
            listOf(R.string.wrong_email, R.string.curp_error, R.string.file_number_invalid_format,
                R.string.password_length, R.string.password_not_match).map { string(it) },
            signup.signupErrors()
        )

        val code = launch<VerificationCodeActivity>()
        code.click(validate_code_button)
        assertEquals(string(R.string.invalid_code), code.fieldError(code_text_input_layout))

        // The pause and a final idle give any stray request time to show a loader dialog or start
        // an activity before the test asserts that none did.
        Thread.sleep(300)
        idle()
        assertNull("a request was sent", ShadowDialog.getLatestDialog())
        assertNull(startedActivity())
    }

    /**
     * Launches a new LoginActivity, fills both fields and submits.
     */
    private fun login(email: String, password: String) = launch<LoginActivity>().apply {
        type(email_text_input_edit_text to email, password_text_input_edit_text to password)
        click(login_button)
    }

    /**
     * assertEquals requires exactly these two flags and no others.
     */
    private fun assertClearsTask(intent: Intent) =
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)

    /**
     * The order matches the signup form, so the expected lists compare by position.
     */
    private fun Activity.signupErrors() = listOf(
        email_text_input_layout, curp_text_input_layout, file_number_text_input_layout,
        password_text_input_layout, confirm_password_text_input_layout
    ).map { fieldError(it) }

    private fun Activity.type(vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> findViewById<TextInputEditText>(id)!!.setText(text) }

    /**
     * Idling the main looper after the click runs the work it posted, such as dialogs and state
     * updates, before the test checks the result.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    /**
     * Returns null when the layout shows no error.
     */
    private fun Activity.fieldError(id: Int) = findViewById<TextInputLayout>(id)!!.error?.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Mode 0 is MODE_PRIVATE; this name opens the preferences file that the assertions read.
     */
    private fun prefs() = app().getSharedPreferences("credencialsi_preferences", 0)
}
