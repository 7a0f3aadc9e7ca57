/*
 * Feeds the messaging service raw platform intents for a freshly signed-in user, then checks the
 * results through the service's own repository and the backend server's records. The three cases
 * are a notification payload being stored and listed, a disable payload ending the session and
 * opening login, and a new token reaching the server.
 */
package mx.sydavio.dgire.android.credencialsi

import android.content.Intent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mx.sydavio.dgire.android.credencialsi.app.MyFirebaseMessagingService
import mx.sydavio.dgire.android.credencialsi.presentation.login.activities.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Push messages handed to the service as the platform would, Hilt injecting it. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    private lateinit var service: MyFirebaseMessagingService
    private lateinit var email: String

    @Before
    fun setUp() {
        // Must come before the service is built, so the base URL and ANDROID_ID are already set
        // when the service and its repository start.
        prepareApp()
        service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        email = newUser()
        // toList collects the whole login flow, so the session is saved before any test body runs.
        runBlocking { service.repository.login(email, PASSWORD).toList() }
    }

    private fun message(vararg extras: Pair<String, String>) =
        Intent("com.google.android.c2dm.intent.RECEIVE").apply { extras.forEach { putExtra(it.first, it.second) } }

    private fun notifications() = runBlocking { service.repository.getNotifications().first() }

    @Test
    fun messageIsSavedAndListedForTheSignedInUser() {
        service.handleIntent(message("gcm.notification.title" to "Aviso", "gcm.notification.body" to "Credencial lista"))
        // The save may finish after handleIntent returns, so this polls; single() then also
        // asserts that exactly one notification exists.
        waitFor { notifications().isNotEmpty() }
        val saved = notifications().single()
        assertEquals("Aviso" to "Credencial lista", saved.title to saved.body)
    }

    @Test
    fun disableEndsSessionAndOpensLogin() {
        service.handleIntent(message("disable" to "true"))
        assertFalse(service.repository.isLoggedUser())
        val intent = startedActivity()!!
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.flags)
    }

    @Test
    fun newTokenWhileSignedInReachesTheServer() {
        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-token-1"))
        waitFor { TestBackend.stub.notificationId(email) == "push-token-1" }
    }
}
