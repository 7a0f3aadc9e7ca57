/*
 * Gson request body that carries a user id, password and code, each under the JSON key given by
 * @SerializedName.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("idUsuario")
    val userId: Int,

    @SerializedName("contrasenia")
    val password: String,

    @SerializedName("codigo")
    val code: String

)
