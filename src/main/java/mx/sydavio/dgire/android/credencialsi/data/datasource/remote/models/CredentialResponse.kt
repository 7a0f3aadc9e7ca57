/*
 * Gson reply model holding front and back strings, a message and a status; Gson can still leave a
 * non-null field null when its key is missing.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class CredentialResponse(
    @SerializedName("anverso")
    val front: String,

    @SerializedName("mensaje")
    val message: String,

    @SerializedName("reverso")
    val back: String,

    @SerializedName("status")
    val status: String
)
