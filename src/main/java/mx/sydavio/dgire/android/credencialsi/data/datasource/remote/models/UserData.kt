/*
 * Groups a user id, a token and a user string; its properties carry no JSON key annotations.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

data class UserData(
    val userId: Int,
    val token: String,
    val user: String
)
