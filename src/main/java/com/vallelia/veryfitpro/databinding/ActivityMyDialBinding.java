/*
 * Gives typed access to the activity_my_dial layout: a nested title binding, a progress bar, a
 * recycler view and a text view under a RelativeLayout root. inflate passes the new tree to bind.
 * bind looks up the four ids in order, turning the layout_parent view into its own
 * CommonTitleBinding along the way, and throws a NullPointerException naming the first id it
 * cannot find. Only a complete set reaches the private constructor.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityMyDialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built by CommonTitleBinding.bind over the layout_parent view, not the view
   * itself; its root and children are reached through that binding.
   */
  @NonNull
  public final CommonTitleBinding layoutParent;

  @NonNull
  public final ProgressBar marketProgressbar;

  @NonNull
  public final RecyclerView marketRecyclerView;

  @NonNull
  public final TextView tvNoData;

  private ActivityMyDialBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitleBinding layoutParent, @NonNull ProgressBar marketProgressbar,
      @NonNull RecyclerView marketRecyclerView, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.marketProgressbar = marketProgressbar;
    this.marketRecyclerView = marketRecyclerView;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment stays off so that inflate returns the layout's root for bind; parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.layout_parent;
      // Fetched as a plain View because only its existence is checked here; its type and contents
      // are left to CommonTitleBinding.bind.
      View layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind propagates out of
      // this method before market_progressbar or the later ids are checked.
      CommonTitleBinding binding_layoutParent = CommonTitleBinding.bind(layoutParent);

      id = R.id.market_progressbar;
      ProgressBar marketProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (marketProgressbar == null) {
        break missingId;
      }

      id = R.id.market_recyclerView;
      RecyclerView marketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout, or this
      // cast throws.
      return new ActivityMyDialBinding((RelativeLayout) rootView, binding_layoutParent,
          marketProgressbar, marketRecyclerView, tvNoData);
    }
    // Runs only after a break, so id is the first missing view's id, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
