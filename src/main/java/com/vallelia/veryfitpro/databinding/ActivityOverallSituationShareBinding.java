/*
 * Binds the activity_overall_situation_share layout, whose root is a FrameLayout, and exposes four
 * children found by id (a back image, a background image, a content layout and a recycler list)
 * along with the root itself. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks the children in a fixed order and throws, naming the first absent id, before any
 * binding is made.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.module.sport.share.view.CustomImageView;

public final class ActivityOverallSituationShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final CustomImageView imageBg;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final RecyclerView recyclerShare;

  /**
   * Private, so only bind creates instances, and only after all four child lookups succeed.
   */
  private ActivityOverallSituationShareBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull ImageView imageBack, @NonNull CustomImageView imageBg,
      @NonNull LinearLayout layContent, @NonNull RecyclerView recyclerShare) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.imageBack = imageBack;
    this.imageBg = imageBg;
    this.layContent = layContent;
    this.recyclerShare = recyclerShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverallSituationShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverallSituationShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; when it is true, parent would be
    // returned and cast to FrameLayout in its place.
    View root = inflater.inflate(R.layout.activity_overall_situation_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverallSituationShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as flLayout directly instead of being searched for, because
      // findChildViewById looks only below rootView and could never return the root; a root that
      // is not a FrameLayout fails this cast before any lookup.
      FrameLayout flLayout = (FrameLayout) rootView;

      // Ids are checked in this order. If image_back is found but image_bg is not, id holds
      // R.id.image_bg at the break.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_bg;
      CustomImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.lay_content;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.recycler_share;
      RecyclerView recyclerShare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShare == null) {
        break missingId;
      }

      // Reached only when image_back, image_bg, lay_content and recycler_share are all present.
      return new ActivityOverallSituationShareBinding((FrameLayout) rootView, flLayout, imageBack,
          imageBg, layContent, recyclerShare);
    }
    // id holds the first missing child's id; flLayout never reaches this path because it is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
