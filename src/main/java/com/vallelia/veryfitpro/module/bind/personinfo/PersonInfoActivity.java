/*
 * Hosts the person-info setup flow. It puts PersonInfoFragment into its content frame, and on
 * completion or Back it removes that fragment and finishes. initData also fills a UserInfo with
 * default values (gender 0, born January 1 twenty-five years back, weight 65, height 175), which
 * stays in a field.
 */
package com.vallelia.veryfitpro.module.bind.personinfo;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.id.app.comm.lib.utils.ScreenUtil;
import com.id.app.comm.lib.utils.TimeUtil;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.UserInfo;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.module.home.MainActivity;

public class PersonInfoActivity extends BaseActivity {

    @BindView(R.id.activity_person_info_content)
    FrameLayout activityPersonInfoContent;
    private PersonInfoFragment mPersonInfoFragment;
    private UserInfo userinfos;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initData() {
        ScreenUtil.setImmersiveStatusBar(this);

        // The profile comes from LocalDataManager, or is new when none is stored; the lines below
        // overwrite its values either way.
        userinfos = LocalDataManager.getUserInfo();
        if (userinfos == null){
            userinfos = new UserInfo();
        }
        userinfos.gender = 0;

        userinfos.year = TimeUtil.getCurrentYear() - 25;
        userinfos.month = 1;
        userinfos.day = 1;

        userinfos.weight = 65;
        userinfos.height = 175;

        if (mPersonInfoFragment == null) {
            mPersonInfoFragment = new PersonInfoFragment();
        }
        // commitAllowingStateLoss lets the add go through even after state is saved, at the cost
        // of losing it if the activity is restored.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.activity_person_info_content, mPersonInfoFragment);
        ft.commitAllowingStateLoss();

    }

    /**
     * Leaves setup for MainActivity; the fragment is removed before finish so it is not kept with
     * this activity.
     */
    public void jumpNext(){
       removeFragments();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void setNavigationBar() {
    }

    private void removeFragments(){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mPersonInfoFragment != null) {
            ft.remove(mPersonInfoFragment);
            mPersonInfoFragment = null;
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Same steps as removeFragments; the Back handling uses it.
     */
    private void close(){
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mPersonInfoFragment != null) {
            ft.remove(mPersonInfoFragment);
            mPersonInfoFragment = null;
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back removes the fragment and finishes, returning true so the default key handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }




}
