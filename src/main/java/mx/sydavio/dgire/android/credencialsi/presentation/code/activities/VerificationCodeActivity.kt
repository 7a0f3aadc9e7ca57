/*
 * Drives the code verification screen: the validate button checks the typed code and sends it to
 * VerificationCodeViewModel, and the new-code button asks it for another code. Each request has
 * its own LiveData, but both share one loader dialog, shown on Loading and dismissed on Success or
 * Error. A valid code opens the main screen as a fresh task.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.code.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.ActivityVerificationCodeBinding
import mx.sydavio.dgire.android.credencialsi.presentation.code.viewmodels.VerificationCodeViewModel
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.MainActivity
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import mx.sydavio.dgire.android.credencialsi.utils.basicAlertDialog
import mx.sydavio.dgire.android.credencialsi.utils.loaderDialog

/**
 * Validación del código enviado por correo; un código correcto inicia la sesión.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VerificationCodeActivity : Hilt_VerificationCodeActivity() {

    private lateinit var binding: ActivityVerificationCodeBinding
    private val viewModel: VerificationCodeViewModel by viewModels()
    /**
     * Built on first use, so the dialog is created only once a request starts and is then reused
     * by both flows.
     */
    private val loader: AlertDialog by lazy { loaderDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.validateCodeButton.setOnClickListener { validateCode() }
        binding.generateNewCodeButton.setOnClickListener { viewModel.requestCode() }

        viewModel.codeValidationState.observe(this) { handleCodeValidation(it) }
        viewModel.requestCodeState.observe(this) { handleRequestCode(it) }
    }

    private fun validateCode() {
        // Trimmed so that a code made only of spaces counts as empty and is never sent.
        val code = binding.codeTextInputEditText.text.toString().trim()
        if (code.isEmpty()) {
            binding.codeTextInputLayout.error = getString(R.string.invalid_code)
        } else {
            // Clearing the error on a valid entry removes a message left by an earlier empty
            // attempt.
            binding.codeTextInputLayout.error = null
            viewModel.codeValidation(code)
        }
    }

    private fun handleCodeValidation(state: ResponseState) {
        when (state) {
            is ResponseState.Loading -> loader.show()
            is ResponseState.Success -> {
                loader.dismiss()
                startActivity(Intent(this, MainActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK ends every activity in the task, so Back from the
                    // main screen cannot return to this screen or any screen before it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            }
            is ResponseState.Error -> {
                loader.dismiss()
                basicAlertDialog(state.error.message, R.string.continue_label)
            }
        }
    }

    private fun handleRequestCode(state: ResponseState) {
        when (state) {
            is ResponseState.Loading -> loader.show()
            is ResponseState.Success -> {
                loader.dismiss()
                // The success dialog only confirms that a code was sent; the user stays here to
                // type it.
                basicAlertDialog(R.string.send_code_success, R.string.continue_label)
            }
            is ResponseState.Error -> {
                loader.dismiss()
                basicAlertDialog(state.error.message, R.string.continue_label)
            }
        }
    }
}
