/*
 * Asks for a new password to be sent to a typed email: the address is checked locally and passed
 * to RecoverPasswordViewModel, and each ResponseState shows or hides the loader and opens a
 * dialog. On success the activity finishes from the dialog's callback.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.login.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.ActivityRecoverPasswordBinding
import mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels.RecoverPasswordViewModel
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import mx.sydavio.dgire.android.credencialsi.utils.basicAlertDialog
import mx.sydavio.dgire.android.credencialsi.utils.emailError
import mx.sydavio.dgire.android.credencialsi.utils.loaderDialog

/**
 * Recuperación de contraseña: el servidor envía una nueva al correo; después se vuelve al login.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class RecoverPasswordActivity : Hilt_RecoverPasswordActivity() {

    private lateinit var binding: ActivityRecoverPasswordBinding
    private val viewModel: RecoverPasswordViewModel by viewModels()
    private val loader: AlertDialog by lazy { loaderDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecoverPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.sendPasswordButton.setOnClickListener { recoverPassword() }
        binding.backButton.setOnClickListener { finish() }

        viewModel.recoverPasswordState.observe(this) { handleRecoverPassword(it) }
    }

    private fun recoverPassword() {
        // Trimmed before validation so leading or trailing spaces neither fail the check nor get
        // sent.
        val email = binding.emailTextInputEditText.text.toString().trim()
        val emailMessage = email.emailError()
        // Setting the error on every tap clears it once the address becomes valid, since a valid
        // address gives null.
        binding.emailTextInputLayout.error = emailMessage?.let { getString(it) }
        if (emailMessage == null) viewModel.recoverPassword(email)
    }

    private fun handleRecoverPassword(state: ResponseState) {
        when (state) {
            is ResponseState.Loading -> loader.show()
            is ResponseState.Success -> {
                loader.dismiss()
                // finish runs only from the dialog's callback, so the screen stays until the user
                // acknowledges the message.
                basicAlertDialog(R.string.send_password_success, R.string.continue_label) {
                    finish()
                }
            }
            is ResponseState.Error -> {
                // On failure the screen stays open so the address can be corrected and sent again.
                loader.dismiss()
                basicAlertDialog(state.error.message, R.string.continue_label)
            }
        }
    }
}
