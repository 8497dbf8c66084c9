/*
 * Binds MusicControlActivity's toggle, label and list from a root view into the activity's fields,
 * and clears them on unbind. None of these views get listeners here, so unbind only nulls the
 * fields.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

public class MusicControlActivity_ViewBinding implements Unbinder {
  private MusicControlActivity target;

  public MusicControlActivity_ViewBinding(MusicControlActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MusicControlActivity_ViewBinding(MusicControlActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing from the layout.
    target.musicPlaySwitchCtb = Utils.findRequiredViewAsType(source, R.id.music_play_switch_ctb, "field 'musicPlaySwitchCtb'", CustomToggleButton.class);
    target.selectPlayTv = Utils.findRequiredViewAsType(source, R.id.select_play_tv, "field 'selectPlayTv'", TextView.class);
    target.musicPlayLv = Utils.findRequiredViewAsType(source, R.id.music_play_lv, "field 'musicPlayLv'", ListView.class);
  }

  @Override
  public void unbind() {
    MusicControlActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicPlaySwitchCtb = null;
    target.selectPlayTv = null;
    target.musicPlayLv = null;
  }
}
