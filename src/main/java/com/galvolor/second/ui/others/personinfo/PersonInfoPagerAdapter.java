/*
 * Supplies a fixed list of five profile pages to a pager, built once in the constructor and handed
 * out by position, so each position always returns the same fragment instance. The order is sex,
 * birthday, height, weight and target, and every page gets the same listener.
 */
package com.galvolor.second.ui.others.personinfo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonInfoPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fgs = new ArrayList<>();

    public PersonInfoPagerAdapter(FragmentManager fm, OnPagerChangedListener listener) {
        super(fm);
        fgs.add(new PersonSexFragment(listener));
        fgs.add(new PersonBirthdayFragment(listener));
        fgs.add(new PersonHeightFragment(listener));
        fgs.add(new PersonWeightFragment(listener));
        fgs.add(new PersonTargetFragment(listener));
    }

    public PersonInfoPagerAdapter(FragmentManager fm, OnPagerChangedListener listener, boolean isNew) {
        super(fm);
        fgs.add(new PersonSexFragment(listener));
        fgs.add(new PersonBirthdayFragment(listener));
        // isNew only swaps the height and weight pages for their New variants; positions stay the
        // same.
        if(isNew) {
            fgs.add(new PersonHeightNewFragment(listener));
            fgs.add(new PersonWeightNewFragment(listener));
        }else {
            fgs.add(new PersonHeightFragment(listener));
            fgs.add(new PersonWeightFragment(listener));
        }
        fgs.add(new PersonTargetFragment(listener));
    }

    @Override
    public Fragment getItem(int position) {
        return fgs.get(position);
    }

    @Override
    public int getCount() {
        return fgs.size();
    }

}
