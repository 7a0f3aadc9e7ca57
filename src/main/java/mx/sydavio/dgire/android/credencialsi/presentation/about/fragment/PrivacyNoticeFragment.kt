/*
 * Shows the privacy notice in a web view by observing PrivacyNoticeViewModel and asking it to load
 * once the observer is in place. Success renders the notice and hides the loading view; an error
 * also hides it and shows the message in a dialog.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.about.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.FragmentPrivacyNoticeBinding
import mx.sydavio.dgire.android.credencialsi.domain.models.PrivacyNotice
import mx.sydavio.dgire.android.credencialsi.presentation.about.viewmodels.PrivacyNoticeViewModel
import mx.sydavio.dgire.android.credencialsi.presentation.base.ViewBindingFragment
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import mx.sydavio.dgire.android.credencialsi.utils.basicAlertDialog
import mx.sydavio.dgire.android.credencialsi.utils.gone
import mx.sydavio.dgire.android.credencialsi.utils.showPrivacyNotice

/**
 * Muestra el aviso de privacidad y la política en el web view.
 */
@AndroidEntryPoint(ViewBindingFragment::class)
class PrivacyNoticeFragment : Hilt_PrivacyNoticeFragment<FragmentPrivacyNoticeBinding>() {

    /**
     * Creates the fragment with no arguments; it needs none, since the notice comes from the view
     * model.
     */
    companion object {
        fun newInstance() = PrivacyNoticeFragment()
    }

    private val viewModel: PrivacyNoticeViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPrivacyNoticeBinding =
        FragmentPrivacyNoticeBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // binding is never touched after onDestroyView clears it. Loading falls to the else
        // branch, so this screen never shows the loading view itself.
        viewModel.privacyNoticeState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Success -> showPrivacyNotice(state.data as PrivacyNotice)
                is ResponseState.Error -> {
                    binding.loading.gone()
                    requireContext().basicAlertDialog(state.error.message, R.string.continue_label)
                }
                else -> Unit
            }
        }
        // Runs on every onViewCreated, so returning to this screen fetches the notice again.
        viewModel.getPrivacyNotice()
    }

    private fun showPrivacyNotice(privacyNotice: PrivacyNotice) {
        binding.webView.showPrivacyNotice(privacyNotice)
        binding.loading.gone()
    }
}
