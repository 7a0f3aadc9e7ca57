/*
 * Shows notifications as rows and adds a multi-select mode on top of them. A long press on any row
 * sets the shared isSelecting flag, rebinds every row so that all checkboxes appear, and tells the
 * host through onSelectionStarted. After that, each checkbox toggle adds its notification's id to
 * selectedIds or removes it. The host reads getSelectedIds when it acts on the selection, then
 * must call clearSelection to hide the boxes and forget the ids.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.notifications.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import mx.sydavio.dgire.android.credencialsi.databinding.NotificationItemBinding
import mx.sydavio.dgire.android.credencialsi.domain.models.Notification
import mx.sydavio.dgire.android.credencialsi.utils.gone
import mx.sydavio.dgire.android.credencialsi.utils.visible

/**
 * Adapter de la lista de notificaciones. Una pulsación larga activa la selección múltiple: se
 * muestran las casillas de todos los elementos y se guardan los ids marcados.
 * @param onSelectionStarted se llama al activar la selección
 */
class NotificationsAdapter(
    private val onSelectionStarted: () -> Unit
) : RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder>() {

    private var notifications: List<Notification> = emptyList()
    /**
     * Holds ids rather than positions, so a checked item stays checked when rows are recycled or
     * the list is replaced. As a set, it ignores a duplicate add.
     */
    private val selectedIds = mutableSetOf<Int>()
    /**
     * One flag shared by every holder; once set, it stays true until clearSelection.
     */
    private var isSelecting = false

    @SuppressLint("NotifyDataSetChanged")
    fun setNotifications(list: List<Notification>) {
        notifications = list
        // The new list is not compared with the old one, so every row is rebound. selectedIds is
        // left untouched, so a selection survives a refresh.
        notifyDataSetChanged()
    }

    /**
     * Returns a copy, so later toggles do not change a list already given to the caller.
     */
    fun getSelectedIds(): List<Int> = selectedIds.toList()

    /**
     * Sale del modo de selección y desmarca todo
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        isSelecting = false
        selectedIds.clear()
        // Every visible row must be rebound so that its checkbox is hidden and unchecked again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(
            NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    override fun getItemCount(): Int = notifications.size

    inner class NotificationViewHolder(private val binding: NotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(notification: Notification) {
            binding.notificationTitleTextView.text = notification.title
            binding.notificationBodyTextView.text = notification.body
            binding.dateBodyTextView.text = notification.date
            binding.multiSelectCheckBox.apply {
                // The listener is removed first so recycling a view does not change the selection.
                setOnCheckedChangeListener(null)
                // The checked state comes from selectedIds and is never left over from the
                // recycled view.
                isChecked = notification.id in selectedIds
                if (isSelecting) visible() else gone()
                // The listener captures this row's id; toggling only edits selectedIds and
                // triggers no rebind.
                setOnCheckedChangeListener { _, checked ->
                    if (checked) selectedIds.add(notification.id) else selectedIds.remove(notification.id)
                }
            }
            binding.root.setOnLongClickListener {
                if (!isSelecting) {
                    isSelecting = true
                    // Rebinds all rows so that every checkbox becomes visible, not just this
                    // row's.
                    notifyDataSetChanged()
                    onSelectionStarted()
                }
                // Returning true consumes the long press. A long press made while selection is
                // already on changes nothing.
                true
            }
        }
    }
}
