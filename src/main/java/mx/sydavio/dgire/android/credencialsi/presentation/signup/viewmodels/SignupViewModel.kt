package mx.sydavio.dgire.android.credencialsi.presentation.signup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mx.sydavio.dgire.android.credencialsi.domain.usescases.RegisterUseCase
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import timber.log.Timber

/**
 * ViewModel encargado de manejar las peticiones de registro y procesar
 * la respuesta para informar a la view por medio de otra variable
 */
class SignupViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase
) : ViewModel() {

    /**
     * Only this class writes the state; the view observes it through the read-only LiveData.
     */
    private val _signupState = MutableLiveData<ResponseState>()
    val signupState: LiveData<ResponseState> = _signupState

    /**
     * Registra al usuario utilizando sus datos
     * @param password la clave del usuario
     * @param email su correo electrónico
     * @param curp su CURP
     * @param fileNumber su número de expediente
     */
    fun register(password: String, email: String, curp: String, fileNumber: String) {
        // Each call starts its own collection in viewModelScope. Earlier collections keep running,
        // so results from overlapping calls all write to the same state.
        viewModelScope.launch {
            // Failures are only logged and post no state, so observers keep the last value they
            // received.
            registerUseCase(password, email, curp, fileNumber)
                .onEach { _signupState.value = it }
                .catch { error -> Timber.e(error) }
                .launchIn(viewModelScope)
        }
    }

}
