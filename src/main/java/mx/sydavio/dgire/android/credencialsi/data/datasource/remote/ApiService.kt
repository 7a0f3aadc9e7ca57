/*
 * Retrofit interface that maps each server call to a suspending function. Retrofit resolves the
 * relative paths against the base URL set in NetworkModule and converts bodies and results through
 * Gson. Calls with an Authorization parameter need a token, which LoginResponse carries;
 * registration, login, code requests, password recovery and the privacy notice are sent without
 * one.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.remote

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Servicios del servidor, relativos a la URL base. El token viaja tal cual en el header Authorization.
 */
interface ApiService {

    @POST("usuarios/registro")
    suspend fun register(@Body request: RegisterRequest): RegisterResponse

    @POST("usuarios/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @POST("usuarios/codigo")
    suspend fun requestCode(@Body request: CodeRequest): GenericResponse

    /**
     * Returns the same LoginResponse type as login, so its result goes through the same toLogin
     * mapping.
     */
    @POST("usuarios/codigo/validacion")
    suspend fun validateCode(@Body request: ValidateCodeRequest): LoginResponse

    /**
     * The email travels as a query parameter named correoElectronico on a POST with no body.
     */
    @POST("usuarios/contrasenia/recuperacion")
    suspend fun recoverPassword(@Query("correoElectronico") email: String): GenericResponse

    @POST("usuarios/contrasenia/verificacion")
    suspend fun checkPassword(
        @Header("Authorization") token: String,
        @Body request: CheckPasswordRequest
    ): GenericResponse

    @POST("usuarios/contrasenia")
    suspend fun changePassword(
        @Header("Authorization") token: String,
        @Body request: ChangePasswordRequest
    ): GenericResponse

    /**
     * A GET with the user and device ids as query parameters; RemoteDataSource.getCredential takes
     * the same values in a different order.
     */
    @GET("credencial")
    suspend fun getCredential(
        @Header("Authorization") token: String,
        @Query("idUsuario") userId: Int,
        @Query("idDispositivo") deviceId: String
    ): CredentialResponse

    @GET("avisoPrivacidad")
    suspend fun getPrivacyNotice(): PrivacyNoticeResponse

    /**
     * Sends the notification token on its own, apart from registration and code validation, which
     * carry it in their own request bodies.
     */
    @POST("usuarios/notificacion")
    suspend fun updateNotificationId(
        @Header("Authorization") token: String,
        @Body request: NotificationRequest
    ): GenericResponse
}
