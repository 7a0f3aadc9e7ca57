/*
 * Provides the app-wide storage: one SharedPreferences file that always holds a device id, and one
 * Room database from which the notifications DAO is taken.
 */
package mx.sydavio.dgire.android.credencialsi.di

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import mx.sydavio.dgire.android.credencialsi.data.datasource.local.AppDatabase
import mx.sydavio.dgire.android.credencialsi.data.datasource.local.dao.NotificationsDao
import mx.sydavio.dgire.android.credencialsi.utils.DeviceUtils

@Module
@InstallIn(SingletonComponent::class)
object StorageModule {

    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // LocalDataSource.getDeviceId lee DEVICE_ID: se guarda el ANDROID_ID la primera vez.
        if (!preferences.contains(DEVICE_ID)) {
            // The id is written only when the key is absent, so a later change to ANDROID_ID does
            // not replace the stored value. edit applies the change in memory at once, so the
            // preferences returned below already contain it.
            preferences.edit { putString(DEVICE_ID, DeviceUtils.getDeviceId(context)) }
        }
        return preferences
    }

    /**
     * Room opens the database file lazily, on the first query, not here.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    @Provides
    fun provideNotificationsDao(database: AppDatabase): NotificationsDao = database.notificationsDao()

    private const val PREFERENCES_NAME = "credencialsi_preferences"
    private const val DATABASE_NAME = "credencialsi_database"
    private const val DEVICE_ID = "DEVICE_ID"
}
