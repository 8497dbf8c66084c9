package com.vallelia.veryfitpro.module.detail;

import androidx.fragment.app.Fragment;

/**
 * One tab of the trends page: its title and the page it shows.
 */
public class TabBean {
    public String title;
    public Fragment fragment;

    public TabBean(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
