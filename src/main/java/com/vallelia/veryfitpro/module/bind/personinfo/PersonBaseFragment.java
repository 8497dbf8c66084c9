/*
 * Base for the person-info page fragments; it holds an optional listener so a page can ask its
 * host to switch to another page index.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import com.vallelia.veryfitpro.base.BaseFragment;

public abstract class PersonBaseFragment extends BaseFragment {

    protected OnPagerChangedListener mOnPagerChangedListener;

    public PersonBaseFragment() {

    }

    public PersonBaseFragment(OnPagerChangedListener mOnPagerChangedListener) {
        this.mOnPagerChangedListener = mOnPagerChangedListener;
    }

    /**
     * Does nothing when the fragment was built with the no-argument constructor, because the
     * listener stays null.
     */
    public void setPagerIndex(int i){
        if (null != mOnPagerChangedListener){
            mOnPagerChangedListener.setPagerIndex(i);
        }
    }
}
