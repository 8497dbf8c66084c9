/*
 * Connects the country choice screen's view fields to its layout: bind looks up four views by id
 * in the source, casts each to its field's type and stores it on the target, and unbind clears the
 * same four fields. Each lookup passes the field description, so a view absent from the layout
 * makes binding fail with a message naming that field.
 */
package com.vallelia.veryfitpro.module.bind.country;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.customview.DrawableTextView;
import com.vallelia.veryfitpro.customview.SideBar;

public class CountryChoiceActivity$$ViewBinder<T extends CountryChoiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.country_recyclerview, "field 'mRecyclerView'"), R.id.country_recyclerview, "field 'mRecyclerView'");
        target.mCountrySidebar = (SideBar) finder.castView((View) finder.findRequiredView(source, R.id.country_sidebar, "field 'mCountrySidebar'"), R.id.country_sidebar, "field 'mCountrySidebar'");
        target.mEtSerchKey = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_key, "field 'mEtSerchKey'"), R.id.et_search_key, "field 'mEtSerchKey'");
        target.tvIntruction = (DrawableTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remind, "field 'tvIntruction'"), R.id.tv_remind, "field 'tvIntruction'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set, so the target no longer holds the views.
        target.mRecyclerView = null;
        target.mCountrySidebar = null;
        target.mEtSerchKey = null;
        target.tvIntruction = null;
    }
}
