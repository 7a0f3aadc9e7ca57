/*
 * Gives typed access to the views of the sign-up layout, whose root is a NestedScrollView rather
 * than a ConstraintLayout. Both inflate overloads build the tree from R.layout.activity_signup and
 * pass its root to bind. bind checks each required view in turn. Each text field counts only if
 * both its TextInputEditText and its TextInputLayout are found, and the included icons view
 * becomes a nested binding. A missing ID stops bind with a NullPointerException that names it;
 * otherwise the private constructor receives every view, and getRoot returns the scroll view.
 */
package mx.sydavio.dgire.android.credencialsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mx.sydavio.dgire.android.credencialsi.R;

public final class ActivitySignupBinding implements ViewBinding {
  /**
   * The scroll view passed to bind. getRoot narrows its return type to NestedScrollView, so
   * callers get scroll methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final TextInputEditText confirmPasswordTextInputEditText;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  /**
   * The same NestedScrollView object as rootView, taken from the root itself rather than looked up
   * by ID.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText curpTextInputEditText;

  @NonNull
  public final TextInputLayout curpTextInputLayout;

  @NonNull
  public final TextInputEditText emailTextInputEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText fileNumberTextInputEditText;

  @NonNull
  public final TextInputLayout fileNumberTextInputLayout;

  /**
   * Nested binding built by LayoutIconsBinding.bind from the view with ID icons.
   */
  @NonNull
  public final LayoutIconsBinding icons;

  @NonNull
  public final TextInputEditText passwordTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final AppCompatButton signupButton;

  @NonNull
  public final AppCompatImageView unamLogo;

  /**
   * Private; bind is its only caller. The arguments are positional, and five TextInputEditText and
   * five TextInputLayout parameters sit next to each other. Swapping two of the same type compiles
   * but silently crosses fields, such as the password and confirm-password inputs.
   */
  private ActivitySignupBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton backButton,
      @NonNull TextInputEditText confirmPasswordTextInputEditText,
      @NonNull TextInputLayout confirmPasswordTextInputLayout,
      @NonNull NestedScrollView container, @NonNull TextInputEditText curpTextInputEditText,
      @NonNull TextInputLayout curpTextInputLayout,
      @NonNull TextInputEditText emailTextInputEditText,
      @NonNull TextInputLayout emailTextInputLayout,
      @NonNull TextInputEditText fileNumberTextInputEditText,
      @NonNull TextInputLayout fileNumberTextInputLayout, @NonNull LayoutIconsBinding icons,
      @NonNull TextInputEditText passwordTextInputEditText,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull AppCompatButton signupButton,
      @NonNull AppCompatImageView unamLogo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmPasswordTextInputEditText = confirmPasswordTextInputEditText;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.container = container;
    this.curpTextInputEditText = curpTextInputEditText;
    this.curpTextInputLayout = curpTextInputLayout;
    this.emailTextInputEditText = emailTextInputEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.fileNumberTextInputEditText = fileNumberTextInputEditText;
    this.fileNumberTextInputLayout = fileNumberTextInputLayout;
    this.icons = icons;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.signupButton = signupButton;
    this.unamLogo = unamLogo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the scroll view gets no layout parameters from a
   * container and is returned detached.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the view is added below, and
    // the parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set just before each lookup, so after a break it names the first missing view in this
    // order. For example, a layout lacking both curp views reports R.id.curp_text_input_edit_text,
    // because that lookup runs first.
    missingId: {
      id = R.id.back_button;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The edit text and its wrapping layout are checked separately, so a layout that keeps the
      // TextInputLayout but drops its inner edit text still fails here.
      id = R.id.confirm_password_text_input_edit_text;
      TextInputEditText confirmPasswordTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.confirm_password_text_input_layout;
      TextInputLayout confirmPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordTextInputLayout == null) {
        break missingId;
      }

      // The cast runs only after the first three lookups succeed, so a missing back button is
      // reported before a root that is not a NestedScrollView would raise ClassCastException.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.curp_text_input_edit_text;
      TextInputEditText curpTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (curpTextInputEditText == null) {
        break missingId;
      }

      id = R.id.curp_text_input_layout;
      TextInputLayout curpTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (curpTextInputLayout == null) {
        break missingId;
      }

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

      id = R.id.file_number_text_input_edit_text;
      TextInputEditText fileNumberTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (fileNumberTextInputEditText == null) {
        break missingId;
      }

      id = R.id.file_number_text_input_layout;
      TextInputLayout fileNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.icons;
      // Only its presence is checked here; the views inside it are resolved by
      // LayoutIconsBinding.bind.
      View icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }
      LayoutIconsBinding iconsBinding = LayoutIconsBinding.bind(icons);

      id = R.id.password_text_input_edit_text;
      TextInputEditText passwordTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.signup_button;
      AppCompatButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.unam_logo;
      AppCompatImageView unamLogo = ViewBindings.findChildViewById(rootView, id);
      if (unamLogo == null) {
        break missingId;
      }

      // The argument order here must follow the constructor's parameter list exactly. rootView is
      // passed as both the root and container, so both fields point to the same scroll view.
      return new ActivitySignupBinding((NestedScrollView) rootView, backButton,
          confirmPasswordTextInputEditText, confirmPasswordTextInputLayout, container,
          curpTextInputEditText, curpTextInputLayout, emailTextInputEditText,
          emailTextInputLayout, fileNumberTextInputEditText, fileNumberTextInputLayout, iconsBinding,
          passwordTextInputEditText, passwordTextInputLayout, signupButton, unamLogo);
    }
    // getResourceName returns the full name of the failing ID, of the form package:id/entry, for
    // example ending in id/unam_logo when only the logo is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
