/*
 * Binds a recommended-game item laid out in a CardView, exposing an ImageView and a TextView
 * inside the card. Inflation and binding are split, so the same bind step serves both inflate
 * overloads and views inflated elsewhere. bind requires both children and throws with the name of
 * the first missing id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutRecommendGameItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRcGame;

  @NonNull
  public final TextView tvRegistered;

  private LayoutRecommendGameItemBinding(@NonNull CardView rootView, @NonNull ImageView ivRcGame,
      @NonNull TextView tvRegistered) {
    this.rootView = rootView;
    this.ivRcGame = ivRcGame;
    this.tvRegistered = tvRegistered;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the card, and the card stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommend_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendGameItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup result is cast to the variable's type on assignment, so a view of another class
      // under iv_rc_game throws ClassCastException instead of breaking out.
      id = R.id.iv_rc_game;
      ImageView ivRcGame = ViewBindings.findChildViewById(rootView, id);
      if (ivRcGame == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      // The cast to CardView assumes the layout's root is a card; a tree rooted in any other view
      // type throws ClassCastException, and only after both children were found.
      return new LayoutRecommendGameItemBinding((CardView) rootView, ivRcGame, tvRegistered);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
