/*
 * Binds the item_blooddata_analysis layout, which holds three text views under a LinearLayout
 * root. inflate creates the tree and always finishes in bind. bind finds blood_tv, date_tv and
 * time_tv by id in that order, then stores them in the final fields through the private
 * constructor. If any view is missing, bind throws and no binding is produced.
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

public final class ItemBlooddataAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bloodTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView timeTv;

  private ItemBlooddataAnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView bloodTv,
      @NonNull TextView dateTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bloodTv = bloodTv;
    this.dateTv = dateTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlooddataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlooddataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params. Attaching is a separate addView so that
    // the returned binding wraps root.
    View root = inflater.inflate(R.layout.item_blooddata_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlooddataAnalysisBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: with blood_tv present and date_tv missing, id holds date_tv
      // at the break, and time_tv is never searched.
      id = R.id.blood_tv;
      TextView bloodTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // All three text views are non-null. The root must be a LinearLayout for this cast.
      return new ItemBlooddataAnalysisBinding((LinearLayout) rootView, bloodTv, dateTv, timeTv);
    }
    // getResourceName turns the int id into text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
