/*
 * Checks what each repository call emits and what it leaves in the app's shared preferences. Users
 * are created directly in the backend server, and each flow is collected whole, so the assertions
 * see the final state under the same file name and keys the app uses.
 */
package mx.sydavio.dgire.android.credencialsi

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mx.sydavio.dgire.android.credencialsi.app.MyFirebaseMessagingService
import mx.sydavio.dgire.android.credencialsi.domain.models.ErrorModel
import mx.sydavio.dgire.android.credencialsi.domain.models.Login
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState.Error
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState.Loading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The data layer through RepositoryImpl as the app's component builds it. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    @Before
    fun setUp() = prepareApp()

    /**
     * lazy builds the service on first use, which comes after setUp has run prepareApp; JUnit
     * makes a new instance per test, so each test gets its own.
     */
    private val repository by lazy {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().repository
    }

    private fun prefs() = app().getSharedPreferences("credencialsi_preferences", 0)

    private fun run(call: suspend () -> Flow<ResponseState>) = runBlocking { call().toList() }

    private fun titles() = runBlocking { repository.getNotifications().first() }.map { it.title }

    @Test
    fun loginSavesSessionOnlyOn301() {
        val email = newUser()
        val states = run { repository.login(email, PASSWORD) }
        assertEquals(Loading, states.first())
        val login = (states.last() as ResponseState.Success).data as Login
        assertEquals(email, prefs().getString("USER", null))
        assertEquals(login.token, prefs().getString("TOKEN", null))
        assertEquals(login.userId, prefs().getInt("USER_ID", 0))
        assertTrue(repository.isLoggedUser())
    }

    @Test
    fun loginKeepsPendingValidationOn303And304() {
        // An unvalidated user gets status 303, which must map to UserValidation while leaving
        // VALIDA true, TEMP_PASS set and a positive USER_ID.
        val unvalidated = newUser(validated = false)
        assertEquals(Error(ErrorModel.UserValidation), run { repository.login(unvalidated, PASSWORD) }.last())
        assertTrue(prefs().getBoolean("VALIDA", false))
        assertEquals(PASSWORD, prefs().getString("TEMP_PASS", null))
        val firstId = prefs().getInt("USER_ID", 0)
        assertTrue(firstId > 0)

        // This user is bound to device-b while prepareApp set device-a, so the server answers 304.
        // Created right after the first user, it gets the next server ID, hence firstId + 1.
        val otherDevice = newUser("device-b")
        assertEquals(Error(ErrorModel.DeviceChanged), run { repository.login(otherDevice, PASSWORD) }.last())
        assertFalse(prefs().getBoolean("VALIDA", true))
        assertEquals(PASSWORD, prefs().getString("TEMP_PASS", null))
        assertEquals(firstId + 1, prefs().getInt("USER_ID", 0))
        assertFalse(repository.isLoggedUser())
    }

    @Test
    fun validateCodeMapsRefusalThenSavesSessionAndDropsTempPassword() {
        val email = newUser("device-b")
        run { repository.login(email, PASSWORD) }
        run { repository.requestCode() }
        // Any code other than the issued one is refused, and the temporary password must survive
        // the refusal; only the accepted code below removes it.
        assertEquals(Error(ErrorModel.WrongVerificationCode), run { repository.validateCode("x") }.last())
        assertEquals(PASSWORD, prefs().getString("TEMP_PASS", null))

        assertTrue(run { repository.validateCode(TestBackend.stub.lastCode(email)) }.last() is ResponseState.Success)
        assertFalse(prefs().contains("TEMP_PASS"))
        assertTrue(repository.isLoggedUser())
    }

    @Test
    fun validateCodeAnsweredWithAnotherStatusEndsInError() {
        // Port 0 takes a free loopback port. This server answers HTTP 200 with a status the
        // repository does not expect, which must give Loading then Unknown.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = """{"status":"409","mensaje":"Código vencido"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // The property is left pointing here after the test; setUp's prepareApp resets it
            // before the next one.
            System.setProperty("credencialsi.baseUrl", "http://127.0.0.1:${server.address.port}/app/")
            assertEquals(listOf(Loading, Error(ErrorModel.Unknown)), run { repository.validateCode("123456") })
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun serverDownGivesNetworkErrorAndSignedOutTokenUpdateCallsNothing() {
        val port = TestBackend.url.substringAfterLast(':').substringBefore('/').toInt()
        TestBackend.stub.stop()
        try {
            // No one is signed in, so the token update must end in Unauthorized alone, not Loading
            // followed by NetworkError.
            assertEquals(listOf(Error(ErrorModel.Unauthorized)), run { repository.updateNotificationId() })
            assertEquals(listOf(Loading, Error(ErrorModel.NetworkError)), run { repository.login(newUser(), PASSWORD) })
        } finally {
            // Restarting on the same port keeps the URL that every other test uses valid, and
            // stop() keeps the users, so they are still there.
            TestBackend.stub.start(port)
        }
    }

    @Test
    fun notificationsAreListedForTheCurrentUserOnly() {
        val first = newUser()
        run { repository.login(first, PASSWORD) }
        runBlocking { repository.saveNotification("a", "body a") }
        repository.logout()
        assertEquals(emptyList<String>(), titles())

        run { repository.login(newUser(), PASSWORD) }
        runBlocking {
            repository.saveNotification("b", "body b")
            repository.saveNotification(null, "no title")
        }
        // Only the second user's titled notification is listed; the one saved with a null title
        // does not appear.
        assertEquals(listOf("b"), titles())

        run { repository.login(first, PASSWORD) }
        assertEquals(listOf("a"), titles())
    }
}
