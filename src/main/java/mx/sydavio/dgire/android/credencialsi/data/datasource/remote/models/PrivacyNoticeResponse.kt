/*
 * Gson reply model with notice and policy text plus a message and status, each read from its
 * annotated JSON key.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class PrivacyNoticeResponse(
    @SerializedName("aviso")
    val notice: String,

    @SerializedName("mensaje")
    val message: String,

    @SerializedName("politica")
    val policy: String,

    @SerializedName("status")
    val status: String
)
