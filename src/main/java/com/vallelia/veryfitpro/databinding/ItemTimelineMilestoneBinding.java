/*
 * Gives typed access to the item_timeline_milestone views. Both inflate methods build the tree and
 * pass its root to bind. bind looks up the four required children by id and only then calls the
 * private constructor, so every public field of an instance is non-null.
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

public final class ItemTimelineMilestoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cupRoot;

  @NonNull
  public final TextView tvMilestoneLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  private ItemTimelineMilestoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cupRoot, @NonNull TextView tvMilestoneLabel,
      @NonNull TextView tvTime, @NonNull View view1) {
    this.rootView = rootView;
    this.cupRoot = cupRoot;
    this.tvMilestoneLabel = tvMilestoneLabel;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into layout parameters, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the new root rather than the parent.
    // Attaching is done below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_milestone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineMilestoneBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view. With
    // tv_time absent, id ends as R.id.tv_time, and getResourceName puts its full name in the
    // message.
    missingId: {
      id = R.id.cup_root;
      RelativeLayout cupRoot = ViewBindings.findChildViewById(rootView, id);
      if (cupRoot == null) {
        break missingId;
      }

      id = R.id.tv_milestone_label;
      TextView tvMilestoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMilestoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemTimelineMilestoneBinding((RelativeLayout) rootView, cupRoot,
          tvMilestoneLabel, tvTime, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
