/*
 * Binds the item_new_alarm_set layout, exposing two text views, alarm_set_title_tv and
 * alarm_set_type_tv, plus a ValueStateTextView under a RelativeLayout root. inflate creates the
 * tree and passes it to bind, which resolves the three children in that order and stops at the
 * first one that is missing. All references are final and are set only through the private
 * constructor, so every instance comes from bind.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.ValueStateTextView;

public final class ItemNewAlarmSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmSetTitleTv;

  @NonNull
  public final TextView alarmSetTypeTv;

  @NonNull
  public final ValueStateTextView valueState;

  private ItemNewAlarmSetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmSetTitleTv, @NonNull TextView alarmSetTypeTv,
      @NonNull ValueStateTextView valueState) {
    this.rootView = rootView;
    this.alarmSetTitleTv = alarmSetTitleTv;
    this.alarmSetTypeTv = alarmSetTypeTv;
    this.valueState = valueState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAlarmSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent, so the root's XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAlarmSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView that follows does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_new_alarm_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAlarmSetBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks to the error path with id still holding the failed ID. For
    // example, a missing value_state is reported only after both text views were found.
    missingId: {
      id = R.id.alarm_set_title_tv;
      TextView alarmSetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmSetTitleTv == null) {
        break missingId;
      }

      id = R.id.alarm_set_type_tv;
      TextView alarmSetTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmSetTypeTv == null) {
        break missingId;
      }

      id = R.id.value_state;
      // The generic result is cast to ValueStateTextView; a view of another type under this ID
      // throws ClassCastException instead of the missing-view error.
      ValueStateTextView valueState = ViewBindings.findChildViewById(rootView, id);
      if (valueState == null) {
        break missingId;
      }

      // The root is expected to be a RelativeLayout and is cast directly.
      return new ItemNewAlarmSetBinding((RelativeLayout) rootView, alarmSetTitleTv, alarmSetTypeTv,
          valueState);
    }
    // The resource name of the failed ID makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
