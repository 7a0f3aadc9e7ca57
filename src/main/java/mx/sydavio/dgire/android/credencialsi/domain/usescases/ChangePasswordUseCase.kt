/*
 * Exposes one injectable action: it forwards a new password and a code to the repository and
 * returns the repository's flow of response states unchanged.
 */
package mx.sydavio.dgire.android.credencialsi.domain.usescases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

class ChangePasswordUseCase @Inject constructor(private val repository: Repository) {
    suspend operator fun invoke(newPassword: String, code: String): Flow<ResponseState> =
        repository.changePassword(newPassword, code)
}
