package mx.sydavio.dgire.android.credencialsi.data.datasource.local.entities

data class NotificationEntity(
    val user: Int,
    val body: String,
    val title: String,
    val date: String
) {
    /**
     * Outside the constructor, so equals, hashCode and copy ignore id.
     */
    var id: Int = 0
}
