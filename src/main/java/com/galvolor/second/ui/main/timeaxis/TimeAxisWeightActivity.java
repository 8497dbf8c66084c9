/*
 * Shows one of three fragments (week, month, all) inside container_layout, chosen by a
 * three-button RadioGroup, and layout_left closes the activity. Each choice sets type, and
 * updatePage creates the matching fragment on first use and passes it to changeFragment, which
 * hides the shown fragment and shows the new one. mLastFragment tracks the shown fragment across
 * these switches and is saved through the FragmentManager so it can be found again after
 * recreation. authInProgress is only saved and restored.
 */
package com.galvolor.second.ui.main.timeaxis;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.utils.ScreenUtil;

public class TimeAxisWeightActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private RadioGroup radioGroup;
    private static final String AUTH_PENDING = "auth_state_pending";
    /**
     * Kept across recreation under AUTH_PENDING; nothing in this class changes it.
     */
    private boolean authInProgress = false;
    private View layout_left;
    enum EnumType {
        LEFT, CENTER, RIGHT
    }

    /**
     * Starts at LEFT, so the week fragment is shown first, also after recreation, since type is
     * not saved.
     */
    private EnumType type = EnumType.LEFT;
    public BaseFragment mLastFragment;
    /**
     * Each fragment is created on first selection and reused afterwards, so it keeps its state
     * while hidden.
     */
    private WeekDayFragment weekDayFragment;
    private MonthDayFragment monthDayFragment;
    private AllDayFragment allDayFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_axis_weight);
        if (savedInstanceState != null) {
            authInProgress = savedInstanceState.getBoolean(AUTH_PENDING);
            // After recreation the three fragment fields are null, so initData builds a new week
            // fragment and changeFragment hides this restored one instead of reusing it.
            mLastFragment = (BaseFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mLastFragment");
        }
        // initViews must run before initEvent, which attaches listeners to the views it finds.
        initViews();
        initData();
        initEvent();
        ScreenUtil.setNavigationBar(this);
    }


    public void initViews() {
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        layout_left = (View) findViewById(R.id.layout_left);
    }

    public void initData() {
        updatePage();
    }

    public void initEvent() {
        layout_left.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                finish();
                break;
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.left_rb:
                type = EnumType.LEFT;
                break;
            case R.id.center_rb:
                type = EnumType.CENTER;
                break;
            case R.id.right_rb:
                type = EnumType.RIGHT;
                break;
        }
        updatePage();
    }

    private void updatePage() {
        switch (type) {
            case LEFT:
                if (null == weekDayFragment) {
                    weekDayFragment = new WeekDayFragment();
                }
                changeFragment(this, weekDayFragment, null);
                break;
            case CENTER:
                if (null == monthDayFragment) {
                    monthDayFragment = new MonthDayFragment();
                }
                changeFragment(this, monthDayFragment, null);
                break;
            case RIGHT:
                if (null == allDayFragment) {
                    allDayFragment = new AllDayFragment();
                }
                changeFragment(this, allDayFragment, null);
                break;
        }
    }


    /**
     * Returns without a transaction when the fragment is null or already shown. The tag is used
     * only for the first add; later calls for the same fragment just hide and show.
     * commitAllowingStateLoss lets the switch go through even after onSaveInstanceState has run.
     */
    public void changeFragment(FragmentActivity activity, BaseFragment newFragment, String tag) {
        if (newFragment == null) return;
        if (mLastFragment == newFragment) return;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (mLastFragment != null && mLastFragment != newFragment)
            fragmentTransaction.hide(mLastFragment);
        if (!newFragment.isAdded())
            fragmentTransaction.add(R.id.container_layout, newFragment, tag);
        fragmentTransaction.show(newFragment);
        mLastFragment = newFragment;
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // putFragment needs a fragment attached to this FragmentManager, hence the isAdded check
        // before saving.
        if (savedInstanceState != null && mLastFragment != null&&mLastFragment.isAdded())
            getSupportFragmentManager().putFragment(savedInstanceState, "mLastFragment", mLastFragment);
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean(AUTH_PENDING, authInProgress);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Fills mLastFragment only when onCreate has not already set it.
        if (savedInstanceState != null && mLastFragment == null) {
            mLastFragment = (BaseFragment) getSupportFragmentManager().getFragment(savedInstanceState, "mLastFragment");
        }
    }

}
