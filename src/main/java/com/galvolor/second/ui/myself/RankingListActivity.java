/*
 * Shows a daily leaderboard for steps or distance, with the signed-in user's own place shown in a
 * list header. initData relies on views found in initViews, checks the login, fills the title and
 * avatar, then calls walkOrRun. That starts two cloud queries through RankModel: scan fills
 * rankingValueList through MyPayloadCallback, and getStep or getDistance fills the header through
 * MyInfoCallback. The tabs, pull-to-refresh, load-more and both callbacks share isWalk, endRank
 * and isLoadMore, so each new scan reads them as the last successful result left them.
 */
package com.galvolor.second.ui.myself;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACObject;
import com.bradalin.service.ACRankingValue;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.squareup.picasso.Picasso;
import com.solmeza.multi.nativedatabase.Userinfos;
import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.MyApplication;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.beans.UserBean;
import com.galvolor.second.common.model.web.RankModel;
import com.galvolor.second.common.utils.AppConstant;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.LogUtil;
import com.vallelia.veryfitpro.common.adapter.LuAdapter;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.id.app.comm.lib.utils.NumUtil;
import com.galvolor.second.common.utils.SPUtils;
import com.galvolor.second.common.utils.UnitUtil;
import com.vallelia.veryfitpro.common.adapter.ViewHolder;
import com.vallelia.veryfitpro.customview.freshview.XListView;
import com.galvolor.second.ui.login.abcloud.LoginActivity_2;
import com.galvolor.second.ui.sport.SportFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 排行榜
 */
public class RankingListActivity extends BaseActivity implements
		View.OnClickListener, XListView.IXListViewListener {

	private View rank_have_network;
	private TextView tv_rank;
	private TextView tv_distance;
	private TextView tv_flag;
	private TextView tv_username;
	private View tv_no_data;
	private View ll_rank_info;
	private ImageView mine_header;
	private View ll_no_network;
	private View v_walk;
	private View v_run;
	/**
	 * One callback instance serves every scan: first load, tab switch, reload, refresh and
	 * load-more.
	 */
	private MyPayloadCallback callback;
	/**
	 * The adapter is given this same list, so each scan result must be written into it in place
	 * rather than by assigning a new list.
	 */
	private List<ACRankingValue> rankingValueList = new ArrayList<ACRankingValue>();
	private XListView xListView;
	private RankAdapter rankAdapter;
	private ProgressDialog progressDialog;
	private Activity activity;
	private Resources res;
	private RankModel rankModel;
	private UserBean userBean;
	private boolean isWalk = true;
	/**
	 * Count passed to every scan. It is reset to SIZE_FIRST_LOAD on each tab switch or refresh and
	 * grows by SIZE_LOAD_MORE after a full page arrives.
	 */
	private int endRank = 20;
	private static final int SIZE_FIRST_LOAD = 20;
	private static final int SIZE_LOAD_MORE = 20;
	/**
	 * Cleared by a scan that returns fewer entries than endRank; the load-more paths check it
	 * before querying again.
	 */
	private boolean isLoadMore = true;
	private MyInfoCallback myInfoCallback = new MyInfoCallback();
	private TextView tv_loadmore;
	private RelativeLayout mTotle;

	private Handler mHandler;
	private Handler handler = new Handler();
	/**
	 * This flag and isLoading stop repeated pull gestures from queuing extra delayed queries. Both
	 * are cleared only in MyPayloadCallback.
	 */
	private boolean isRefrshing = false;
	private boolean isLoading = false;
	private String unit;
	/**
	 * Read once in initData. A value of 2 makes the adapter show distances in miles.
	 */
	private int unitType;

	@Override
	public void initViews() {
		rankModel = new RankModel();
		rankModel.setmActivity(this);
		setContentView(R.layout.activity_ranking_list);

		xListView = (XListView) findViewById(R.id.listview);

		mTotle = (RelativeLayout) findViewById(R.id.totle);

		// The header holds the user's own rank, avatar, name and score. It scrolls with the list
		// rather than sitting above it.
		View header = View.inflate(this, R.layout.listview_head, null);
		xListView.addHeaderView(header, null, true);
		// xListView 间距为0
		xListView.setHeaderDividersEnabled(false);
		xListView.setDivider(null);

		mHandler = new Handler();

		tv_rank = (TextView) header.findViewById(R.id.tv_rank);

		mine_header = (ImageView) header.findViewById(R.id.iv_header);

		findViewById(R.id.tv_walk).setOnClickListener(this);
		findViewById(R.id.tv_run).setOnClickListener(this);

		v_walk = findViewById(R.id.v_walk);
		v_run = findViewById(R.id.v_run);
		ll_no_network = findViewById(R.id.ll_no_network);

		ll_rank_info = header.findViewById(R.id.ll_rank_info);

		rank_have_network = findViewById(R.id.rank_have_network);

		findViewById(R.id.btn_reload).setOnClickListener(this);

		tv_distance = (TextView) header.findViewById(R.id.tv_distance);
		tv_flag = (TextView) header.findViewById(R.id.tv_flag);

		tv_username = (TextView) header.findViewById(R.id.tv_username);

		tv_loadmore = (TextView) View.inflate(this, R.layout.textview_loadmore,
				null);
		tv_loadmore.setVisibility(View.GONE);
		rankAdapter = new RankAdapter(this, rankingValueList,
				R.layout.item_listview_rank);

		xListView.setPullRefreshEnable(true);
		xListView.setPullLoadEnable(true);
		xListView.setXListViewListener(this);

		xListView.setAdapter(rankAdapter);

		tv_loadmore.setOnClickListener(this);

		tv_no_data = findViewById(R.id.tv_no_data);

		callback = new MyPayloadCallback();

		// Only switches between the content pane and the no-network pane here. The first query is
		// started later by initData.
		checkNetWork();

	}

	/**
	 * 检查网络
	 */
	private boolean checkNetWork() {
		// Called before every query path, so the visible pane always follows the network state at
		// the time of the last action.
		boolean hasNetwork = false;
		if (!NetWorkUtil.isNetWorkConnected(this)) {
			rank_have_network.setVisibility(View.GONE);
			ll_no_network.setVisibility(View.VISIBLE);
		} else {
			rank_have_network.setVisibility(View.VISIBLE);
			ll_no_network.setVisibility(View.GONE);
			hasNetwork = true;
		}
		return hasNetwork;
	}

	/**
	 * 没有数据显示
	 */
	private void noDataShow(boolean hasData) {

		// The personal info block is shown even when the board is empty, so the user's own score
		// still appears.
		ll_rank_info.setVisibility(View.VISIBLE);
		if (!hasData) {
			tv_no_data.setVisibility(View.VISIBLE);
			tv_loadmore.setVisibility(View.GONE);
		} else {
			tv_no_data.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// The tab cases re-query only when the tab actually changes. Tapping the active tab does
		// nothing.
		switch (v.getId()) {
		case R.id.tv_walk:
			if (!isWalk) {
				isWalk = true;
				walkOrRun();
			}
			break;
		case R.id.tv_run:
			if (isWalk) {
				isWalk = false;
				walkOrRun();
			}
			break;
		case R.id.btn_reload:// 重新加载
			if (!checkNetWork()) {
				DialogUtil.showToast(this, getString(R.string.no_network_tips));
			} else {
				walkOrRun();
			}
			break;
		case R.id.tv_loadmore:
			if (checkNetWork() && isLoadMore) {
				loadMore();
			}
			break;
		}
	}

	/**
	 * Scans again from the top with the already enlarged endRank. The success callback then
	 * replaces the whole list rather than appending to it.
	 */
	private void loadMore() {
		tv_loadmore.setText(getString(R.string.loading));
		if (isLoadMore) {
			rankModel.scan(isWalk ? RankModel.NAME_STEP
					: RankModel.NAME_DISTANCE, "day", 0, 1,
					endRank, "DESC", callback);
			tv_loadmore.setText(getString(R.string.load_more));
			xListView.setIsLoadmore(true);
			showWaitDialog(null);
		} else {
			tv_loadmore.setText(getString(R.string.no_more));
			xListView.setIsLoadmore(false);
		}
	}

	/**
	 * Same query as loadMore, but without the dialog or footer text, because the list's own
	 * load-more indicator is showing instead.
	 */
	private void loadMore2() {
		if (isLoadMore) {
			rankModel.scan(isWalk ? RankModel.NAME_STEP
					: RankModel.NAME_DISTANCE, "day", 0, 1,
					endRank, "DESC", callback);
			xListView.setIsLoadmore(true);

		} else {
			xListView.setIsLoadmore(false);
		}
	}

	/**
	 * Resets paging to the first 20 entries, switches the tab underline and unit label, then
	 * starts the board scan and the personal-score query together. Their callbacks may arrive in
	 * either order.
	 */
	private void walkOrRun() {
		tv_loadmore.setVisibility(View.GONE);
		if (isWalk) {
			endRank = SIZE_FIRST_LOAD;
			v_walk.setVisibility(View.VISIBLE);
			v_run.setVisibility(View.INVISIBLE);
			tv_flag.setText(getString(R.string.unit_step));

		} else {
			endRank = SIZE_FIRST_LOAD;
			v_walk.setVisibility(View.INVISIBLE);
			v_run.setVisibility(View.VISIBLE);
			tv_flag.setText(getString(R.string.unit_kilometer_unit));
			// Unit mode 2 replaces the kilometre label with miles.
			if (UnitUtil.getMode() == 2) {
				tv_flag.setText(R.string.unit_mi);
			}

		}
		if (checkNetWork()) {
			// 设置个人信息
			showWaitDialog(getString(R.string.loading));
			rankModel.scan(isWalk ? RankModel.NAME_STEP
					: RankModel.NAME_DISTANCE, "day", 0, 1,
					endRank, "DESC", callback);
			if (isWalk) {
				rankModel.getStep("day", 0,
						"DESC", myInfoCallback);
			} else {
				rankModel.getDistance("day", 0,
						"DESC", myInfoCallback);

			}
			// Runs before any result arrives, so it only redraws the list as it currently stands.
			rankAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Variant used by pull-to-refresh. It shows no progress dialog and uses different label
	 * strings than walkOrRun.
	 */
	private void walkOrRun2() {
		tv_loadmore.setVisibility(View.GONE);
		if (isWalk) {
			endRank = SIZE_FIRST_LOAD;
			v_walk.setVisibility(View.VISIBLE);
			v_run.setVisibility(View.INVISIBLE);
			tv_flag.setText(getString(R.string.detail_steps));

		} else {
			endRank = SIZE_FIRST_LOAD;
			v_walk.setVisibility(View.INVISIBLE);
			v_run.setVisibility(View.VISIBLE);
			tv_flag.setText(getString(R.string.kilometre));
			if (UnitUtil.getMode() == 2) {
				tv_flag.setText(R.string.unit_mi);
			}

		}
		if (checkNetWork()) {
			// 设置个人信息
			rankModel.scan(isWalk ? RankModel.NAME_STEP
					: RankModel.NAME_DISTANCE, "day", 0, 1,
					endRank, "DESC", callback);
			if (isWalk) {
				rankModel.getStep("day", 0,
						"DESC", myInfoCallback);
			} else {
				rankModel.getDistance("day", 0,
						"DESC", myInfoCallback);

			}
			rankAdapter.notifyDataSetChanged();
		}
	}

	private void showWaitDialog(String msg) {
		// The dialog is created lazily and discarded by dismissWaitDialog, so each show after a
		// dismiss builds a fresh one.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		String s = "";
		if (TextUtils.isEmpty(msg)) {
			s = getString(R.string.loading);
		} else {
			s = msg;
		}
		progressDialog.setMessage(s);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

	@Override
	public void initData() {
		// The unit mode from the protocol layer wins when it is present; otherwise the stored user
		// unit type is used.
		unitType = (SportFragment.protocolUtils.getUnits() == null ? SportFragment.share
				.getUserUnitType() : SportFragment.protocolUtils.getUnits()
				.getMode());
		unit = UnitUtil.getUnitByType(this, unitType);

		((Boolean) SPUtils.get("IS_AUTO_LOGIN", false)).booleanValue();

		// Without a login the activity finishes before the title bar or any query is set up.
		if (!MyApplication.getInstance().isLogin()) {
			DialogUtil.showToast(this, getString(R.string.suggest_login));
			startActivity(new Intent(this, LoginActivity_2.class));
			this.finish();
			return;
		}

		activity = this;
		res = activity.getResources();

		// 添加标题栏
		CommonTitleBarUtil.addTitleAll(activity, 0,
				res.getString(R.string.rank_activity_title),
				0, null, null);
		CommonTitleBarUtil.setTitleLayoutAllBackground(activity,
				res.getDrawable(R.drawable.scan_device_bg));
		CommonTitleBarUtil.getTitleLayoutRight(this).setVisibility(
				View.INVISIBLE);

		if (MyApplication.getInstance().isLogin()) {
			userBean = MyApplication.getInstance().getUserInfo();
			tv_username.setText(userBean.acUserInfo.getName());
		} else {
			Userinfos userinfos = ProtocolUtils.getInstance().getUserinfos();
			if (userinfos != null) {
				tv_username.setText(userinfos.getUserName());
			}
		}
		setUserHeader(mine_header);

		if (userBean != null) {
			// Starting rank until MyInfoCallback supplies the real place.
			userBean.rank = 1;
		}

		walkOrRun();

	}

	private Bitmap btpHeader;

	/**
	 * Picks the avatar in order: the local file header_<userId>.jpg, then the server URL through
	 * Picasso, then the file saved under header_path, then the default drawable. Nothing is set
	 * without a network connection or a userBean.
	 */
	private void setUserHeader(ImageView imageView) {
		if (checkNetWork() && userBean != null) {
			String headUrl = userBean.headerUrl;
			DebugLog.d("headUrl:" + headUrl);

			File header = new File(
					AppConstant.PIC_PATH,
					"header_"
							+ MyApplication.getInstance().getUserInfo().acUserInfo.getUserId()
							+ ".jpg");
			// The decoded bitmap is cached in the field. Later calls, including one per list row
			// that belongs to the user, reuse it without reading the file again.
			if (btpHeader == null) {
				btpHeader = BitmapFactory.decodeFile(header.getAbsolutePath());
			}

			if (header.exists() && btpHeader != null) {
				// 如果本地存在头像则用本地的
				DebugLog.d("本地头像存在....." + header.getAbsolutePath());
				imageView.setImageBitmap(btpHeader);

			} else if (!TextUtils.isEmpty(userBean.headerUrl)) { // 服务器头像
				Picasso.with(this).load(headUrl)
						.placeholder(R.drawable.default_header)
						.into(imageView);

			} else {
				String headerPath = (String) SPUtils.get("header_path",
						"");
				File file = new File(headerPath);
				if (file.exists()) {
					btpHeader = BitmapFactory.decodeFile(AppConstant.PIC_PATH
							+ DialogUtil.photoPath);
				}

				if (btpHeader == null) {
					btpHeader = BitmapFactory.decodeResource(getResources(),
							R.drawable.default_header);
				}

				imageView.setImageBitmap(btpHeader);
			}
		}
	}

	@Override
	public void initEvent() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissWaitDialog();
		// Drops pending delayed refresh or load-more runnables so they cannot touch views after
		// destroy.
		handler.removeCallbacksAndMessages(null);
	}

	private void d(String msg) {
		LogUtil.d(this, msg);
	}

	class MyPayloadCallback extends PayloadCallback<List<ACRankingValue>> {

		@Override
		public void success(List<ACRankingValue> acRankingValues) {
			// Entries with a zero or negative score are dropped, so the list size compared with
			// endRank counts only positive scores.
			List<ACRankingValue> acRankingValueList = new ArrayList<>();
			LogUtil.writeRankData("size:" + acRankingValues.size()
					+ Arrays.toString(acRankingValues.toArray()));
			for (ACRankingValue acRankingValue : acRankingValues) {
				if (acRankingValue.getScore() > 0) {
					acRankingValueList.add(acRankingValue);
				}
			}

			mTotle.setVisibility(View.VISIBLE);

			dismissWaitDialog();
			rankingValueList.clear();
			rankingValueList.addAll(acRankingValueList);
			if (rankingValueList.isEmpty()) {
				noDataShow(false);
			} else {
				noDataShow(true);
				// A short page means the board is exhausted. For example, with endRank 20 and 20
				// positive entries, more loading stays enabled and endRank becomes 40. If the next
				// scan yields 33, then 40 > 33 and loading stops.
				if (endRank > rankingValueList.size()) {
					isLoadMore = false;
					tv_loadmore.setText(getString(R.string.no_more));
					xListView.setIsLoadmore(false);
				} else {
					tv_loadmore.setText(getString(R.string.load_more));
					xListView.setIsLoadmore(true);

					isLoadMore = true;
					endRank += SIZE_LOAD_MORE;
				}
			}
			rankAdapter.notifyDataSetChanged();
			isLoading = false;
			isRefrshing = false;

		}

		@Override
		public void error(ACException e) {
			isLoading = false;
			isRefrshing = false;
			dismissWaitDialog();

		}
	}

	private class RankAdapter extends LuAdapter<ACRankingValue> {

		public RankAdapter(Context context, List<ACRankingValue> datas,
				int mItemLayoutId) {
			super(context, datas, mItemLayoutId);

		}

		@Override
		public void convert(ViewHolder helper, ACRankingValue item) {
			// The row's rank comes from the entry's index in the backing list, which follows the
			// DESC order the scan returned.
			int position = datas.indexOf(item);
			ACObject profile = item.getProfile();
			String nickName = profile.getString("nick_name");
			if (TextUtils.isEmpty(nickName)) {
				nickName = "user";
			}
			final ImageView imageView = (ImageView) helper
					.getView(R.id.iv_header);
			final long itemId = item.getUserId();
			// The tag records which user the view currently shows, so the async loader below can
			// check it when it finishes.
			imageView.setTag(itemId);

			// Without user info the row is left with only its avatar tag set. The rank, score and
			// name are not filled in.
			if (userBean == null || userBean.acUserInfo == null) {
				return;
			}
			// The cloud SDK here gives the signed-in user's id as text.
			if (String.valueOf(itemId).equals(userBean.acUserInfo.getUserId())) {
				setUserHeader(imageView);
			} else {
				if (profile.contains("headPhoto")) {
					String headUrl = profile.getString("headPhoto");
					d("position=" + position + ",headUrl:" + headUrl);
					DebugLog.d(imageView.toString());

					if (!TextUtils.isEmpty(headUrl)) {

						ImageLoader.getInstance().displayImage(headUrl,
								imageView, new SimpleImageLoadingListener() {
									@Override
									public void onLoadingComplete(
											String imageUri, View view,
											Bitmap loadedImage) {
										// The tag is read again at completion rather than using
										// itemId, so it reflects the row the view shows at that
										// moment. If that row is the user's own, the local avatar
										// replaces the downloaded one.
										long tag = (Long) imageView.getTag();
										DebugLog.d("tag:" + tag);

										if (String.valueOf(tag).equals(userBean.acUserInfo.getUserId())) {
											setUserHeader(imageView);
										}
									}
								});

					} else {
						imageView.setImageResource(R.drawable.default_header);
					}
				} else {
					imageView.setImageResource(R.drawable.default_header);
				}
			}

			ImageView iv_rank = (ImageView) helper.getView(R.id.iv_rank);
			TextView tv_rank = (TextView) helper.getView(R.id.tv_rank);
			TextView tv_number = (TextView) helper.getView(R.id.tv_number);
			TextView tv_iflag = (TextView) helper.getView(R.id.tv_iflag);

			// Distance scores are divided by 1000 before display; mode 2 also converts the result
			// to miles. Step scores are shown as whole numbers.
			if (unitType==2) {
				String score = NumUtil.format2Point(UnitUtil
						.getKm2mile(NumUtil.parseFloat("" + item.getScore()
								/ 1000)));
				tv_number.setText(isWalk ? String.valueOf((int) item.getScore())
						: "" + score);	
			}
			else
				tv_number.setText(isWalk ? String.valueOf((int) item.getScore())
						: NumUtil.format2Point(item.getScore() / 1000));
			
			helper.setString(R.id.tv_iusername, nickName);
		
			if (unitType==2)
			tv_iflag.setText(isWalk ? getString(R.string.step_str)
					: getString(R.string.unit_mi));
			else
				tv_iflag.setText(isWalk ? getString(R.string.step_str)
						: getString(R.string.unit_kilometer_unit));

			// Positions 0 to 2 get medal images and hide the numeric text. Later rows hide the
			// image and show position + 1.
			if (position == 0) {
				iv_rank.setImageResource(R.drawable.rank_first);
			}
			if (position == 1) {
				iv_rank.setImageResource(R.drawable.rank_second);
			}
			if (position == 2) {
				iv_rank.setImageResource(R.drawable.rank_third);
			}
			if (position>2) {
				iv_rank.setVisibility(View.INVISIBLE);
				tv_rank.setVisibility(View.VISIBLE);
			}else {
				iv_rank.setVisibility(View.VISIBLE);
				tv_rank.setVisibility(View.INVISIBLE);
			}
			tv_rank.setText(String.valueOf(position + 1));

		}

	}

	private class MyInfoCallback extends PayloadCallback<ACRankingValue>{

		@Override
		public void success(ACRankingValue value) {
			// Fills the header with the user's own score and place for the active tab.
			if (userBean == null) {
				return;
			}

			DebugLog.d("value:" + value.toString());

			if (userBean == null) {
				return;
			}

			// 设置个人信息
			userBean.kilometer = value.getScore();
			userBean.rank = (int) value.getPlace();
			userBean.walk = (long) value.getScore();
			tv_distance
					.setText(isWalk ? String.valueOf(userBean.walk)
							: NumUtil.format2Point(userBean.kilometer
									/ 1000));
			// In unit mode 2 the distance text set above is overwritten with the mile value.
			if (UnitUtil.getMode() == 2) {
				tv_distance
						.setText(isWalk ? String.valueOf(userBean.walk)
								: NumUtil.format2Point(UnitUtil
										.getKm2mile((float) userBean.kilometer
												/ 1000.0F)));
			}
			// Shows "--" when the place is not positive or the score is zero. For example, place 7
			// with score 8421 shows "7".
			tv_rank.setText(userBean.rank > 0 && value.getScore() != 0 ? String
					.valueOf(userBean.rank) : "--");

			LogUtil.writeRankData(value.toString());
		}

		@Override
		public void error(ACException e) {

		}
	}

	private void dismissWaitDialog() {
		// Nulling the field lets showWaitDialog tell that no dialog is active.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}

	}

	@Override
	public void onRefresh() {
		// The refresh runs after a 2000 ms delay. The spinner is stopped as soon as the query is
		// sent, not when its result arrives.
		if (!isRefrshing) {
			isRefrshing = true;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					walkOrRun2();
					xListView.stopRefresh();

				}
			}, 2000);
		}
	}

	@Override
	public void onLoadMore() {
		if (!isLoading) {
			isLoading = true;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// When there is no network or nothing more to load, the footer spinner is
					// simply stopped and no query is sent.
					if (checkNetWork() && isLoadMore) {
						loadMore2();
						xListView.stopLoadMore();
					} else {
						xListView.stopLoadMore();
					}
				}
			}, 2000);
		}
	}
}
