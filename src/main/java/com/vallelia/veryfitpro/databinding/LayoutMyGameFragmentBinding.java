/*
 * Binds a layout whose ScrollView root holds one required RecyclerView. inflate builds the view
 * tree and passes it to bind, which checks for the list and then casts the root, so a caller gets
 * either a complete binding or an exception.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class LayoutMyGameFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvRecommendGame;

  private LayoutMyGameFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvRecommendGame) {
    this.rootView = rootView;
    this.rvRecommendGame = rvRecommendGame;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens next and only on request, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_my_game_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyGameFragmentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      // The search covers views beneath the root only, so a root that itself carries
      // rv_recommend_game would not match.
      RecyclerView rvRecommendGame = ViewBindings.findChildViewById(rootView, R.id.rv_recommend_game);
      if (rvRecommendGame == null) {
        id = R.id.rv_recommend_game;
        break missingId;
      }

      // If the list is present but the root is not a ScrollView, this cast throws
      // ClassCastException. If the list is missing, the message below ends with
      // package:id/rv_recommend_game.
      return new LayoutMyGameFragmentBinding((ScrollView) rootView, rvRecommendGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
