/*
 * Binds the views of the dialog_sleep_period_layout layout to typed fields. inflate builds the
 * view tree, and bind looks up sixteen views by id under its root. The private constructor stores
 * them only after every lookup has succeeded. Callers use the views through the public fields and
 * pass getRoot to whatever shows the dialog, and the binding itself holds no listeners or logic.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

/**
 * Instances come only from bind, so every public field refers to a view that was found, and all
 * fields are final and set once.
 */
public final class DialogSleepPeriodLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to it, so a layout whose root is another
   * type fails that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBad;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgOverBad;

  @NonNull
  public final TextView tvAwakeDuration;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvBadDesc;

  @NonNull
  public final TextView tvDeepDuration;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvOverBad;

  @NonNull
  public final TextView tvOverBadDesc;

  @NonNull
  public final TextView tvShallowDuration;

  @NonNull
  public final TextView tvSleepDesc;

  @NonNull
  public final TextView tvSleepQuantityAreaTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogSleepPeriodLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBad,
      @NonNull ImageView imgClose, @NonNull ImageView imgGood, @NonNull ImageView imgOverBad,
      @NonNull TextView tvAwakeDuration, @NonNull TextView tvBad, @NonNull TextView tvBadDesc,
      @NonNull TextView tvDeepDuration, @NonNull TextView tvGood, @NonNull TextView tvGoodDesc,
      @NonNull TextView tvOverBad, @NonNull TextView tvOverBadDesc,
      @NonNull TextView tvShallowDuration, @NonNull TextView tvSleepDesc,
      @NonNull TextView tvSleepQuantityAreaTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBad = imgBad;
    this.imgClose = imgClose;
    this.imgGood = imgGood;
    this.imgOverBad = imgOverBad;
    this.tvAwakeDuration = tvAwakeDuration;
    this.tvBad = tvBad;
    this.tvBadDesc = tvBadDesc;
    this.tvDeepDuration = tvDeepDuration;
    this.tvGood = tvGood;
    this.tvGoodDesc = tvGoodDesc;
    this.tvOverBad = tvOverBad;
    this.tvOverBadDesc = tvOverBadDesc;
    this.tvShallowDuration = tvShallowDuration;
    this.tvSleepDesc = tvSleepDesc;
    this.tvSleepQuantityAreaTitle = tvSleepQuantityAreaTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a container until the caller adds it
   * somewhere.
   */
  @NonNull
  public static DialogSleepPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps inflate
    // returning the layout's own root rather than parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_sleep_period_layout, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogSleepPeriodLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block with id still set to the view just searched, and
    // only full success reaches the return inside it. For example, if tv_good is absent, the eight
    // lookups before it pass, id is R.id.tv_good, and the views after it are never looked up.
    missingId: {
      id = R.id.img_bad;
      // The found view is typed by the local variable, so a view with this id but of another class
      // fails with ClassCastException on the assignment.
      ImageView imgBad = ViewBindings.findChildViewById(rootView, id);
      if (imgBad == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_good;
      ImageView imgGood = ViewBindings.findChildViewById(rootView, id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.img_over_bad;
      ImageView imgOverBad = ViewBindings.findChildViewById(rootView, id);
      if (imgOverBad == null) {
        break missingId;
      }

      id = R.id.tv_awake_duration;
      TextView tvAwakeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAwakeDuration == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_bad_desc;
      TextView tvBadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBadDesc == null) {
        break missingId;
      }

      id = R.id.tv_deep_duration;
      TextView tvDeepDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepDuration == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_good_desc;
      TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_over_bad;
      TextView tvOverBad = ViewBindings.findChildViewById(rootView, id);
      if (tvOverBad == null) {
        break missingId;
      }

      id = R.id.tv_over_bad_desc;
      TextView tvOverBadDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOverBadDesc == null) {
        break missingId;
      }

      id = R.id.tv_shallow_duration;
      TextView tvShallowDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvShallowDuration == null) {
        break missingId;
      }

      id = R.id.tv_sleep_desc;
      TextView tvSleepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepDesc == null) {
        break missingId;
      }

      id = R.id.tv_sleep_quantity_area_title;
      TextView tvSleepQuantityAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepQuantityAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all sixteen lookups, so a missing view is reported
      // before a wrong root type.
      return new DialogSleepPeriodLayoutBinding((LinearLayout) rootView, imgBad, imgClose, imgGood,
          imgOverBad, tvAwakeDuration, tvBad, tvBadDesc, tvDeepDuration, tvGood, tvGoodDesc,
          tvOverBad, tvOverBadDesc, tvShallowDuration, tvSleepDesc, tvSleepQuantityAreaTitle,
          tvTitle);
    }
    // getResourceName gives "package:type/entry", for example "com.vallelia.veryfitpro:id/img_bad" when
    // img_bad is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
