/*
 * Runs a two-step password change. First the current password goes to the view model for checking,
 * and a success on codeState tells the user a code was sent. Then the code, the new password and
 * its confirmation go to changePassword, and a success on changePasswordState is reported and all
 * four fields are emptied. Both states pass through handleState, which shows the injected loader
 * while a request runs and closes it on either outcome. Local checks stop a request before it is
 * sent.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.password.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.FragmentChangePasswordBinding
import mx.sydavio.dgire.android.credencialsi.presentation.password.viewmodel.ChangePasswordViewModel
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import mx.sydavio.dgire.android.credencialsi.utils.basicAlertDialog
import mx.sydavio.dgire.android.credencialsi.utils.isValidPassword

/**
 * Cambio de contraseña: con la contraseña actual se envía un código al correo; con el código y la
 * nueva contraseña (y su confirmación) se cambia.
 */
@AndroidEntryPoint(Fragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * A single injected dialog serves both requests: it is shown on Loading and dismissed on
     * Success or Error.
     */
    @Inject
    lateinit var loaderDialog: AlertDialog

    private val viewModel: ChangePasswordViewModel by viewModels()

    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sendCodeButton.setOnClickListener { sendCode() }
        binding.changePasswordButton.setOnClickListener { changePassword() }
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.codeState.observe(viewLifecycleOwner) { state ->
            handleState(state) {
                requireContext().basicAlertDialog(R.string.send_code_success, R.string.continue_label)
            }
        }
        viewModel.changePasswordState.observe(viewLifecycleOwner) { state ->
            handleState(state) {
                requireContext().basicAlertDialog(R.string.change_password_success, R.string.continue_label)
                // The fields are emptied only after a successful change, so a failed attempt keeps
                // what the user typed.
                clearFields()
            }
        }
    }

    private fun sendCode() {
        val currentPassword = binding.currentPasswordTextInputEditText.text.toString()
        // The old error is cleared first, so a second attempt does not show a stale message.
        binding.currentPasswordTextInputLayout.error = null
        if (currentPassword.isEmpty()) {
            binding.currentPasswordTextInputLayout.error = getString(R.string.empty_data)
            return
        }
        viewModel.checkPassword(currentPassword)
    }

    private fun changePassword() {
        val code = binding.codeTextInputEditText.text.toString()
        val newPassword = binding.newPasswordTextInputEditText.text.toString()
        val confirmPassword = binding.confirmPasswordTextInputEditText.text.toString()
        // All three errors are cleared before the checks, because the when below sets at most one
        // of them.
        binding.codeTextInputLayout.error = null
        binding.newPasswordTextInputLayout.error = null
        binding.confirmPasswordTextInputLayout.error = null
        // The checks run in order and stop at the first failure. For example, with an empty code
        // and a five-letter password, only the code field shows an error. The request is sent only
        // when every check passes.
        when {
            code.isEmpty() ->
                binding.codeTextInputLayout.error = getString(R.string.invalid_code)
            // isValidPassword checks only length, eight characters or more, so "corta" fails and
            // "NuevaClave9" passes.
            !newPassword.isValidPassword() ->
                binding.newPasswordTextInputLayout.error = getString(R.string.password_length)
            confirmPassword != newPassword ->
                binding.confirmPasswordTextInputLayout.error = getString(R.string.password_not_match)
            else -> viewModel.changePassword(newPassword, code)
        }
    }

    /**
     * Shared by both requests. onSuccess holds the work specific to each step, and an Error shows
     * the message from its ErrorModel in a dialog.
     */
    private fun handleState(state: ResponseState, onSuccess: () -> Unit) {
        when (state) {
            is ResponseState.Loading -> loaderDialog.show()
            is ResponseState.Success -> {
                loaderDialog.dismiss()
                onSuccess()
            }
            is ResponseState.Error -> {
                loaderDialog.dismiss()
                requireContext().basicAlertDialog(state.error.message, R.string.continue_label)
            }
        }
    }

    private fun clearFields() {
        binding.currentPasswordTextInputEditText.text?.clear()
        binding.codeTextInputEditText.text?.clear()
        binding.newPasswordTextInputEditText.text?.clear()
        binding.confirmPasswordTextInputEditText.text?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
