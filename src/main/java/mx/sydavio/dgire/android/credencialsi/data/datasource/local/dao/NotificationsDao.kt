/*
 * Room queries over the notifications table. getNotifications returns a Flow that Room re-runs and
 * re-emits whenever the table changes, so inserts and deletes reach the list without polling.
 */
package mx.sydavio.dgire.android.credencialsi.data.datasource.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import mx.sydavio.dgire.android.credencialsi.data.datasource.local.entities.NotificationEntity

@Dao
interface NotificationsDao {

    @Insert
    suspend fun insert(notification: NotificationEntity)

    /**
     * Las del usuario indicado, la más reciente primero (la fecha se guarda como texto, se ordena por id).
     */
    @Query("SELECT * FROM notifications WHERE user = :userId ORDER BY id DESC")
    fun getNotifications(userId: Int): Flow<List<NotificationEntity>>

    /**
     * Removes every listed id in one statement; ids with no matching row are ignored.
     */
    @Query("DELETE FROM notifications WHERE id IN (:idList)")
    suspend fun deleteNotification(idList: List<Int>)
}
