/*
 * Domain credential: the front and back strings and the server status, copied by toCredential.
 */
package mx.sydavio.dgire.android.credencialsi.domain.models

data class Credential(
    val front: String,
    val back: String,
    val status: String
)
