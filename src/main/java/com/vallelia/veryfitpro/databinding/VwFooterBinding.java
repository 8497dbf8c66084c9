/*
 * Exposes the arrow ImageView and the two TextViews of the vw_footer layout, along with its
 * LinearLayout root. inflate builds the layout and calls bind. bind resolves footer_arrow,
 * footer_hint_text and tv_loading in that order. It either returns a binding holding all three or
 * throws naming the first one missing.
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

public final class VwFooterBinding implements ViewBinding {
  /**
   * Footer root returned by getRoot; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView footerArrow;

  @NonNull
  public final TextView footerHintText;

  @NonNull
  public final TextView tvLoading;

  private VwFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView footerArrow,
      @NonNull TextView footerHintText, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.footerArrow = footerArrow;
    this.footerHintText = footerHintText;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated footer root is returned rather than parent.
    View root = inflater.inflate(R.layout.vw_footer, parent, false);
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With footer_arrow present but footer_hint_text missing, the break leaves id set to
      // footer_hint_text and tv_loading is not looked up.
      id = R.id.footer_arrow;
      ImageView footerArrow = ViewBindings.findChildViewById(rootView, id);
      if (footerArrow == null) {
        break missingId;
      }

      id = R.id.footer_hint_text;
      TextView footerHintText = ViewBindings.findChildViewById(rootView, id);
      if (footerHintText == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The three views are known to be non-null here; the root is cast only now.
      return new VwFooterBinding((LinearLayout) rootView, footerArrow, footerHintText, tvLoading);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
