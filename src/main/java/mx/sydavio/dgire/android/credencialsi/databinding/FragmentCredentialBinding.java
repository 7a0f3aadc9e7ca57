/*
 * Maps fragment_credential to typed fields: an ImageSwitcher, a credential container, an error
 * container, an error text, a retry button and a floating rotation button. The inflate overloads
 * produce the tree and call bind. bind resolves the six ids in a fixed order and throws a
 * NullPointerException naming the first one absent. Only a fully resolved tree yields an instance.
 */
package mx.sydavio.dgire.android.credencialsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import mx.sydavio.dgire.android.credencialsi.R;

public final class FragmentCredentialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageSwitcher credential;

  /**
   * credentialContainer and errorContainer are separate views, so showing one and hiding the other
   * is left to callers; this class sets no visibility.
   */
  @NonNull
  public final ConstraintLayout credentialContainer;

  @NonNull
  public final AppCompatTextView credentialTextError;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final FloatingActionButton rotationBtn;

  /**
   * bind is the only caller, and it passes the six views in field order after confirming each is
   * non-null.
   */
  private FragmentCredentialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSwitcher credential, @NonNull ConstraintLayout credentialContainer,
      @NonNull AppCompatTextView credentialTextError, @NonNull ConstraintLayout errorContainer,
      @NonNull AppCompatButton retryButton, @NonNull FloatingActionButton rotationBtn) {
    this.rootView = rootView;
    this.credential = credential;
    this.credentialContainer = credentialContainer;
    this.credentialTextError = credentialTextError;
    this.errorContainer = errorContainer;
    this.retryButton = retryButton;
    this.rotationBtn = rotationBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCredentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCredentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false takes the root's layout params from the parent while
    // still returning the fragment's own root for bind.
    View root = inflater.inflate(R.layout.fragment_credential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCredentialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it names the missing view. With
    // retry_button absent, the credential, container, error text and error container lookups
    // succeed, and id is R.id.retry_button. rotationBtn is never searched.
    missingId: {
      id = R.id.credential;
      ImageSwitcher credential = ViewBindings.findChildViewById(rootView, id);
      if (credential == null) {
        break missingId;
      }

      id = R.id.credential_container;
      ConstraintLayout credentialContainer = ViewBindings.findChildViewById(rootView, id);
      if (credentialContainer == null) {
        break missingId;
      }

      id = R.id.credential_text_error;
      AppCompatTextView credentialTextError = ViewBindings.findChildViewById(rootView, id);
      if (credentialTextError == null) {
        break missingId;
      }

      id = R.id.error_container;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.retry_button;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.rotationBtn;
      FloatingActionButton rotationBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotationBtn == null) {
        break missingId;
      }

      return new FragmentCredentialBinding((ConstraintLayout) rootView, credential,
          credentialContainer, credentialTextError, errorContainer, retryButton, rotationBtn);
    }
    // The error carries the id's resource name, so a layout change that drops or renames a view
    // fails on the first bind rather than later at use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
