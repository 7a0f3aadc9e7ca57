/*
 * Binds the privacy notice layout to typed fields so callers skip ID lookups. The inflate
 * overloads build the tree from R.layout.activity_privacy_notice and give its root to bind. bind
 * looks up each required view and throws if one is absent, so a returned object has every
 * looked-up field non-null. No field aliases the root, which is reachable only through getRoot.
 */
package mx.sydavio.dgire.android.credencialsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.sydavio.dgire.android.credencialsi.R;

public final class ActivityPrivacyNoticeBinding implements ViewBinding {
  /**
   * Kept private and exposed by getRoot. Here it is cast to ConstraintLayout only in the final
   * return, after all lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView privacyNoticeTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller and has already checked each view argument for null.
   */
  private ActivityPrivacyNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acceptButton, @NonNull AppCompatButton cancelButton,
      @NonNull AppCompatTextView privacyNoticeTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.privacyNoticeTitle = privacyNoticeTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters, and attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // No container field is taken from the root here, so the cast comes last. A root of another
    // type with all four views present fails with ClassCastException at the return, not at the
    // start.
    missingId: {
      id = R.id.accept_button;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.privacy_notice_title;
      AppCompatTextView privacyNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyNoticeTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The WebView is found like any other child; nothing here loads content into it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPrivacyNoticeBinding((ConstraintLayout) rootView, acceptButton, cancelButton,
          privacyNoticeTitle, webView);
    }
    // id still holds the ID whose lookup returned null, for example R.id.web_view when only the
    // WebView is missing, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
