/*
 * Collects the email, CURP, file number and password for a new account and checks every field
 * locally. The data is sent to SignupViewModel only when all fields pass. Unlike a check that
 * stops at the first problem, every invalid field gets its own message at once. signupState drives
 * the loader: a success opens VerificationCodeActivity, and an error shows the server's message in
 * a dialog.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.signup.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.ActivitySignupBinding
import mx.sydavio.dgire.android.credencialsi.presentation.code.activities.VerificationCodeActivity
import mx.sydavio.dgire.android.credencialsi.presentation.signup.viewmodels.SignupViewModel
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import mx.sydavio.dgire.android.credencialsi.utils.basicAlertDialog
import mx.sydavio.dgire.android.credencialsi.utils.emailError
import mx.sydavio.dgire.android.credencialsi.utils.isValidCurp
import mx.sydavio.dgire.android.credencialsi.utils.isValidPassword
import mx.sydavio.dgire.android.credencialsi.utils.loaderDialog

/**
 * Registro de un usuario nuevo; al terminar pasa a la validación del correo por código.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SignupActivity : Hilt_SignupActivity() {

    private lateinit var binding: ActivitySignupBinding
    private val viewModel: SignupViewModel by viewModels()
    /**
     * Created on first access, after onCreate, and reused for every request.
     */
    private val loader: AlertDialog by lazy { loaderDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.signupButton.setOnClickListener { signup() }
        binding.backButton.setOnClickListener { finish() }

        viewModel.signupState.observe(this) { handleSignup(it) }
    }

    private fun signup() {
        // The email, CURP and file number are trimmed. Passwords are taken as typed, so spaces
        // count toward the length and the match.
        val email = binding.emailTextInputEditText.text.toString().trim()
        val curp = binding.curpTextInputEditText.text.toString().trim()
        val fileNumber = binding.fileNumberTextInputEditText.text.toString().trim()
        val password = binding.passwordTextInputEditText.text.toString()
        val confirmPassword = binding.confirmPasswordTextInputEditText.text.toString()

        val emailMessage = email.emailError()
        // Each check yields a string resource id or null. The empty check comes first so that an
        // empty field gets its own message.
        val curpMessage = when {
            curp.isEmpty() -> R.string.empty_curp
            !curp.isValidCurp() -> R.string.curp_error
            else -> null
        }
        val fileNumberMessage = when {
            fileNumber.isEmpty() -> R.string.file_number_empty
            // The empty check above is required because all returns true on an empty string. For
            // example, "12a" fails here because of the letter.
            !fileNumber.all { it.isDigit() } -> R.string.file_number_invalid_format
            else -> null
        }
        val passwordMessage = if (password.isValidPassword()) null else R.string.password_length
        // This comparison runs even when the password itself is invalid. So two empty fields give
        // no confirmation error, only the password-length one.
        val confirmMessage = if (confirmPassword == password) null else R.string.password_not_match

        // Every layout's error is set or cleared on each attempt, so a corrected field loses its
        // old message.
        binding.emailTextInputLayout.error = emailMessage?.let { getString(it) }
        binding.curpTextInputLayout.error = curpMessage?.let { getString(it) }
        binding.fileNumberTextInputLayout.error = fileNumberMessage?.let { getString(it) }
        binding.passwordTextInputLayout.error = passwordMessage?.let { getString(it) }
        binding.confirmPasswordTextInputLayout.error = confirmMessage?.let { getString(it) }

        // Only when all five messages are null is the request sent.
        val valid = listOf(emailMessage, curpMessage, fileNumberMessage, passwordMessage, confirmMessage)
            .all { it == null }
        if (valid) viewModel.register(password, email, curp, fileNumber)
    }

    private fun handleSignup(state: ResponseState) {
        when (state) {
            is ResponseState.Loading -> loader.show()
            is ResponseState.Success -> {
                loader.dismiss()
                // The code screen is started without finishing this activity, so signup stays
                // underneath it.
                startActivity(Intent(this, VerificationCodeActivity::class.java))
            }
            is ResponseState.Error -> {
                loader.dismiss()
                basicAlertDialog(state.error.message, R.string.continue_label)
            }
        }
    }
}
