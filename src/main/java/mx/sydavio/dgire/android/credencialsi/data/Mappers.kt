/*
 * Converts the server response models and the stored notification entity into the domain models
 * the repository hands out. Each function copies fields one for one by name into a new object, so
 * a field added to a response needs a matching line here to reach the domain.
 */
package mx.sydavio.dgire.android.credencialsi.data

import mx.sydavio.dgire.android.credencialsi.data.datasource.local.entities.NotificationEntity
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.CredentialResponse
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.LoginResponse
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.PrivacyNoticeResponse
import mx.sydavio.dgire.android.credencialsi.data.datasource.remote.models.RegisterResponse
import mx.sydavio.dgire.android.credencialsi.domain.models.Credential
import mx.sydavio.dgire.android.credencialsi.domain.models.Login
import mx.sydavio.dgire.android.credencialsi.domain.models.Notification
import mx.sydavio.dgire.android.credencialsi.domain.models.PrivacyNotice
import mx.sydavio.dgire.android.credencialsi.domain.models.Register

/**
 * Las respuestas 303 y 304 traen solo idUsuario: Gson deja token y usuario en null.
 */
fun LoginResponse.toLogin() = Login(
    userId = userId,
    status = status,
    token = token.orEmpty(),
    user = user.orEmpty()
)

fun RegisterResponse.toRegister() = Register(
    userId = userId,
    status = status
)

fun PrivacyNoticeResponse.toPrivacyNotice() = PrivacyNotice(
    notice = notice,
    policy = policy,
    status = status
)

/**
 * front and back pass through as the server sent them; nothing is decoded or checked here.
 */
fun CredentialResponse.toCredential() = Credential(
    front = front,
    back = back,
    status = status
)

/**
 * Only id, title, body and date reach the domain; id is the value later passed back to
 * NotificationsDao.deleteNotification.
 */
fun NotificationEntity.toNotification() = Notification(
    id = id,
    title = title,
    body = body,
    date = date
)
