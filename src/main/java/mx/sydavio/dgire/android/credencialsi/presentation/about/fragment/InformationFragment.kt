/*
 * Fills the about screen's texts from string resources and opens external pages in another app
 * when their links are tapped. Inflation comes from ViewBindingFragment, so binding is touched
 * only in onViewCreated, while the view exists.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.about.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import mx.sydavio.dgire.android.credencialsi.BuildConfig
import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.FragmentInformationBinding
import mx.sydavio.dgire.android.credencialsi.presentation.base.ViewBindingFragment

/**
 * Información de la app: nombre, versión, derechos y las ligas a las páginas de la UNAM.
 */
class InformationFragment : ViewBindingFragment<FragmentInformationBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInformationBinding =
        FragmentInformationBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appName.text = getString(R.string.app_name)
        // The app_version string takes the build's version name as its format argument.
        binding.appVersion.text = getString(R.string.app_version, BuildConfig.VERSION_NAME)
        binding.copyright.text = getString(R.string.copyright_unam_dgire)
        binding.moreInformation.text = getString(R.string.more_information)
        binding.unamUrl.setOnClickListener { openUrl(getString(R.string.unam_page_link)) }
        binding.unamOnlineUrl.setOnClickListener { openUrl(getString(R.string.unam_online_page_link)) }
    }

    /**
     * ACTION_VIEW with the parsed URI lets the system choose an app that can show the page.
     */
    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
