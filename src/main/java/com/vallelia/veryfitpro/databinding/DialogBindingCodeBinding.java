/*
 * Binds the dialog_binding_code layout to typed fields: a LinearLayout with btnAgree and btnRefuse
 * buttons and an editBindCode EditText. The inflate overloads create the tree and call bind. bind
 * finds the two buttons and then the text field, throwing with the first missing ID's name. It
 * uses the same button IDs as DialogBgLocationPermisssionTipBinding, each lookup confined to its
 * own root.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogBindingCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  /**
   * Typed as EditText, so the view at edit_bind_code must be an EditText or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText editBindCode;

  private DialogBindingCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnRefuse, @NonNull EditText editBindCode) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.editBindCode = editBindCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the LinearLayout root bind expects.
    // The explicit addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_binding_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingCodeBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      // Checked last, so if a button is also missing, that button is reported instead of this
      // field.
      id = R.id.edit_bind_code;
      EditText editBindCode = ViewBindings.findChildViewById(rootView, id);
      if (editBindCode == null) {
        break missingId;
      }

      return new DialogBindingCodeBinding((LinearLayout) rootView, btnAgree, btnRefuse,
          editBindCode);
    }
    // Reached only by a break, so id is the first of btn_agree, btn_refuse or edit_bind_code not
    // found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
