/*
 * Starts the launcher with chosen preference values and reads which screen it handed off to. Each
 * route() call launches a fresh RoutingActivity, so one test can check several states in turn.
 */
package mx.sydavio.dgire.android.credencialsi

import mx.sydavio.dgire.android.credencialsi.presentation.login.activities.LoginActivity
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.MainActivity
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.PrivacyNoticeActivity
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.RoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The launcher routes by session and privacy-notice acceptance, then closes. */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {

    @Before
    fun setUp() = prepareApp()

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so a later call does not see
     * it again.
     */
    private fun route(): String {
        val routing = launch<RoutingActivity>()
        assertTrue(routing.isFinishing)
        return startedActivity()!!.component!!.className
    }

    @Test
    fun freshInstallOpensPrivacyNotice() {
        assertEquals(PrivacyNoticeActivity::class.java.name, route())
    }

    @Test
    fun acceptedNoticeOpensLoginAndSignedInOpensMain() {
        prefs().edit().putBoolean("PRIVACY_NOTICE_KEY", true).commit()
        assertEquals(LoginActivity::class.java.name, route())
        // commit() writes synchronously, so the next launch already sees TOKEN and USER_ID
        // alongside the accepted notice.
        prefs().edit().putString("TOKEN", "t").putInt("USER_ID", 1).commit()
        assertEquals(MainActivity::class.java.name, route())
    }

    private fun prefs() = app().getSharedPreferences("credencialsi_preferences", 0)
}
