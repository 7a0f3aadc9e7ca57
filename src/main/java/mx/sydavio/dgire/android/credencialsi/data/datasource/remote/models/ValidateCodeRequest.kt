/*
 * Carries a code-validation request that Gson serializes with Spanish JSON keys, resending the
 * device, notification and model keys used in RegisterRequest plus an Int user id typed like
 * RegisterResponse's idUsuario.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class ValidateCodeRequest(
    @field:SerializedName("codigo") val code: String,
    @field:SerializedName("contrasenia") val password: String,
    @field:SerializedName("idDispositivo") val deviceId: String,
    @field:SerializedName("idNotificacion") val notificationId: String,
    @field:SerializedName("idUsuario") val userId: Int,
    @field:SerializedName("modelo") val model: String,
    @field:SerializedName("valida") val valid: Boolean
)
