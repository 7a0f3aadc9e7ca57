/*
 * Models one request as three cases. Because the class is sealed, the screens' when blocks cover
 * Loading, Success and Error without an else branch.
 */
package mx.sydavio.dgire.android.credencialsi.utils

import mx.sydavio.dgire.android.credencialsi.domain.models.ErrorModel

/**
 * Estado de una petición: cargando, éxito con su resultado o error con su modelo.
 */
sealed class ResponseState {
    object Loading : ResponseState()
    data class Success(val data: Any) : ResponseState()
    data class Error(val error: ErrorModel) : ResponseState()
}
