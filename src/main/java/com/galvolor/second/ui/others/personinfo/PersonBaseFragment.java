package com.galvolor.second.ui.others.personinfo;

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
        if (listener != null) {
            listener.setPagerIndex(index);
        }
    }
}
