/*
 * Domain login result; token and user are never null, because toLogin turns missing values into
 * empty strings.
 */
package mx.sydavio.dgire.android.credencialsi.domain.models

data class Login(
    val userId: Int,
    val status: String,
    val token: String,
    val user: String
)
