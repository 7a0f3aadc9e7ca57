/*
 * Builds a LocalDataSource for Dagger from a SharedPreferences and a NotificationsDao taken from
 * their providers. get() resolves both dependencies and delegates to the static
 * provideLocalDataSource. That method calls DataSourceModule.provideLocalDataSource, so a caller
 * that already holds the arguments can skip the providers.
 */
package mx.sydavio.dgire.android.credencialsi.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.sydavio.dgire.android.credencialsi.data.datasource.local.LocalDataSource;
import mx.sydavio.dgire.android.credencialsi.data.datasource.local.dao.NotificationsDao;

public final class DataSourceModule_ProvideLocalDataSourceFactory implements Factory<LocalDataSource> {
  private final DataSourceModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NotificationsDao> notificationsDaoProvider;

  public DataSourceModule_ProvideLocalDataSourceFactory(DataSourceModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NotificationsDao> notificationsDaoProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.notificationsDaoProvider = notificationsDaoProvider;
  }

  @Override
  public LocalDataSource get() {
    // Each call asks both providers for a value, preferences first and then the DAO. Whether later
    // calls see the same instances depends on how those providers are scoped.
    return provideLocalDataSource(module, preferencesProvider.get(), notificationsDaoProvider.get());
  }

  public static DataSourceModule_ProvideLocalDataSourceFactory create(DataSourceModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NotificationsDao> notificationsDaoProvider) {
    return new DataSourceModule_ProvideLocalDataSourceFactory(module, preferencesProvider, notificationsDaoProvider);
  }

  public static LocalDataSource provideLocalDataSource(DataSourceModule instance,
      SharedPreferences preferences, NotificationsDao notificationsDao) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so no null LocalDataSource reaches injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(preferences, notificationsDao));
  }
}
