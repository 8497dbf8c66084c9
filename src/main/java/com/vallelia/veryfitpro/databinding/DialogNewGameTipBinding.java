/*
 * Wraps the dialog_new_game_tip layout: a CardView and two ImageViews under a LinearLayout root.
 * The inflate overloads inflate the layout and call bind, which resolves cv_go, iv_close and
 * iv_logo and builds the binding only when all three are found. A missing id ends in a
 * NullPointerException that names it.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogNewGameTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  private DialogNewGameTipBinding(@NonNull LinearLayout rootView, @NonNull CardView cvGo,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo) {
    this.rootView = rootView;
    this.cvGo = cvGo;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewGameTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the inflated root itself. The optional attach below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_game_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewGameTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cv_go, iv_close, iv_logo. The first null breaks out with id left at that view, so
    // later ids are never searched once one is missing.
    missingId: {
      id = R.id.cv_go;
      CardView cvGo = ViewBindings.findChildViewById(rootView, id);
      if (cvGo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root cast requires dialog_new_game_tip to have a LinearLayout at its top level.
      return new DialogNewGameTipBinding((LinearLayout) rootView, cvGo, ivClose, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
