/*
 * Gives typed access to fragment_notifications: the delete button, the notification list and the
 * text beside it. inflate builds the layout and hands the root to bind, which resolves the three
 * required children by id and throws with the resource name of the first one missing. The result
 * holds only these view references and the root.
 */
package mx.sydavio.dgire.android.credencialsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.sydavio.dgire.android.credencialsi.R;

/**
 * Views of fragment_notifications: the list, its empty text and the delete button.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton deleteBtn;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final AppCompatTextView textNotifications;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton deleteBtn, @NonNull RecyclerView rvNotifications,
      @NonNull AppCompatTextView textNotifications) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.rvNotifications = rvNotifications;
    this.textNotifications = textNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is added to it afterwards,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked in the order delete_btn, rv_notifications, text_notifications; the first absent
      // one stops the search and is the one reported.
      id = R.id.delete_btn;
      FloatingActionButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.text_notifications;
      AppCompatTextView textNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNotifications == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after all three lookups succeed.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, deleteBtn,
          rvNotifications, textNotifications);
    }
    // id still holds the last assigned value, so with text_notifications missing the message names
    // that view even though the other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
