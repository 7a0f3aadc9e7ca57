/*
 * Gson login reply carrying the user id, status, token and user string, read from the annotated
 * JSON keys.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("idUsuario")
    val userId: Int,

    @SerializedName("status")
    val status: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("usuario")
    val user: String
)
