/*
 * A stored notification as shown to the user; id is the key NotificationsDao.deleteNotification
 * takes.
 */
package mx.sydavio.dgire.android.credencialsi.domain.models

data class Notification(
    val id: Int,
    val title: String,
    val body: String,
    val date: String
)
