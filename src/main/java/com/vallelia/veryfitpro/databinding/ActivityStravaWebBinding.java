/*
 * Binds the activity_strava_web layout, exposing a nested LinearLayout, a ProgressBar and a
 * WebView under a LinearLayout root. inflate produces the root and hands it to bind, which
 * resolves layout_reload, progressbar and wv_strava in that order and builds the binding only when
 * all three are found.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityStravaWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutReload;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Only the reference is stored; the binding neither configures this WebView nor loads anything
   * into it.
   */
  @NonNull
  public final WebView wvStrava;

  private ActivityStravaWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutReload, @NonNull ProgressBar progressbar,
      @NonNull WebView wvStrava) {
    this.rootView = rootView;
    this.layoutReload = layoutReload;
    this.progressbar = progressbar;
    this.wvStrava = wvStrava;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStravaWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStravaWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can supply layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_strava_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStravaWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_reload;
      // Searched among the root's descendants, so this nested LinearLayout is a different view
      // from the root even though both share the type.
      LinearLayout layoutReload = ViewBindings.findChildViewById(rootView, id);
      if (layoutReload == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The progressbar id name also appears in the other layouts here; the search is confined to
      // this root, so only this layout's view is returned.
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.wv_strava;
      WebView wvStrava = ViewBindings.findChildViewById(rootView, id);
      if (wvStrava == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityStravaWebBinding((LinearLayout) rootView, layoutReload, progressbar,
          wvStrava);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
