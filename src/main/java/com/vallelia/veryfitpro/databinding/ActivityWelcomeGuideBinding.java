/*
 * Holds typed references to the views of the activity_welcome_guide layout so callers skip
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * can also be called on a tree inflated elsewhere. It finds the dots container, the text view and
 * the ViewPager by ID and builds the immutable holder. If any of the three IDs is absent, bind
 * throws instead of returning a partly filled object, so every public field is set once
 * construction succeeds.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vallelia.veryfitpro.R;

public final class ActivityWelcomeGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final TextView tvUseNow;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWelcomeGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDots, @NonNull TextView tvUseNow, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llDots = llDots;
    this.tvUseNow = tvUseNow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the inflated root gets no layout params from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // from it. Attaching is done by hand so that bind receives the layout's own root rather than
    // the parent. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_welcome_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.tv_use_now;
      TextView tvUseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, for
      // example a root from another layout.
      return new ActivityWelcomeGuideBinding((RelativeLayout) rootView, llDots, tvUseNow,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
