/*
 * Screen that shows three watch-face sources (a grid of default dials, a wallpaper tile and a
 * cloud dial tile) and marks the one the watch reports as current. The chooiceType field records
 * which source is marked. showCurrentDial sets it from the reported dial name, and
 * onActivityResult moves it when a child screen returns result code 200. Default dials come from a
 * local query, a presenter fetch or a bundled list, and the last default name is applied again
 * once the list arrives. The cloud tile image is loaded with Glide, and a long press on it opens a
 * delete path that goes through BLEManager with a timed wait dialog.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetworkUtil;
import com.id.app.comm.lib.utils.ThreadUtil;
import com.id.app.comm.lib.utils.ToastUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.LocalDataManager;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.GlideApp;
import com.vallelia.veryfitpro.common.bean.DialBean;
import com.vallelia.veryfitpro.common.bean.DialCloudBean;
import com.vallelia.veryfitpro.common.bean.DialDefaultBean;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.MultiItemTypeAdapterForRV;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.module.device.more.SwitchWallpaperActivity;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks are handled by the listeners set up in initEvent, so the View.OnClickListener override is
 * empty. The ICloudDialView methods are the callbacks that push results onto the screen.
 */
public class CloudDialSetActivity extends BaseActivity<CloudDialSetPresenter> implements View.OnClickListener, ICloudDialView {
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.more_dial_progress)
    ProgressBar more_dial_progress;
    @BindView(R.id.tv_default_dial)
    TextView tvDefaultDial;

    @BindView(R.id.default_rv)
    RecyclerView defaultRecyclerView;
    @BindView(R.id.tv_wallpaper_title)
    TextView tvWallpaperTitle;
    @BindView(R.id.rl_wallpaper)
    RelativeLayout rlWallpaper;
    @BindView(R.id.iv_wallpaper)
    ImageView ivWallpaper;

    @BindView(R.id.iv_wallpaper_selected)
    ImageView ivWallpaperSelected;
    @BindView(R.id.tv_cloud_dial_title)
    TextView tvCloudDialTitle;
    @BindView(R.id.rl_cloud_dial)
    RelativeLayout rlCloudDial;
    @BindView(R.id.iv_cloud)
    ImageView ivCloud;
    @BindView(R.id.iv_cloud_selected)
    ImageView ivCloudSelected;
    @BindView(R.id.iv_cloud_delete)
    ImageView ivCloudDelete;
    @BindView(R.id.ll_cloud_delete)
    LinearLayout llCloudDelete;
    /**
     * Static, so one value is shared by every instance for the life of the process. It is set true
     * only when Glide delivers a cloud image, and false after a successful delete, an empty server
     * image, or a wallpaper set on 205G. The long-press delete control depends on it.
     */
    public static boolean isCloudPhotoLoadFinish = false;

    CommonRecyclerViewAdapter<DialDefaultBean> defaultDialAdapter;

    /**
     * The adapter keeps this exact list instance from initData onward. Later updates must change
     * it in place (clear, addAll, setIsSelected), as getDefaultDialList does, or the grid will not
     * see them.
     */
    private List<DialDefaultBean> defaultDialBeans = new ArrayList<>();
    /**
     * Kept in step with the visible selected marker. Each switch hides the old source's mark
     * before it sets the new value.
     */
    private int chooiceType = 0;   //0代表默认表盘， 1代表壁纸，2代表云表盘
    /**
     * Static name of the cloud dial file on the watch, which the delete dialog sends to
     * BLEManager. It is taken from the watch report, from the market result, or built from the
     * server image name when empty, and nulled after a successful delete.
     */
    private static String watchSetName;
    /**
     * Static copy of the last default dial name seen, replayed by getDefaultDialList once the list
     * is filled.
     */
    private static String time_plate;
    /**
     * Index of the marked default dial. It starts at 0, and refreshDefaultGridView relies on it
     * being a valid index.
     */
    private int defaultChoiceNum = 0;

    //点击表盘里跟，选择的是第几个表盘的item
    private int clickGridNum = 0;

    /**
     * Request codes for the three child screens. onActivityResult acts on them only when the
     * result code is 200.
     */
    public static int REQUEST_CODE_WALLPAPER = 111;
    public static int REQUEST_CODE_DEFAULT_DIAL = 222;
    public static int REQUEST_CODE_CLOUD_DIAL = 333;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_cloud_dial_set;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a child screen or from the background queries
        // the watch again for its current dial.
        mPersenter.getCurrentWatchPlate();
    }

    @Override
    public void initViews() {
        if (FunctionHelper.isPulseLife205s()) {
            tvDefaultDial.setVisibility(View.GONE);
            defaultRecyclerView.setVisibility(View.GONE);
        }
        // The wallpaper check sits only inside the cloud-supported branch. Without cloud support,
        // the wallpaper section stays visible, and the content is revealed and the spinner hidden
        // at once.
        if (FunctionHelper.isSupportCloudDial() && !FunctionHelper.isNotSupportCloudDialFirmwareBug()) {
            if (!FunctionHelper.isSupportWallpaper()) {
                tvWallpaperTitle.setVisibility(View.GONE);
                rlWallpaper.setVisibility(View.GONE);
            }
        }else {
            llContent.setVisibility(View.VISIBLE);
            more_dial_progress.setVisibility(View.GONE);
            tvCloudDialTitle.setVisibility(View.GONE);
            rlCloudDial.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        commonTitleBarHelper.setRightTextPadding(((int) getResources().getDimension(R.dimen.x20))).initLayout(0).setTitle(R.string.biao_pan_setting);

        // With server images, cached rows for the device id are read first, and only an empty
        // result triggers a fetch. getDefaultDialList then fills the same list in place.
        if(FunctionHelper.imageFromServer()){
            defaultDialBeans = mPersenter.getSQLLocalDialById(LocalDataManager.getBasicInfo().deivceId);
            if (defaultDialBeans.size() == 0) {
                mPersenter.getDefaultDial(LocalDataManager.getBasicInfo().deivceId);
            }
        } else {
            defaultDialBeans = mPersenter.getDefaultDialImgs();
        }


        // Built over defaultDialBeans as it stands after the branch above, which is why that list
        // is never reassigned later.
        defaultDialAdapter = new CommonRecyclerViewAdapter<DialDefaultBean>(this, R.layout.item_dial_img, defaultDialBeans) {
            @Override
            protected void convert(CommonRecyclerViewHolder holder, DialDefaultBean dailBean, int position) {
                conver(holder, dailBean);
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        defaultRecyclerView.setLayoutManager(layoutManager);
        defaultRecyclerView.setAdapter(defaultDialAdapter);
        defaultDialAdapter.setOnItemClickListener(new MultiItemTypeAdapterForRV.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                clickGridNum = position;
                DialDefaultBean bean = defaultDialBeans.get(position);
                DialBean dialBean = new DialBean();
                dialBean.setType(0);
                dialBean.setResImg(bean.getResImg());
                dialBean.setName(bean.getName());
                dialBean.setImgUrl(bean.getImage());
                // One-based id, the same numbering showCurrentDial turns back into an index by
                // subtracting 1. For example, position 2 becomes id 3.
                dialBean.setId(position + 1);
                dialBean.setSelected(bean.getIsSelected());
                startActivity(DialDetailActivity.class, REQUEST_CODE_DEFAULT_DIAL, dialBean);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;

            }
        });
        if (FunctionHelper.isSupportWallpaper()) {
            setWallpaperImageView();
        }
        initEvent();
    }

    private void initEvent() {
        ivWallpaper.setOnClickListener(v -> startActivityForResult(SwitchWallpaperActivity.class, REQUEST_CODE_WALLPAPER));

        ivCloud.setOnClickListener(v -> {
            // Both the market screen and its images need the network, so without a connection only
            // a toast is shown.
            if (!NetworkUtil.checkNetworkConnect(CloudDialSetActivity.this)) {
                ToastUtil.showToast(R.string.no_network_tips);
                return;
            }
            ((CloudDialSetPresenter) mPersenter).registerBlueRegister(false);
            Intent intent = new Intent(CloudDialSetActivity.this, DialMarketActivity.class);
            intent.putExtra("cloud_name", ((CloudDialSetPresenter) mPersenter).getCloudPhotoName());
            intent.putExtra("choice_type", chooiceType);
            startActivityForResult(intent, REQUEST_CODE_CLOUD_DIAL);
        });

        // Returning true consumes the long press, so the tap listener does not also open the
        // market. Before the image has loaded, the press only writes a log line.
        ivCloud.setOnLongClickListener(v -> {
            if (isCloudPhotoLoadFinish) {
                llCloudDelete.setVisibility(View.VISIBLE);
                ivCloudSelected.setVisibility(View.GONE);
            } else {
                LogUtil.dAndSave("长按按钮，这时候isCloudPhotoLoadFinish ==  false,所以没显示出来删除", LogPath.BUG_PATH);
            }
            return true;
        });

        llCloudDelete.setOnClickListener(v -> {
            //点击删除
            showDeleteDialDialog();
        });
    }

    /**
     * Cancel hides the delete control and restores the cloud mark only if the cloud dial is the
     * current one (chooiceType 2). Confirm acts only when a watch file name is known. It sends the
     * delete, shows a wait dialog, and schedules a dismissal after 4000 ms whether or not
     * deleteDial has run by then.
     */
    private void showDeleteDialDialog() {
        new CommonDialog.Builder(CloudDialSetActivity.this)
                .setMessage(R.string.sure_to_delete_dial)
                .setLeftTextColor(R.color.normal_font_color)
                .setRightTextColor(R.color.normal_font_color)
                .setLeftButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        llCloudDelete.setVisibility(View.GONE);
                        if (chooiceType == 2) {
                            ivCloudSelected.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .setRightButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.e("dial", String.valueOf(watchSetName));
                        if (!TextUtils.isEmpty(watchSetName)) {
                            ((CloudDialSetPresenter) mPersenter).registerBlueRegister(true);
                            BLEManager.deleteWatchPlate(watchSetName);
                            showWaitDialog(null, false);
                            LogUtil.dAndSave("开始删除云端表盘", LogPath.BUG_PATH);
                            ThreadUtil.delayTask(new Runnable() {
                                @Override
                                public void run() {
                                    dismissWaitDialog();
                                    LogUtil.dAndSave("删除云端表盘3s后自动让弹窗消失", LogPath.BUG_PATH);
                                }
                            }, 4000);
                        }
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }


    /**
     * A cell can take both a bundled resource and a URL. The URL load through GlideHelper then
     * replaces the resource. The selected marker is set in both branches because cells are
     * recycled.
     */
    private void conver(CommonRecyclerViewHolder holder, DialDefaultBean dialBean) {

        ImageView img = (ImageView) holder.getView(R.id.ivBiaoPan);
        if (dialBean.getResImg() != 0) {
            img.setImageResource(dialBean.getResImg());
        }
        if (!TextUtils.isEmpty(dialBean.getImage())) {
            GlideHelper.initImageWithFileCache(mActivity, dialBean.getImage(), img);
        }

        if (dialBean.getIsSelected()) {
            holder.getView(R.id.ivSelected).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ivSelected).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getCloudDialDetailFromServer(DialCloudBean dialBean) {
        // A null bean or a blank image URL leaves the tile showing whatever drawable it already
        // has, and keeps long-press delete disabled.
        if (dialBean == null || TextUtils.isEmpty(dialBean.getImage())) {
            LogUtil.dAndSave("进来表盘设置界面获取到的图片链接是空", LogPath.SPECIAL_PATH);
            ivCloud.setVisibility(View.VISIBLE);
            isCloudPhotoLoadFinish = false;
        } else {
            // The derived name is used only when none is known yet. For example, imageName "abc"
            // gives "abc.iwf", while a name already reported by the watch is kept.
            if (TextUtils.isEmpty(watchSetName)) {
                watchSetName = dialBean.getImageName() + ".iwf";
            }
            LogUtil.dAndSave("进来表盘设置界面获取到的图片链接是：" + dialBean.getImage(), LogPath.SPECIAL_PATH);
            GlideApp.with(this).load(dialBean.getImage()).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            ivCloud.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            isCloudPhotoLoadFinish = true;
                            ivCloud.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).into(ivCloud);
        }
    }

    @Override
    public void getCloudDialDetailFromWatch(DialCloudBean bean) {
        ivCloud.setVisibility(View.VISIBLE);
        ivCloud.setImageDrawable(getResources().getDrawable(R.drawable.dial_plus));
    }

    @Override
    public void setDialResult(boolean success) {
    }

    @Override
    public void getDefaultDialList(List<DialDefaultBean> defaultDialBeanArrayList) {
        defaultDialBeans.clear();
        if (defaultDialBeanArrayList != null && defaultDialBeanArrayList.size() > 0) {
            defaultDialBeans.addAll(defaultDialBeanArrayList);
        } else {
            tvDefaultDial.setVisibility(View.GONE);
            defaultRecyclerView.setVisibility(View.GONE);
        }
        defaultDialAdapter.notifyDataSetChanged();
        // A dial name may have arrived before the list existed, when nothing could be marked.
        // Replaying the saved name marks the right cell now.
        if (!TextUtils.isEmpty(time_plate)) {
            getCurrentDeviceDial(time_plate);
        }
    }

    @Override
    public void getCurrentDeviceDial(String name) {
        llContent.setVisibility(View.VISIBLE);
        more_dial_progress.setVisibility(View.GONE);
        showCurrentDial(name);
    }

    @Override
    public void deleteDial(boolean delSuccess) {
        dismissWaitDialog();
        LogUtil.dAndSave("删除云端表盘操作" + ((delSuccess) ? "成功" : "失败") + "，主动关闭弹窗", LogPath.BUG_PATH);
        if (delSuccess) {
            isCloudPhotoLoadFinish = false;
            ivCloud.setImageDrawable(getResources().getDrawable(R.drawable.dial_plus));
            llCloudDelete.setVisibility(View.GONE);
            watchSetName = null;
            mPersenter.getCurrentWatchPlate();
            mPersenter.registerBlueRegister(true);
        } else {
            showToast(R.string.set_fail);
        }
    }

    /**
     * Names are classified by substring in a fixed order. Anything with "time_plate" is a default
     * dial, then anything with "wallpaper.z" is the wallpaper, and every other non-empty name is
     * taken as the cloud dial and stored as its file name.
     */
    private void showCurrentDial(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        else if (name.contains("time_plate")) {
            time_plate = name;
            chooiceType = 0;
            // Every default cell is unmarked first, so at most one is marked after the parse
            // below.
            for (DialDefaultBean bean : defaultDialBeans) {
                bean.setIsSelected(false);
            }
            ivWallpaperSelected.setVisibility(View.GONE);
            ivCloudSelected.setVisibility(View.GONE);
            // "time_plate3" splits into ["", "3"] and gives index 2. A missing or non-numeric
            // suffix gives no index.
            String[] nums = name.split("time_plate");
            int num = -1;
            if (nums.length == 2) {
                try {
                    num = Integer.parseInt(nums[1]) - 1;
                } catch (NumberFormatException e) {
                    num = -1;
                }
            }

            // When the list has not loaded yet (size 0), nothing is marked.
            // getDefaultDialList applies the name again later.
            if (num < defaultDialBeans.size() && num >= 0) {
                defaultChoiceNum = num;
                DialDefaultBean current = defaultDialBeans.get(defaultChoiceNum);
                current.setIsSelected(true);
            }
            defaultDialAdapter.setData(defaultDialBeans);
        } else if (name.contains("wallpaper.z")) {
            chooiceType = 1;
            ivWallpaperSelected.setVisibility(View.VISIBLE);
        } else {
            watchSetName = name;
            chooiceType = 2;
            ivCloudSelected.setVisibility(View.VISIBLE);
        }
    }

    private void setWallpaperImageView() {
        // decodeFile returns null when the cached path has no readable image, and the tile then
        // keeps its current picture.
        Bitmap bm = BitmapFactory.decodeFile(CacheHelper.getInstance().getWallPaper());
        if (bm != null) {
            ivWallpaper.setImageBitmap(bm);
        }
    }

    /**
     * -1 clears the current default mark if defaultChoiceNum is a valid index, and the same
     * position changes nothing while it is still marked. Any other position moves the mark and refreshes both cells.
     * defaultChoiceNum must then be a valid index.
     */
    private void refreshDefaultGridView(int position) {
        if (position == -1) {
            if (defaultChoiceNum >= 0 && defaultChoiceNum < defaultDialBeans.size()) {
                defaultDialBeans.get(defaultChoiceNum).setIsSelected(false);
                defaultDialAdapter.notifyItemChanged(defaultChoiceNum);
            }
        } else if (position != defaultChoiceNum || !defaultDialBeans.get(position).getIsSelected()) {
            defaultDialBeans.get(defaultChoiceNum).setIsSelected(false);
            defaultDialAdapter.notifyItemChanged(defaultChoiceNum);
            defaultDialBeans.get(position).setIsSelected(true);
            defaultChoiceNum = position;
            defaultDialAdapter.notifyItemChanged(defaultChoiceNum);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 counts. Any other code, including a cancelled child screen, leaves
        // every mark unchanged.
        if (resultCode == 200) {
            if (requestCode == REQUEST_CODE_DEFAULT_DIAL) {
                if (chooiceType == 1) {
                    ivWallpaperSelected.setVisibility(View.GONE);
                } else if (chooiceType == 2) {
                    ivCloudSelected.setVisibility(View.GONE);
                }
                chooiceType = 0;
                refreshDefaultGridView(clickGridNum);
            } else if (requestCode == REQUEST_CODE_WALLPAPER) {
                // On 205G a wallpaper takes the place of the cloud dial, so the cloud tile goes
                // back to the plus icon and loses its delete control.
                if (FunctionHelper.is205G()) {
                    ((CloudDialSetPresenter) mPersenter).registerBlueRegister(true);
                    ivCloud.setImageDrawable(getResources().getDrawable(R.drawable.dial_plus));
                    isCloudPhotoLoadFinish = false;
                }

                //设置壁纸 取消默认表盘，取消在线表盘
                if (chooiceType == 0) {
                    refreshDefaultGridView(-1);
                } else if (chooiceType == 2) {
                    ivCloudSelected.setVisibility(View.GONE);
                }
                chooiceType = 1;
                setWallpaperImageView();
                ivWallpaperSelected.setVisibility(View.VISIBLE);
            } else if (requestCode == REQUEST_CODE_CLOUD_DIAL) {
                // On 205G the reverse also holds: setting a cloud dial deletes the cached
                // wallpaper file and resets its tile.
                if (FunctionHelper.is205G()) {
                    //设置在线表盘 删除壁纸
                    FileUtil.deleteFile(CacheHelper.getInstance().getWallPaper());
                    ivWallpaper.setImageResource(R.drawable.dial_plus);
                }
                //设置在线表盘，取消默认表盘，取消壁纸
                if (chooiceType == 0) {
                    refreshDefaultGridView(-1);
                } else if (chooiceType == 1) {
                    ivWallpaperSelected.setVisibility(View.GONE);
                }
                chooiceType = 2;

                // Kept so that a later delete targets the dial just installed.
                watchSetName = data.getStringExtra("cloud_dial_name");


                // The photo URL comes from the result extras. onResourceReady also sets the
                // drawable directly, besides Glide's own into call.
                GlideApp.with(this).load(data.getStringExtra("cloud_photo_url")).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                ivCloud.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                isCloudPhotoLoadFinish = true;
                                ivCloud.setVisibility(View.VISIBLE);
                                ivCloud.setImageDrawable(resource);
                                return false;
                            }
                        }).into(ivCloud);

                ((CloudDialSetPresenter) mPersenter).registerBlueRegister(true);

            }
        }
    }
}
