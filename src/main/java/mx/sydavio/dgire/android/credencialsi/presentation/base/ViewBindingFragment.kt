/*
 * Gives subclasses a view binding built from their bindingInflater in onCreateView and released in
 * onDestroyView, so a fragment whose view is gone does not keep its views alive.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment base que infla su vista con un ViewBinding. El binding solo es válido entre
 * onCreateView y onDestroyView.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Reading it outside that window throws NullPointerException.
     */
    val binding: VB get() = _binding!!

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
