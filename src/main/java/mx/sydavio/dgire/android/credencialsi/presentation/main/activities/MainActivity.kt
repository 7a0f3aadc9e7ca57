/*
 * Hosts the signed-in part of the app: it wires the navigation host's controller to both the
 * action bar and the bottom navigation view, and offers a logout item in the options menu. Logout
 * asks for confirmation, clears the session through MainViewModel and restarts the task at the
 * login screen.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.main.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.ActivityMainBinding
import mx.sydavio.dgire.android.credencialsi.presentation.login.activities.LoginActivity
import mx.sydavio.dgire.android.credencialsi.presentation.main.viewmodels.MainViewModel
import mx.sydavio.dgire.android.credencialsi.utils.acceptCancelAlertDialog

/**
 * Pantalla principal: navegación inferior entre credencial, notificaciones, contraseña y acerca de.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast requires the layout's host fragment to be a NavHostFragment; its controller
        // drives both the title bar and the tabs.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val navController = navHostFragment.navController
        // Las cuatro pestañas son destinos de primer nivel: ninguna muestra la flecha de regreso.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_credential,
                R.id.navigation_notifications,
                R.id.navigation_password,
                R.id.navigation_about
            )
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Tapping a tab navigates to the destination with the same id in the navigation graph.
        binding.navView.setupWithNavController(navController)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.logout_menu, menu)
        // Returning true makes the logout menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_logout) {
            acceptCancelAlertDialog(
                R.string.logout,
                R.string.continue_label,
                R.string.cancel,
                onPositive = { logout() }
            )
            // Consumes the click so default handling is skipped; the logout itself waits for the
            // dialog's positive choice.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun logout() {
        // The session is cleared before the login screen starts, and the cleared task keeps Back
        // from returning to the signed-in screens.
        viewModel.logout()
        startActivity(Intent(this, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }
}
