/*
 * Binds the invite_use_solmeza_dialog layout to final fields for its seven required child views.
 * inflate creates the view tree and passes its root to bind, which looks up each id and calls the
 * private constructor only when all are present. getRoot returns the RelativeLayout root held by
 * the binding, and the field references never change after construction.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

/**
 * Holds the views of invite_use_solmeza_dialog. contentLayout is a ScrollView and the rest of the
 * content is TextViews, apart from the Button btnGo.
 */
public final class InviteUseSolmezaDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final TextView laterTv;

  @NonNull
  public final TextView tipTv1;

  @NonNull
  public final TextView tipTv2;

  @NonNull
  public final TextView tipTv3;

  @NonNull
  public final TextView title1;

  private InviteUseSolmezaDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGo,
      @NonNull ScrollView contentLayout, @NonNull TextView laterTv, @NonNull TextView tipTv1,
      @NonNull TextView tipTv2, @NonNull TextView tipTv3, @NonNull TextView title1) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.contentLayout = contentLayout;
    this.laterTv = laterTv;
    this.tipTv1 = tipTv1;
    this.tipTv2 = tipTv2;
    this.tipTv3 = tipTv3;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteUseSolmezaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root is not attached and
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteUseSolmezaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; attachment, when
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.invite_use_solmeza_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteUseSolmezaDialogBinding bind(@NonNull View rootView) {
    // Carries the last attempted lookup out of the labeled block; after a break it names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      // These ids use camelCase (contentLayout, laterTv, tipTv1) while btn_go uses underscores;
      // each R.id name must match the layout exactly.
      id = R.id.contentLayout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.laterTv;
      TextView laterTv = ViewBindings.findChildViewById(rootView, id);
      if (laterTv == null) {
        break missingId;
      }

      id = R.id.tipTv1;
      TextView tipTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv1 == null) {
        break missingId;
      }

      id = R.id.tipTv2;
      TextView tipTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv2 == null) {
        break missingId;
      }

      id = R.id.tipTv3;
      TextView tipTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tipTv3 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Built only when all seven lookups succeed; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new InviteUseSolmezaDialogBinding((RelativeLayout) rootView, btnGo, contentLayout,
          laterTv, tipTv1, tipTv2, tipTv3, title1);
    }
    // If tipTv2 is absent, bind breaks after btn_go through tipTv1 have been found, and the
    // message ends in id/tipTv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
