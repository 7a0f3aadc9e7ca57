/*
 * Shows the notifications held by NotificationsViewModel and deletes the ones the user checks in
 * the adapter. The observer passes each new list to the adapter and shows the empty-list text when
 * the list has no items. The adapter's selection callback reveals the delete button. Confirming
 * the dialog sends the selected ids to the view model, then resets the selection and hides the
 * button. The binding exists only between onCreateView and onDestroyView.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.notifications.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.FragmentNotificationsBinding
import mx.sydavio.dgire.android.credencialsi.presentation.notifications.adapter.NotificationsAdapter
import mx.sydavio.dgire.android.credencialsi.presentation.notifications.viewmodels.NotificationsViewModel
import mx.sydavio.dgire.android.credencialsi.utils.acceptCancelAlertDialog
import mx.sydavio.dgire.android.credencialsi.utils.gone
import mx.sydavio.dgire.android.credencialsi.utils.visible

/**
 * Lista las notificaciones guardadas del usuario y permite borrar varias a la vez.
 */
@AndroidEntryPoint(Fragment::class)
class NotificationsFragment : Hilt_NotificationsFragment() {

    private val viewModel: NotificationsViewModel by viewModels()

    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: NotificationsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built with each view, so a selection does not carry over when the view
        // is recreated.
        adapter = NotificationsAdapter { binding.deleteBtn.visible() }
        binding.rvNotifications.adapter = adapter
        binding.deleteBtn.setOnClickListener { deleteSelected() }
        // The observer is tied to viewLifecycleOwner, so it stops once the view is destroyed and
        // never reaches a null binding.
        viewModel.notificationState.observe(viewLifecycleOwner) { notifications ->
            adapter.setNotifications(notifications)
            if (notifications.isEmpty()) binding.textNotifications.visible()
            else binding.textNotifications.gone()
        }
    }

    /**
     * Nothing is deleted unless the user confirms. If no box is checked, the view model receives
     * an empty list.
     */
    private fun deleteSelected() {
        requireContext().acceptCancelAlertDialog(
            R.string.notifications_delete_msg,
            R.string.continue_label,
            R.string.cancel,
            onPositive = {
                viewModel.deleteNotification(adapter.getSelectedIds())
                adapter.clearSelection()
                binding.deleteBtn.gone()
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
