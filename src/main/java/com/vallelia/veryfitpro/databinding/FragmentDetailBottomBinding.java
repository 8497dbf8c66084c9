/*
 * Inflates the fragment_detail_bottom layout and keeps typed references to its LinearLayout root
 * and three DetailDataShowView children. The inflate overloads create the view detached, add it to
 * a parent on request, and pass it to bind. bind checks the three IDs in order and fails on the
 * first one that is absent.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DetailDataShowView;

public final class FragmentDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DetailDataShowView dataModels1;

  @NonNull
  public final DetailDataShowView dataModels2;

  @NonNull
  public final DetailDataShowView dataModels3;

  private FragmentDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull DetailDataShowView dataModels1, @NonNull DetailDataShowView dataModels2,
      @NonNull DetailDataShowView dataModels3) {
    this.rootView = rootView;
    this.dataModels1 = dataModels1;
    this.dataModels2 = dataModels2;
    this.dataModels3 = dataModels3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; here
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_detail_bottom, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early keeps id at the view that was not found; for example, it holds
    // dataModels2 when only dataModels1 exists.
    missingId: {
      id = R.id.dataModels1;
      DetailDataShowView dataModels1 = ViewBindings.findChildViewById(rootView, id);
      if (dataModels1 == null) {
        break missingId;
      }

      id = R.id.dataModels2;
      DetailDataShowView dataModels2 = ViewBindings.findChildViewById(rootView, id);
      if (dataModels2 == null) {
        break missingId;
      }

      id = R.id.dataModels3;
      DetailDataShowView dataModels3 = ViewBindings.findChildViewById(rootView, id);
      if (dataModels3 == null) {
        break missingId;
      }

      // This is reached only when all three views exist, and the cast requires the root to be a
      // LinearLayout.
      return new FragmentDetailBottomBinding((LinearLayout) rootView, dataModels1, dataModels2,
          dataModels3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries a resource name such as package:id/dataModels3, so the missing view
    // can be traced in the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
