/*
 * Looks up the five view fields of BalanceSearchActivity in its layout and sets them to null on
 * unbind. Lookups search the decor view unless a root view is passed in. Each lookup throws if its
 * id is missing or the view has the wrong type, and a second call to unbind throws
 * IllegalStateException.
 */
package com.vallelia.veryfitpro.module.weight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallelia.veryfitpro.R;

public class BalanceSearchActivity_ViewBinding implements Unbinder {
    private BalanceSearchActivity target;

    public BalanceSearchActivity_ViewBinding(BalanceSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BalanceSearchActivity_ViewBinding(BalanceSearchActivity target, View source) {
        this.target = target;

        // These ids match the BindView annotations on the activity's fields, so renaming a view id
        // means changing the annotation as well.
        target.mLvDevice = Utils.findRequiredViewAsType(source, R.id.lv_device, "field 'mLvDevice'", ListView.class);
        target.mSearching = Utils.findRequiredViewAsType(source, R.id.balance_searching, "field 'mSearching'", RelativeLayout.class);
        target.mSearchFail = Utils.findRequiredViewAsType(source, R.id.balance_search_fail, "field 'mSearchFail'", RelativeLayout.class);
        target.mSuccess = Utils.findRequiredViewAsType(source, R.id.balance_success, "field 'mSuccess'", LinearLayout.class);
        target.mTryAgain = Utils.findRequiredViewAsType(source, R.id.try_again, "field 'mTryAgain'", TextView.class);
    }

    @Override
    public void unbind() {
        BalanceSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields are set to null is what makes a later call
        // fail the check above.
        this.target = null;

        target.mLvDevice = null;
        target.mSearching = null;
        target.mSearchFail = null;
        target.mSuccess = null;
        target.mTryAgain = null;
    }
}
