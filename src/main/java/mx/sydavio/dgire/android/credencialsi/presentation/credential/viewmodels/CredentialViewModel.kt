/*
 * Loads the credential as soon as the view model is created and exposes each ResponseState through
 * LiveData, so a screen that subscribes later still receives the latest state.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.credential.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mx.sydavio.dgire.android.credencialsi.domain.usescases.GetCredentialUseCase
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import timber.log.Timber

/**
 * ViewModel que obtiene las imágenes (anverso y reverso) de la credencial del usuario
 */
class CredentialViewModel @Inject constructor(
    private val getCredentialUseCase: GetCredentialUseCase
) : ViewModel() {

    private val _credentialState = MutableLiveData<ResponseState>()
    val credentialState: LiveData<ResponseState> get() = _credentialState

    init {
        getCredential()
    }

    /**
     * Public so the screen can retry; each call starts another collection in viewModelScope.
     * Exceptions from the flow are only logged and leave the last posted state in place.
     */
    fun getCredential() {
        viewModelScope.launch {
            getCredentialUseCase()
                .onEach { _credentialState.value = it }
                .catch { Timber.e(it) }
                .launchIn(viewModelScope)
        }
    }
}
