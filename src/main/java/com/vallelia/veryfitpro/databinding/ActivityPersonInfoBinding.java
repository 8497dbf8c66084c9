/*
 * Binds the activity_person_info layout, which exposes one FrameLayout child found by id. The
 * inflate overloads inflate the layout and pass its root to bind, which finds that child and
 * builds the binding, or throws with the child's resource name if it is absent.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityPersonInfoContent;

  /**
   * Private, so bind is the only way an instance is made.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityPersonInfoContent) {
    this.rootView = rootView;
    this.activityPersonInfoContent = activityPersonInfoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it a parent's layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; attaching, if requested, is done on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so this child must be a descendant of the
      // root, not the root itself.
      id = R.id.activity_person_info_content;
      FrameLayout activityPersonInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonInfoContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though the lookup succeeded.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, activityPersonInfoContent);
    }
    // Reached only when activity_person_info_content is missing; its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
