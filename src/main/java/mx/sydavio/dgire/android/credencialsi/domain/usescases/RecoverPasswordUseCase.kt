/*
 * Starts password recovery by forwarding an email to the repository and returning that flow of
 * response states; this class does no check on the email.
 */
package mx.sydavio.dgire.android.credencialsi.domain.usescases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

class RecoverPasswordUseCase @Inject constructor(private val repository: Repository) {
    suspend operator fun invoke(email: String): Flow<ResponseState> {
        return repository.recoverPassword(email)
    }
}
