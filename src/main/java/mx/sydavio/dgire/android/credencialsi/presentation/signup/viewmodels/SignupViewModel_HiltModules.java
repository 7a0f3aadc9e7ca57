/*
 * Ties SignupViewModel into Hilt's view-model map: BindsModule stores the injected instance under
 * its fully qualified class name, and KeyModule puts the same name into the key set that marks the
 * view models Hilt supplies.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.signup.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignupViewModel_HiltModules {
  private SignupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("mx.sydavio.dgire.android.credencialsi.presentation.signup.viewmodels.SignupViewModel")
    public abstract ViewModel binds(SignupViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so every call yields the same key string.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "mx.sydavio.dgire.android.credencialsi.presentation.signup.viewmodels.SignupViewModel";
    }
  }
}
