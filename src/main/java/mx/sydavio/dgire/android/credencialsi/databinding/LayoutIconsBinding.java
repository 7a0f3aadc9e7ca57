/*
 * Holds typed references to the two AppCompatImageView children of layout_icons, logo1 and logo2,
 * under a ConstraintLayout root. inflate creates the tree and calls bind, which requires both ids
 * and throws a NullPointerException naming the first one missing.
 */
package mx.sydavio.dgire.android.credencialsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mx.sydavio.dgire.android.credencialsi.R;

public final class LayoutIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logo1;

  @NonNull
  public final AppCompatImageView logo2;

  /**
   * Both logo arguments have the same type, so swapping them compiles; bind passes logo1 then
   * logo2 to match the fields.
   */
  private LayoutIconsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView logo1,
      @NonNull AppCompatImageView logo2) {
    this.rootView = rootView;
    this.logo1 = logo1;
    this.logo2 = logo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView. The no-parent
    // overload avoids that by always passing false.
    View root = inflater.inflate(R.layout.layout_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If logo1 is missing, the break comes before logo2 is searched, so the message names logo1
      // even when both are gone.
      id = R.id.logo1;
      AppCompatImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      AppCompatImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      return new LayoutIconsBinding((ConstraintLayout) rootView, logo1, logo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
