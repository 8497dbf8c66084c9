/*
 * Wraps the activity_language_server layout: a root LinearLayout holding a DialProgressView, the
 * LinearLayout layout_reload, two ListViews and a ProgressBar. Callers reach the binding through
 * inflate or bind, and inflate always ends in bind. bind checks the five children in a fixed order
 * and stops at the first one missing, throwing a NullPointerException that names its id, so the
 * private constructor only ever receives non-null views.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DialProgressView;

public final class ActivityLanguageServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * DialProgressView is a custom type; the lookup in bind is unchecked, so a layout element of
   * another class fails there with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final DialProgressView dialProgressView;

  @NonNull
  public final LinearLayout layoutReload;

  /**
   * lvLanguage and lvLocalLanguage share the ListView type and are next to each other in the
   * constructor, so swapping them in the call from bind would still compile while each field got
   * the other list.
   */
  @NonNull
  public final ListView lvLanguage;

  @NonNull
  public final ListView lvLocalLanguage;

  @NonNull
  public final ProgressBar progressbar;

  private ActivityLanguageServerBinding(@NonNull LinearLayout rootView,
      @NonNull DialProgressView dialProgressView, @NonNull LinearLayout layoutReload,
      @NonNull ListView lvLanguage, @NonNull ListView lvLocalLanguage,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.dialProgressView = dialProgressView;
    this.layoutReload = layoutReload;
    this.lvLanguage = lvLanguage;
    this.lvLocalLanguage = lvLocalLanguage;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is inflated unattached
   * and then added to it by hand.
   */
  @NonNull
  public static ActivityLanguageServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageServerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: with dialProgressView and layout_reload present but lvLanguage missing, id is
    // R.id.lvLanguage at the break, the last two lookups never run, and the message names
    // lvLanguage.
    missingId: {
      id = R.id.dialProgressView;
      DialProgressView dialProgressView = ViewBindings.findChildViewById(rootView, id);
      if (dialProgressView == null) {
        break missingId;
      }

      id = R.id.layout_reload;
      LinearLayout layoutReload = ViewBindings.findChildViewById(rootView, id);
      if (layoutReload == null) {
        break missingId;
      }

      id = R.id.lvLanguage;
      ListView lvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lvLanguage == null) {
        break missingId;
      }

      id = R.id.lvLocalLanguage;
      ListView lvLocalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lvLocalLanguage == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new ActivityLanguageServerBinding((LinearLayout) rootView, dialProgressView,
          layoutReload, lvLanguage, lvLocalLanguage, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
