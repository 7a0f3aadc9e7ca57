/*
 * Registers RecoverPasswordViewModel with Hilt. BindsModule puts the instance into the ViewModel
 * map under its fully qualified class name, and KeyModule contributes the same name to the key
 * set. Renaming or moving the class requires updating both literals together.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecoverPasswordViewModel_HiltModules {
  private RecoverPasswordViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels.RecoverPasswordViewModel")
    public abstract ViewModel binds(RecoverPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The set contribution registers the key with Hilt without instantiating the ViewModel.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels.RecoverPasswordViewModel";
    }
  }
}
