/*
 * Dagger factory for PrivacyNoticeViewModel's key-set string. Both get() and the static provide()
 * return KeyModule.provide() after a null check. The factory holds no state, so create() hands out
 * one shared instance.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.about.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrivacyNoticeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first touches it, and
   * class initialization makes sure it is built only once.
   */
  private static final class InstanceHolder {
    private static final PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
