/*
 * Lets Hilt create NotificationsViewModel: BindsModule enters the injected instance into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the identical name to the
 * key set, so the map entry and the key refer to one class.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.notifications.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("mx.sydavio.dgire.android.credencialsi.presentation.notifications.viewmodels.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The provider method is static, so Dagger can call it without a KeyModule instance.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "mx.sydavio.dgire.android.credencialsi.presentation.notifications.viewmodels.NotificationsViewModel";
    }
  }
}
