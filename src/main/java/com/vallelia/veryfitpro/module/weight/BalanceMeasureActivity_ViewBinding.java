/*
 * Binds the views of the BalanceMeasureActivity layout into the activity's fields, and later sets
 * those fields back to null. The one-argument constructor searches the window's decor view, while
 * the two-argument one searches any root view it is given. Each lookup throws if the id is missing
 * or the view is of another class. unbind works once only.
 */
package com.vallelia.veryfitpro.module.weight;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.CircleImageView;

public class BalanceMeasureActivity_ViewBinding implements Unbinder {
    private BalanceMeasureActivity target;

    /**
     * Searching the decor view means the activity's content view must already be set when this
     * constructor runs.
     */
    public BalanceMeasureActivity_ViewBinding(BalanceMeasureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BalanceMeasureActivity_ViewBinding(BalanceMeasureActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error that is raised when the view is absent or
        // has the wrong type.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.shake, "field 'imageView'", ImageView.class);
        target.mTryAgain = Utils.findRequiredViewAsType(source, R.id.try_again, "field 'mTryAgain'", Button.class);
        target.mFail = Utils.findRequiredViewAsType(source, R.id.fail, "field 'mFail'", LinearLayout.class);
        target.mMeasure = Utils.findRequiredViewAsType(source, R.id.measure, "field 'mMeasure'", LinearLayout.class);
        target.mine_header = Utils.findRequiredViewAsType(source, R.id.mine_header, "field 'mine_header'", CircleImageView.class);
        target.mine_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mine_name'", TextView.class);
    }

    @Override
    public void unbind() {
        BalanceMeasureActivity target = this.target;
        // A second call to unbind throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.mTryAgain = null;
        target.mFail = null;
        target.mMeasure = null;
        target.mine_header = null;
        target.mine_name = null;
    }
}
