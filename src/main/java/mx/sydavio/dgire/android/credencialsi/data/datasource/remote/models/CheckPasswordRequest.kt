/*
 * Gson request body that pairs a user id with a password under the annotated JSON keys.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class CheckPasswordRequest(
    @SerializedName("idUsuario")
    val userId: Int,

    @SerializedName("contrasenia")
    val password: String
)
