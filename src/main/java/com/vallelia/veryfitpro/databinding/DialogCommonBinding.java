/*
 * Exposes the three TextViews of the dialog_common layout under a ConstraintLayout root. Callers
 * get an instance from an inflate overload, which inflates dialog_common and passes the root to
 * bind, or they call bind directly on a view that is already inflated. Either way, all three ids
 * must resolve or construction fails.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonBottom;

  @NonNull
  public final TextView commonMessage;

  @NonNull
  public final TextView commonTitle;

  private DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commonBottom,
      @NonNull TextView commonMessage, @NonNull TextView commonTitle) {
    this.rootView = rootView;
    this.commonBottom = commonBottom;
    this.commonMessage = commonMessage;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent still supplies layout params while the returned view
    // stays the ConstraintLayout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom, message, title. A null result breaks out with id set to that view, so
    // the exception names the first gap in that order, not every missing view.
    missingId: {
      id = R.id.common_bottom;
      TextView commonBottom = ViewBindings.findChildViewById(rootView, id);
      if (commonBottom == null) {
        break missingId;
      }

      id = R.id.common_message;
      TextView commonMessage = ViewBindings.findChildViewById(rootView, id);
      if (commonMessage == null) {
        break missingId;
      }

      id = R.id.common_title;
      TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      return new DialogCommonBinding((ConstraintLayout) rootView, commonBottom, commonMessage,
          commonTitle);
    }
    // If common_title is absent, the message ends with "com.vallelia.veryfitpro:id/common_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
