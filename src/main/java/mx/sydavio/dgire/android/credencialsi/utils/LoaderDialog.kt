package mx.sydavio.dgire.android.credencialsi.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.DialogLoaderProgressBinding

/**
 * Diálogo de carga (dialog_loader_progress) que las pantallas muestran mientras corre una petición.
 */
fun Context.loaderDialog(): AlertDialog =
    MaterialAlertDialogBuilder(this, R.style.CustomDialogTheme)
        .setView(DialogLoaderProgressBinding.inflate(LayoutInflater.from(this)).root)
        .setCancelable(false)
        .create()
