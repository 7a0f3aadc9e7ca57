/*
 * Forwards sign-up data to the repository and returns its ResponseState flow. All four arguments
 * are Strings, so callers must keep the order password, email, curp, fileNumber; a swap would
 * still compile.
 */
package mx.sydavio.dgire.android.credencialsi.domain.usescases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

class RegisterUseCase @Inject constructor(private val repository: Repository) {
    /**
     * The sign-up data are forwarded as given. No validation happens here.
     */
    suspend operator fun invoke(
        password: String,
        email: String,
        curp: String,
        fileNumber: String
    ): Flow<ResponseState> = repository.register(password, email, curp, fileNumber)
}
