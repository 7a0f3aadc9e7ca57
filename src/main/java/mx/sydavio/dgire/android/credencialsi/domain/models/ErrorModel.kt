/*
 * Closed set of error cases, each a singleton object carrying the string resource id that screens
 * display. ErrorHandler.getError produces all of them except UserValidation and DeviceChanged.
 */
package mx.sydavio.dgire.android.credencialsi.domain.models

import androidx.annotation.StringRes

import mx.sydavio.dgire.android.credencialsi.R

/**
 * Errores que la capa de datos entrega a las pantallas, cada uno con el mensaje que se muestra.
 */
sealed class ErrorModel(@StringRes val message: Int) {
    object UserValidation : ErrorModel(R.string.signup_email_validation)
    object DeviceChanged : ErrorModel(R.string.device_changed_msg)
    /**
     * Being its own object lets a when branch tell a 401 apart, even though its text is the
     * generic communication error.
     */
    object Unauthorized : ErrorModel(R.string.communication_error)
    object WrongCredentials : ErrorModel(R.string.wrong_credentials)
    object UserNotFound : ErrorModel(R.string.user_not_found)
    object NotRegisteredEmail : ErrorModel(R.string.not_registered_email)
    object EmailAlreadyRegistered : ErrorModel(R.string.email_already_register)
    object FileNumberExists : ErrorModel(R.string.file_number_exist)
    object FileNumberNotFound : ErrorModel(R.string.file_number_not_found)
    object InvalidCurp : ErrorModel(R.string.invalid_curp)
    object WrongVerificationCode : ErrorModel(R.string.wrong_verification_code)
    object WrongCurrentPassword : ErrorModel(R.string.wrong_current_password)
    object InactiveUser : ErrorModel(R.string.inactive_user)
    object DeviceLocked : ErrorModel(R.string.device_locked)
    object DeviceDeactivated : ErrorModel(R.string.device_deactivated)
    object EmailValidationUnnecessary : ErrorModel(R.string.email_validation_unnecessary)
    object DataError : ErrorModel(R.string.data_error)
    /**
     * Any IOException lands here, which includes timeouts and unreachable hosts.
     */
    object NetworkError : ErrorModel(R.string.network_error)
    object ServiceUnavailable : ErrorModel(R.string.service_unavailable_error)
    /**
     * Fallback for every failure ErrorHandler cannot classify, including unknown server status
     * codes and exceptions that are neither network nor HTTP errors.
     */
    object Unknown : ErrorModel(R.string.error)
}
