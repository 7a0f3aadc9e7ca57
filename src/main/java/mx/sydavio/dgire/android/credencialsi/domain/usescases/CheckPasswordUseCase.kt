/*
 * Single-purpose use case whose invoke forwards a current-password check to
 * Repository.checkPassword and returns that Flow unchanged, so callers write useCase(password).
 */
package mx.sydavio.dgire.android.credencialsi.domain.usescases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

class CheckPasswordUseCase @Inject constructor(private val repository: Repository) {
    /**
     * The current password is forwarded as given. Success means a code was sent.
     */
    suspend operator fun invoke(currentPassword: String): Flow<ResponseState> = repository.checkPassword(currentPassword)
}
