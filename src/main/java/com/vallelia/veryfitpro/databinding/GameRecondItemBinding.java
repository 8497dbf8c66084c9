/*
 * Holds the single ImageView of the game_recond_item layout together with its LinearLayout root;
 * inflate creates the layout, and bind checks for the one child before constructing the object.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class GameRecondItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  private GameRecondItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the item root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.game_recond_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRecondItemBinding bind(@NonNull View rootView) {
    // With only one child, no labeled block is needed: a null result throws straight away with the
    // resource name of iv_banner. Otherwise the root is cast to LinearLayout, which throws
    // ClassCastException for any other root type.
    ImageView ivBanner = ViewBindings.findChildViewById(rootView, R.id.iv_banner);
    if (ivBanner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GameRecondItemBinding((LinearLayout) rootView, ivBanner);
  }
}
