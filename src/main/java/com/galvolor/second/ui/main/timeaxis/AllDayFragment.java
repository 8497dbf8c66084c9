package com.galvolor.second.ui.main.timeaxis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.model.db.LatLngDb;
import com.galvolor.second.ui.main.timeaxis.model.AddWeightDada;

import java.util.ArrayList;
import java.util.List;

/**
 * The weights entered, newest first: all of them here, the last days in the week and month
 * pages.
 */
public class AllDayFragment extends BaseFragment {
    private final int days;
    private ListView listView;

    public AllDayFragment() {
        this(0);
    }

    AllDayFragment(int days) {
        this.days = days;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        initData();
        return listView;
    }

    @Override
    protected void initData() {
        long from = days == 0 ? 0 : System.currentTimeMillis() - days * 24L * 3600 * 1000;
        List<String> rows = new ArrayList<>();
        List<AddWeightDada> weights = new LatLngDb(getActivity()).queryAddWeightDadas();
        for (int i = weights.size() - 1; i >= 0; i--) {
            AddWeightDada w = weights.get(i);
            long t;
            try {
                t = Long.parseLong(w.getDate());
            } catch (NumberFormatException e) {
                t = 0;
            }
            if (t >= from) {
                rows.add(w.getYearMonthDay() + "  " + w.getWeightValue());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void cancelLoad() {
    }
}
