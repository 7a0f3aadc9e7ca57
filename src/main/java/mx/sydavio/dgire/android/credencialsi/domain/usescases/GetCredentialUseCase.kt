/*
 * Passes the credential request straight to the repository and returns its flow unchanged, so
 * every loading, success or error state comes from the repository alone.
 */
package mx.sydavio.dgire.android.credencialsi.domain.usescases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

class GetCredentialUseCase @Inject constructor(private val repository: Repository) {
    /**
     * Takes no input. Results arrive as ResponseState values in the returned flow.
     */
    suspend operator fun invoke(): Flow<ResponseState> = repository.getCredential()
}
