package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Gson request body that sends a user id and a boolean flag under the annotated JSON keys.
 */
data class CodeRequest(
    @SerializedName("idUsuario")
    val userId: Int,

    @SerializedName("valida")
    val valid: Boolean
)
