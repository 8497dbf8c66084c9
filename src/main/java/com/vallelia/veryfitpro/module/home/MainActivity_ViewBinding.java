/*
 * Binds MainActivity's views from the given root. It looks up each id, stores most results in the
 * activity's fields, and gives sixteen views a debounced click listener that forwards to
 * onViewClick. Every clickable view is also kept in a private field of its own. Eight of them are
 * never stored on the activity, so those private fields are the only references unbind can use to
 * detach their listeners. Construction must come after the content layout is set, because every
 * lookup is required. unbind undoes all of this once, and a second call throws.
 */
package com.vallelia.veryfitpro.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.NotifyRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null value marks the binding as released.
   */
  private MainActivity target;

  /**
   * Holds the rb_tab_run view so unbind can detach its listener. The next fifteen fields do the
   * same for the other clickable views, in the order they are bound.
   */
  private View view7f090620;

  private View view7f09067c;

  private View view7f090661;

  private View view7f090675;

  private View view7f09037a;

  private View view7f09037b;

  private View view7f090381;

  private View view7f090382;

  private View view7f090662;

  private View view7f09039c;

  private View view7f09034c;

  private View view7f09039d;

  private View view7f09039f;

  private View view7f090663;

  private View view7f09037f;

  private View view7f090380;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.rgTabTheme = Utils.findRequiredViewAsType(source, R.id.rg_tab_theme, "field 'rgTabTheme'", RadioGroup.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding broke. rbTabRun is assigned without castView, so that field's type must accept a
    // plain View.
    view = Utils.findRequiredView(source, R.id.rb_tab_run, "field 'rbTabRun' and method 'onViewClick'");
    target.rbTabRun = view;
    view7f090620 = view;
    // All sixteen listeners call the same onViewClick with the clicked view, so any per-view
    // behaviour depends on that view's id. Debouncing ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlMenuRun = Utils.findRequiredViewAsType(source, R.id.rl_arc_menu_run, "field 'rlMenuRun'", RelativeLayout.class);
    target.rlBloodPressure = Utils.findRequiredViewAsType(source, R.id.rl_arc_menu_blood, "field 'rlBloodPressure'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.bottom_theme_change, "field 'llBottom'", LinearLayout.class);
    target.rl_only_weight = Utils.findRequiredViewAsType(source, R.id.rl_only_weight, "field 'rl_only_weight'", RelativeLayout.class);
    // menuBg and ivRun are stored but get no listener, so unbind only nulls them.
    target.menuBg = Utils.findRequiredView(source, R.id.content_root, "field 'menuBg'");
    target.ivRun = Utils.findRequiredView(source, R.id.iv_run, "field 'ivRun'");
    // rlRun, rlView and rlMenuContent, like rbTabRun, are stored as plain Views with no type
    // check.
    view = Utils.findRequiredView(source, R.id.rl_run, "field 'rlRun' and method 'onViewClick'");
    target.rlRun = view;
    view7f09067c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlView, "field 'rlView' and method 'onViewClick'");
    target.rlView = view;
    view7f090661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_content, "field 'rlMenuContent' and method 'onViewClick'");
    target.rlMenuContent = view;
    view7f090675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These four are stored without click handling; the two NotifyRadioButton fields fail the
    // lookup if the layout holds another view type.
    target.rlSyncho = Utils.findRequiredView(source, R.id.rlSyncho, "field 'rlSyncho'");
    target.tvSynchroProgress = Utils.findRequiredViewAsType(source, R.id.tvSynchroProgress, "field 'tvSynchroProgress'", TextView.class);
    target.mTabUserButton = Utils.findRequiredViewAsType(source, R.id.rb_tab_user, "field 'mTabUserButton'", NotifyRadioButton.class);
    target.mRbTabDevice = Utils.findRequiredViewAsType(source, R.id.rb_tab_device, "field 'mRbTabDevice'", NotifyRadioButton.class);
    // The lookup and the cast are split so the raw view can be kept for removing the listener
    // while the typed one goes to the activity.
    view = Utils.findRequiredView(source, R.id.iv_muil_sport, "field 'ivMuilSport' and method 'onViewClick'");
    target.ivMuilSport = Utils.castView(view, R.id.iv_muil_sport, "field 'ivMuilSport'", ImageView.class);
    view7f09037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_muil_sport_blood, "field 'ivMuilSportBlood' and method 'onViewClick'");
    target.ivMuilSportBlood = Utils.castView(view, R.id.iv_muil_sport_blood, "field 'ivMuilSportBlood'", ImageView.class);
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_path_sport, "field 'ivPathSport' and method 'onViewClick'");
    target.ivPathSport = Utils.castView(view, R.id.iv_path_sport, "field 'ivPathSport'", ImageView.class);
    view7f090381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_path_sport_blood, "field 'ivPathSportBlood' and method 'onViewClick'");
    target.ivPathSportBlood = Utils.castView(view, R.id.iv_path_sport_blood, "field 'ivPathSportBlood'", ImageView.class);
    view7f090382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on, views are bound only for clicks. They get no field on the activity, so the
    // private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.rlView2, "method 'onViewClick'");
    view7f090662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weight, "method 'onViewClick'");
    view7f09039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bloodpressure, "method 'onViewClick'");
    view7f09034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weight_blood, "method 'onViewClick'");
    view7f09039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weight_only, "method 'onViewClick'");
    view7f09039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlView3, "method 'onViewClick'");
    view7f090663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_path_game, "method 'onViewClick'");
    view7f09037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_path_game_blood, "method 'onViewClick'");
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nineteen activity fields are nulled here; the click-only views have no activity field to
    // clear.
    target.rgTabTheme = null;
    target.rbTabRun = null;
    target.rlMenuRun = null;
    target.rlBloodPressure = null;
    target.llBottom = null;
    target.rl_only_weight = null;
    target.menuBg = null;
    target.ivRun = null;
    target.rlRun = null;
    target.rlView = null;
    target.rlMenuContent = null;
    target.rlSyncho = null;
    target.tvSynchroProgress = null;
    target.mTabUserButton = null;
    target.mRbTabDevice = null;
    target.ivMuilSport = null;
    target.ivMuilSportBlood = null;
    target.ivPathSport = null;
    target.ivPathSportBlood = null;

    // Each listener captures the activity, so detaching all sixteen keeps the views from holding
    // the activity after unbind.
    view7f090620.setOnClickListener(null);
    view7f090620 = null;
    view7f09067c.setOnClickListener(null);
    view7f09067c = null;
    view7f090661.setOnClickListener(null);
    view7f090661 = null;
    view7f090675.setOnClickListener(null);
    view7f090675 = null;
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f090382.setOnClickListener(null);
    view7f090382 = null;
    view7f090662.setOnClickListener(null);
    view7f090662 = null;
    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
    view7f09034c.setOnClickListener(null);
    view7f09034c = null;
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
    view7f090663.setOnClickListener(null);
    view7f090663 = null;
    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
  }
}
