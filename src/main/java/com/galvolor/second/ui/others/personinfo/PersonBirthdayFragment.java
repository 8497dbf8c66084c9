/*
 * Page of the personal-info pager where the user picks a birth year on a ruler. The root view is
 * built once and reused. lazyLoad fills the ruler from the protocol's user info only after the
 * views exist and the page is visible. Either navigation button first saves the selected year to
 * preferences and to the protocol user info, then asks the listener for page 0 or 2.
 */
package com.galvolor.second.ui.others.personinfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.veryfitpro.customview.RulerView;

/**
 * 选择出生年份
 */
@SuppressLint("ValidFragment")
public class PersonBirthdayFragment extends PersonBaseFragment implements View.OnClickListener {
    private View mRootView = null;
    private RelativeLayout personBirthdayPrevious;
    private RelativeLayout personBirthdayNext;
    private RulerView personInfoBirthday;
    private boolean isPrepared = false;

    public PersonBirthdayFragment() {
    }

    public PersonBirthdayFragment(OnPagerChangedListener listener) {
        super(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reusing the cached root requires detaching it from its old parent, since a view can have
        // only one parent and returning it still attached would fail when it is added again.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            mRootView = inflater.inflate(R.layout.fragment_person_info_birth, container, false);
            initViews();
            initData();
            initEvent();
            // Set after setup so lazyLoad never touches the ruler before findViewById has run.
            isPrepared = true;
        }
        return mRootView;
    }

    protected void initViews() {
        personBirthdayPrevious = (RelativeLayout) mRootView.findViewById(R.id.person_birthday_previous);
        personBirthdayNext = (RelativeLayout) mRootView.findViewById(R.id.person_birthday_next);
        personInfoBirthday = (RulerView) mRootView.findViewById(R.id.person_info_birthday);
    }

    protected void initData() {

    }

    protected void initEvent() {
        personBirthdayPrevious.setOnClickListener(this);
        personBirthdayNext.setOnClickListener(this);
    }

    @Override
    protected void lazyLoad() {
        if (getUserVisibleHint() && isPrepared) {
            int birthYear = ProtocolUtils.getInstance().getUserinfos().year;
            personInfoBirthday.setData(birthYear);
            // Reports a statistic tagged for this page on every visible load.
            setBaiduStat("A12", "出生日期");
        }
    }

    protected void cancelLoad() {
    }

    @Override
    public void onClick(View v) {
        // 保存出生年份到本地
        AppSharedPreferencesUtils.getInstance().setUserBirthday(personInfoBirthday.getCenterData());
        Userinfos obj = ProtocolUtils.getInstance().getUserinfos();
        obj.setYear(personInfoBirthday.getCenterData());
        ProtocolUtils.getInstance().upDataUserInfo(obj);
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
