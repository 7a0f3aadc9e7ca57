/*
 * Shows a help PDF inside a WebView by loading it through an embedded online document viewer. The
 * fragment hides its loading indicator once the page reports full progress. It then runs two
 * scripts that remove elements from the viewer's page. All setup happens in onViewCreated, after
 * the view exists.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.about.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import mx.sydavio.dgire.android.credencialsi.databinding.FragmentHelpBinding
import mx.sydavio.dgire.android.credencialsi.presentation.base.ViewBindingFragment
import mx.sydavio.dgire.android.credencialsi.utils.gone

class HelpFragment : ViewBindingFragment<FragmentHelpBinding>() {

    companion object {
        fun newInstance() = HelpFragment()
        /**
         * Prefix for the viewer; the document's address is appended right after the url= parameter
         * without any encoding.
         */
        private const val EMBEDDED_URL = "https://drive.google.com/viewerng/viewer?embedded=true&url="
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHelpBinding =
        FragmentHelpBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    private fun initWebView(){
        binding.webView.apply {
            // JavaScript must be on for the javascript: URLs loaded in onPageFinished to run.
            settings.javaScriptEnabled = true
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            settings.builtInZoomControls = true;
            settings.displayZoomControls = false;
            // With useWideViewPort, the page is laid out wide and zoomed out to fit the screen
            // width.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            isVerticalScrollBarEnabled = false
            // Clearing the cache, disk files included, makes each opening fetch the page anew
            // rather than reuse stored content.
            clearCache(true)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    if (view == null) return
                    // onPageFinished can fire before progress reaches 100, and in that case the
                    // loading view stays visible.
                    if (view.progress == 100) binding.loading.gone()

                    // Remove elements of the embedded viewer's page
                    binding.webView.loadUrl("javascript:(function() {" + "document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').remove();" + "})()")
                    // Each script looks up one element by its exact class attribute and removes
                    // it, and the two scripts run one after the other.
                    binding.webView.loadUrl("javascript:(function() { " + "document.querySelector('[class=\"ndfHFb-c4YZDc-q77wGc\"]').remove(); " + "})()")
                }
            }
            // The PDF address is joined to the viewer prefix, so the viewer page fetches and
            // renders the document, not the WebView itself.
            loadUrl(EMBEDDED_URL + "https://help.example/avisos/politicas/ayudaAppCredencial.pdf")
        }
    }

}
