/*
 * Connects the language screen's views to its fields by id and routes taps on the progress dial
 * and the reload layout to the activity's onClick through debouncing click listeners. unbind
 * clears those fields, removes both listeners and can run only once.
 */
package com.vallelia.veryfitpro.module.device;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DialProgressView;

public class LanguageServerActivity_ViewBinding implements Unbinder {
  private LanguageServerActivity target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View dialProgressViewClick;
  private View layoutReloadClick;

  public LanguageServerActivity_ViewBinding(LanguageServerActivity target) {
    // The window's decor view is used as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageServerActivity_ViewBinding(final LanguageServerActivity target, View source) {
    this.target = target;

    View view;
    target.lvLocallLanguage = Utils.findRequiredViewAsType(source, R.id.lvLocalLanguage, "field 'lvLocallLanguage'", ListView.class);
    target.lvLanguage = Utils.findRequiredViewAsType(source, R.id.lvLanguage, "field 'lvLanguage'", ListView.class);
    // findRequiredView fails with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.dialProgressView, "field 'dialProgressView' and method 'onClick'");
    target.dialProgressView = Utils.castView(view, R.id.dialProgressView, "field 'dialProgressView'", DialProgressView.class);
    dialProgressViewClick = view;
    // The debouncing listener drops a repeated tap that comes before the click from the first tap
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reload, "field 'mLayoutReload' and method 'onClick'");
    target.mLayoutReload = Utils.castView(view, R.id.layout_reload, "field 'mLayoutReload'", LinearLayout.class);
    layoutReloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LanguageServerActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLocallLanguage = null;
    target.lvLanguage = null;
    target.dialProgressView = null;
    target.mLayoutReload = null;
    target.mProgressbar = null;

    dialProgressViewClick.setOnClickListener(null);
    dialProgressViewClick = null;
    layoutReloadClick.setOnClickListener(null);
    layoutReloadClick = null;
  }
}
