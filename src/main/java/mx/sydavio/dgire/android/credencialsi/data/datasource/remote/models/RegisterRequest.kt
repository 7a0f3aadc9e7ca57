/*
 * Carries the account registration data that Gson serializes into a JSON body, each value sent
 * under the Spanish key named in its annotation.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @field:SerializedName("contrasenia") val password: String,
    @field:SerializedName("correoElectronico") val email: String,
    @field:SerializedName("curp") val curp: String,
    @field:SerializedName("expediente") val fileNumber: String,
    @field:SerializedName("idDispositivo") val deviceId: String,
    @field:SerializedName("idNotificacion") val notificationId: String,
    @field:SerializedName("modelo") val model: String
)
