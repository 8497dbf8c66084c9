/*
 * Binds the item_target_setting layout, a LinearLayout root holding a check image and a text, to
 * two typed fields. inflate creates the layout and passes its root to bind, which throws if either
 * child cannot be found below the root.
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

public final class ItemTargetSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView targetSettingItemTv;

  /**
   * Only bind calls this, and only with both children already found non-null.
   */
  private ItemTargetSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIv,
      @NonNull TextView targetSettingItemTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.targetSettingItemTv = targetSettingItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root, not parent; addView then
    // attaches it on request.
    View root = inflater.inflate(R.layout.item_target_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View but needs a LinearLayout root with both ids present beneath it. The root
   * itself is not searched, because findChildViewById looks only at its descendants.
   */
  @NonNull
  public static ItemTargetSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.target_setting_item_tv;
      TextView targetSettingItemTv = ViewBindings.findChildViewById(rootView, id);
      if (targetSettingItemTv == null) {
        break missingId;
      }

      return new ItemTargetSettingBinding((LinearLayout) rootView, checkIv, targetSettingItemTv);
    }
    // For example, when check_iv is missing, id still equals R.id.check_iv and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
