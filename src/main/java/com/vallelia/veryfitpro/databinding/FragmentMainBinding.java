/*
 * Binds fragment_main into a binding rooted at a RelativeLayout that holds a LuListView, a plain
 * View and a LinearLayout. Either inflate overload inflates the layout and calls bind, which looks
 * up the three ids in order and returns the binding, or throws a NullPointerException naming the
 * first id not found.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.LuListView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LuListView listView;

  /**
   * Typed as plain View, so any view class with the state_bar_view id satisfies bind; only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View stateBarView;

  @NonNull
  public final LinearLayout suspensionView;

  private FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull LuListView listView,
      @NonNull View stateBarView, @NonNull LinearLayout suspensionView) {
    this.rootView = rootView;
    this.listView = listView;
    this.stateBarView = stateBarView;
    this.suspensionView = suspensionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The id is listView in camelCase, so the field name matches it as it stands.
      id = R.id.listView;
      LuListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.state_bar_view;
      View stateBarView = ViewBindings.findChildViewById(rootView, id);
      if (stateBarView == null) {
        break missingId;
      }

      id = R.id.suspension_view;
      LinearLayout suspensionView = ViewBindings.findChildViewById(rootView, id);
      if (suspensionView == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the cast then requires the root to be a
      // RelativeLayout.
      return new FragmentMainBinding((RelativeLayout) rootView, listView, stateBarView,
          suspensionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
