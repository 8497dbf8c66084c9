/*
 * Callbacks the country choice presenter uses to update the screen: sidebar keys and visibility,
 * the list, scrolling to a section and returning the chosen country.
 */
package com.vallelia.veryfitpro.module.bind.country;

import com.vallelia.veryfitpro.base.IBaseView;

/**
 * 国家/地区选择
 */

interface ICountryChoiceView extends IBaseView {

    void showSideBarContent(String[] sessions);

    void showSideBar(boolean anim);

    void showCountryList(CountryAdapter mCountryAdapter);

    void confirmChooseCountryInfo(CountryInfo info);

    void showSessionPositionTop(int position);
}
