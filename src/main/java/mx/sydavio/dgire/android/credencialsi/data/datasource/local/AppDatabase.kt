/*
 * Room database whose only table comes from NotificationEntity. It is at version 1, so changing
 * that entity needs a version bump and a migration before Room will open an existing database.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.local

import androidx.room.Database
import androidx.room.RoomDatabase

import mx.sydavio.dgire.android.credencialsi.data.datasource.local.dao.NotificationsDao
import mx.sydavio.dgire.android.credencialsi.data.datasource.local.entities.NotificationEntity

@Database(entities = [NotificationEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun notificationsDao(): NotificationsDao
}
