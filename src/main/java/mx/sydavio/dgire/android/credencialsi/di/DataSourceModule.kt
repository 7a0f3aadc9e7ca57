/*
 * Supplies LocalDataSource from the stored preferences and the notifications DAO, both taken from
 * the singleton graph.
 */
package mx.sydavio.dgire.android.credencialsi.di

import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import mx.sydavio.dgire.android.credencialsi.data.datasource.local.LocalDataSource
import mx.sydavio.dgire.android.credencialsi.data.datasource.local.dao.NotificationsDao

@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule {

    /**
     * Unscoped: each injection builds a new LocalDataSource, but all of them share the singleton
     * SharedPreferences and database.
     */
    @Provides
    fun provideLocalDataSource(
        preferences: SharedPreferences,
        notificationsDao: NotificationsDao
    ): LocalDataSource = LocalDataSource(preferences, notificationsDao)
}
