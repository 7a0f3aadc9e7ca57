/*
 * String checks for the forms. emailError turns the two email checks into a message resource id,
 * or null, for a field's error.
 */
package mx.sydavio.dgire.android.credencialsi.utils

import android.util.Patterns

import androidx.annotation.StringRes

import mx.sydavio.dgire.android.credencialsi.R

/**
 * Longitud mínima de una contraseña nueva.
 */
private const val MIN_PASSWORD_LENGTH = 8

/**
 * Forma de una CURP (18 caracteres): 4 letras, fecha (6 dígitos), sexo, 5 letras (estado y consonantes),
 * homoclave y dígito verificador.
 */
private val CURP_PATTERN = Regex("^[A-Z]{4}\\d{6}[HMX][A-Z]{5}[A-Z0-9]\\d$")

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * The pattern is anchored and case-sensitive, so lowercase letters fail, and so does
 * "GOMA800101HDFRRN0" at 17 characters.
 */
fun String.isValidCurp(): Boolean = CURP_PATTERN.matches(this)

/**
 * Only length is checked: "corta" (5) fails, and "NuevaClave9" (11) passes.
 */
fun String.isValidPassword(): Boolean = length >= MIN_PASSWORD_LENGTH

/**
 * Mensaje para un correo vacío o mal formado, o null si el correo es válido.
 */
@StringRes
fun String.emailError(): Int? = when {
    // The empty case is tested first so that it gets empty_data rather than wrong_email.
    isEmpty() -> R.string.empty_data
    !isValidEmail() -> R.string.wrong_email
    else -> null
}
