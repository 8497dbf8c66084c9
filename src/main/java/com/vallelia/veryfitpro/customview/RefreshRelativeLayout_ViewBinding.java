/*
 * Butter Knife binding that looks up the two annotated children of RefreshRelativeLayout, stores
 * them in its fields, and clears those fields again on unbind.
 */
package com.vallelia.veryfitpro.customview;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class RefreshRelativeLayout_ViewBinding implements Unbinder {
    private RefreshRelativeLayout target;

    public RefreshRelativeLayout_ViewBinding(RefreshRelativeLayout target) {
        // Uses the view itself as the root for the child lookups.
        this(target, target);
    }

    public RefreshRelativeLayout_ViewBinding(RefreshRelativeLayout target, View source) {
        this.target = target;

        target.freshView = Utils.findRequiredViewAsType(source, R.id.fresh_view, "field 'freshView'", FreshView.class);
        target.link_state = Utils.findRequiredViewAsType(source, R.id.link_state, "field 'link_state'", ImageButton.class);

    }

    @Override
    public void unbind() {
        RefreshRelativeLayout target = this.target;
        // A second unbind throws, since the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.freshView = null;
        target.link_state = null;
    }
}
