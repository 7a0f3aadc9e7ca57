/*
 * Gives typed access to fragment_about's tab strip and pager. inflate builds the layout and passes
 * the root to bind, which requires both children and throws naming the first one it cannot find.
 * The object keeps nothing beyond the three view references.
 */
package mx.sydavio.dgire.android.credencialsi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mx.sydavio.dgire.android.credencialsi.R;

/**
 * Views of fragment_about: the tabs and the pager they drive.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout aboutTabs;

  @NonNull
  public final ViewPager2 aboutViewPager;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout aboutTabs,
      @NonNull ViewPager2 aboutViewPager) {
    this.rootView = rootView;
    this.aboutTabs = aboutTabs;
    this.aboutViewPager = aboutViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, and the parent is used only for layout params there; a
    // parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in order, tabs first, so if both views are absent the error names about_tabs.
      id = R.id.about_tabs;
      TabLayout aboutTabs = ViewBindings.findChildViewById(rootView, id);
      if (aboutTabs == null) {
        break missingId;
      }

      id = R.id.about_view_pager;
      ViewPager2 aboutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (aboutViewPager == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aboutTabs, aboutViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
