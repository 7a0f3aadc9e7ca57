/*
 * Registration result holding the user id and status, copied from RegisterResponse by toRegister.
 */
package mx.sydavio.dgire.android.credencialsi.domain.models

data class Register(
    val userId: Int,
    val status: String
)
