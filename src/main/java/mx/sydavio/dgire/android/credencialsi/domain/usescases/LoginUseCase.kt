/*
 * Forwards a login attempt to the repository and returns its ResponseState flow untouched; nothing
 * is checked here, so any validation of the email and password must happen before it is invoked.
 */
package mx.sydavio.dgire.android.credencialsi.domain.usescases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

class LoginUseCase @Inject constructor(private val repository: Repository) {
    /**
     * The email and password are forwarded as given. Results arrive as ResponseState values in the flow.
     */
    suspend operator fun invoke(email: String, password: String): Flow<ResponseState> = repository.login(email, password)
}
