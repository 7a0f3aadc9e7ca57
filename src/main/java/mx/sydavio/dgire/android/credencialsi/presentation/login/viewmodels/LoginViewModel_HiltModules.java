/*
 * Registers LoginViewModel with Hilt. BindsModule maps the instance under its fully qualified
 * class name, and KeyModule adds that same name to the key set. The two literals must stay
 * identical when the class is renamed or moved.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This binding only exposes LoginViewModel as a ViewModel. Its dependencies come through
     * LoginViewModel_Factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key-set entry marks LoginViewModel as known to Hilt without constructing it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels.LoginViewModel";
    }
  }
}
