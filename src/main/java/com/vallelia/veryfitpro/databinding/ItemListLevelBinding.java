/*
 * Binds the item_list_level layout, exposing its name text, rl_top container, selected image and
 * small_line image under a RelativeLayout root. The inflate overloads create the tree and pass it
 * to bind, which looks up each required child and fails as soon as one is absent. The resulting
 * object holds only final references, so one instance stays tied to the single tree it was built
 * from.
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

public final class ItemListLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final ImageView smallLine;

  private ItemListLevelBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull RelativeLayout rlTop, @NonNull ImageView selected, @NonNull ImageView smallLine) {
    this.rootView = rootView;
    this.name = name;
    this.rlTop = rlTop;
    this.selected = selected;
    this.smallLine = smallLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's LayoutParams be produced from the XML without
    // adding the view, and addView then runs only on request.
    View root = inflater.inflate(R.layout.item_list_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLevelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup returns null the code below reports that
    // exact resource. For example, if rl_top is present but selected is absent, the message names
    // selected.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.small_line;
      ImageView smallLine = ViewBindings.findChildViewById(rootView, id);
      if (smallLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ItemListLevelBinding((RelativeLayout) rootView, name, rlTop, selected, smallLine);
    }
    // The thrown NullPointerException carries the ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
