/*
 * Binds the fragment_person_info layout. bind finds four views by id: a page indicator, a pager, a
 * title text and an inner LinearLayout, and it throws if any one is absent. Both inflate overloads
 * end in bind, and the root must be a LinearLayout.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CirclePageIndicator;
import com.vallelia.veryfitpro.customview.NoScrollViewPager;

public final class FragmentPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator pagerIndicator;

  @NonNull
  public final NoScrollViewPager pagerPersonInfo;

  @NonNull
  public final TextView personTitleTv;

  /**
   * Found under the root by its own id, root_personinfo, and held apart from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootPersoninfo;

  /**
   * Private; only bind creates instances, after all four views are found.
   */
  private FragmentPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator pagerIndicator, @NonNull NoScrollViewPager pagerPersonInfo,
      @NonNull TextView personTitleTv, @NonNull LinearLayout rootPersoninfo) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.pagerPersonInfo = pagerPersonInfo;
    this.personTitleTv = personTitleTv;
    this.rootPersoninfo = rootPersoninfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added by hand below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookups run in the order below, so if several views are missing, the error names the
    // first of them in this sequence, starting with pagerIndicator.
    missingId: {
      id = R.id.pagerIndicator;
      CirclePageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pager_person_info;
      NoScrollViewPager pagerPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (pagerPersonInfo == null) {
        break missingId;
      }

      id = R.id.person_title_tv;
      TextView personTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (personTitleTv == null) {
        break missingId;
      }

      id = R.id.root_personinfo;
      LinearLayout rootPersoninfo = ViewBindings.findChildViewById(rootView, id);
      if (rootPersoninfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentPersonInfoBinding((LinearLayout) rootView, pagerIndicator, pagerPersonInfo,
          personTitleTv, rootPersoninfo);
    }
    // Example: if pager_person_info is missing, pagerIndicator is found first, id stays
    // R.id.pager_person_info, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
