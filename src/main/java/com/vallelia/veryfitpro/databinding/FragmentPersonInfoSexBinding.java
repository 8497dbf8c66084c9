/*
 * Binds the fragment_person_info_sex layout under a LinearLayout root. bind finds two
 * RadioButtons, their RadioGroup and two RelativeLayouts by id, and throws at the first missing
 * one. Both inflate overloads inflate the layout, optionally attach it, then call bind.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class FragmentPersonInfoSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each radio button is found by its own id rather than through personSexRg, so the binding does
   * not check that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton personSexBoy;

  @NonNull
  public final RadioButton personSexGirl;

  @NonNull
  public final RadioGroup personSexRg;

  @NonNull
  public final RelativeLayout rootPersoninfoSex;

  @NonNull
  public final RelativeLayout sexBottomLl;

  /**
   * Private; only bind builds instances, once all five views are found.
   */
  private FragmentPersonInfoSexBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton personSexBoy, @NonNull RadioButton personSexGirl,
      @NonNull RadioGroup personSexRg, @NonNull RelativeLayout rootPersoninfoSex,
      @NonNull RelativeLayout sexBottomLl) {
    this.rootView = rootView;
    this.personSexBoy = personSexBoy;
    this.personSexGirl = personSexGirl;
    this.personSexRg = personSexRg;
    this.rootPersoninfoSex = rootPersoninfoSex;
    this.sexBottomLl = sexBottomLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonInfoSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonInfoSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is attached below by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person_info_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonInfoSexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The buttons are looked up before the group, so if a layout lacks both person_sex_boy and
    // person_sex_rg, the error names person_sex_boy.
    missingId: {
      id = R.id.person_sex_boy;
      RadioButton personSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (personSexBoy == null) {
        break missingId;
      }

      id = R.id.person_sex_girl;
      RadioButton personSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (personSexGirl == null) {
        break missingId;
      }

      id = R.id.person_sex_rg;
      RadioGroup personSexRg = ViewBindings.findChildViewById(rootView, id);
      if (personSexRg == null) {
        break missingId;
      }

      id = R.id.root_personinfo_sex;
      RelativeLayout rootPersoninfoSex = ViewBindings.findChildViewById(rootView, id);
      if (rootPersoninfoSex == null) {
        break missingId;
      }

      id = R.id.sex_bottom_ll;
      RelativeLayout sexBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (sexBottomLl == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentPersonInfoSexBinding((LinearLayout) rootView, personSexBoy, personSexGirl,
          personSexRg, rootPersoninfoSex, sexBottomLl);
    }
    // Example: if only sex_bottom_ll is absent, the first four lookups pass, id stays
    // R.id.sex_bottom_ll, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
