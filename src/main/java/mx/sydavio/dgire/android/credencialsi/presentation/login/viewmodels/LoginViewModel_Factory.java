/*
 * Creates LoginViewModel instances for Dagger from three use-case providers: login, code request
 * and notification-ID update. get() draws one value from each provider and hands them to
 * newInstance, which calls the LoginViewModel constructor directly. create() only wraps the
 * constructor. newInstance also lets a caller that already holds the use cases build the ViewModel
 * without providers.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.sydavio.dgire.android.credencialsi.domain.usescases.LoginUseCase;
import mx.sydavio.dgire.android.credencialsi.domain.usescases.RequestCodeUseCase;
import mx.sydavio.dgire.android.credencialsi.domain.usescases.UpdateNotificationIdUseCase;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<RequestCodeUseCase> requestCodeUseCaseProvider;

  private final Provider<UpdateNotificationIdUseCase> updateNotificationIdUseCaseProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RequestCodeUseCase> requestCodeUseCaseProvider,
      Provider<UpdateNotificationIdUseCase> updateNotificationIdUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.requestCodeUseCaseProvider = requestCodeUseCaseProvider;
    this.updateNotificationIdUseCaseProvider = updateNotificationIdUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every get() builds a new LoginViewModel. The providers are queried in argument order, so if
    // the first one throws, the remaining two are never asked.
    return newInstance(loginUseCaseProvider.get(), requestCodeUseCaseProvider.get(), updateNotificationIdUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RequestCodeUseCase> requestCodeUseCaseProvider,
      Provider<UpdateNotificationIdUseCase> updateNotificationIdUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, requestCodeUseCaseProvider, updateNotificationIdUseCaseProvider);
  }

  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      RequestCodeUseCase requestCodeUseCase,
      UpdateNotificationIdUseCase updateNotificationIdUseCase) {
    // Unlike the module-method factories, no null check is done here: whatever the providers
    // returned goes straight to the constructor, in the same order as its parameters.
    return new LoginViewModel(loginUseCase, requestCodeUseCase, updateNotificationIdUseCase);
  }
}
