/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is stored through the repository
 * and then pushed on a background coroutine scope. Each incoming message intent has its title and
 * body saved before the base class handles it. A message whose disable extra is the string true
 * logs the user out and restarts the app at the login screen. Work still pending on the scope is
 * cancelled when the service is destroyed.
 */
package mx.sydavio.dgire.android.credencialsi.app

import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository
import mx.sydavio.dgire.android.credencialsi.presentation.login.activities.LoginActivity

@AndroidEntryPoint(FirebaseMessagingService::class)
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    @Inject
    lateinit var repository: Repository
    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, so later token or
     * message work still runs.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    override fun onNewToken(token: String) {
        repository.setNotificationId(token)
        // The token is stored synchronously before this launch. collect() with no action just runs
        // the update flow to completion.
        coroutineScope.launch {
            repository.updateNotificationId().collect()
        }
    }

    override fun handleIntent(intent: Intent) {
        val title = intent.getStringExtra(NOTIFICATION_TITLE)
        val msg = intent.getStringExtra(NOTIFICATION_BODY)

        coroutineScope.launch {
            repository.saveNotification(title, msg)
        }

        // A "disable" flag in the message signs the user out
        val disableValue = intent.getStringExtra(DISABLE)
        // Only the exact string true matches. A missing extra is null and leaves the session
        // untouched, while the save launched above still runs.
        if (disableValue == "true") {
            repository.logout()
            navigateToLoginActivity.invoke()
        }

        super.handleIntent(intent)
    }

    private val navigateToLoginActivity: () -> Unit = {
        Intent(this, LoginActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a service context. CLEAR_TASK drops
            // the existing task, so Back cannot return to signed-in screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also {
            startActivity(it)
        }
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_TITLE = "gcm.notification.title"
        private const val NOTIFICATION_BODY = "gcm.notification.body"
        private const val DISABLE = "disable"
    }
}
