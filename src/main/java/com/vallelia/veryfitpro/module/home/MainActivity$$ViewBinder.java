/*
 * Connects MainActivity's layout to its fields and click handling. bind asks the finder for each
 * required view id in the source, stores 19 of them in the target's fields (casting to the field's
 * declared type where needed), and puts a debouncing click listener on 14 of them that forwards to
 * the target's single onViewClick method. Six ids get a listener but no field. unbind clears the
 * same 19 fields, so bind must run before the activity touches them, and the fields are null again
 * after unbind.
 */
package com.vallelia.veryfitpro.module.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.vallelia.veryfitpro.R;

/**
 * Holds no state of its own. Everything it binds is written onto the target passed in, so one
 * binder can serve any MainActivity or subclass.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Any id missing from the source makes findRequiredView fail during bind, and the quoted
     * description names the field or method in that error. A layout without one of these ids
     * therefore fails here, not later when the field is first used.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each setOnClickListener call must stay right after
        // its own lookup, or the listener would go on whatever view was found next.
        View view;
        view = (View) finder.findRequiredView(source, R.id.rg_tab_theme, "field 'rgTabTheme'");
        // castView turns the plain View into the field's declared type. If the layout element has
        // a different class, it fails with a message naming rgTabTheme.
        target.rgTabTheme = finder.castView(view, R.id.rg_tab_theme, "field 'rgTabTheme'");
        view = (View) finder.findRequiredView(source, R.id.rb_tab_run, "field 'rbTabRun' and method 'onViewClick'");
        // Fields assigned without castView take the found view as is, so no type check happens for
        // them.
        target.rbTabRun = view;
        // Every listener here calls the same onViewClick, so that method must tell views apart by
        // the view it is handed. For example, a tap on rl_run reaches doClick with p0 being the
        // rl_run view, and onViewClick then sees p0.getId() equal to R.id.rl_run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_arc_menu_run, "field 'rlMenuRun'");
        target.rlMenuRun = finder.castView(view, R.id.rl_arc_menu_run, "field 'rlMenuRun'");
        view = (View) finder.findRequiredView(source, R.id.rl_arc_menu_blood, "field 'rlBloodPressure'");
        target.rlBloodPressure = finder.castView(view, R.id.rl_arc_menu_blood, "field 'rlBloodPressure'");
        view = (View) finder.findRequiredView(source, R.id.bottom_theme_change, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.bottom_theme_change, "field 'llBottom'");
        view = (View) finder.findRequiredView(source, R.id.rl_only_weight, "field 'rl_only_weight'");
        target.rl_only_weight = finder.castView(view, R.id.rl_only_weight, "field 'rl_only_weight'");
        // The view with id content_root is stored in the field menuBg, so the id and the field
        // name do not match.
        view = (View) finder.findRequiredView(source, R.id.content_root, "field 'menuBg'");
        target.menuBg = view;
        view = (View) finder.findRequiredView(source, R.id.iv_run, "field 'ivRun'");
        target.ivRun = view;
        view = (View) finder.findRequiredView(source, R.id.rl_run, "field 'rlRun' and method 'onViewClick'");
        target.rlRun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // rlView is both kept in a field and made clickable, so unbind clears the field but leaves
        // its listener in place.
        view = (View) finder.findRequiredView(source, R.id.rlView, "field 'rlView' and method 'onViewClick'");
        target.rlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_menu_content, "field 'rlMenuContent' and method 'onViewClick'");
        target.rlMenuContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlSyncho, "field 'rlSyncho'");
        target.rlSyncho = view;
        view = (View) finder.findRequiredView(source, R.id.tvSynchroProgress, "field 'tvSynchroProgress'");
        target.tvSynchroProgress = finder.castView(view, R.id.tvSynchroProgress, "field 'tvSynchroProgress'");
        view = (View) finder.findRequiredView(source, R.id.rb_tab_user, "field 'mTabUserButton'");
        target.mTabUserButton = finder.castView(view, R.id.rb_tab_user, "field 'mTabUserButton'");
        view = (View) finder.findRequiredView(source, R.id.rb_tab_device, "field 'mRbTabDevice'");
        target.mRbTabDevice = finder.castView(view, R.id.rb_tab_device, "field 'mRbTabDevice'");
        view = (View) finder.findRequiredView(source, R.id.iv_muil_sport, "field 'ivMuilSport' and method 'onViewClick'");
        // The listener below is set on the uncast view. That is the same object that was just
        // stored in ivMuilSport, so the field and the clickable view are one.
        target.ivMuilSport = finder.castView(view, R.id.iv_muil_sport, "field 'ivMuilSport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_muil_sport_blood, "field 'ivMuilSportBlood' and method 'onViewClick'");
        target.ivMuilSportBlood = finder.castView(view, R.id.iv_muil_sport_blood, "field 'ivMuilSportBlood'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_path_sport, "field 'ivPathSport' and method 'onViewClick'");
        target.ivPathSport = finder.castView(view, R.id.iv_path_sport, "field 'ivPathSport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_path_sport_blood, "field 'ivPathSportBlood' and method 'onViewClick'");
        target.ivPathSportBlood = finder.castView(view, R.id.iv_path_sport_blood, "field 'ivPathSportBlood'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // This id and the five bound after it get only a listener and no field. unbind has nothing
        // to clear for them, and the activity can reach them only through the view passed to
        // onViewClick.
        view = (View) finder.findRequiredView(source, R.id.rlView2, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_weight, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_bloodpressure, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_weight_blood, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_weight_only, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rlView3, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Sets to null each of the 19 fields that bind assigned, in the same order. No listener is
     * removed, so the views keep the listeners that call back into the target. Any new field added
     * to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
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
    }
}
