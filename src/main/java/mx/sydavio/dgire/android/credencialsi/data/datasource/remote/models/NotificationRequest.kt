/*
 * Gson request body that names one notification by a string id along with the integer user id.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class NotificationRequest(
    @SerializedName("idNotificacion")
    val notificationId: String,

    @SerializedName("idUsuario")
    val userId: Int
)
