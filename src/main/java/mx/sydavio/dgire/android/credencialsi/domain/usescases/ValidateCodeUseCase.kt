/*
 * Passes a code to the repository for validation and returns its flow of response states; this
 * class does not check the code itself.
 */
package mx.sydavio.dgire.android.credencialsi.domain.usescases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

class ValidateCodeUseCase @Inject constructor(private val repository: Repository) {
    suspend operator fun invoke(code: String): Flow<ResponseState> {
        return repository.validateCode(code)
    }
}
