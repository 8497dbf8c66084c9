/*
 * Binds the dialog_agps_tjps layout, a LinearLayout with a single progress TextView, to a typed
 * field. The inflate overloads defer to bind. bind checks for that one view and throws with its
 * resource name if it is absent. Unlike DialogAgpsBinding, this binding has no ProgressBar field.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogAgpsTjpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the tv_progress ID with DialogAgpsBinding. The lookup is scoped to this binding's root,
   * so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvProgress;

  private DialogAgpsTjpsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgpsTjpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgpsTjpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. The explicit addView below
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agps_tjps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgpsTjpsBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogAgpsTjpsBinding((LinearLayout) rootView, tvProgress);
    }
    // With only one lookup, any failure here names R.id.tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
