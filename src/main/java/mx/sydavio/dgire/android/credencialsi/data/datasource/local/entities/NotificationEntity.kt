/*
 * Room table row that stores a notification's title, body and date against an integer user id.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class NotificationEntity(
    val user: Int,
    val body: String,
    val title: String,
    val date: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; Room treats the
     * zero default as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
