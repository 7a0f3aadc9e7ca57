/*
 * Wraps RecoverPasswordUseCase: recoverPassword starts collecting its flow and publishes each
 * ResponseState to recoverPasswordState for the screen to observe.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import mx.sydavio.dgire.android.credencialsi.domain.usescases.RecoverPasswordUseCase
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

import timber.log.Timber

/**
 * Pide al servidor que envíe una contraseña nueva al correo del usuario.
 */
class RecoverPasswordViewModel @Inject constructor(
    private val recoverPasswordUseCase: RecoverPasswordUseCase
) : ViewModel() {

    private val _recoverPasswordState = MutableLiveData<ResponseState>()
    val recoverPasswordState: LiveData<ResponseState> = _recoverPasswordState

    /**
     * Every call starts a separate collection in viewModelScope; values are set on the main
     * dispatcher that viewModelScope uses, and an exception from the flow is only logged, posting
     * no Error state.
     */
    fun recoverPassword(email: String) {
        viewModelScope.launch {
            recoverPasswordUseCase(email)
                .onEach { _recoverPasswordState.value = it }
                .catch { Timber.e(it) }
                .launchIn(viewModelScope)
        }
    }
}
