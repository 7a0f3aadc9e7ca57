package mx.sydavio.dgire.android.credencialsi.utils

import android.content.Context
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Función de extensión que simplifica el uso de alerts utilizando Material Design
 * @param message ID del recurso de mensaje básico
 * @param button ID del recurso del botón básico
 */
fun Context.basicAlertDialog(
    @StringRes message: Int,
    @StringRes button: Int,
    onClickListener: () -> Unit = {}
) {
    // The dialog is not cancelable, so back press or an outside touch cannot close it. Only the
    // button closes it, so the callback always runs when the user leaves it.
    MaterialAlertDialogBuilder(this)
        .setCancelable(false)
        .setMessage(message)
        .setPositiveButton(button) { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed before the callback, so the callback runs with the dialog
            // already closed.
            onClickListener()
        }
        .show()
}

/**
 * Función de extensión que simplifica el uso de alerts utilizando Material Design
 * @param message ID del recurso de mensaje con Aceptar/Cancelar
 * @param positiveButton ID del recurso del texto del botón positivo
 * @param negativeButton ID del recurso del texto del botón negativo
 */
fun Context.acceptCancelAlertDialog(
    @StringRes message: Int,
    @StringRes positiveButton: Int,
    @StringRes negativeButton: Int,
    onPositive: () -> Unit = {},
    onNegative: () -> Unit = {}
) {
    // Not cancelable, so closing it always runs exactly one of onPositive or onNegative.
    MaterialAlertDialogBuilder(this)
        .setCancelable(false)
        .setMessage(message)
        .setPositiveButton(positiveButton) { dialog, _ ->
            dialog.dismiss()
            onPositive()
        }
        .setNegativeButton(negativeButton) { dialog, _ ->
            dialog.dismiss()
            onNegative()
        }
        .show()
}
