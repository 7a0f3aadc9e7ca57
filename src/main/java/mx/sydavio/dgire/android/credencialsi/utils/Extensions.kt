/*
 * Small helpers for showing and hiding views, an empty string, and loading the privacy notice into
 * a WebView.
 */
package mx.sydavio.dgire.android.credencialsi.utils

import android.view.View
import android.webkit.WebView

import mx.sydavio.dgire.android.credencialsi.domain.models.PrivacyNotice

fun String.Companion.empty() = ""

fun View.gone() {
    // GONE also removes the view's space from the layout, unlike INVISIBLE.
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Muestra el aviso y la política de privacidad en la vista web.
 */
fun WebView.showPrivacyNotice(privacyNotice: PrivacyNotice) = loadDataWithBaseURL(
    null, privacyNotice.notice + "<br/><br/>" + privacyNotice.policy, "text/html", "UTF-8", null
)
