/*
 * Binds the fragment_person_info_birth layout: a back control, next and previous controls, and a
 * RulerView, all found by id under a LinearLayout root. bind checks them in order and throws at
 * the first missing one, so a returned binding holds all four. The inflate overloads inflate the
 * layout, optionally attach it, and then call bind.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.RulerView;

public final class FragmentPersonInfoBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout birthRlBack;

  @NonNull
  public final RelativeLayout personBirthdayNext;

  @NonNull
  public final RelativeLayout personBirthdayPrevious;

  /**
   * Assigned from a generic lookup, so a view of another class under person_info_birthday fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final RulerView personInfoBirthday;

  /**
   * Private; instances come only from bind once every view is found.
   */
  private FragmentPersonInfoBirthBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout birthRlBack, @NonNull RelativeLayout personBirthdayNext,
      @NonNull RelativeLayout personBirthdayPrevious, @NonNull RulerView personInfoBirthday) {
    this.rootView = rootView;
    this.birthRlBack = birthRlBack;
    this.personBirthdayNext = personBirthdayNext;
    this.personBirthdayPrevious = personBirthdayPrevious;
    this.personInfoBirthday = personInfoBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching happens below by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person_info_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoBirthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is updated before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.birth_rl_back;
      RelativeLayout birthRlBack = ViewBindings.findChildViewById(rootView, id);
      if (birthRlBack == null) {
        break missingId;
      }

      id = R.id.person_birthday_next;
      RelativeLayout personBirthdayNext = ViewBindings.findChildViewById(rootView, id);
      if (personBirthdayNext == null) {
        break missingId;
      }

      id = R.id.person_birthday_previous;
      RelativeLayout personBirthdayPrevious = ViewBindings.findChildViewById(rootView, id);
      if (personBirthdayPrevious == null) {
        break missingId;
      }

      id = R.id.person_info_birthday;
      RulerView personInfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (personInfoBirthday == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentPersonInfoBirthBinding((LinearLayout) rootView, birthRlBack,
          personBirthdayNext, personBirthdayPrevious, personInfoBirthday);
    }
    // Example: if only person_birthday_previous is missing, id stays
    // R.id.person_birthday_previous, and its resource name follows "Missing required view with ID:
    // ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
