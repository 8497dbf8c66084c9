/*
 * Binds the dialog_backup layout, a LinearLayout with two TextViews, tvBackUp and tvNoBackUp, to
 * typed fields. The inflate overloads create the tree and call bind. bind checks tvBackUp before
 * tvNoBackUp and throws, naming whichever is missing first. The root is cast to LinearLayout and
 * returned by getRoot.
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

public final class DialogBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackUp;

  @NonNull
  public final TextView tvNoBackUp;

  private DialogBackupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBackUp,
      @NonNull TextView tvNoBackUp) {
    this.rootView = rootView;
    this.tvBackUp = tvBackUp;
    this.tvNoBackUp = tvNoBackUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view the layout root bind needs. The addView
    // afterwards attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvBackUp;
      TextView tvBackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBackUp == null) {
        break missingId;
      }

      id = R.id.tvNoBackUp;
      TextView tvNoBackUp = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBackUp == null) {
        break missingId;
      }

      return new DialogBackupBinding((LinearLayout) rootView, tvBackUp, tvNoBackUp);
    }
    // Because tvBackUp is checked first, a layout lacking both TextViews is reported as missing
    // tvBackUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
