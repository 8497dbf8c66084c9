/*
 * Gives typed access to the list, toggle and text views of the activity_music_control layout.
 * inflate passes the new tree to bind, which looks up the three ids in order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it returns an instance whose
 * final fields hold those views.
 */
package com.vallelia.veryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public final class ActivityMusicControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView musicPlayLv;

  @NonNull
  public final CustomToggleButton musicPlaySwitchCtb;

  @NonNull
  public final TextView selectPlayTv;

  /**
   * Private, so only bind creates instances, and it does so only after all three lookups have
   * succeeded.
   */
  private ActivityMusicControlBinding(@NonNull LinearLayout rootView,
      @NonNull ListView musicPlayLv, @NonNull CustomToggleButton musicPlaySwitchCtb,
      @NonNull TextView selectPlayTv) {
    this.rootView = rootView;
    this.musicPlayLv = musicPlayLv;
    this.musicPlaySwitchCtb = musicPlaySwitchCtb;
    this.selectPlayTv = selectPlayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityMusicControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that inflate returns the layout root passed to bind; when
    // attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_music_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // If music_play_lv is found but music_play_switch_ctb is absent, id is left at
    // R.id.music_play_switch_ctb and select_play_tv is never checked.
    missingId: {
      id = R.id.music_play_lv;
      ListView musicPlayLv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayLv == null) {
        break missingId;
      }

      id = R.id.music_play_switch_ctb;
      CustomToggleButton musicPlaySwitchCtb = ViewBindings.findChildViewById(rootView, id);
      if (musicPlaySwitchCtb == null) {
        break missingId;
      }

      id = R.id.select_play_tv;
      TextView selectPlayTv = ViewBindings.findChildViewById(rootView, id);
      if (selectPlayTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after the lookups have passed.
      return new ActivityMusicControlBinding((LinearLayout) rootView, musicPlayLv,
          musicPlaySwitchCtb, selectPlayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
