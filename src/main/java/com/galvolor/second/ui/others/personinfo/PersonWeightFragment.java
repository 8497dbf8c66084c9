/*
 * Weight step of the personal-info pager. A single ruler shows the user's body weight in kilograms
 * or pounds and saves it whenever either navigation button is pressed. onCreateView inflates the
 * layout once and sets isPrepared. lazyLoad, once the page is prepared and visible, reads the unit
 * type and calls switchUnitType, which loads the stored weight and sets the ruler's range. onClick
 * stores the ruler value in the current unit only, then moves the pager to index 2 or 4.
 */
package com.galvolor.second.ui.others.personinfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.veryfitpro.customview.RulerView;

/**
 * 个人体重Fragment
 */
@SuppressLint("ValidFragment")
public class PersonWeightFragment extends PersonBaseFragment implements View.OnClickListener{
	/**
	 * Ruler bounds in kilograms and pounds, picked by unitType in switchUnitType.
	 */
	private static final int MAX_KG = 205;
	private static final int MAX_LB = 455;
	private static final int MIN_KG = 25;
	private static final int MIN_LB = 55;
	private View mRootView = null;
	private boolean isPrepared=false;

	// 上一步
	private RelativeLayout personWeightPrevious;
	// 下一步
	private RelativeLayout personWeightNext;
	// 测量单位： 公制-公斤，英制-磅，
	private RulerView personInofWeight;
	// 数据
	private int unitType = -1;
	/**
	 * Weight in the current unit. It is loaded from preferences in switchUnitType and replaced by
	 * the ruler value in onClick.
	 */
	private int weight = -1;
	private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
	public PersonWeightFragment() {
		super();
	}

	public PersonWeightFragment(OnPagerChangedListener listener) {
		super(listener);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		// 复用已创建的视图，先从原父容器中移除
		if (mRootView != null) {
			ViewGroup parent = (ViewGroup) mRootView.getParent();
			if (parent != null) {
				// The cached view is detached from its old parent, because a View can have only
				// one parent.
				parent.removeView(mRootView);
			}
		} else {
			mRootView = inflater.inflate(R.layout.fragment_person_info_weight,
					container, false);
			initViews();
			initData();
			initEvent();
			isPrepared=true;
		}
		return mRootView;
	}

	@Override
	protected void initViews() {
		personWeightPrevious = (RelativeLayout) mRootView
				.findViewById(R.id.person_weight_previous);
		personWeightNext = (RelativeLayout) mRootView
				.findViewById(R.id.person_weight_next);
		personInofWeight = (RulerView) mRootView
				.findViewById(R.id.person_info_weight);
	}

	/**
	 * The ruler is left unconfigured here. switchUnitType sets its range each time lazyLoad runs,
	 * so a changed unit is picked up.
	 */
	@Override
	protected void initData() {
		
	}

	@Override
	protected void initEvent() {
		personWeightPrevious.setOnClickListener(this);
		personWeightNext.setOnClickListener(this);
	}

	@Override
	protected void lazyLoad() {
		if (!getUserVisibleHint()||!isPrepared) {
			return;
		}
		//获取用户设置的单位
		unitType = share.getUserUnitType();
		switchUnitType();
	}

	@Override
	protected void cancelLoad() {

	}
	/**
	 * 根据获取到的单位切换显示
	 */
	private void switchUnitType() {

		if (unitType == 1) {
			weight = share.getUserWeight();
		} else if (unitType == 2) {
			weight = share.getUserWeightBritish();
		}
		if (unitType == 1) {
			personInofWeight.initData("kg", "", MAX_KG, MIN_KG, 10, 5);
			personInofWeight.setData(weight);
		} else if (unitType == 2) {
			personInofWeight.initData("lbs", "", MAX_LB, MIN_LB, 10, 5);
			personInofWeight.setData(weight);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the current unit's field is written; no conversion to the other unit happens here.
		// If unitType is neither 1 nor 2, nothing is stored.
		int data = personInofWeight.getCenterData();
		if (unitType == 1) {
			weight = data;
			DebugLog.d("hweight=" + weight);
			share.setUserWeight(data);
		} else if (unitType == 2) {
			DebugLog.d("hweight=" + weight);
			weight = data;
			share.setUserWeightBritish(data);
		}
		switch (v.getId()) {
		// 上一步
			case R.id.person_weight_previous:
				// "Previous" moves to index 2 and "next" moves to index 4, after the weight has
				// been saved.
				setPagerIndex(2);
				break;
			// 下一步
			case R.id.person_weight_next:
				setPagerIndex(4);
				break;
			default:
				break;
		}
		
	}


}
