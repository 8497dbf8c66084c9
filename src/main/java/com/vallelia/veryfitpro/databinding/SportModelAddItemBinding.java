/*
 * Wraps the sport_model_add_item layout: a LinearLayout root with the ImageView addIv and the
 * TextView addTv. Callers either inflate through one of the inflate overloads or pass an existing
 * view to bind. bind requires both children and throws if one cannot be found.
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

public final class SportModelAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView addTv;

  private SportModelAddItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull TextView addTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addTv = addTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModelAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModelAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the item root; attaching, if asked, is done
    // separately by addView.
    View root = inflater.inflate(R.layout.sport_model_add_item, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModelAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // add_iv is checked before add_tv, so with both missing the message names add_iv.
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout follows the lookups; a root of another type fails
      // here with ClassCastException.
      return new SportModelAddItemBinding((LinearLayout) rootView, addIv, addTv);
    }
    // Converts the stored int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
