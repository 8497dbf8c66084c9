/*
 * Supplies a fixed sequence of five pages for entering personal details (sex, birthday, height,
 * weight and target), built once in the constructor and served by position to a pager. The
 * isFemale flag chooses which height and weight fragment classes fill pages three and four, and
 * every page receives the same OnPagerChangedListener.
 */
package com.vallelia.veryfitpro.module.bind.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.vallelia.veryfitpro.module.bind.personinfo.OnPagerChangedListener;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonBirthdayFragment;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonHeightFragment;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonHeightNewFragment;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonSexFragment;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonTargetFragment;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonWeightFragment;
import com.vallelia.veryfitpro.module.bind.personinfo.PersonWeightNewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户个人信息输入
 */

public class PersonInfoPagerAdapter extends FragmentPagerAdapter {

    /**
     * Filled once in the constructor and not changed here; getItem and getCount both read it, so
     * its order is the page order.
     */
    public List<Fragment> fgs;


    public PersonInfoPagerAdapter(FragmentManager fm, OnPagerChangedListener mListener, boolean isFemale) {
        super(fm);
        fgs = new ArrayList<>();

        fgs.add(new PersonSexFragment(mListener));
        fgs.add(new PersonBirthdayFragment(mListener));
        if (isFemale) {
            fgs.add(new PersonHeightNewFragment(mListener));
            fgs.add(new PersonWeightNewFragment(mListener));
        } else {
            fgs.add(new PersonHeightFragment(mListener));
            fgs.add(new PersonWeightFragment(mListener));
        }
        fgs.add(new PersonTargetFragment(mListener));
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance rather than creating a new one, so position must be
        // between 0 and 4.
        return fgs.get(position);
    }

    @Override
    public int getCount() {
        return fgs.size();
    }
}
