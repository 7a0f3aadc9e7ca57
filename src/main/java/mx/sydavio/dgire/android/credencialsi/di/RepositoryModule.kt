/*
 * Tells the singleton graph that a request for Repository is met by RepositoryImpl.
 */
package mx.sydavio.dgire.android.credencialsi.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import mx.sydavio.dgire.android.credencialsi.data.repository.RepositoryImpl
import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindRepository(repositoryImpl: RepositoryImpl): Repository
}
