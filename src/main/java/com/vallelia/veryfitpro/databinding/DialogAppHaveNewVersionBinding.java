/*
 * Binds the dialog_app_have_new_version layout to typed fields: a RelativeLayout with a close
 * image, a title and two included sections. bind looks up children in field order. For the detail
 * and download sections, it passes each found view to the nested binding's own bind, so callers
 * reach those sections through ItemAppDetailBinding and ItemAppDownloadBinding. A child missing
 * from the root triggers an exception naming its ID.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class DialogAppHaveNewVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  /**
   * Holds a nested binding created from the view found at R.id.layout_detail, not the bare view.
   */
  @NonNull
  public final ItemAppDetailBinding layoutDetail;

  @NonNull
  public final ItemAppDownloadBinding layoutDownload;

  @NonNull
  public final TextView tvTitle;

  private DialogAppHaveNewVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCancel, @NonNull ItemAppDetailBinding layoutDetail,
      @NonNull ItemAppDownloadBinding layoutDownload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.layoutDetail = layoutDetail;
    this.layoutDownload = layoutDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppHaveNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppHaveNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind casts to
    // RelativeLayout. Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_have_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppHaveNewVersionBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      View layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }
      // This nested bind runs before the download lookup, so an exception thrown inside it ends
      // this method before later children are checked.
      ItemAppDetailBinding binding_layoutDetail = ItemAppDetailBinding.bind(layoutDetail);

      id = R.id.layout_download;
      View layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }
      // The found child, not rootView, is passed on, so the nested binding searches only inside
      // the included section.
      ItemAppDownloadBinding binding_layoutDownload = ItemAppDownloadBinding.bind(layoutDownload);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAppHaveNewVersionBinding((RelativeLayout) rootView, dialogCancel,
          binding_layoutDetail, binding_layoutDownload, tvTitle);
    }
    // Only the four lookups in this method can lead here. Failures inside the nested bind calls
    // propagate from those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
