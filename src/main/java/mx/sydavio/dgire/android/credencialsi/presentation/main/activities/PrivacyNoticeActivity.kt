/*
 * Shows the privacy notice before the app can be used: it loads the notice through
 * PrivacyNoticeViewModel, renders it in a web view and waits for the user's choice. The loader
 * covers the request, and an error only shows its message, leaving both buttons usable.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.main.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.ActivityPrivacyNoticeBinding
import mx.sydavio.dgire.android.credencialsi.domain.models.PrivacyNotice
import mx.sydavio.dgire.android.credencialsi.presentation.about.viewmodels.PrivacyNoticeViewModel
import mx.sydavio.dgire.android.credencialsi.presentation.login.activities.LoginActivity
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import mx.sydavio.dgire.android.credencialsi.utils.basicAlertDialog
import mx.sydavio.dgire.android.credencialsi.utils.loaderDialog
import mx.sydavio.dgire.android.credencialsi.utils.showPrivacyNotice

/**
 * Aviso de privacidad antes del primer uso: aceptar lleva al login, cancelar cierra la app.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class PrivacyNoticeActivity : Hilt_PrivacyNoticeActivity() {

    private lateinit var binding: ActivityPrivacyNoticeBinding
    private val viewModel: PrivacyNoticeViewModel by viewModels()
    private val loader: AlertDialog by lazy { loaderDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.acceptButton.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            // Finishing here keeps Back on the login screen from returning to the notice.
            finish()
        }
        // finishAffinity closes this activity and every one below it in the task.
        binding.cancelButton.setOnClickListener { finishAffinity() }

        viewModel.privacyNoticeState.observe(this) { handlePrivacyNotice(it) }
        // Called on every onCreate, including after a configuration change, so the notice is
        // fetched again then.
        viewModel.getPrivacyNotice()
    }

    private fun handlePrivacyNotice(state: ResponseState) {
        when (state) {
            is ResponseState.Loading -> loader.show()
            is ResponseState.Success -> {
                loader.dismiss()
                // The payload is untyped, so it is cast; anything other than a PrivacyNotice
                // throws ClassCastException.
                binding.webView.showPrivacyNotice(state.data as PrivacyNotice)
            }
            is ResponseState.Error -> {
                loader.dismiss()
                basicAlertDialog(state.error.message, R.string.continue_label)
            }
        }
    }
}
