/*
 * Binds the item_recommend_game_tail layout, whose only view is its TextView root. bind performs
 * no child lookups: the root itself is both rootView and tvPreGame, so the two fields always point
 * at the same view.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallelia.veryfitpro.R;

public final class ItemRecommendGameTailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPreGame;

  private ItemRecommendGameTailBinding(@NonNull TextView rootView, @NonNull TextView tvPreGame) {
    this.rootView = rootView;
    this.tvPreGame = tvPreGame;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGameTailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGameTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_game_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGameTailBinding bind(@NonNull View rootView) {
    // With no children to search, the only check is for a null rootView, and it throws
    // NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a TextView.
    TextView tvPreGame = (TextView) rootView;
    return new ItemRecommendGameTailBinding((TextView) rootView, tvPreGame);
  }
}
