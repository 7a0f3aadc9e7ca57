/*
 * Hands out the repository's flow of notification lists as is; invoke does not suspend, so the
 * flow can be obtained outside a coroutine.
 */
package mx.sydavio.dgire.android.credencialsi.domain.usescases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.domain.models.Notification
import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository

class GetNotificationsUseCase @Inject constructor(private val repository: Repository) {
    operator fun invoke(): Flow<List<Notification>> = repository.getNotifications()
}
