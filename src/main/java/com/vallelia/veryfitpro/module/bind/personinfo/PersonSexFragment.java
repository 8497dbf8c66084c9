package com.vallelia.veryfitpro.module.bind.personinfo;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.ble.BleSdkWrapper;
import com.vallelia.veryfitpro.module.me.MineInfoHelper;

/**
 * Gender page of the person-info pager. The choice goes to the watch as 0 or 1 and to the profile
 * as 1 or 2, then the next page shows.
 */
public class PersonSexFragment extends PersonBaseFragment implements View.OnClickListener {


    @BindView(R.id.person_sex_boy)
    RadioButton personSexBoy;
    @BindView(R.id.person_sex_girl)
    RadioButton personSexGirl;
    @BindView(R.id.person_sex_rg)
    RadioGroup personSexRg;
    @BindView(R.id.sex_bottom_ll)
    RelativeLayout sexBottomLl;
    @BindView(R.id.root_personinfo_sex)
    RelativeLayout rootPersoninfoSex;

    /**
     * 0 for the boy button, 1 for the girl button. It stays 0 until the radio group reports a
     * change.
     */
    private int gender;

    public PersonSexFragment() {
    }

    public PersonSexFragment(OnPagerChangedListener pagerChangedListener) {
        super(pagerChangedListener);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_person_info_sex;
    }

    @Override
    public void initData() {
        initEvent();
    }

    protected void initEvent() {
        sexBottomLl.setOnClickListener(this);
        personSexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.person_sex_boy:
                        gender = 0;
                        break;
                    case R.id.person_sex_girl:
                        gender = 1;
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sex_bottom_ll:
                // Only gender is set. Other fields keep the UserInfo defaults.
                UserInfo userInfo = new UserInfo();
                userInfo.gender = gender;

                BleSdkWrapper.setUserInfoPending(userInfo);
                MineInfoHelper.saveSex(gender + 1);
                setPagerIndex(1);
                break;
        }
    }

    @Override
    protected void onVisiable() {
        super.onVisiable();
        int currentSex = MineInfoHelper.getCurrentUserBean().gender;

        // The profile stores 1 for male and 2 for female (0 while unset); only 2 checks the girl
        // button. Checking a button fires the group listener, so gender follows the stored value.
        if (currentSex != 2) {
            personSexBoy.setChecked(true);
        } else {
            personSexGirl.setChecked(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
