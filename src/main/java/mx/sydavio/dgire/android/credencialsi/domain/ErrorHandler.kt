/*
 * Sorts a thrown failure into one ErrorModel. Transport failures become NetworkError, and HTTP 401
 * and 5xx answers get fixed models. Every other HTTP error has its body decoded for the status
 * code, which SERVER_ERRORS maps to a specific model; anything unrecognised ends as Unknown.
 */
package mx.sydavio.dgire.android.credencialsi.domain

import com.google.gson.Gson

import java.io.IOException

import javax.inject.Inject

import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.GenericResponse
import mx.sydavio.dgire.android.credencialsi.domain.models.ErrorModel

import retrofit2.HttpException

/**
 * Traduce una falla de red o una respuesta de error del servidor al ErrorModel que se muestra.
 * El servidor contesta sus rechazos con HTTP 400 y un `status` propio en el cuerpo.
 */
class ErrorHandler @Inject constructor() {

    /**
     * Example: an HTTP 400 whose body status is "409" returns WrongVerificationCode, while an HTTP
     * 503 returns ServiceUnavailable without reading the body.
     */
    fun getError(throwable: Throwable): ErrorModel = when (throwable) {
        is IOException -> ErrorModel.NetworkError
        is HttpException -> when {
            throwable.code() == 401 -> ErrorModel.Unauthorized
            throwable.code() >= 500 -> ErrorModel.ServiceUnavailable
            else -> getServerError(throwable)
        }
        else -> ErrorModel.Unknown
    }

    private fun getServerError(exception: HttpException): ErrorModel {
        // Any failure reading or parsing the error body, including a missing body, yields null
        // here instead of propagating.
        val status = try {
            Gson().fromJson(exception.response()?.errorBody()?.charStream(), GenericResponse::class.java)?.status
        } catch (t: Throwable) {
            null
        }
        // A null or unmapped status, such as "400", falls back to Unknown.
        return SERVER_ERRORS[status] ?: ErrorModel.Unknown
    }

    companion object {
        private val SERVER_ERRORS = mapOf(
            "402" to ErrorModel.WrongCredentials,
            "403" to ErrorModel.UserNotFound,
            "404" to ErrorModel.NotRegisteredEmail,
            "405" to ErrorModel.EmailAlreadyRegistered,
            "406" to ErrorModel.FileNumberExists,
            "407" to ErrorModel.FileNumberNotFound,
            "408" to ErrorModel.InvalidCurp,
            "409" to ErrorModel.WrongVerificationCode,
            "410" to ErrorModel.WrongCurrentPassword,
            "411" to ErrorModel.InactiveUser,
            "412" to ErrorModel.DeviceLocked,
            "413" to ErrorModel.DeviceDeactivated,
            "414" to ErrorModel.EmailValidationUnnecessary,
            "415" to ErrorModel.DataError
        )
    }
}
