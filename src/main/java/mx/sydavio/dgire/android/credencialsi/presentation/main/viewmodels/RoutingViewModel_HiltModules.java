/*
 * Makes RoutingViewModel known to Hilt: BindsModule maps its fully qualified class name to the
 * injected instance, and KeyModule contributes that same name to the set of view-model keys.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.main.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RoutingViewModel_HiltModules {
  private RoutingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("mx.sydavio.dgire.android.credencialsi.presentation.main.viewmodels.RoutingViewModel")
    public abstract ViewModel binds(RoutingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "mx.sydavio.dgire.android.credencialsi.presentation.main.viewmodels.RoutingViewModel";
    }
  }
}
