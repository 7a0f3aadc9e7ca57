/*
 * Gives typed access to the views of the password recovery layout. The inflate overloads build the
 * tree from R.layout.activity_recover_password and hand its root to bind. bind looks up each
 * required view in turn, turns the included icons view into a nested binding, and throws a
 * NullPointerException naming the first absent ID. Otherwise it calls the private constructor, so
 * each looked-up field of a returned instance is non-null. The root object is exposed both by
 * getRoot and by the container field.
 */
package mx.sydavio.dgire.android.credencialsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mx.sydavio.dgire.android.credencialsi.R;

public final class ActivityRecoverPasswordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backButton;

  /**
   * The same object as rootView, not a separate child, so it needs no ID lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText emailTextInputEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * Nested binding created by LayoutIconsBinding.bind from the view with ID icons.
   */
  @NonNull
  public final LayoutIconsBinding icons;

  @NonNull
  public final AppCompatButton sendPasswordButton;

  @NonNull
  public final AppCompatImageView unamLogo;

  /**
   * Private; only bind calls it, and only after every lookup returned non-null. The argument order
   * must match the fields, because several share a type.
   */
  private ActivityRecoverPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backButton, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText emailTextInputEditText,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull LayoutIconsBinding icons,
      @NonNull AppCompatButton sendPasswordButton, @NonNull AppCompatImageView unamLogo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.emailTextInputEditText = emailTextInputEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.icons = icons;
    this.sendPasswordButton = sendPasswordButton;
    this.unamLogo = unamLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation, so the view is added at most once, by the addView call
    // below. A true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so a break leaves it on the missing view's ID. For
    // example, R.id.send_password_button if only that button is absent.
    missingId: {
      id = R.id.back_button;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root is cast only after back_button is found. A layout missing that button reports the
      // missing ID before a wrong root type would raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.email_text_input_edit_text;
      TextInputEditText emailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputEditText == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.icons;
      // Only its presence is checked here; LayoutIconsBinding.bind resolves the views inside it.
      View icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }
      LayoutIconsBinding iconsBinding = LayoutIconsBinding.bind(icons);

      id = R.id.send_password_button;
      AppCompatButton sendPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (sendPasswordButton == null) {
        break missingId;
      }

      id = R.id.unam_logo;
      AppCompatImageView unamLogo = ViewBindings.findChildViewById(rootView, id);
      if (unamLogo == null) {
        break missingId;
      }

      // rootView fills both the root and container parameters, so the two fields refer to one
      // view.
      return new ActivityRecoverPasswordBinding((ConstraintLayout) rootView, backButton, container,
          emailTextInputEditText, emailTextInputLayout, iconsBinding, sendPasswordButton,
          unamLogo);
    }
    // getResourceName gives the full name of the form package:id/entry for the ID that failed,
    // which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
