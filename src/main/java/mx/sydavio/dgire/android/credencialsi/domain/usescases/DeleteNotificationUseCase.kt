/*
 * Forwards a list of notification ids to the repository for deletion; it returns nothing and
 * collects no result.
 */
package mx.sydavio.dgire.android.credencialsi.domain.usescases

import javax.inject.Inject

import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository

class DeleteNotificationUseCase @Inject constructor(private val repository: Repository) {
    suspend operator fun invoke(idList: List<Int>) {
        repository.deleteNotification(idList)
    }
}
