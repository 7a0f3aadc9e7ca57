/*
 * Drives a password change in two calls. checkPassword sends the current password and publishes
 * the resulting ResponseState on codeState. changePassword sends the new password with a code and
 * publishes on changePasswordState. Each call starts a new collection in viewModelScope, so
 * repeated calls run side by side, and each stops at its first error, which is only logged.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.password.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mx.sydavio.dgire.android.credencialsi.domain.usescases.ChangePasswordUseCase
import mx.sydavio.dgire.android.credencialsi.domain.usescases.CheckPasswordUseCase
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import mx.sydavio.dgire.android.credencialsi.utils.SingleLiveEvent
import timber.log.Timber

class ChangePasswordViewModel @Inject constructor(
    private val checkPasswordUseCase: CheckPasswordUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase
) : ViewModel() {


    private val _codeState: SingleLiveEvent<ResponseState> = SingleLiveEvent()
    val codeState: LiveData<ResponseState> get() = _codeState

    private val _changePasswordState: SingleLiveEvent<ResponseState> = SingleLiveEvent()
    val changePasswordState: LiveData<ResponseState> get() = _changePasswordState

    /**
     * launchIn returns right after starting its own job in viewModelScope, so the outer launch
     * finishes at once.
     */
    fun checkPassword(currentPassword: String) {
        viewModelScope.launch {
            checkPasswordUseCase(currentPassword)
                .onEach {
                    _codeState.value = it
                }
                .catch { Timber.e(it) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Nothing here requires checkPassword to have run first. The code is passed to the use case
     * unchanged.
     */
    fun changePassword(newPassword: String, code: String) {
        viewModelScope.launch {
            changePasswordUseCase(newPassword, code)
                .onEach {
                    // State is set on viewModelScope's main dispatcher, because onEach runs in the
                    // collecting coroutine's context.
                    _changePasswordState.value = it
                }
                .catch { Timber.e(it) }
                .launchIn(viewModelScope)
        }
    }

}
