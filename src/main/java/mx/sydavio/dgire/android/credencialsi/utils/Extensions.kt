package mx.sydavio.dgire.android.credencialsi.utils

import android.view.View

fun String.Companion.empty() = ""

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
