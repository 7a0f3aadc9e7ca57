/*
 * Registers ChangePasswordViewModel for Hilt view-model injection with two Dagger modules that
 * share one string: BindsModule keys the injected instance by it in the ViewModel map, and
 * KeyModule contributes it to the key set.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.password.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats the string KeyModule returns; changing one without the other leaves them
     * naming different classes.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("mx.sydavio.dgire.android.credencialsi.presentation.password.viewmodel.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "mx.sydavio.dgire.android.credencialsi.presentation.password.viewmodel.ChangePasswordViewModel";
    }
  }
}
