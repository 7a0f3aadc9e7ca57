/*
 * Turns the privacy notice use case's flow into LiveData: each emitted ResponseState replaces the
 * previous one, and observers see only the latest.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.about.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import mx.sydavio.dgire.android.credencialsi.domain.usescases.GetPrivacyNoticeUseCase
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState

import timber.log.Timber

/**
 * Carga el aviso de privacidad y la política; lo usan PrivacyNoticeActivity y
 * PrivacyNoticeFragment.
 */
class PrivacyNoticeViewModel @Inject constructor(
    private val getPrivacyNoticeUseCase: GetPrivacyNoticeUseCase
) : ViewModel() {

    private val _privacyNoticeState = MutableLiveData<ResponseState>()
    val privacyNoticeState: LiveData<ResponseState> = _privacyNoticeState

    /**
     * Each call starts a new collection in viewModelScope, which is cancelled when the view model
     * is cleared. viewModelScope runs on the main dispatcher, which the value setter requires. A
     * thrown exception is only logged, so no Error state is posted for it.
     */
    fun getPrivacyNotice() {
        viewModelScope.launch {
            getPrivacyNoticeUseCase()
                .onEach { _privacyNoticeState.value = it }
                .catch { Timber.e(it) }
                .launchIn(viewModelScope)
        }
    }
}
