/*
 * Binds the item_sport_share_layout layout to typed fields for an app icon, a content container
 * and an app name text. Its LinearLayout root also serves as the layShareItem field. inflate
 * creates the layout and passes the root to bind, which looks up three children below the root and
 * throws, naming the first one that is absent.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemSportShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final LinearLayout layContent;

  /**
   * Same object as the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout layShareItem;

  @NonNull
  public final TextView tvAppName;

  private ItemSportShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAppIcon, @NonNull LinearLayout layContent,
      @NonNull LinearLayout layShareItem, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.imgAppIcon = imgAppIcon;
    this.layContent = layContent;
    this.layShareItem = layShareItem;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params for the root. The root is added to parent afterwards, and
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemSportShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportShareLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_app_icon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.lay_content;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only beneath
      // the root and never returns the root itself. No id is set here, so no failure can be
      // reported under this field.
      LinearLayout layShareItem = (LinearLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemSportShareLayoutBinding((LinearLayout) rootView, imgAppIcon, layContent,
          layShareItem, tvAppName);
    }
    // Example: if img_app_icon and lay_content are present but tv_app_name is absent, id was last
    // set to tv_app_name, so that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
