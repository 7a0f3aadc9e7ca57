package mx.sydavio.dgire.android.credencialsi.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceUtils {

    /**
     * Obtiene el ID del dispositivo
     * @return ID del dispositivo
     */
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID,
        )
    }

    /**
     * Obtiene el nombre (modelo) del dispositivo
     * @return nombre del dispositivo
     */
    fun getDeviceModel(): String {
        // For example, manufacturer "Foo" and model "Bar1" give "Foo Bar1-Android". An empty
        // manufacturer gives "Bar1-Android".
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (manufacturer.isEmpty()) {
            "$model-Android"
        } else {
            "$manufacturer $model-Android"
        }
    }

}
