/*
 * Drives the code-verification screen: each public call collects a use-case flow in viewModelScope
 * and copies every emitted ResponseState into a private MutableLiveData, which the screen reads
 * through a read-only LiveData. Requesting and validating a code keep separate state holders, so
 * neither result overwrites the other.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.code.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.sydavio.dgire.android.credencialsi.domain.usescases.RequestCodeUseCase
import mx.sydavio.dgire.android.credencialsi.domain.usescases.UpdateNotificationIdUseCase
import mx.sydavio.dgire.android.credencialsi.domain.usescases.ValidateCodeUseCase
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import timber.log.Timber

/**
 * ViewModel de la validación por código.
 */
class VerificationCodeViewModel @Inject constructor(
    private val requestCodeUseCase: RequestCodeUseCase,
    private val validateCodeUseCase: ValidateCodeUseCase,
    private val updateNotificationIdUseCase: UpdateNotificationIdUseCase
) : ViewModel() {

    /**
     * Starts with no value, so observers receive nothing until the first emission of requestCode.
     */
    private val _requestCodeState: MutableLiveData<ResponseState> = MutableLiveData()
    val requestCodeState: LiveData<ResponseState> = _requestCodeState

    private val _codeValidationState: MutableLiveData<ResponseState> = MutableLiveData()
    val codeValidationState: LiveData<ResponseState> = _codeValidationState

    /**
     * Solicita el código
     */
    fun requestCode() {
        // launchIn starts a separate coroutine in viewModelScope, so this outer one ends at once;
        // collection stops when the ViewModel is cleared, and repeated calls run side by side.
        viewModelScope.launch {
            // catch follows onEach, so a use-case error ends this collection after logging and
            // leaves the last published state.
            requestCodeUseCase()
                .onEach { _requestCodeState.value = it }
                .catch { Timber.e(it) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Valida el código
     */
    fun codeValidation(code: String) {
        // Every emitted state is published, not only Success, so the screen also sees loading or
        // error states.
        viewModelScope.launch {
            // Each state is published before the notification-id flow starts, and that flow runs
            // only after a successful validation; its values are discarded. Errors in either flow
            // are only logged.
            validateCodeUseCase(code)
                .onEach { _codeValidationState.value = it }
                .filter { it is ResponseState.Success }
                .flatMapMerge { updateNotificationIdUseCase() }
                .catch { Timber.e(it) }
                .launchIn(viewModelScope)
        }
    }
}
