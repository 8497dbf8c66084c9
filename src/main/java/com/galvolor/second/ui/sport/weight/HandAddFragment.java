/*
 * Displays the weight from the local database's weight records in the user's current unit, and
 * opens WeightActivity for a result when the add button is tapped. onCreateView inflates the
 * layout and then runs initViews, initData and initEvent in that order, so the database helper
 * exists before onResume queries it. onResume settles the display unit into the unit field and its
 * label. getLastWeightValue then reads that field to convert the stored value, so the unit must be
 * resolved before the text is built.
 */
package com.galvolor.second.ui.sport.weight;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseFragment;
import com.galvolor.second.common.model.db.LatLngDb;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.UnitUtil;
import com.galvolor.second.ui.main.timeaxis.model.AddWeightDada;
import com.galvolor.second.ui.sport.WeightActivity;

import java.util.Collections;
import java.util.List;

public class HandAddFragment extends BaseFragment {

	private View view;
	private Button mHandAdd;
	private TextView mWeight;
	private LatLngDb db;
	public static Activity activity;
	private Resources res;
	private String unitStr;
	/**
	 * Weight unit code: 1 kilograms, 2 pounds, 3 stone, as mapped to labels in onResume and to
	 * conversions in getLastWeightValue.
	 */
	int unit;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = View.inflate(getActivity(), R.layout.fragment_hand_add, null);
		initViews();
		initData();
		initEvent();
		return view;
	}

	@Override
	protected void initViews() {
		mHandAdd = (Button) view.findViewById(R.id.hand_add);
		mWeight = (TextView) view.findViewById(R.id.balance_real_weight);
	}

	@Override
	protected void initData() {
		// Published in a static field and used as the context for the database helper created
		// next.
		activity = getActivity();
		db = new LatLngDb(activity);
	}

	@Override
	protected void initEvent() {
		mHandAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Request code 1 identifies this launch when a result comes back.
				startActivityForResult(new Intent(getActivity(), WeightActivity.class), 1);

			}
		});

	}

	@Override
	protected void lazyLoad() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// The unit reported through ProtocolUtils is tried first; any failure falls back to
		// kilograms.
		try {
			unit = ProtocolUtils.getInstance().getUnits().getWeight();
		} catch (Exception e) {
			unit = 1;
		}

		// When the unitSet flag is on, the unit saved under WEIGHT_UNIT overrides the reported
		// one, again defaulting to 1.
		boolean unit_modify = ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet;
		if (unit_modify) {
			unit = (Integer) SPUtils.get("WEIGHT_UNIT", 1);
		}

		if (unit == 1) {
			unitStr = getResources().getString(R.string.unit_kg);
		} else if (unit == 2) {
			unitStr = getResources().getString(R.string.unit_lbs);
		} else if (unit == 3) {
			unitStr = getResources().getString(R.string.unit_st);
		}

		// An empty record list shows a bare placeholder with no unit label; otherwise the label is
		// appended to the value, e.g. 65.0 followed by the kg string.
		if (getTodayWeightValue().equals("--")) {
			mWeight.setText("--");
		} else {
			mWeight.setText(getLastWeightValue() + unitStr);
		}
	}

	@Override
	protected void cancelLoad() {

	}

	private String getTodayWeightValue() {
		List<AddWeightDada> dadas = db.queryAddWeightDadas();
		
		if (null == dadas || dadas.size() == 0) {
			return "--";
		}

		return getLastWeightValue();
	}

	private String getLastWeightValue() {
		String lastWeight = null;
		List<AddWeightDada> dadas = db.queryAddWeightDadas();

		if (null != dadas && dadas.size() > 0) {
			// The list is ordered by AddWeightDada's own comparison, and the element that sorts
			// first is the one shown.
			Collections.sort(dadas);

			AddWeightDada lastDada = dadas.get(0);

			boolean unit_modify = ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet;
			if (unit_modify) {
				Float weightFloat = NumUtil.parseFloat(lastDada.getWeightValue());

				// A stored unit that cannot be parsed is treated as kilograms.
				int lastUnit = 1;
				
				try {
					lastUnit = Integer.parseInt(lastDada.getWeightUnit());
				} catch (Exception e) {
				}
				
				// Stays 0.0 if either the stored unit or the display unit is outside 1 to 3, so
				// such a record shows as 0.0.
				Float lastPostNum = 0.0f;

				// convert the stored value from its own unit to the current display unit
				switch (lastUnit) {
				case 1:

					if (this.unit == 1) {
						lastPostNum = weightFloat;
					} else if (this.unit == 2) {
						lastPostNum = UnitUtil.getKg2Pound(weightFloat);
						
					} else if (this.unit == 3) {
						lastPostNum = UnitUtil.getKg2St(weightFloat);
						
					}

					break;
				case 2:
					if (this.unit == 1) {
						lastPostNum = UnitUtil.getPound2Kg(weightFloat);
						
					} else if (this.unit == 2) {
						lastPostNum = weightFloat;
						
					} else if (this.unit == 3) {
						lastPostNum = UnitUtil.getPound2St(weightFloat);
						
					}
					break;
				case 3:
					if (this.unit == 1) {
						lastPostNum = UnitUtil.getSt2Kg(weightFloat);
						
					} else if (this.unit == 2) {
						lastPostNum = UnitUtil.getSt2Lb(weightFloat);
						
					} else if (this.unit == 3) {
						lastPostNum = weightFloat;
						
					}

					break;
				}
				// Formats to one decimal in the default locale: a converted 64.86 becomes 64.9.
				lastWeight = String.format("%.1f", lastPostNum);

			} else {
				// Without the unitSet flag, UnitUtil converts the raw stored value and unit into
				// its own current mode.
				lastWeight = UnitUtil.getAfterChangeWeight(lastDada.getWeightValue(), lastDada.getWeightUnit(),
						UnitUtil.getMode(), getResources());
			}
		} else {
			// With no records, fixed defaults are returned: 65.0 for kilograms, 143.0 for pounds
			// and 10 for stone; this branch also rewrites the unit field.
			if(ProtocolUtils.getInstance().getFunctionInfosByDb().unitSet) {
				unit = (Integer) SPUtils.get("WEIGHT_UNIT", 1);
				if(unit == 1) {
					lastWeight = String.valueOf(65.0f);
				} else if(unit == 2) {
					lastWeight = String.valueOf(143.0f);
				} else {
					lastWeight = String.valueOf(10);
				}
			} else {
				lastWeight = UnitUtil.getMode() == 1 ? String.valueOf(65.0f) : String.valueOf(143.0f);
			}
		}

		return lastWeight;
	}
}
