/*
 * Runs the login screen: it checks the email and password locally, sends them to LoginViewModel
 * and reacts to two LiveData streams, one for the login result and one for a verification code
 * request. A successful login opens the main screen in a new task; two specific errors instead
 * offer to request a code, and a successful request opens VerificationCodeActivity. Links lead to
 * password recovery and sign-up, which keep this screen beneath them.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.login.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.ActivityLoginBinding
import mx.sydavio.dgire.android.credencialsi.domain.models.ErrorModel
import mx.sydavio.dgire.android.credencialsi.presentation.code.activities.VerificationCodeActivity
import mx.sydavio.dgire.android.credencialsi.presentation.login.viewmodels.LoginViewModel
import mx.sydavio.dgire.android.credencialsi.presentation.main.activities.MainActivity
import mx.sydavio.dgire.android.credencialsi.presentation.signup.activities.SignupActivity
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import mx.sydavio.dgire.android.credencialsi.utils.acceptCancelAlertDialog
import mx.sydavio.dgire.android.credencialsi.utils.basicAlertDialog
import mx.sydavio.dgire.android.credencialsi.utils.emailError
import mx.sydavio.dgire.android.credencialsi.utils.loaderDialog

/**
 * Inicio de sesión. Un correo sin validar (303) o un dispositivo nuevo (304) piden un código y
 * llevan a la pantalla de verificación.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Created on first use and shared by the login and code flows.
     */
    private val loader: AlertDialog by lazy { loaderDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loginButton.setOnClickListener { login() }
        binding.forgotPassword.setOnClickListener {
            startActivity(Intent(this, RecoverPasswordActivity::class.java))
        }
        binding.signupButton.setOnClickListener {
            startActivity(Intent(this, SignupActivity::class.java))
        }

        viewModel.loginState.observe(this) { handleLogin(it) }
        viewModel.codeState.observe(this) { handleCode(it) }
    }

    private fun login() {
        val email = binding.emailTextInputEditText.text.toString().trim()
        // The password is not trimmed, so any spaces the user typed are sent as part of it.
        val password = binding.passwordTextInputEditText.text.toString()

        // emailError yields a string resource id describing the problem, or null for a valid
        // address. Both fields are checked on every tap, so both errors can show together and a
        // corrected field loses its old message.
        val emailMessage = email.emailError()
        binding.emailTextInputLayout.error = emailMessage?.let { getString(it) }
        val passwordEmpty = password.isEmpty()
        binding.passwordTextInputLayout.error =
            if (passwordEmpty) getString(R.string.empty_data) else null

        // The request is sent only when neither field has an error.
        if (emailMessage == null && !passwordEmpty) viewModel.login(email, password)
    }

    private fun handleLogin(state: ResponseState) {
        when (state) {
            is ResponseState.Loading -> loader.show()
            is ResponseState.Success -> {
                loader.dismiss()
                startActivity(Intent(this, MainActivity::class.java).apply {
                    // Clearing the task means Back from the main screen leaves instead of
                    // returning to this screen.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            }
            is ResponseState.Error -> {
                loader.dismiss()
                // UserValidation requests the code from its dialog's button callback;
                // DeviceChanged does so only on the positive choice, so cancelling leaves the user
                // here. Any other error just shows its message.
                when (state.error) {
                    ErrorModel.UserValidation ->
                        basicAlertDialog(R.string.signup_email_validation, R.string.continue_label) {
                            viewModel.requestCode()
                        }
                    ErrorModel.DeviceChanged ->
                        acceptCancelAlertDialog(
                            R.string.device_changed_msg,
                            R.string.continue_label,
                            R.string.cancel,
                            onPositive = { viewModel.requestCode() }
                        )
                    else -> basicAlertDialog(state.error.message, R.string.continue_label)
                }
            }
        }
    }

    private fun handleCode(state: ResponseState) {
        when (state) {
            is ResponseState.Loading -> loader.show()
            is ResponseState.Success -> {
                loader.dismiss()
                // Opened without clearing the task, so Back from verification returns to this
                // login screen.
                startActivity(Intent(this, VerificationCodeActivity::class.java))
            }
            is ResponseState.Error -> {
                loader.dismiss()
                basicAlertDialog(state.error.message, R.string.continue_label)
            }
        }
    }
}
