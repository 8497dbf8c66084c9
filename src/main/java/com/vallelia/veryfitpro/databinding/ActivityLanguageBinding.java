/*
 * Wraps the activity_language layout, exposing its root LinearLayout and the single ListView with
 * id list_language. Either inflate method inflates the layout unattached, optionally adds it to
 * the parent, then calls bind. bind looks up the list below the root and throws a
 * NullPointerException naming list_language if it is absent.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listLanguage;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ListView listLanguage) {
    this.rootView = rootView;
    this.listLanguage = listLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be reported by name.
    int id;
    // Same labeled-block pattern as the larger bindings; with a single lookup, the throw can only
    // be reached when list_language is missing.
    missingId: {
      id = R.id.list_language;
      ListView listLanguage = ViewBindings.findChildViewById(rootView, id);
      if (listLanguage == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityLanguageBinding((LinearLayout) rootView, listLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
