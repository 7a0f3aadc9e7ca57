/*
 * Builds SignupViewModel for Dagger: get fetches a RegisterUseCase from the stored provider and
 * passes it to newInstance, which calls the constructor; create wraps a provider in a new factory.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.signup.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.sydavio.dgire.android.credencialsi.domain.usescases.RegisterUseCase;

public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<RegisterUseCase> registerUseCaseProvider;

  public SignupViewModel_Factory(Provider<RegisterUseCase> registerUseCaseProvider) {
    this.registerUseCaseProvider = registerUseCaseProvider;
  }

  @Override
  public SignupViewModel get() {
    // Each call asks the provider again and returns a new SignupViewModel.
    return newInstance(registerUseCaseProvider.get());
  }

  public static SignupViewModel_Factory create(
      Provider<RegisterUseCase> registerUseCaseProvider) {
    return new SignupViewModel_Factory(registerUseCaseProvider);
  }

  public static SignupViewModel newInstance(RegisterUseCase registerUseCase) {
    return new SignupViewModel(registerUseCase);
  }
}
