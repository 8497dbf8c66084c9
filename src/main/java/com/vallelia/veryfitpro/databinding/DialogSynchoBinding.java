/*
 * Binds the three TextViews of the dialog_syncho layout under a LinearLayout root. inflate creates
 * the view tree, and bind looks up tvSynchro, tvSynchroCancel and tvSynchroNo in that order. The
 * binding is built only when all three are found; otherwise bind throws with the resource name of
 * the first absent one.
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

/**
 * 使用ViewBinding获取控件，使用如下：
 * DialogSynchoBinding mBinding = DialogSynchoBinding.inflate(getLayoutInflater());
 * mBinding.tvSynchro.setOnClickListener
 */
public final class DialogSynchoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSynchro;

  @NonNull
  public final TextView tvSynchroCancel;

  @NonNull
  public final TextView tvSynchroNo;

  private DialogSynchoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSynchro,
      @NonNull TextView tvSynchroCancel, @NonNull TextView tvSynchroNo) {
    this.rootView = rootView;
    this.tvSynchro = tvSynchro;
    this.tvSynchroCancel = tvSynchroCancel;
    this.tvSynchroNo = tvSynchroNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSynchoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so this overload never attaches and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSynchoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_syncho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSynchoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The ids here are already camelCase, so each field has the same name as its id.
      id = R.id.tvSynchro;
      TextView tvSynchro = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchro == null) {
        break missingId;
      }

      id = R.id.tvSynchroCancel;
      TextView tvSynchroCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchroCancel == null) {
        break missingId;
      }

      id = R.id.tvSynchroNo;
      TextView tvSynchroNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSynchroNo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the type getRoot returns.
      return new DialogSynchoBinding((LinearLayout) rootView, tvSynchro, tvSynchroCancel,
          tvSynchroNo);
    }
    // Reached only by a break, so id holds the first of the three ids whose lookup returned null;
    // with tvSynchroNo missing, for example, the message ends in id/tvSynchroNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
