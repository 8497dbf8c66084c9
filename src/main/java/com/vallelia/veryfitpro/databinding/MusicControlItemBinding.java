/*
 * Binds a music control list item, a RelativeLayout root holding two ImageViews and one TextView.
 * Either inflate overload builds the tree and calls bind. bind resolves the three children in
 * field order and wraps them, together with the cast root, in a holder with final fields.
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

public final class MusicControlItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView musicPlayItemIv;

  @NonNull
  public final TextView musicPlayItemTv;

  /**
   * This is a second ImageView, distinct from musicPlayItemIv. bind looks it up last, by
   * select_music_play_item_iv.
   */
  @NonNull
  public final ImageView selectMusicPlayItemIv;

  private MusicControlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView musicPlayItemIv, @NonNull TextView musicPlayItemTv,
      @NonNull ImageView selectMusicPlayItemIv) {
    this.rootView = rootView;
    this.musicPlayItemIv = musicPlayItemIv;
    this.musicPlayItemTv = musicPlayItemTv;
    this.selectMusicPlayItemIv = selectMusicPlayItemIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own root. The optional
    // attach below then adds that root to parent, with layout params already built from parent
    // when one was given.
    View root = inflater.inflate(R.layout.music_control_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicControlItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.music_play_item_iv;
      ImageView musicPlayItemIv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayItemIv == null) {
        break missingId;
      }

      id = R.id.music_play_item_tv;
      TextView musicPlayItemTv = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayItemTv == null) {
        break missingId;
      }

      id = R.id.select_music_play_item_iv;
      ImageView selectMusicPlayItemIv = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicPlayItemIv == null) {
        break missingId;
      }

      // This line is reached only when none of the three lookups returned null. The root is cast
      // last, so a wrong root type surfaces as ClassCastException after all children were found.
      return new MusicControlItemBinding((RelativeLayout) rootView, musicPlayItemIv,
          musicPlayItemTv, selectMusicPlayItemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
