/*
 * Exposes the views of fragment_information: six AppCompatTextView fields and one
 * AppCompatImageView named unamLogo. inflate creates the tree and passes it to bind, which
 * resolves the seven ids in alphabetical field order. bind stops at the first missing id and
 * reports it by resource name in a NullPointerException. The class only holds references and sets
 * no text, image or listener on any view.
 */
package mx.sydavio.dgire.android.credencialsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.sydavio.dgire.android.credencialsi.R;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six of the seven fields share the AppCompatTextView type, so a constructor call with two of
   * them swapped compiles; bind's argument order is what keeps each field on its own view.
   */
  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final AppCompatTextView copyright;

  @NonNull
  public final AppCompatTextView moreInformation;

  @NonNull
  public final AppCompatImageView unamLogo;

  @NonNull
  public final AppCompatTextView unamOnlineUrl;

  @NonNull
  public final AppCompatTextView unamUrl;

  private FragmentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appName, @NonNull AppCompatTextView appVersion,
      @NonNull AppCompatTextView copyright, @NonNull AppCompatTextView moreInformation,
      @NonNull AppCompatImageView unamLogo, @NonNull AppCompatTextView unamOnlineUrl,
      @NonNull AppCompatTextView unamUrl) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVersion = appVersion;
    this.copyright = copyright;
    this.moreInformation = moreInformation;
    this.unamLogo = unamLogo;
    this.unamOnlineUrl = unamOnlineUrl;
    this.unamUrl = unamUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container, and the
    // caller decides where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if unam_logo is missing, the four text lookups before it succeed and id is left
    // as R.id.unam_logo on the break. unam_online_url and unam_url are never looked up.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_version;
      AppCompatTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.copyright;
      AppCompatTextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.more_information;
      AppCompatTextView moreInformation = ViewBindings.findChildViewById(rootView, id);
      if (moreInformation == null) {
        break missingId;
      }

      id = R.id.unam_logo;
      // This is the single image lookup; a view with this id that is not an AppCompatImageView
      // throws ClassCastException at this assignment.
      AppCompatImageView unamLogo = ViewBindings.findChildViewById(rootView, id);
      if (unamLogo == null) {
        break missingId;
      }

      id = R.id.unam_online_url;
      AppCompatTextView unamOnlineUrl = ViewBindings.findChildViewById(rootView, id);
      if (unamOnlineUrl == null) {
        break missingId;
      }

      id = R.id.unam_url;
      AppCompatTextView unamUrl = ViewBindings.findChildViewById(rootView, id);
      if (unamUrl == null) {
        break missingId;
      }

      return new FragmentInformationBinding((ConstraintLayout) rootView, appName, appVersion,
          copyright, moreInformation, unamLogo, unamOnlineUrl, unamUrl);
    }
    // Reached only through a break, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
