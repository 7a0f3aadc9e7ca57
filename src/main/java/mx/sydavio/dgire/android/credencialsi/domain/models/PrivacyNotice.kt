/*
 * Privacy notice and policy text with the server status, copied by toPrivacyNotice.
 */
package mx.sydavio.dgire.android.credencialsi.domain.models

data class PrivacyNotice(
    val notice: String,
    val policy: String,
    val status: String
)
