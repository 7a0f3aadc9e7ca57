/*
 * Collects the notification list from GetNotificationsUseCase as soon as the view model is created
 * and republishes each emitted list through a read-only LiveData. Upstream errors are only logged.
 * Deletion runs the delete use case without touching the LiveData, so the screen changes only when
 * the collected flow emits again.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.notifications.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mx.sydavio.dgire.android.credencialsi.domain.models.Notification
import mx.sydavio.dgire.android.credencialsi.domain.usescases.DeleteNotificationUseCase
import mx.sydavio.dgire.android.credencialsi.domain.usescases.GetNotificationsUseCase
import timber.log.Timber

/**
 * clase para traer datos para pantalla de notificaciones
 */
class NotificationsViewModel @Inject constructor(
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val deleteNotificationUseCase: DeleteNotificationUseCase
) : ViewModel() {

    private val _notificationState = MutableLiveData<List<Notification>>()
    val notificationState: LiveData<List<Notification>> get() = _notificationState

    /**
     * Collection starts here, so observers get data without any call. It lasts until
     * viewModelScope is cancelled when the view model is cleared.
     */
    init {
        getNotifications()
    }

    private fun getNotifications() {
        // catch sits after onEach, so it also traps exceptions thrown while assigning. After any
        // error the flow ends and no further lists arrive.
        getNotificationsUseCase()
            .onEach { _notificationState.value = it }
            .catch { Timber.e(it) }
            .launchIn(viewModelScope)
    }

    /**
     * This is fire-and-forget: no result or error is reported back to the caller.
     */
    fun deleteNotification(idList: List<Int>) {
        viewModelScope.launch {
            deleteNotificationUseCase(idList)
        }
    }
}
