/*
 * Exposes the RoutingViewModel key string as a Dagger Factory; get and provide both return
 * KeyModule.provide's value after a null check that throws on null.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.main.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoutingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoutingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RoutingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final RoutingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoutingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
