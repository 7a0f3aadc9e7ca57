/*
 * Contract between use cases and the data layer. Network operations suspend and return a Flow of
 * ResponseState, while session checks and notification storage are plain calls. Methods such as
 * requestCode, validateCode and getCredential take no user id, token or device id, so those come
 * from session state kept behind this interface.
 */
package mx.sydavio.dgire.android.credencialsi.domain.repository

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.domain.models.Notification
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

interface Repository {
    suspend fun login(email: String, password: String): Flow<ResponseState>
    suspend fun register(password: String, email: String, curp: String, fileNumber: String): Flow<ResponseState>
    suspend fun getPrivacyNotice(): Flow<ResponseState>
    suspend fun recoverPassword(email: String): Flow<ResponseState>
    suspend fun requestCode(): Flow<ResponseState>
    suspend fun validateCode(code: String): Flow<ResponseState>
    suspend fun checkPassword(currentPassword: String): Flow<ResponseState>
    suspend fun changePassword(newPassword: String, code: String): Flow<ResponseState>
    suspend fun getCredential(): Flow<ResponseState>
    suspend fun updateNotificationId(): Flow<ResponseState>
    fun isLoggedUser(): Boolean
    fun logout()
    fun setNotificationId(token: String)
    fun getNotifications(): Flow<List<Notification>>
    suspend fun saveNotification(title: String?, msg: String?)
    suspend fun deleteNotification(idList: List<Int>)
    fun isPrivacyNoticeAccepted(): Boolean
}
