/*
 * Lists sport types for selection, each item being a map from a drawable resource id to a display
 * name. Names found in the haveGPSSportTypes string array get a visible GPS label. Tapping that
 * label passes the name to the registered IOnclickLister. The adapter keeps the caller's list
 * rather than a copy, so the caller's changes show on the next redraw.
 */
package com.galvolor.second.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvolor.second.R;
import com.galvolor.second.ui.sport.SportCommonData;

import java.util.ArrayList;
import java.util.Map;

public class SportModelAdapter extends BaseAdapter{
private Context context;
	private ArrayList<Map<Integer, String>> list;
	
	
	public SportModelAdapter(Context context, ArrayList<Map<Integer, String>> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// The list passed to the constructor must not be null, or this throws.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if(convertView == null){
			convertView = View.inflate(context, R.layout.sport_model_item, null);
			vh = new ViewHolder();
			vh.iv =(ImageView) convertView.findViewById(R.id.type_iv);
			vh.tv =(TextView) convertView.findViewById(R.id.type_tv);
			vh.gps = (TextView) convertView.findViewById(R.id.type_gps);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		Map<Integer, String> map = (Map<Integer, String>) getItem(position);
		// Every map entry overwrites the same image and text, so for a map with several entries
		// the last one iterated is shown. An empty map leaves a recycled row's previous content in
		// place.
		for (Integer in : map.keySet()) {
			vh.iv.setImageResource(in);
			vh.tv.setText(map.get(in));
			final String name = map.get(in);
			String [] names = context.getResources().getStringArray(R.array.haveGPSSportTypes);
			if(SportCommonData.isContains(names, name)){
				vh.gps.setVisibility(View.VISIBLE);
			}else{
				vh.gps.setVisibility(View.GONE);
			}
			// The click listener is attached only while the label is visible. A recycled row that
			// hides its label keeps the old listener, but the label cannot be tapped while it is
			// GONE.
			if(vh.gps.getVisibility() == View.VISIBLE){
				vh.gps.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The listener is read at tap time, so setListener may be called after
						// rows are built.
						if(lister != null){
							lister.showOpenGPSDialog(name);
						}
					}
				});
			}
		}
		return convertView;
	}
	
	private IOnclickLister lister;
	
	
	public void setListener(IOnclickLister lister) {
		this.lister = lister;
	}


	public interface IOnclickLister {
		public void showOpenGPSDialog(String name);
	}



	class ViewHolder{
		ImageView iv;
		TextView tv;
		TextView gps;
	}

}
