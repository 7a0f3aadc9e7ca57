package mx.sydavio.dgire.android.credencialsi.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Los casos de uso se crean por su constructor @Inject; el componente solo lista este módulo.
 */
@Module
@InstallIn(SingletonComponent::class)
object UsesCasesModule
