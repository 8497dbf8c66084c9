package com.galvolor.second.ui.others.personinfo;

import android.support.v4.app.Fragment;

import com.galvolor.second.common.base.BaseFragment;

/**
 * A page of the first-run profile wizard; it moves the wizard to another page through the
 * listener (the wizard fragment).
 */
public abstract class PersonBaseFragment extends BaseFragment {
    private OnPagerChangedListener listener;

    public PersonBaseFragment() {
    }

    public PersonBaseFragment(OnPagerChangedListener listener) {
        this.listener = listener;
    }

    protected void setPagerIndex(int index) {
        // A page the system recreated has no listener; the wizard fragment sits in the same
        // fragment manager, since the pager adapter is given the activity's.
        if (listener == null && getFragmentManager() != null) {
            for (Fragment fragment : getFragmentManager().getFragments()) {
                if (fragment instanceof OnPagerChangedListener) {
                    listener = (OnPagerChangedListener) fragment;
                    break;
                }
            }
        }
        if (listener != null) {
            listener.setPagerIndex(index);
        }
    }
}
