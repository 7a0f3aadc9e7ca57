/*
 * Provider installed in each fragment's component, so the dialog is built against the hosting
 * activity.
 */
package mx.sydavio.dgire.android.credencialsi.di

import android.content.Context

import androidx.appcompat.app.AlertDialog

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.qualifiers.ActivityContext

import mx.sydavio.dgire.android.credencialsi.utils.loaderDialog

/**
 * Diálogo de carga (dialog_loader_progress) que se inyecta a los fragments.
 */
@Module
@InstallIn(FragmentComponent::class)
object DialogFragmentModule {

    /**
     * Unscoped, so every injection point gets its own dialog. The activity context is used because
     * a dialog needs an activity window to attach to.
     */
    @Provides
    fun provideLoaderDialog(@ActivityContext context: Context): AlertDialog = context.loaderDialog()
}
