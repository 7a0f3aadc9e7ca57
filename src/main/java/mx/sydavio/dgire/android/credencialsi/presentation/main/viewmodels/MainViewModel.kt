/*
 * Gives the main screen a way to end the session by passing its logout call straight to the
 * repository, with no state of its own.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.main.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mx.sydavio.dgire.android.credencialsi.domain.repository.Repository

/**
 * ViewModel de la pantalla principal: cierra la sesión del usuario.
 */
class MainViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    fun logout() {
        repository.logout()
    }
}
