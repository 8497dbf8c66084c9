/*
 * Binds the item_app_nofited layout, which holds a text view, an image, a progress circle and a
 * CustomToggleButton under a RelativeLayout root. Both inflate overloads end in bind, which looks
 * up the four children by id in declaration order. The private constructor stores them as final
 * fields, so a binding is fixed to the views it was built from. A missing child aborts bind with
 * an exception that names that child's resource.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public final class ItemAppNofitedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the layout id lable exactly, so renaming it in code alone would break
   * the link to the layout.
   */
  @NonNull
  public final TextView lable;

  @NonNull
  public final ImageView leftDrawable;

  @NonNull
  public final ProgressBar progressCircle;

  /**
   * Holds the app's own toggle class, so the view with id toggle must be a CustomToggleButton, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final CustomToggleButton toggle;

  private ItemAppNofitedBinding(@NonNull RelativeLayout rootView, @NonNull TextView lable,
      @NonNull ImageView leftDrawable, @NonNull ProgressBar progressCircle,
      @NonNull CustomToggleButton toggle) {
    this.rootView = rootView;
    this.lable = lable;
    this.leftDrawable = leftDrawable;
    this.progressCircle = progressCircle;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppNofitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppNofitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView afterwards keeps root as the view handed to
    // bind.
    View root = inflater.inflate(R.layout.item_app_nofited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppNofitedBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // Checks run lable, left_drawable, progress_circle, toggle. The first one not found ends the
      // block with id still set to it. For example, a layout lacking both progress_circle and
      // toggle reports progress_circle.
      id = R.id.lable;
      TextView lable = ViewBindings.findChildViewById(rootView, id);
      if (lable == null) {
        break missingId;
      }

      id = R.id.left_drawable;
      ImageView leftDrawable = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawable == null) {
        break missingId;
      }

      id = R.id.progress_circle;
      ProgressBar progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.toggle;
      CustomToggleButton toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // All four children exist here. The root must also be a RelativeLayout for the cast to
      // succeed.
      return new ItemAppNofitedBinding((RelativeLayout) rootView, lable, leftDrawable,
          progressCircle, toggle);
    }
    // The numeric id becomes its package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
