/*
 * Looks up the Button, ImageView and three TextViews of tip_use_solmeza_dialog under a
 * LinearLayout root and stores them in final fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind checks btn_go, ig_logo, laterTv, lookTv and tv_title in that
 * order and throws on the first one it cannot find, so an instance always holds all five views.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

/**
 * Binds the five views of tip_use_solmeza_dialog. laterTv and lookTv keep their camel-case ids, so
 * their fields carry the same names.
 */
public final class TipUseSolmezaDialogBinding implements ViewBinding {
  /**
   * Root of the dialog layout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView igLogo;

  @NonNull
  public final TextView laterTv;

  @NonNull
  public final TextView lookTv;

  @NonNull
  public final TextView tvTitle;

  private TipUseSolmezaDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull ImageView igLogo, @NonNull TextView laterTv, @NonNull TextView lookTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.igLogo = igLogo;
    this.laterTv = laterTv;
    this.lookTv = lookTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipUseSolmezaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipUseSolmezaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's root even when parent is given,
    // which bind requires; parent only contributes layout params.
    View root = inflater.inflate(R.layout.tip_use_solmeza_dialog, parent, false);
    // Adding by hand afterwards means a true flag with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipUseSolmezaDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Assigning id before every lookup is what lets the code after the block report the right
      // view: e.g. if btn_go and ig_logo exist but laterTv does not, id holds laterTv when the
      // break leaves the block.
      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ig_logo;
      ImageView igLogo = ViewBindings.findChildViewById(rootView, id);
      if (igLogo == null) {
        break missingId;
      }

      id = R.id.laterTv;
      TextView laterTv = ViewBindings.findChildViewById(rootView, id);
      if (laterTv == null) {
        break missingId;
      }

      id = R.id.lookTv;
      TextView lookTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups; the cast of rootView to LinearLayout throws
      // ClassCastException for any other root type.
      return new TipUseSolmezaDialogBinding((LinearLayout) rootView, btnGo, igLogo, laterTv, lookTv,
          tvTitle);
    }
    // getResourceName gives the full name of the stored id, used in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
