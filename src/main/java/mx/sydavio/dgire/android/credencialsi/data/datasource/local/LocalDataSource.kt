/*
 * Keeps the session and device settings in SharedPreferences and stores received notifications
 * through the notifications DAO. Session values (user id, token, user, email validation flag,
 * temporary password) are written by the save methods and read back with empty, zero or false
 * defaults. Logout removes them together. Each notification is stamped with the stored user id and
 * the local time when inserted and is listed by user id, so the user id stored at insert time
 * decides which list it belongs to.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.local

import android.content.SharedPreferences

import androidx.core.content.edit

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.data.datasource.local.dao.NotificationsDao
import mx.sydavio.dgire.android.credencialsi.data.datasource.local.entities.NotificationEntity
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.UserData
import mx.sydavio.dgire.android.credencialsi.utils.empty

class LocalDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val notificationsDao: NotificationsDao
) {
    /**
     * Writes the session fields in one edit. It also records the privacy notice as accepted,
     * through a separate edit of its own.
     */
    fun saveUserData(data: UserData) {
        sharedPreferences.edit {
            putInt(USER_ID, data.userId)
            putString(TOKEN, data.token)
            putString(USER, data.user)
            setPrivacyNoticeAccepted(true)
        }
    }

    fun saveUserId(userId: Int) {
        sharedPreferences.edit {
            putInt(USER_ID, userId)
        }
    }

    fun saveEmailValidation(emailValidation: Boolean) {
        sharedPreferences.edit {
            putBoolean(VALIDA, emailValidation)
        }
    }

    fun saveTempPassword(tempPassword: String) {
        sharedPreferences.edit {
            putString(TEMP_PASS, tempPassword)
        }
    }

    fun removeTempPassword() {
        sharedPreferences.edit().remove(TEMP_PASS).apply()
    }

    fun getAuthorizationToken(): String {
        // getString is typed as nullable, so the elvis operator gives callers a non-null String.
        return sharedPreferences.getString(TOKEN, String.empty()) ?: ""
    }

    fun getUserId(): Int {
        return sharedPreferences.getInt(USER_ID, 0)
    }

    fun getDeviceId(): String {
        return sharedPreferences.getString(DEVICE_ID, String.empty()) ?: ""
    }

    fun getEmailValidation(): Boolean {
        return sharedPreferences.getBoolean(VALIDA, false)
    }

    fun getTempPassword(): String {
        return sharedPreferences.getString(TEMP_PASS, String.empty()) ?: ""
    }

    /**
     * A session counts as active only while a non-empty token is stored. Logout removes the token,
     * so this returns false afterwards.
     */
    fun isLoggedUser(): Boolean {
        return getAuthorizationToken().isNotEmpty()
    }

    /**
     * Removes only session keys. The notification token, device id and privacy-notice flag survive
     * logout.
     */
    fun logout() {
        sharedPreferences.edit {
            remove(USER_ID)
            remove(TOKEN)
            remove(USER)
            remove(VALIDA)
            remove(TEMP_PASS)
        }
    }

    fun setNotificationId(token: String) {
        sharedPreferences.edit {
            putString(NOTIFICATION_ID, token)
        }
    }

    /**
     * When no token has been stored yet, callers get the fixed text SIN TOKEN, not an empty
     * string.
     */
    fun getNotificationId(): String {
        return sharedPreferences.getString(NOTIFICATION_ID, "SIN TOKEN") ?: "SIN TOKEN"
    }

    suspend fun saveNotification(title: String?, msg: String?) {
        // A message lacking a title or body is dropped silently. With no user id stored, getUserId
        // returns 0, and the row is saved under user 0.
        if(title != null && msg != null) {
            val userId = getUserId()
            val date = getCurrentDate()
            notificationsDao.insert(
                NotificationEntity(
                    user = userId,
                    body = msg,
                    title = title,
                    date = date
                )
            )
        }
    }

    fun getNotifications(): Flow<List<NotificationEntity>> {
        // The user id is read once, when this is called. A flow obtained before a login or logout
        // keeps listing the earlier user's notifications.
        return notificationsDao.getNotifications(getUserId())
    }

    suspend fun deleteNotification(idList: List<Int>) {
        notificationsDao.deleteNotification(idList)
    }

    private fun getCurrentDate() : String {
        // Formats the current local time as day/month/four-digit year with 24-hour hours and
        // minutes, using the default locale.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        return sdf.format(Date())
    }

    fun isPrivacyNoticeAccepted() =  sharedPreferences.getBoolean(PRIVACY_NOTICE_KEY, false)

    fun setPrivacyNoticeAccepted(accepted: Boolean) {
        sharedPreferences.edit {
            putBoolean(PRIVACY_NOTICE_KEY, accepted)
        }
    }

    companion object {
        private const val USER_ID = "USER_ID"
        private const val TOKEN = "TOKEN"
        private const val USER = "USER"
        private const val VALIDA = "VALIDA"
        private const val TEMP_PASS = "TEMP_PASS"
        private const val DEVICE_ID = "DEVICE_ID"
        private const val NOTIFICATION_ID = "NOTIFICATION_ID"
        private const val PRIVACY_NOTICE_KEY = "PRIVACY_NOTICE_KEY"
    }
}
