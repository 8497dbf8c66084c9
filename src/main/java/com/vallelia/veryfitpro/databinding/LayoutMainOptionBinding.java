/*
 * Binds the layout_main_option layout, a LinearLayout root holding a RadioGroup and five radio
 * buttons, two of them of the custom NotifyRadioButton type. Both inflate methods pass the new
 * tree to bind. bind first takes the root as llBottom, then looks up six ids in order. It builds
 * the binding only if every lookup succeeds, and otherwise throws naming the first missing id.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.NotifyRadioButton;

public final class LayoutMainOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llBottom and rootView are the same view; bind sets llBottom by casting the root.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RadioButton rbTabDetails;

  /**
   * rbTabDevice and rbTabUser are typed NotifyRadioButton, so a plain RadioButton under their ids
   * fails with ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final NotifyRadioButton rbTabDevice;

  @NonNull
  public final RadioButton rbTabMainpage;

  @NonNull
  public final RadioButton rbTabRun;

  @NonNull
  public final NotifyRadioButton rbTabUser;

  /**
   * rgTabTheme is looked up separately from the five buttons. bind does not check that the buttons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup rgTabTheme;

  private LayoutMainOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RadioButton rbTabDetails, @NonNull NotifyRadioButton rbTabDevice,
      @NonNull RadioButton rbTabMainpage, @NonNull RadioButton rbTabRun,
      @NonNull NotifyRadioButton rbTabUser, @NonNull RadioGroup rgTabTheme) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rbTabDetails = rbTabDetails;
    this.rbTabDevice = rbTabDevice;
    this.rbTabMainpage = rbTabMainpage;
    this.rbTabRun = rbTabRun;
    this.rbTabUser = rbTabUser;
    this.rgTabTheme = rgTabTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller places getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView below, since the inflater was
    // told not to attach.
    View root = inflater.inflate(R.layout.layout_main_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root cast comes before the first assignment to id. It needs no id because the root
      // cannot be missing, and a non-LinearLayout root throws ClassCastException before any child
      // is searched.
      LinearLayout llBottom = (LinearLayout) rootView;

      // From here on, id is set before each lookup. Every break therefore leaves id assigned,
      // which the throw below relies on.
      id = R.id.rb_tab_details;
      RadioButton rbTabDetails = ViewBindings.findChildViewById(rootView, id);
      if (rbTabDetails == null) {
        break missingId;
      }

      id = R.id.rb_tab_device;
      NotifyRadioButton rbTabDevice = ViewBindings.findChildViewById(rootView, id);
      if (rbTabDevice == null) {
        break missingId;
      }

      id = R.id.rb_tab_mainpage;
      RadioButton rbTabMainpage = ViewBindings.findChildViewById(rootView, id);
      if (rbTabMainpage == null) {
        break missingId;
      }

      id = R.id.rb_tab_run;
      RadioButton rbTabRun = ViewBindings.findChildViewById(rootView, id);
      if (rbTabRun == null) {
        break missingId;
      }

      id = R.id.rb_tab_user;
      NotifyRadioButton rbTabUser = ViewBindings.findChildViewById(rootView, id);
      if (rbTabUser == null) {
        break missingId;
      }

      // The group is searched last. If only rg_tab_theme is missing, all five buttons are found
      // first and the error names rg_tab_theme.
      id = R.id.rg_tab_theme;
      RadioGroup rgTabTheme = ViewBindings.findChildViewById(rootView, id);
      if (rgTabTheme == null) {
        break missingId;
      }

      return new LayoutMainOptionBinding((LinearLayout) rootView, llBottom, rbTabDetails,
          rbTabDevice, rbTabMainpage, rbTabRun, rbTabUser, rgTabTheme);
    }
    // This builds the full resource name, for example com.vallelia.veryfitpro:id/rb_tab_run, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
