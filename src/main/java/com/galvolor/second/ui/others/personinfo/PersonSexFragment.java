/*
 * Shows a two-button gender choice as one pager page. Its bottom button writes the choice to the
 * shared user info and the preferences, then moves the pager to index 1. The view is inflated and
 * wired only once. lazyLoad fills the selection from ProtocolUtils only after that and only while
 * the page is visible, and the radio listener keeps gender in step with the checked button.
 */
package com.galvolor.second.ui.others.personinfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;

@SuppressLint("ValidFragment")
public class PersonSexFragment extends PersonBaseFragment implements View.OnClickListener{

	private RelativeLayout mSexBottomLl;
	private RadioGroup personSexRg;

	private int gender;
	private View mRootView = null;
	private boolean isPrepared;
	private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
	
	public PersonSexFragment(){}

	public PersonSexFragment(OnPagerChangedListener listener){
		super(listener);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		// A cached view may still sit in its old container; it is detached first because a view
		// that already has a parent cannot be added to another.
		if(mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
			mRootView = inflater.inflate(R.layout.fragment_person_info_sex, container, false);
            initViews();
            initData();
            initEvent();
            // Set only after the views exist, so lazyLoad never touches a null RadioGroup.
            isPrepared = true;
        }
        return mRootView;
	}

	@Override
	protected void initViews() {
		mSexBottomLl = (RelativeLayout) mRootView.findViewById(R.id.sex_bottom_ll);
		personSexRg = (RadioGroup) mRootView.findViewById(R.id.person_sex_rg);
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void initEvent() {
		mSexBottomLl.setOnClickListener(this);
		personSexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				switch (checkedId) {
				case R.id.person_sex_boy:
					// 0 is boy and 1 is girl, the same mapping that lazyLoad applies in reverse.
					gender = 0;
					break;
				case R.id.person_sex_girl:
					gender = 1;
					break;
				default:
					break;
				}
			}
		});
	}

	@Override
	protected void cancelLoad() {
		
	}

	@Override
	public void lazyLoad() {
		if(!getUserVisibleHint() || !isPrepared) {
            return;
        }
		gender = ProtocolUtils.getInstance().getUserinfos().gender;
		// Any stored gender other than 0 checks the girl button.
		personSexRg.check(gender == 0 ? R.id.person_sex_boy : R.id.person_sex_girl);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sex_bottom_ll:
			Userinfos userinfos = ProtocolUtils.getInstance().getUserinfos();
			userinfos.setGender(gender);
			ProtocolUtils.getInstance().upDataUserInfo(userinfos);
			share.setUserGender(gender);
			// Index 1 is the birthday page in the adapter's order.
			setPagerIndex(1);
			break;
		}
	}
	
}
