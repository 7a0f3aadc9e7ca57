/*
 * Holds a registration reply, reading the JSON keys idUsuario and status into userId and status.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @field:SerializedName("idUsuario") val userId: Int,
    @field:SerializedName("status") val status: String
)
