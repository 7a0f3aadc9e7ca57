/*
 * Gives typed access to the views of the verification code layout. The inflate overloads build the
 * tree from R.layout.activity_verification_code and give its root to bind. bind looks up each
 * required view, wraps the included icons view in its own binding, and either throws a
 * NullPointerException naming the first absent ID or calls the private constructor. A returned
 * instance therefore has each looked-up field non-null. The root object is reachable through both
 * getRoot and container.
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

public final class ActivityVerificationCodeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText codeTextInputEditText;

  @NonNull
  public final TextInputLayout codeTextInputLayout;

  /**
   * The same object as rootView, taken from the root itself, so no ID lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton generateNewCodeButton;

  /**
   * Nested binding produced by LayoutIconsBinding.bind from the view with ID icons.
   */
  @NonNull
  public final LayoutIconsBinding icons;

  @NonNull
  public final AppCompatImageView unamLogo;

  @NonNull
  public final AppCompatButton validateCodeButton;

  /**
   * Private; only bind calls it, after each looked-up argument has been checked for null. The two
   * AppCompatButton parameters are not adjacent, but swapping them in a call would still compile.
   */
  private ActivityVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText codeTextInputEditText,
      @NonNull TextInputLayout codeTextInputLayout, @NonNull ConstraintLayout container,
      @NonNull AppCompatButton generateNewCodeButton, @NonNull LayoutIconsBinding icons,
      @NonNull AppCompatImageView unamLogo, @NonNull AppCompatButton validateCodeButton) {
    this.rootView = rootView;
    this.codeTextInputEditText = codeTextInputEditText;
    this.codeTextInputLayout = codeTextInputLayout;
    this.container = container;
    this.generateNewCodeButton = generateNewCodeButton;
    this.icons = icons;
    this.unamLogo = unamLogo;
    this.validateCodeButton = validateCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attach is always false here. A true
    // attachToParent with a null parent throws a NullPointerException at the addView call below.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves the missing view's ID behind. For
    // example, R.id.validate_code_button if only that button is absent.
    missingId: {
      id = R.id.code_text_input_edit_text;
      TextInputEditText codeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.code_text_input_layout;
      TextInputLayout codeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeTextInputLayout == null) {
        break missingId;
      }

      // The root is cast after both code views are found, so a missing code field is reported
      // before a root of the wrong type would raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.generate_new_code_button;
      AppCompatButton generateNewCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (generateNewCodeButton == null) {
        break missingId;
      }

      id = R.id.icons;
      // Only its presence is checked here; LayoutIconsBinding.bind resolves the views inside it.
      View icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }
      LayoutIconsBinding iconsBinding = LayoutIconsBinding.bind(icons);

      id = R.id.unam_logo;
      AppCompatImageView unamLogo = ViewBindings.findChildViewById(rootView, id);
      if (unamLogo == null) {
        break missingId;
      }

      id = R.id.validate_code_button;
      AppCompatButton validateCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (validateCodeButton == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView fills both the root and container
      // parameters, so those two fields refer to one view.
      return new ActivityVerificationCodeBinding((ConstraintLayout) rootView, codeTextInputEditText,
          codeTextInputLayout, container, generateNewCodeButton, iconsBinding, unamLogo,
          validateCodeButton);
    }
    // getResourceName turns the failing numeric ID into its full name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
