/*
 * Binds the activity_permissionsseting layout: an included title section wrapped in its own
 * CommonTitleBinding, and a button. bind finds the included section by id, binds it with
 * CommonTitleBinding.bind, then looks up the button. The binding is built only when both are
 * present; otherwise the first missing id is reported in the exception.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityPermissionssetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; the included section's own children are reached through
   * its fields.
   */
  @NonNull
  public final CommonTitleBinding layoutParent;

  @NonNull
  public final Button permissionSet;

  /**
   * Private, so the nested binding and the button always come from a single bind call.
   */
  private ActivityPermissionssetingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding layoutParent, @NonNull Button permissionSet) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.permissionSet = permissionSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionssetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionssetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root and never parent.
    View root = inflater.inflate(R.layout.activity_permissionsseting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionssetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_parent;
      // Looked up as a plain View because its children are bound separately on the next step.
      View layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }
      // Runs before permission_set is looked up, so anything CommonTitleBinding.bind throws
      // escapes this method before the button is checked.
      CommonTitleBinding binding_layoutParent = CommonTitleBinding.bind(layoutParent);

      id = R.id.permission_set;
      Button permissionSet = ViewBindings.findChildViewById(rootView, id);
      if (permissionSet == null) {
        break missingId;
      }

      // Reached only when layout_parent was found and bound and permission_set was found; a root
      // that is not a LinearLayout fails this cast.
      return new ActivityPermissionssetingBinding((LinearLayout) rootView, binding_layoutParent,
          permissionSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
