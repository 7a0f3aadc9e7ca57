/*
 * Gives typed access to the views of the login layout, so callers do not look views up by ID
 * themselves. Both inflate overloads build the tree from R.layout.activity_login and pass its root
 * to bind. bind finds each required view under that root, wraps the included icons view in its own
 * binding, and only then calls the private constructor. If any looked-up view is absent, bind
 * throws instead of returning a partial object, so each looked-up field of a returned instance is
 * non-null. The root the instance was bound to is kept and handed out through getRoot.
 */
package mx.sydavio.dgire.android.credencialsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mx.sydavio.dgire.android.credencialsi.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. In this class the cast is the first step of
   * bind, so a root of another type fails with ClassCastException before any lookup runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, not a child of it: bind takes it from rootView itself, so no ID
   * lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText emailTextInputEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final AppCompatTextView forgotPassword;

  /**
   * Binding for the included icons layout. LayoutIconsBinding.bind builds it from the view with ID
   * icons, so it does not hold that view directly.
   */
  @NonNull
  public final LayoutIconsBinding icons;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextInputEditText passwordTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final AppCompatButton signupButton;

  @NonNull
  public final AppCompatImageView unamLogo;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * argument. The arguments are positional, and swapping two of the same type, such as the two
   * TextInputEditText views, still compiles but crosses the fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText emailTextInputEditText,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull AppCompatTextView forgotPassword,
      @NonNull LayoutIconsBinding icons, @NonNull AppCompatButton loginButton,
      @NonNull TextInputEditText passwordTextInputEditText,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull AppCompatButton signupButton,
      @NonNull AppCompatImageView unamLogo) {
    this.rootView = rootView;
    this.container = container;
    this.emailTextInputEditText = emailTextInputEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.forgotPassword = forgotPassword;
    this.icons = icons;
    this.loginButton = loginButton;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.signupButton = signupButton;
    this.unamLogo = unamLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and adds the view by hand below. The parent only
    // supplies layout parameters. When attachToParent is true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing. For example, a layout without login_button leaves id at R.id.login_button.
    missingId: {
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

      id = R.id.forgot_password;
      AppCompatTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.icons;
      // Looked up as a plain View because only its presence is checked here; the views inside it
      // are resolved by LayoutIconsBinding.bind.
      View icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }
      LayoutIconsBinding iconsBinding = LayoutIconsBinding.bind(icons);

      id = R.id.login_button;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded. rootView is passed twice, once as the root and
      // once as container.
      return new ActivityLoginBinding((ConstraintLayout) rootView, container, emailTextInputEditText,
          emailTextInputLayout, forgotPassword, iconsBinding, loginButton,
          passwordTextInputEditText, passwordTextInputLayout, signupButton, unamLogo);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, for
    // example ending in id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract instead of handing back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
