/*
 * Binds notification_item, whose root is a CardView, to its date, body and title text views and a
 * multi-select CheckBox. inflate creates the card and passes it to bind, which looks up the four
 * ids in field order. bind builds the instance only if all are present and otherwise throws a
 * NullPointerException with the missing id's name. getRoot returns the CardView type itself, so
 * callers can use card methods without a cast.
 */
package mx.sydavio.dgire.android.credencialsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.sydavio.dgire.android.credencialsi.R;

public final class NotificationItemBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other bindings in this package, the root is a
   * CardView, and bind's cast enforces it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView dateBodyTextView;

  @NonNull
  public final CheckBox multiSelectCheckBox;

  @NonNull
  public final AppCompatTextView notificationBodyTextView;

  @NonNull
  public final AppCompatTextView notificationTitleTextView;

  private NotificationItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView dateBodyTextView, @NonNull CheckBox multiSelectCheckBox,
      @NonNull AppCompatTextView notificationBodyTextView,
      @NonNull AppCompatTextView notificationTitleTextView) {
    this.rootView = rootView;
    this.dateBodyTextView = dateBodyTextView;
    this.multiSelectCheckBox = multiSelectCheckBox;
    this.notificationBodyTextView = notificationBodyTextView;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent turns the card's layout_ attributes into layout params of that parent while
    // still returning the card itself; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date_body_text_view;
      AppCompatTextView dateBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateBodyTextView == null) {
        break missingId;
      }

      // The CheckBox is found like the text views; whether it is shown or checked is not touched
      // here.
      id = R.id.multi_select_check_box;
      CheckBox multiSelectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectCheckBox == null) {
        break missingId;
      }

      id = R.id.notification_body_text_view;
      AppCompatTextView notificationBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBodyTextView == null) {
        break missingId;
      }

      id = R.id.notification_title_text_view;
      AppCompatTextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      // A root of any type other than CardView throws ClassCastException here, after all four
      // children were found.
      return new NotificationItemBinding((CardView) rootView, dateBodyTextView, multiSelectCheckBox,
          notificationBodyTextView, notificationTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
