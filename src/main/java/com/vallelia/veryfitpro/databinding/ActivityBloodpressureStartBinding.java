/*
 * Gives typed access to the views of the activity_bloodpressure_start layout: a CircleProgressBar,
 * a TextView, an ImageView and a WebView under a LinearLayout root. The root can come from either
 * inflate overload or from elsewhere, since binding is a separate step. bind checks each id in
 * turn and then either returns a complete binding or throws, so a returned binding never holds a
 * null view.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleProgressBar;

public final class ActivityBloodpressureStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressBar customProgressBar;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView image;

  @NonNull
  public final WebView webview;

  private ActivityBloodpressureStartBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressBar customProgressBar, @NonNull TextView data,
      @NonNull ImageView image, @NonNull WebView webview) {
    this.rootView = rootView;
    this.customProgressBar = customProgressBar;
    this.data = data;
    this.image = image;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodpressureStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch of the other
    // overload is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressureStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Because attachToRoot is false, inflate
    // returns the layout's own root rather than the parent, and bind needs that root for its cast.
    View root = inflater.inflate(R.layout.activity_bloodpressure_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_progress_bar;
      CircleProgressBar customProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBloodpressureStartBinding((LinearLayout) rootView, customProgressBar, data,
          image, webview);
    }
    // The message is built from the id left by the break. With the progress bar, text and image
    // found but no webview, id is R.id.webview and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
