/*
 * Gson reply model that holds only a message and a status string, mapped from the annotated keys.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

data class GenericResponse(
    @SerializedName("mensaje")
    val message: String,

    @SerializedName("status")
    val status: String
)
