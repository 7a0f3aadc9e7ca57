/*
 * Gson login body that sends email, password, device id and model; the JSON keys come from
 * @SerializedName, not from the Kotlin property names.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("correoElectronico")
    val email: String,

    @SerializedName("contrasenia")
    val password: String,

    @SerializedName("idDispositivo")
    val deviceId: String,

    @SerializedName("modelo")
    val model: String
)
