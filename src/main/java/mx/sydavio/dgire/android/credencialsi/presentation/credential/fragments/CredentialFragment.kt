/*
 * Shows the user's credential from CredentialViewModel, front first, with a button to flip to the
 * back and another to retry after a failure. Each Success payload carries two Base64 strings that
 * are decoded to bitmaps and kept in fields, so flipping needs no new request. Empty or
 * undecodable images switch to the error container instead. Loading starts when the view model is
 * created, so this fragment only observes and retries.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.credential.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.FragmentCredentialBinding
import mx.sydavio.dgire.android.credencialsi.domain.models.Credential
import mx.sydavio.dgire.android.credencialsi.presentation.credential.viewmodels.CredentialViewModel
import mx.sydavio.dgire.android.credencialsi.utils.ResponseState
import mx.sydavio.dgire.android.credencialsi.utils.gone
import mx.sydavio.dgire.android.credencialsi.utils.visible

/**
 * Muestra la credencial: el anverso al cargar y el reverso al girarla.
 */
@AndroidEntryPoint(Fragment::class)
class CredentialFragment : Hilt_CredentialFragment() {

    /**
     * One dialog instance, shown on Loading and dismissed on Success or Error.
     */
    @Inject
    lateinit var loaderDialog: AlertDialog

    private val viewModel: CredentialViewModel by viewModels()

    private var _binding: FragmentCredentialBinding? = null
    private val binding get() = _binding!!

    /**
     * Both decoded sides are kept so rotation can swap them without decoding again; both stay null
     * until a credential loads.
     */
    private var frontImage: Bitmap? = null
    private var backImage: Bitmap? = null
    /**
     * True while the front is displayed; rotateCredential reads it to pick the other side.
     */
    private var showingFront = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCredentialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view built by the factory fills the container and scales the card to fit without
        // cropping.
        binding.credential.setFactory {
            ImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        binding.rotationBtn.setOnClickListener { rotateCredential() }
        binding.retryButton.setOnClickListener { viewModel.getCredential() }
        // Observed with viewLifecycleOwner so no update reaches the binding after onDestroyView;
        // LiveData replays the last state when the view is recreated.
        viewModel.credentialState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> loaderDialog.show()
                is ResponseState.Success -> {
                    loaderDialog.dismiss()
                    showCredential(state.data as Credential)
                }
                is ResponseState.Error -> {
                    loaderDialog.dismiss()
                    showError(state.error.message)
                }
            }
        }
    }

    private fun showCredential(credential: Credential) {
        // Checked before decoding so a missing side gets its own message, distinct from a side
        // that fails to decode.
        if (credential.front.isEmpty() || credential.back.isEmpty()) {
            showError(R.string.image_not_found)
            return
        }
        val front = decodeImage(credential.front)
        val back = decodeImage(credential.back)
        if (front == null || back == null) {
            showError(R.string.image_error_transform)
            return
        }
        frontImage = front
        backImage = back
        // Reset so a retry or reload always starts on the front, matching the image set below.
        showingFront = true
        binding.errorContainer.gone()
        binding.credentialContainer.visible()
        binding.credential.setImageDrawable(BitmapDrawable(resources, front))
    }

    /**
     * Alterna entre el anverso y el reverso de la credencial
     */
    private fun rotateCredential() {
        // Returns before toggling when the target side has not loaded. Example: with the front
        // shown, showingFront is true, so backImage is displayed and the flag becomes false; the
        // next tap shows the front again.
        val image = (if (showingFront) backImage else frontImage) ?: return
        showingFront = !showingFront
        binding.credential.setImageDrawable(BitmapDrawable(resources, image))
    }

    private fun showError(@StringRes message: Int) {
        binding.credentialContainer.gone()
        binding.credentialTextError.setText(message)
        binding.errorContainer.visible()
    }

    /**
     * Convierte la imagen en base64 a Bitmap; null si no es una imagen válida
     */
    private fun decodeImage(image: String): Bitmap? {
        val bytes = Base64.decode(image, Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not an image it can read, which
        // showCredential reports as a transform error.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
