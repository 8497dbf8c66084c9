/*
 * Binds the grid, divider and game footer views of SportTypeActivity from the window's decor view
 * or a given root. unbind nulls all three fields, and a second unbind throws.
 */
package com.vallelia.veryfitpro.module.muilsport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.GameFootView;
import com.vallelia.veryfitpro.customview.GridViewInScrollView;

public class SportTypeActivity_ViewBinding implements Unbinder {
    private SportTypeActivity target;

    public SportTypeActivity_ViewBinding(SportTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SportTypeActivity_ViewBinding(SportTypeActivity target, View source) {
        this.target = target;

        target.gridViewInScrollView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridViewInScrollView'", GridViewInScrollView.class);
        // The divider is only shown or hidden, so it is looked up as a plain View without a type
        // check.
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
        target.mGameView = Utils.findRequiredViewAsType(source, R.id.game_view, "field 'mGameView'", GameFootView.class);
    }

    @Override
    public void unbind() {
        SportTypeActivity target = this.target;
        // target is cleared on the first unbind, so calling it again throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridViewInScrollView = null;
        target.mDivider = null;
        target.mGameView = null;
    }
}
