/*
 * Answers two yes/no questions for the first screen, each by calling its injected use case
 * directly; the view model keeps no state of its own.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.main.viewmodels

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import mx.sydavio.dgire.android.credencialsi.domain.usescases.IsLoggedUserUseCase
import mx.sydavio.dgire.android.credencialsi.domain.usescases.PrivacyNoticeAcceptedUseCase

/**
 * Decide la primera pantalla: sesión iniciada, aviso de privacidad aceptado o ninguno.
 */
class RoutingViewModel @Inject constructor(
    private val isLoggedUserUseCase: IsLoggedUserUseCase,
    private val privacyNoticeAcceptedUseCase: PrivacyNoticeAcceptedUseCase
) : ViewModel() {

    /**
     * Invokes the use case on every call, so each check reads the current answer and never a
     * cached one.
     */
    fun isLoggedUser(): Boolean = isLoggedUserUseCase()

    fun isPrivacyNoticeAccepted(): Boolean = privacyNoticeAcceptedUseCase()
}
