/*
 * Binds the item_sport_sort layout, a LinearLayout root with two ImageViews and two TextViews, to
 * typed fields. inflate creates the layout and passes the root to bind. bind checks the four
 * children in the order checked, type_gps, type_iv, type_tv and throws for the first one missing,
 * so a returned binding never holds a null field.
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

public final class ItemSportSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView typeGps;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView typeTv;

  /**
   * Reached only from bind, once every child lookup has succeeded.
   */
  private ItemSportSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView checked,
      @NonNull TextView typeGps, @NonNull ImageView typeIv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.checked = checked;
    this.typeGps = typeGps;
    this.typeIv = typeIv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast at the end. Each child found must also have its
   * field's declared type, since the generic lookup result is cast on assignment and a wrong type
   * throws ClassCastException.
   */
  @NonNull
  public static ItemSportSortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.type_gps;
      TextView typeGps = ViewBindings.findChildViewById(rootView, id);
      if (typeGps == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemSportSortBinding((LinearLayout) rootView, checked, typeGps, typeIv, typeTv);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/type_iv, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
