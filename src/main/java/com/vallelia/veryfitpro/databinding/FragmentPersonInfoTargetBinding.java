/*
 * Holds typed references to the views of the fragment_person_info_target layout: a LinearLayout
 * root with five RulerView children, three RelativeLayout children and a ScrollView. Callers can
 * inflate the layout through one of the two inflate methods, or pass an already inflated root to
 * bind. Both routes end in bind, which looks up every required child by id in a fixed order and
 * only then calls the private constructor. If any child is absent, bind throws instead of
 * returning a partly filled object, so every public field of a returned instance is non-null and
 * never reassigned.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.RulerView;

public final class FragmentPersonInfoTargetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RulerView personInfoCalorie;

  @NonNull
  public final RulerView personInfoDistance;

  @NonNull
  public final RulerView personInfoSleep;

  @NonNull
  public final RulerView personInfoSport;

  @NonNull
  public final RulerView personInfoWeight;

  @NonNull
  public final RelativeLayout personTargetNext;

  @NonNull
  public final RelativeLayout personTargetPrevious;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout targetRlBack;

  /**
   * Only bind calls this, after every lookup has succeeded, so the arguments arrive non-null and
   * are stored without further checks.
   */
  private FragmentPersonInfoTargetBinding(@NonNull LinearLayout rootView,
      @NonNull RulerView personInfoCalorie, @NonNull RulerView personInfoDistance,
      @NonNull RulerView personInfoSleep, @NonNull RulerView personInfoSport,
      @NonNull RulerView personInfoWeight, @NonNull RelativeLayout personTargetNext,
      @NonNull RelativeLayout personTargetPrevious, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout targetRlBack) {
    this.rootView = rootView;
    this.personInfoCalorie = personInfoCalorie;
    this.personInfoDistance = personInfoDistance;
    this.personInfoSleep = personInfoSleep;
    this.personInfoSport = personInfoSport;
    this.personInfoWeight = personInfoWeight;
    this.personTargetNext = personTargetNext;
    this.personTargetPrevious = personTargetPrevious;
    this.scrollView = scrollView;
    this.targetRlBack = targetRlBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so the root gets no layout params from
    // a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that inflate returns the layout root itself, which bind needs, rather
    // than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_person_info_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error lines
    // after it, with id still holding the lookup that failed. For example, if person_info_sleep is
    // absent, the calorie and distance lookups succeed, the third one breaks, and the message
    // names person_info_sleep.
    missingId: {
      id = R.id.person_info_calorie;
      RulerView personInfoCalorie = ViewBindings.findChildViewById(rootView, id);
      if (personInfoCalorie == null) {
        break missingId;
      }

      id = R.id.person_info_distance;
      RulerView personInfoDistance = ViewBindings.findChildViewById(rootView, id);
      if (personInfoDistance == null) {
        break missingId;
      }

      id = R.id.person_info_sleep;
      RulerView personInfoSleep = ViewBindings.findChildViewById(rootView, id);
      if (personInfoSleep == null) {
        break missingId;
      }

      id = R.id.person_info_sport;
      RulerView personInfoSport = ViewBindings.findChildViewById(rootView, id);
      if (personInfoSport == null) {
        break missingId;
      }

      id = R.id.person_info_weight;
      RulerView personInfoWeight = ViewBindings.findChildViewById(rootView, id);
      if (personInfoWeight == null) {
        break missingId;
      }

      id = R.id.person_target_next;
      RelativeLayout personTargetNext = ViewBindings.findChildViewById(rootView, id);
      if (personTargetNext == null) {
        break missingId;
      }

      id = R.id.person_target_previous;
      RelativeLayout personTargetPrevious = ViewBindings.findChildViewById(rootView, id);
      if (personTargetPrevious == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.target_rl_back;
      RelativeLayout targetRlBack = ViewBindings.findChildViewById(rootView, id);
      if (targetRlBack == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all nine lookups have passed.
      return new FragmentPersonInfoTargetBinding((LinearLayout) rootView, personInfoCalorie,
          personInfoDistance, personInfoSleep, personInfoSport, personInfoWeight,
          personTargetNext, personTargetPrevious, scrollView, targetRlBack);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
