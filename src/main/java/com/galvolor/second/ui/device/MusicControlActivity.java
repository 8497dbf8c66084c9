package com.galvolor.second.ui.device;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.vallelia.veryfitpro.data.database.bean.MusicPlayData;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.MusicUtil;
import com.vallelia.veryfitpro.customview.CustomToggleButton;

import java.util.List;

public class MusicControlActivity extends BaseActivity {

	private AppSharedPreferencesUtils shared = AppSharedPreferencesUtils.getInstance();

	private CustomToggleButton mMusicControl;
	private TextView mSelectPlayTv;
	private ListView mMusicPlayLv;
	private List<MusicPlayData> musicPlayDataList;
	private MusicControlAdapter adapter;

	private MusicUtil musicUtil;

	private Activity activity;
	private Resources res;

	private PackageManager mPackageManager;
	/**
	 * Position of the highlighted row. It is written through the adapter's setSelectItem and read
	 * in getView; -1 marks no row.
	 */
	private int selectItem = -1;

	private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();

	@Override
	public void initViews() {
		setContentView(R.layout.activity_music_control);
		mMusicControl = (CustomToggleButton) findViewById(R.id.music_play_switch_ctb);
		mSelectPlayTv = (TextView) findViewById(R.id.select_play_tv);
		mMusicPlayLv = (ListView) findViewById(R.id.music_play_lv);

	}

	@Override
	public void initData() {
		activity = this;
		res = activity.getResources();

		musicUtil = new MusicUtil(activity, mMusicControl);

		CommonTitleBarUtil.addTitleLeftAndMid(activity, 0, res.getString(R.string.music_control),
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						activity.finish();
					}
				});

		CommonTitleBarUtil.setTitleLayoutAllBackground(activity,res.getDrawable(R.drawable.scan_device_bg));
		mPackageManager = getPackageManager();
		musicPlayDataList = MusicUtil.getMusicPlayLists();
		if (protocolUtils.getMusicOnoff()) {
			selectMusicPlay(MusicUtil.getSelectedMusic());
		} else {
			// With music control off, the list stays hidden. The adapter is still attached below
			// so onResume can mark a row.
			mMusicPlayLv.setVisibility(View.GONE);
			mSelectPlayTv.setText(res.getString(R.string.music_player, res.getString(R.string.nosetting)));
		}
		adapter = new MusicControlAdapter(activity, musicPlayDataList);
		mMusicPlayLv.setAdapter(adapter);
	}

	/**
	 * Turning on shows the stored player's name and the list. Turning off hides the list and shows
	 * the "not set" text.
	 */
	private void setMusicState(boolean isOn) {
		if (isOn) {
			selectMusicPlay(shared.getMusicPlayType());
			mMusicPlayLv.setVisibility(View.VISIBLE);
		} else {
			mMusicPlayLv.setVisibility(View.GONE);
			mSelectPlayTv.setText(res.getString(R.string.music_player, res.getString(R.string.nosetting)));
		}
	}

	private void selectMusicPlay(String name) {
		// An empty name shows the "not set" text instead of a blank player name.
		if (name.equals("")) {
			mSelectPlayTv.setText(res.getString(R.string.music_player, res.getString(R.string.nosetting)));
		} else {
			mSelectPlayTv.setText(res.getString(R.string.music_player, name));
		}

	}

	@Override
	public void initEvent() {

		mMusicControl.setOnSwitchListener(new CustomToggleButton.OnSwitchListener() {

			@Override
			public void onSwitched(boolean isSwitchOn) {
				// Mark the command as sent so onResume does not send the on/off state a second
				// time.
				shared.setSendMusicCmd(true);
				musicUtil.setNoticeMusicPlay(isSwitchOn);

				setMusicState(isSwitchOn);
			}
		});

		mMusicPlayLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MusicPlayData data = (MusicPlayData) adapter.getItem(position);
				selectMusicPlay(data.getPlayName());
				// Store both the display name and the package. onResume uses the package to
				// highlight this row again.
				shared.setMusicPlayType(data.getPlayName());
				shared.setMusicPlayPackageName(data.getPackageName());
				DebugLog.d("保存播放器的包名:" + shared.getMusicPlayPackageName() + ",data.getPlayName():" + data.getPlayName());
				adapter.setSelectItem(position);
				adapter.notifyDataSetChanged();

			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		DebugLog.d("isSendCmd=" + shared.getSendMusicCmd());
		musicUtil.addListener();// 监听设备的音乐控制状态
		if (protocolUtils != null && protocolUtils.getMusicOnoff()) {
			musicUtil.openMusicService();// 打开音乐服务
		}

		// 未发送过时，发送一次音乐播放器状态
		if (protocolUtils != null && !shared.getSendMusicCmd()) {
			shared.setSendMusicCmd(true);
			shared.setSendMusicCmd(true);
			musicUtil.setNoticeMusicPlay(protocolUtils.getMusicOnoff());
		}
		boolean isFind = false;
		// Restore the highlighted row by matching the saved package name, not the display name. An
		// empty saved package skips the search and falls through to the default below.
		if (!shared.getMusicPlayPackageName().equals("")) {
			for (int i = 0; i < musicPlayDataList.size(); i++) {
				MusicPlayData musicPlayData = musicPlayDataList.get(i);
				if (musicPlayData.getPackageName().equals(shared.getMusicPlayPackageName())) {
					adapter.setSelectItem(i);
					adapter.notifyDataSetChanged();
					isFind = true;
					break;
				}
			}
		}

		// When no saved player matches, the first entry becomes the highlighted row and is also
		// saved as the chosen player. With an empty list nothing is stored and no row is drawn,
		// since getCount is zero.
		if (isFind == false) {
			adapter.setSelectItem(0);
			adapter.notifyDataSetChanged();
			if (musicPlayDataList.size() > 0) {
				shared.setMusicPlayType(musicPlayDataList.get(0).getPlayName());
				shared.setMusicPlayPackageName(musicPlayDataList.get(0).getPackageName());
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stop listening for the device's music control state once the screen is gone.
		musicUtil.removeListener();// 退出时不再监听设备的音乐控制状态
	}

	private class MusicControlAdapter extends BaseAdapter {

		private List<MusicPlayData> musicPlayDatas;
		private Context context;

		public MusicControlAdapter(Context context, List<MusicPlayData> musicPlayDatas) {
			this.context = context;
			this.musicPlayDatas = musicPlayDatas;
		}

		@Override
		public int getCount() {
			// A null list counts as zero rows.
			return musicPlayDatas == null ? 0 : musicPlayDatas.size();
		}

		@Override
		public Object getItem(int position) {
			return musicPlayDatas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void setSelectItem(int selectItem) {
			MusicControlActivity.this.selectItem = selectItem;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Inflate only when no recycled row is given. Otherwise reuse the holder stored in the
			// view's tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(context, R.layout.music_control_item, null);
				holder.image = (ImageView) convertView.findViewById(R.id.music_play_item_iv);
				holder.playName = (TextView) convertView.findViewById(R.id.music_play_item_tv);
				holder.selectImg = (ImageView) convertView.findViewById(R.id.select_music_play_item_iv);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			MusicPlayData data = (MusicPlayData) getItem(position);
			holder.image.setImageDrawable(data.getPlayIcon());
			holder.playName.setText(data.getPlayName());

			if (selectItem == position) {
				holder.selectImg.setImageResource(R.drawable.music_control_sel);
			} else {
				holder.selectImg.setImageResource(R.drawable.music_control_unsel);
			}

			return convertView;
		}

		class ViewHolder {
			ImageView image;
			TextView playName;
			ImageView selectImg;
		}
	}
}
