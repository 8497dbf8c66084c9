/*
 * Drives the country picker: it loads the grouped country list from CountryManager and fills a
 * CountryAdapter with an optional pinned default entry followed by that list. It then pushes the
 * adapter and the sidebar section keys to the view. initCountryAdapter must run before
 * OnSessionChanged, doSearch, ChooseCountryInfo or initCountryInfo, since those use
 * mCountryAdapter. initDefaultCountry must run before it for the default entry to be pinned.
 */
package com.vallelia.veryfitpro.module.bind.country;

import android.text.TextUtils;

import com.vallelia.veryfitpro.base.BasePresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 国家/地区选择
 */

public class CountryChoicePresenter extends BasePresenter<ICountryChoiceView> {

    protected CountryAdapter mCountryAdapter;
    private List<CountryInfo> mCountryList;
    /**
     * Null until initDefaultCountry finds a match; when set, it is placed first on every rebuild
     * of the adapter's contents.
     */
    private CountryInfo mDefaultCountryInfo;

    public CountryInfo initDefaultCountry(String countryCode) {
        if (TextUtils.isEmpty(countryCode))
            return null;
        // called before initCountryAdapter, so the list may not be loaded yet
        if (mCountryList == null) {
            mCountryList = CountryManager.makeResultCountry();
        }
        mDefaultCountryInfo = null;
        for (CountryInfo countryInfo : mCountryList) {
            if (TextUtils.equals(countryCode, countryInfo.countryCode)) {
                // A copy is kept so that setting its type to 0 below leaves the list entry
                // unchanged.
                mDefaultCountryInfo = countryInfo.clone();
                break;
            }
        }
        if (mDefaultCountryInfo != null) {
            // default country item shown on top of the list
            mDefaultCountryInfo.type = 0;
        }
        return mDefaultCountryInfo;
    }

    public void initCountryAdapter() {
        mCountryAdapter = new CountryAdapter();
        mCountryList = CountryManager.makeResultCountry();
        mCountryAdapter.removeAll();
        if (mDefaultCountryInfo != null) {
            mCountryAdapter.addItem(mDefaultCountryInfo);
        }
        mCountryAdapter.addAll(mCountryList);

        // Collects section keys from header items in list order; the linked set drops repeats but
        // keeps first-seen order for the sidebar.
        Set<String> sessionSet = new LinkedHashSet<>(mCountryList.size());
        for (CountryInfo info : mCountryList) {
            // section header item
            if (info.type == 16) {
                sessionSet.add(info.session);
            }
        }
        mWeak.get().showSideBarContent(sessionSet.toArray(new String[sessionSet.size()]));
        mWeak.get().showCountryList(mCountryAdapter);
    }

    public void OnSessionChanged(String s) {
        final List<CountryInfo> allCountryList = mCountryAdapter.getAll();
        int position = -1;
        for (CountryInfo info : allCountryList) {
            if (info.type == 16 && info.session.equals(s)) {
                // Position is taken in the adapter's current contents, so it counts the pinned
                // default entry when one is present.
                position = allCountryList.indexOf(info);
                break;
            }
        }
        // When no header matches, the list is not scrolled.
        if (position >= 0) {
            mWeak.get().showSessionPositionTop(position);
        }
    }

    public void doSearch(String key) {
        if (!TextUtils.isEmpty(key)) {
            mWeak.get().showSideBar(false);
            List<CountryInfo> result = new ArrayList<>();
            mCountryAdapter.removeAll();
            for (CountryInfo info : mCountryList) {
                // A case-sensitive substring test on the display name, as String.contains does.
                if (info.countryName.contains(key)) {
                    result.add(info);
                }
            }
            // The pinned default entry stays first only if it also matches the key.
            if (mDefaultCountryInfo != null && mDefaultCountryInfo.countryName.contains(key)) {
                mCountryAdapter.addItem(mDefaultCountryInfo);
            }
            mCountryAdapter.addAll(result);
            mWeak.get().showCountryList(mCountryAdapter);
        } else {
            // An empty key restores the full list with the pinned entry and shows the sidebar
            // again.
            mWeak.get().showSideBar(true);
            mCountryAdapter.removeAll();
            if (mDefaultCountryInfo != null) {
                mCountryAdapter.addItem(mDefaultCountryInfo);
            }
            mCountryAdapter.addAll(mCountryList);
            mWeak.get().showCountryList(mCountryAdapter);
        }
    }

    public void ChooseCountryInfo() {
        mWeak.get().confirmChooseCountryInfo(mCountryAdapter.getChooseCountryInfo());
    }

    public void initCountryInfo(String countryCode) {
        if (!TextUtils.isEmpty(countryCode))
            mCountryAdapter.chooseCountry(countryCode);
    }
}
