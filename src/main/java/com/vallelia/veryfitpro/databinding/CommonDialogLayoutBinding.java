/*
 * Binds the common_dialog_layout layout: a FrameLayout holding a title, a message, a content
 * container, a button row with negative and positive buttons, and a bottom line view. inflate
 * builds the tree and passes it to bind. bind checks all seven IDs in a fixed order and constructs
 * the holder only when each is found. It throws on the first missing ID, so no field of a returned
 * binding is ever null, and the references are final once set.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;

public final class CommonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private CommonDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout content, @NonNull LinearLayout llButtom, @NonNull TextView message,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.llButtom = llButtom;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the dialog root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Adding it afterwards keeps the returned root
    // the FrameLayout that bind expects. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.common_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The seven lookups run in the order given, and the first null ends the block. Example: if
    // both message and title were missing, the error names message, since it is checked before
    // title.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llButtom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      // Each assignment is typed by the generic lookup. A view under this ID that is not a Button
      // throws ClassCastException here rather than later at use.
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The root is cast to FrameLayout, which fails for
      // any other root type.
      return new CommonDialogLayoutBinding((FrameLayout) rootView, bottomLine, content, llButtom,
          message, negativeButton, positiveButton, title);
    }
    // getResourceName turns the remembered integer ID into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
