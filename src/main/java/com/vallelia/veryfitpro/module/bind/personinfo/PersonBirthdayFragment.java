/*
 * Birthday-year page of the person-info flow, where a RulerView picks the year. Either arrow click
 * stores the ruler's centre year in the user info and in MineInfoHelper, then moves back to page 0
 * or on to page 2.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.common.TimeUtil;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.customview.RulerView;
import com.vallelia.veryfitpro.module.me.MineInfoHelper;
import com.vallelia.veryfitpro.util.FunctionHelper;

public class PersonBirthdayFragment extends PersonBaseFragment implements View.OnClickListener {
    @BindView(R.id.person_info_birthday)
    RulerView personInfoBirthday;
    @BindView(R.id.person_birthday_previous)
    RelativeLayout personBirthdayPrevious;
    @BindView(R.id.person_birthday_next)
    RelativeLayout personBirthdayNext;
    @BindView(R.id.birth_rl_back)
    RelativeLayout birthRlBack;

    public PersonBirthdayFragment() {

    }

    public PersonBirthdayFragment(OnPagerChangedListener onPagerChangedListener) {
        super(onPagerChangedListener);
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_person_info_birth;
    }


    @Override
    public void initData() {
        // Starting year is the current year minus 10 when FunctionHelper.isBFWatch() is true,
        // otherwise minus 25; if TimeUtil.getYear() returns Y, the ruler starts at Y - 25.
        int age = FunctionHelper.isBFWatch() ? 10 : 25;
        int year = TimeUtil.getYear() - age;
        personInfoBirthday.setData(year);
        personBirthdayPrevious.setOnClickListener(this);
        personBirthdayNext.setOnClickListener(this);
    }


    @Override
    protected void onVisiable() {
        super.onVisiable();
        // Each time the page becomes visible, the stored user year replaces the default set in
        // initData.
        personInfoBirthday.setData(MineInfoHelper.getCurrentUserBean().year);
    }

    @Override
    public void onClick(View v) {
        // The year is saved on every handled click, before the page switch.
        UserInfo userInfo = LocalDataManager.getUserInfo();
        userInfo.year = personInfoBirthday.getCenterData();
        BleSdkWrapper.setUserInfoPending(userInfo);
        MineInfoHelper.saveYear(personInfoBirthday.getCenterData());
        switch (v.getId()) {
            case R.id.person_birthday_previous:
                setPagerIndex(0);
                break;
            case R.id.person_birthday_next:
                setPagerIndex(2);
                break;
            default:
                break;
        }
    }
}
