/*
 * Checks state through RoutingViewModel synchronously in onCreate and hands off at once, so no
 * layout is ever needed.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.main.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

import mx.sydavio.dgire.android.credencialsi.presentation.login.activities.LoginActivity
import mx.sydavio.dgire.android.credencialsi.presentation.main.viewmodels.RoutingViewModel

/**
 * Pantalla de arranque (sin layout, tema Theme.App.Starting): abre la pantalla principal si hay
 * sesión, el login si el aviso de privacidad ya se aceptó o el aviso en otro caso, y se cierra.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class RoutingActivity : Hilt_RoutingActivity() {

    private val viewModel: RoutingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the session check comes first, so a signed-in user skips both the notice
        // and the login even if the notice check would return false.
        val destination = when {
            viewModel.isLoggedUser() -> MainActivity::class.java
            viewModel.isPrivacyNoticeAccepted() -> LoginActivity::class.java
            else -> PrivacyNoticeActivity::class.java
        }
        startActivity(Intent(this, destination))
        // Finishing means Back from the chosen screen does not return to this blank one.
        finish()
    }
}
