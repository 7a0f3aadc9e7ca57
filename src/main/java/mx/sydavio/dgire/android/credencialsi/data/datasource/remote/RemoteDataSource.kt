/*
 * Turns plain arguments into the request objects ApiService expects and forwards each call
 * unchanged, returning the raw response models for the repository to map. Login, registration and
 * code validation also add the value of DeviceUtils.getDeviceModel(), read again on every call.
 * The request constructors are positional, so the argument order inside each call decides which
 * field a value lands in.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote

import javax.inject.Inject

import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.ChangePasswordRequest
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.CheckPasswordRequest
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.CodeRequest
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.CredentialResponse
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.GenericResponse
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.LoginRequest
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.LoginResponse
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.NotificationRequest
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.PrivacyNoticeResponse
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.RegisterRequest
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.RegisterResponse
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.ValidateCodeRequest
import mx.sydavio.dgire.android.credencialsi.utils.DeviceUtils

/**
 * Arma las peticiones del servidor. Una respuesta HTTP que no sea 2xx llega como HttpException.
 */
class RemoteDataSource @Inject constructor(private val apiService: ApiService) {

    suspend fun login(email: String, password: String, deviceId: String): LoginResponse =
        apiService.login(LoginRequest(email, password, deviceId, DeviceUtils.getDeviceModel()))

    /**
     * password comes before email, both strings, and RegisterRequest receives them in that same
     * order; swapping them compiles but sends each value in the other's field.
     */
    suspend fun register(
        password: String,
        email: String,
        curp: String,
        fileNumber: String,
        deviceId: String,
        notificationToken: String
    ): RegisterResponse = apiService.register(
        RegisterRequest(
            password,
            email,
            curp,
            fileNumber,
            deviceId,
            notificationToken,
            DeviceUtils.getDeviceModel()
        )
    )

    suspend fun getPrivacyNotice(): PrivacyNoticeResponse = apiService.getPrivacyNotice()

    suspend fun recoverPassword(email: String): GenericResponse = apiService.recoverPassword(email)

    suspend fun requestCode(userId: Int, emailValidation: Boolean): GenericResponse =
        apiService.requestCode(CodeRequest(userId, emailValidation))

    /**
     * The device model is placed between userId and emailValidation to match ValidateCodeRequest's
     * parameter order.
     */
    suspend fun validateCode(
        code: String,
        password: String,
        deviceId: String,
        notificationToken: String,
        userId: Int,
        emailValidation: Boolean
    ): LoginResponse = apiService.validateCode(
        ValidateCodeRequest(
            code,
            password,
            deviceId,
            notificationToken,
            userId,
            DeviceUtils.getDeviceModel(),
            emailValidation
        )
    )

    /**
     * The token goes in the header, not the body; CheckPasswordRequest takes userId first, then
     * the password.
     */
    suspend fun checkPassword(currentPassword: String, token: String, userId: Int): GenericResponse =
        apiService.checkPassword(token, CheckPasswordRequest(userId, currentPassword))

    /**
     * newPassword and code are both strings and reach ChangePasswordRequest after userId in that
     * order, so mixing them up would not be caught at compile time.
     */
    suspend fun changePassword(
        newPassword: String,
        code: String,
        token: String,
        userId: Int
    ): GenericResponse =
        apiService.changePassword(token, ChangePasswordRequest(userId, newPassword, code))

    /**
     * Reorders the arguments for ApiService.getCredential, which takes the token first.
     */
    suspend fun getCredential(userId: Int, deviceId: String, token: String): CredentialResponse =
        apiService.getCredential(token, userId, deviceId)

    /**
     * NotificationRequest takes the notification token before the user id.
     */
    suspend fun updateNotificationId(
        token: String,
        notificationToken: String,
        userId: Int
    ): GenericResponse =
        apiService.updateNotificationId(token, NotificationRequest(notificationToken, userId))
}
