/*
 * Implements the domain repository by pairing a remote data source for server calls with a local
 * data source for stored values, and turns each server exchange into a cold Flow of ResponseState.
 * Most network methods first emit Loading, read what they need from local storage, call the
 * server, map the reply and emit Success or Error, while anything thrown inside the flow is logged
 * and turned into an ErrorModel by the ErrorHandler. The methods share state only through local
 * storage: login and register save a user id, an email-validation flag and a temporary password
 * that requestCode and validateCode read later. Login's success paths and validateCode save the
 * user data that the token-based calls then run with.
 */
package mx.sydavio.dgire.android.credencialsi.data.repository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import mx.sydavio.dgire.android.credencialsi.data.toCredential
import mx.sydavio.dgire.android.credencialsi.data.toLogin
import mx.sydavio.dgire.android.credencialsi.data.toNotification
import mx.sydavio.dgire.android.credencialsi.data.toPrivacyNotice
import mx.sydavio.dgire.android.credencialsi.data.toRegister
import mx.sydavio.dgire.android.credencialsi.data.datasource.local.LocalDataSource
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.RemoteDataSource
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.UserData
import mx.sydavio.dgire.android.credencialsi.di.DefaultDispatcher
import mx.sydavio.dgire.android.credencialsi.domain.ErrorHandler
import mx.sydavio.dgire.android.credencialsi.domain.models.ErrorModel
import mx.sydavio.dgire.android.credencialsi.domain.models.Notification
import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

import timber.log.Timber

/**
 * Dependencies come from the injection graph, and the dispatcher is the one qualified by
 * DefaultDispatcher; every flow built here, including the notifications mapping, runs its upstream
 * work on it.
 */
class RepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val errorHandler: ErrorHandler,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : Repository {

    /**
     * Returns a cold flow, so nothing happens until it is collected, and each collection repeats
     * the server call and the writes to local storage. The branch is picked by the status string
     * of the mapped reply: "303" takes the validation path, "304" the device-change path, and any
     * other status counts as a finished login.
     */
    override suspend fun login(email: String, password: String): Flow<ResponseState> {
        return flow {
            try {
                // Loading goes out before any storage or network work so the collector can show
                // progress; every later emission in this flow is a Success or an Error.
                emit(ResponseState.Loading)
                // The test account always logs in with a fixed device id
                val deviceId =
                    if (email.lowercase() == "demo.account@mail.example") "ff5157b163307c71" else localDataSource.getDeviceId()
                val responseApi = remoteDataSource.login(email, password, deviceId)
                val responseDomain = responseApi.toLogin()
                when (responseDomain.status) {
                    "303" -> {
                        // Saving the user id, a validation flag of true and the password lets
                        // requestCode and validateCode finish the check later without asking for
                        // them again, while the caller sees UserValidation instead of Success.
                        localDataSource.saveUserId(responseDomain.userId)
                        localDataSource.saveEmailValidation(true)
                        localDataSource.saveTempPassword(password)
                        emit(ResponseState.Error(ErrorModel.UserValidation))
                    }
                    "304" -> {
                        // The email is lowercased before the comparison, so any letter case of the
                        // test address matches; that account is logged in fully on a 304 reply,
                        // while any other email is sent to code verification with the flag set to
                        // false, which requestCode and validateCode later pass to the server.
                        if (email.lowercase() == "demo.account@mail.example") {
                            localDataSource.saveUserData(
                                UserData(
                                    responseDomain.userId,
                                    responseDomain.token,
                                    responseDomain.user
                                )
                            )
                            emit(ResponseState.Success(responseDomain))
                        } else {
                            localDataSource.saveUserId(responseDomain.userId)
                            localDataSource.saveEmailValidation(false)
                            localDataSource.saveTempPassword(password)
                            emit(ResponseState.Error(ErrorModel.DeviceChanged))
                        }
                    }
                    else -> {
                        // The user id, token and user are stored as one UserData record before
                        // Success is emitted, so they are already saved by the time the collector
                        // reacts.
                        localDataSource.saveUserData(
                            UserData(
                                responseDomain.userId,
                                responseDomain.token,
                                responseDomain.user
                            )
                        )
                        emit(ResponseState.Success(responseDomain))
                    }
                }
            } catch (t: Throwable) {
                // A throwable from storage, the server call or the mapping ends the flow here: it
                // is logged and the ErrorHandler chooses the ErrorModel, so the collector receives
                // an Error instead of an exception.
                Timber.e(t)
                emit(ResponseState.Error(errorHandler.getError(t)))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * The form fields go to the server together with the device id and the stored notification
     * token; only status "301" counts as success, and any other status becomes Unknown with
     * nothing saved.
     */
    override suspend fun register(
        password: String,
        email: String,
        curp: String,
        fileNumber: String
    ): Flow<ResponseState> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val deviceId = localDataSource.getDeviceId()
                val notificationToken = localDataSource.getNotificationId()
                val responseApi = remoteDataSource.register(
                    password,
                    email,
                    curp,
                    fileNumber,
                    deviceId,
                    notificationToken
                )
                val responseDomain = responseApi.toRegister()
                when (responseDomain.status) {
                    "301" -> {
                        // On success the same three values as login's validation path are stored
                        // so requestCode and validateCode can continue, and the privacy notice is
                        // recorded as accepted through the local data source.
                        localDataSource.saveUserId(responseDomain.userId)
                        localDataSource.saveEmailValidation(true)
                        localDataSource.saveTempPassword(password)
                        localDataSource.setPrivacyNoticeAccepted(true)
                        emit(ResponseState.Success(responseDomain))
                    }
                    else -> {
                        emit(ResponseState.Error(ErrorModel.Unknown))
                    }
                }
            } catch (t: Throwable) {
                Timber.e(t)
                emit(ResponseState.Error(errorHandler.getError(t)))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Needs no stored values; the reply is mapped to the domain model and returned as Success
     * without any status check.
     */
    override suspend fun getPrivacyNotice(): Flow<ResponseState> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val responseApi = remoteDataSource.getPrivacyNotice()
                val responseDomain = responseApi.toPrivacyNotice()
                emit(ResponseState.Success(responseDomain))
            } catch (t: Throwable) {
                Timber.e(t)
                emit(ResponseState.Error(errorHandler.getError(t)))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Unlike most calls here, the raw reply is wrapped in Success with no mapping and no status
     * check, so whatever status the server sends reaches the caller as Success.
     */
    override suspend fun recoverPassword(email: String): Flow<ResponseState> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val responseApi = remoteDataSource.recoverPassword(email)
                emit(ResponseState.Success(responseApi))
            } catch (t: Throwable) {
                Timber.e(t)
                emit(ResponseState.Error(errorHandler.getError(t)))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Uses the user id and email-validation flag saved earlier by login or register and passes
     * both to the server as they are; only status "301" is reported as Success.
     */
    override suspend fun requestCode(): Flow<ResponseState> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val userId = localDataSource.getUserId()
                val emailValidation = localDataSource.getEmailValidation()
                val responseApi = remoteDataSource.requestCode(userId, emailValidation)
                when (responseApi.status) {
                    "301" -> {
                        emit(ResponseState.Success(responseApi))
                    }
                    else -> {
                        emit(ResponseState.Error(ErrorModel.Unknown))
                    }
                }
            } catch (t: Throwable) {
                Timber.e(t)
                emit(ResponseState.Error(errorHandler.getError(t)))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Relies on the temporary password, user id and flag saved by login or register, plus the
     * current device id and notification token, so it is meant to follow one of those calls once
     * it has taken the validation path.
     */
    override suspend fun validateCode(code: String): Flow<ResponseState> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val tempPassword = localDataSource.getTempPassword()
                val deviceId = localDataSource.getDeviceId()
                val notificationToken = localDataSource.getNotificationId()
                val userId = localDataSource.getUserId()
                val emailValidation = localDataSource.getEmailValidation()
                val responseApi = remoteDataSource.validateCode(
                    code,
                    tempPassword,
                    deviceId,
                    notificationToken,
                    userId,
                    emailValidation
                )
                // Any status but 301 gives Unknown. The temporary password is removed before the
                // session is saved, so a later failure in saveUserData leaves no plain password behind.
                when (responseApi.status) {
                    "301" -> {
                        localDataSource.removeTempPassword()
                        localDataSource.saveUserData(
                            UserData(
                                responseApi.userId,
                                responseApi.token,
                                responseApi.user
                            )
                        )
                        emit(ResponseState.Success(responseApi))
                    }
                    else -> {
                        emit(ResponseState.Error(ErrorModel.Unknown))
                    }
                }
            } catch (t: Throwable) {
                Timber.e(t)
                emit(ResponseState.Error(errorHandler.getError(t)))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Sends the stored authorization token and user id with the password to check; a reply whose
     * status is not "301" becomes Unknown even when the server answered normally.
     */
    override suspend fun checkPassword(currentPassword: String): Flow<ResponseState> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val authorizationToken = localDataSource.getAuthorizationToken()
                val userId = localDataSource.getUserId()
                val responseApi = remoteDataSource.checkPassword(currentPassword, authorizationToken, userId)
                when (responseApi.status) {
                    "301" -> {
                        emit(ResponseState.Success(responseApi))
                    }
                    else -> {
                        emit(ResponseState.Error(ErrorModel.Unknown))
                    }
                }
            } catch (t: Throwable) {
                Timber.e(t)
                emit(ResponseState.Error(errorHandler.getError(t)))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * As in recoverPassword, the raw reply is reported as Success without a status check, which
     * leaves the server's status for the caller to inspect.
     */
    override suspend fun changePassword(newPassword: String, code: String): Flow<ResponseState> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val authorizationToken = localDataSource.getAuthorizationToken()
                val userId = localDataSource.getUserId()
                val responseApi =
                    remoteDataSource.changePassword(newPassword, code, authorizationToken, userId)
                emit(ResponseState.Success(responseApi))
            } catch (t: Throwable) {
                Timber.e(t)
                emit(ResponseState.Error(errorHandler.getError(t)))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Here the test account is recognised by comparing the stored numeric user id, as no email is
     * passed in; the reply is mapped with toCredential before its status is read, so a "301"
     * Success carries the domain credential rather than the raw reply.
     */
    override suspend fun getCredential(): Flow<ResponseState> {
        return flow {
            try {
                emit(ResponseState.Loading)
                val authorizationToken = localDataSource.getAuthorizationToken()
                val userId = localDataSource.getUserId()
                // The test account always uses a fixed device id
                val deviceId =
                    if (userId == 5002217) "ff5157b163307c71" else localDataSource.getDeviceId()
                val responseDomain = remoteDataSource.getCredential(
                    userId,
                    deviceId,
                    authorizationToken
                ).toCredential()
                when (responseDomain.status) {
                    "301" -> {
                        emit(ResponseState.Success(responseDomain))
                    }
                    else -> {
                        emit(ResponseState.Error(ErrorModel.Unknown))
                    }
                }
            } catch (t: Throwable) {
                Timber.e(t)
                emit(ResponseState.Error(errorHandler.getError(t)))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * When no user is logged in, the flow emits a single Error(Unauthorized) with no Loading and
     * makes no server call; otherwise it follows the same Loading, request and "301" check as the
     * other calls.
     */
    override suspend fun updateNotificationId(): Flow<ResponseState> {
        return flow {
            try {
                if (localDataSource.isLoggedUser()) {
                    emit(ResponseState.Loading)
                    val authorizationToken = localDataSource.getAuthorizationToken()
                    val userId = localDataSource.getUserId()
                    val notificationToken = localDataSource.getNotificationId()
                    val responseApi = remoteDataSource.updateNotificationId(authorizationToken, notificationToken, userId)
                    when (responseApi.status) {
                        "301" -> {
                            emit(ResponseState.Success(responseApi))
                        }
                        else -> {
                            emit(ResponseState.Error(ErrorModel.Unknown))
                        }
                    }
                } else {
                    emit(ResponseState.Error(ErrorModel.Unauthorized))
                }
            } catch (t: Throwable) {
                Timber.e(t)
                emit(ResponseState.Error(errorHandler.getError(t)))
            }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Reads straight from local storage on the calling thread, with no flow, logging or
     * ErrorHandler, so any exception reaches the caller directly.
     */
    override fun isLoggedUser(): Boolean {
        return localDataSource.isLoggedUser()
    }

    /**
     * Delegates to the local data source without touching the server or emitting any state.
     */
    override fun logout() {
        localDataSource.logout()
    }

    /**
     * Only stores the token locally and makes no server call; register, validateCode and
     * updateNotificationId are the calls here that send getNotificationId's value to the server.
     */
    override fun setNotificationId(token: String) {
        localDataSource.setNotificationId(token)
    }

    /**
     * Each list emitted by local storage is converted item by item with toNotification; flowOn
     * moves this mapping and the upstream collection onto the default dispatcher, while the
     * collector keeps its own context.
     */
    override fun getNotifications(): Flow<List<Notification>> {
        return localDataSource.getNotifications().map { list ->
            list.map { it.toNotification() }
        }.flowOn(defaultDispatcher)
    }

    /**
     * Title and message may be null and are passed on unchanged; being a suspend function lets the
     * caller wait until the write returns.
     */
    override suspend fun saveNotification(title: String?, msg: String?) {
        localDataSource.saveNotification(title, msg)
    }

    /**
     * The whole id list is forwarded in one call, and an empty list is passed on as it is.
     */
    override suspend fun deleteNotification(idList: List<Int>) {
        localDataSource.deleteNotification(idList)
    }

    /**
     * Reads the stored acceptance flag on the calling thread; register's success path is the only
     * place in this class that sets it.
     */
    override fun isPrivacyNoticeAccepted(): Boolean {
        return localDataSource.isPrivacyNoticeAccepted()
    }
}
