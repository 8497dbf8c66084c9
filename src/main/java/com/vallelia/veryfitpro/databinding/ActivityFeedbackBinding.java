/*
 * Wraps the activity_feedback layout: a LinearLayout root with two EditText fields, a RecyclerView
 * and four TextViews, all required and exposed as final fields. Either inflate overload builds the
 * tree and calls bind. bind checks the children one at a time in field order and throws a
 * NullPointerException naming the first id that cannot be found. The binding only holds
 * references, so text and list state live in the views themselves.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFeedContent;

  /**
   * A RecyclerView with no adapter set here; callers must attach one before it shows items.
   */
  @NonNull
  public final RecyclerView rvFeedImgContainer;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvFeedType;

  @NonNull
  public final TextView tvImgCount;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etFeedContent, @NonNull RecyclerView rvFeedImgContainer,
      @NonNull TextView tvCheck, @NonNull TextView tvContentLength, @NonNull TextView tvFeedType,
      @NonNull TextView tvImgCount) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etFeedContent = etFeedContent;
    this.rvFeedImgContainer = rvFeedImgContainer;
    this.tvCheck = tvCheck;
    this.tvContentLength = tvContentLength;
    this.tvFeedType = tvFeedType;
    this.tvImgCount = tvImgCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Recording the id before each lookup lets the code after the block report exactly which
      // view failed. Example: if et_email and et_feed_content resolve but rv_feed_img_container
      // does not, id equals R.id.rv_feed_img_container at the break.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_feed_content;
      EditText etFeedContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedContent == null) {
        break missingId;
      }

      id = R.id.rv_feed_img_container;
      RecyclerView rvFeedImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedImgContainer == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_feed_type;
      TextView tvFeedType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedType == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      TextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type, even after
      // all seven children were found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etEmail, etFeedContent,
          rvFeedImgContainer, tvCheck, tvContentLength, tvFeedType, tvImgCount);
    }
    // Converts the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
