/*
 * Exposes login and verification-code requests to the UI as LiveData of ResponseState. Each call
 * collects a use-case flow in viewModelScope and writes every emitted state into its LiveData. Any
 * thrown error is logged with Timber rather than surfaced. Login also runs the notification-id
 * update for each login emission.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import mx.sydavio.dgire.android.credencialsi.domain.usescases.LoginUseCase
import mx.sydavio.dgire.android.credencialsi.domain.usescases.RequestCodeUseCase
import mx.sydavio.dgire.android.credencialsi.domain.usescases.UpdateNotificationIdUseCase
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

import timber.log.Timber

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val requestCodeUseCase: RequestCodeUseCase,
    private val updateNotificationIdUseCase: UpdateNotificationIdUseCase
) : ViewModel() {

    private val _loginState = MutableLiveData<ResponseState>()
    val loginState: LiveData<ResponseState> = _loginState

    private val _codeState = MutableLiveData<ResponseState>()
    val codeState: LiveData<ResponseState> = _codeState

    fun login(email: String, password: String) {
        viewModelScope.launch {
            // Every login state, not only the last one, starts its own notification-id update
            // flow, and these run merged and concurrently. An exception in either flow ends
            // collection and leaves loginState at its last value.
            loginUseCase(email, password)
                .onEach { _loginState.value = it }
                .flatMapMerge { updateNotificationIdUseCase() }
                .catch { Timber.e(it) }
                .launchIn(viewModelScope)
        }
    }

    fun requestCode() {
        viewModelScope.launch {
            // Each call starts another independent collection, and all of them write into
            // codeState.
            requestCodeUseCase()
                .onEach { _codeState.value = it }
                .catch { Timber.e(it) }
                .launchIn(viewModelScope)
        }
    }

}
