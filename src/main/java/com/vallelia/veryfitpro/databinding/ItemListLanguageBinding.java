/*
 * Gives typed access to the views of the item_list_language layout, so callers can skip repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds the
 * langage text, line, rl_top, selected and small_line views and wraps them together with the
 * RelativeLayout root. bind can also be called by itself on a tree that was inflated elsewhere.
 * Every field is set once in the private constructor and never changes after that.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class ItemListLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView langage;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final ImageView smallLine;

  private ItemListLanguageBinding(@NonNull RelativeLayout rootView, @NonNull TextView langage,
      @NonNull ImageView line, @NonNull RelativeLayout rlTop, @NonNull ImageView selected,
      @NonNull ImageView smallLine) {
    this.rootView = rootView;
    this.langage = langage;
    this.line = line;
    this.rlTop = rlTop;
    this.selected = selected;
    this.smallLine = smallLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to a single error path. At that point id
    // still holds the ID being searched for, so the exception names the first missing view in the
    // order langage, line, rl_top, selected, small_line.
    missingId: {
      id = R.id.langage;
      TextView langage = ViewBindings.findChildViewById(rootView, id);
      if (langage == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.small_line;
      ImageView smallLine = ViewBindings.findChildViewById(rootView, id);
      if (smallLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemListLanguageBinding((RelativeLayout) rootView, langage, line, rlTop, selected,
          smallLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
