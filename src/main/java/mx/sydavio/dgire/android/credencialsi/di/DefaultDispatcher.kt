package mx.sydavio.dgire.android.credencialsi.di

import javax.inject.Qualifier

/**
 * Marca el CoroutineDispatcher de trabajo en segundo plano (Dispatchers.Default).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
