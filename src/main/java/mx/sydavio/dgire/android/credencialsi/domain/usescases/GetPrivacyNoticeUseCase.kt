/*
 * Returns the repository's privacy-notice flow of response states unchanged; invoke suspends, so
 * it must be called from a coroutine.
 */
package mx.sydavio.dgire.android.credencialsi.domain.usescases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

class GetPrivacyNoticeUseCase @Inject constructor(private val repository: Repository) {
    suspend operator fun invoke(): Flow<ResponseState> = repository.getPrivacyNotice()
}
