/*
 * Dial settings screen offering three kinds of watch face: a three-column grid of built-in dials,
 * a phone wallpaper and one cloud dial, with chooiceType recording which kind carries the selected
 * mark. onResume asks the presenter for the watch's current plate, and the name handed to
 * getCurrentDeviceDial is parsed by showCurrentDial to set the mark. Each choice opens another
 * activity; when that activity returns result code 200, onActivityResult clears the old mark and
 * sets the new one. The cloud dial can also be deleted through a long press and a confirm dialog,
 * and deleteDial reports the outcome.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.FileUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.ThreadUtil;
import com.vallelia.ble.BLEManager;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.DialBean;
import com.vallelia.veryfitpro.common.bean.DialCloudBean;
import com.vallelia.veryfitpro.common.dialog.CommonDialog;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.MultiItemTypeAdapterForRV;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.module.device.more.SwitchWallpaperActivity;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.List;

/**
 * 表盘设置
 */

public class MoreDialSetActivity2 extends BaseActivity<MoreDialSetPresenter2> implements View.OnClickListener, IDialView2 {


    /**
     * llContent and more_dial_progress are switched together: getCurrentDeviceDial, and initViews
     * when cloud dials are unsupported, show the content and hide the progress bar.
     */
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.more_dial_progress)
    ProgressBar more_dial_progress;

    //表盘
    @Bind(R.id.tv_default_dial)
    TextView tvDefaultDial;
    @Bind(R.id.default_rv)
    RecyclerView defaultRecyclerView;

    //壁纸
    @Bind(R.id.tv_wallpaper_title)
    TextView tvWallpaperTitle;
    @Bind(R.id.iv_wallpaper)
    ImageView ivWallpaper;
    @Bind(R.id.iv_wallpaper_selected)
    ImageView ivWallpaperSelected;
    @Bind(R.id.rl_wallpaper)
    RelativeLayout rlWallpaper;

    //云表盘
    @Bind(R.id.tv_cloud_dial_title)
    TextView tvCloudDialTitle;
    @Bind(R.id.iv_cloud)
    ImageView ivCloud;
    @Bind(R.id.iv_cloud_selected)
    ImageView ivCloudSelected;
    @Bind(R.id.rl_cloud_dial)
    RelativeLayout rlCloudDial;
    @Bind(R.id.iv_cloud_delete)
    ImageView ivCloudDelete;
    @Bind(R.id.ll_cloud_delete)
    LinearLayout llCloudDelete;

    /**
     * Adapter over defaultDialBeans; it renders each item through conver and is notified per
     * position whenever a selection flag changes.
     */
    CommonRecyclerViewAdapter<DialBean> defaultDialAdapter;
    /**
     * The same list object the adapter displays, so setting isSelected on an entry and then
     * calling notifyItemChanged is how the grid's marks change.
     */
    private List<DialBean> defaultDialBeans;

    //当前选择的类型：0自带表盘，1壁纸，2云表盘
    private int chooiceType = 0;
    //默认内置表盘的选择标志,代表选择的图片的位置
    private int defaultChooiceNum = 0;
    //当前手表所在表盘的名称
    private static String watchSetName;
    //Grid点击保存表盘的位置
    private int clickGridNum = 0;
    /**
     * Request codes that onActivityResult uses to tell the three pickers apart: wallpaper,
     * built-in dial detail and cloud dial market.
     */
    public static int REQUEST_CODE_WALLPAPER = 111;
    public static int REQUEST_CODE_DEFAULT_DIAL = 222;
    public static int REQUEST_CODE_CLOUD_DIAL = 333;
    /**
     * Set to true only when a cloud dial image finishes loading, and back to false when there is
     * no image or after a successful delete; the long-press delete control appears only while it
     * is true.
     */
    private boolean isCloudPhotoLoadFinish = false;
    @Override
    public int getLayoutResID() {
        return R.layout.activity_more_dial_set2;
    }

    /**
     * Sections are hidden according to FunctionHelper's feature checks before initData fills them.
     */
    @Override
    public void initViews() {

        if (FunctionHelper.isPulseLife205s()) {
            tvDefaultDial.setVisibility(View.GONE);
            defaultRecyclerView.setVisibility(View.GONE);
        }

        // Without cloud dial support the content is revealed here right away, the same switch
        // getCurrentDeviceDial makes, so the screen appears without waiting for that callback.
        if(!FunctionHelper.isSupportCloudDial()){
            llContent.setVisibility(View.VISIBLE);
            more_dial_progress.setVisibility(View.GONE);
            tvCloudDialTitle.setVisibility(View.GONE);
            rlCloudDial.setVisibility(View.GONE);
        }
        if (!FunctionHelper.isSupportWallpaper()){
            tvWallpaperTitle.setVisibility(View.GONE);
            rlWallpaper.setVisibility(View.GONE);
        }

    }


    @Override
    public void initData() {
        commonTitleBarHelper.setRightTextPadding((int) getResources().getDimension(R.dimen.x20)).initLayout(0).setTitle(R.string.biao_pan_setting);

        // The presenter supplies the built-in dial list once; every later index, including
        // clickGridNum and defaultChooiceNum, refers into this same list.
        defaultDialBeans = ((MoreDialSetPresenter2) mPersenter).getDefaultDialImgs();

        defaultDialAdapter = new CommonRecyclerViewAdapter<DialBean>(this, R.layout.item_dial_img, defaultDialBeans) {
            protected void convert(CommonRecyclerViewHolder holder, DialBean dialBean, final int position) {
                conver(holder, dialBean);
            }
        };
        // Three columns per row, so for example position 4 sits in the second row, second column.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        defaultRecyclerView.setLayoutManager(manager);
        defaultRecyclerView.setAdapter(defaultDialAdapter);
        defaultDialAdapter.setOnItemClickListener(new MultiItemTypeAdapterForRV.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // clickGridNum remembers the tapped item because the detail screen's result
                // arrives later in onActivityResult, which marks this position only when the
                // result code is 200.
                clickGridNum = position;
                // Type 0 is set on the bean before it goes to DialDetailActivity, the same value
                // chooiceType uses for built-in dials.
                defaultDialBeans.get(position).setType(0);
                startActivity(DialDetailActivity.class, REQUEST_CODE_DEFAULT_DIAL, defaultDialBeans.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The stored wallpaper is drawn only when wallpapers are supported, since its section is
        // hidden otherwise.
        if (FunctionHelper.isSupportWallpaper()) {
            setWallpaperImageView();
        }

        initEvent();
    }

    private void initEvent() {
        // The wallpaper picker's result comes back under REQUEST_CODE_WALLPAPER.
        ivWallpaper.setOnClickListener(view ->
                startActivityForResult(SwitchWallpaperActivity.class, REQUEST_CODE_WALLPAPER));
        ivCloud.setOnClickListener(v -> {
                //跳转前注销蓝牙监听
                mPersenter.registerBlueRegister(false);
                // The Bluetooth listener unregistered above is registered again only after a cloud
                // dial result with code 200 or after a successful delete.
                Intent intent = new Intent(this, DialMarketActivity.class);
                intent.putExtra("cloud_name", mPersenter.getCloudPhotoName());
                intent.putExtra("choice_type", chooiceType);
                startActivityForResult(intent, REQUEST_CODE_CLOUD_DIAL);
        });
        ivCloud.setOnLongClickListener((v) ->{
            // While shown, the delete layer replaces the selected mark; the dialog's cancel button
            // restores the mark only if the cloud dial is the active kind.
            if (isCloudPhotoLoadFinish) {
                llCloudDelete.setVisibility(View.VISIBLE);
                ivCloudDelete.setVisibility(View.VISIBLE);
                ivCloudSelected.setVisibility(View.GONE);
            }else {
                //如果长按表盘时，图片没加载完成，则不会显示删除按钮
                LogUtil.dAndSave("长按按钮，这时候isCloudPhotoLoadFinish ==  false,所以没显示出来删除", LogPath.BUG_PATH);
            }
            // Returning true consumes the long press, so the plain click that opens the market
            // does not also fire.
            return true;
        });
        llCloudDelete.setOnClickListener(v -> showDeleteDialDialog());
    }

    private void showDeleteDialDialog() {
        // Confirm sends the delete only when a watch plate name is known; with no name the dialog
        // just closes and nothing is sent.
        new CommonDialog
                .Builder(this)
                .setMessage(R.string.sure_to_delete_dial)
                .setLeftTextColor(R.color.normal_font_color)
                .setRightTextColor(R.color.normal_font_color)
                .setLeftButton(R.string.cancel,
                        (dialog, which) -> {
                            llCloudDelete.setVisibility(View.GONE);
                            if (chooiceType == 2) {
                                ivCloudSelected.setVisibility(View.VISIBLE);
                            }

                        })
                .setRightButton(R.string.sure,
                        (dialog, witch) -> {
                            Log.e("dial", watchSetName);
                            if (!TextUtils.isEmpty(watchSetName)) {
                                BLEManager.deleteWatchPlate(watchSetName);
                                // The wait dialog is closed either in deleteDial or when the 4000
                                // ms timer below fires, so it is taken down even if no result
                                // comes back.
                                showWaitDialog(null, false);
                                LogUtil.dAndSave("开始删除云端表盘", LogPath.BUG_PATH);
                                //定时关闭等待弹窗
                                ThreadUtil.delayTask(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissWaitDialog();
                                        LogUtil.dAndSave("删除云端表盘3s后自动让弹窗消失", LogPath.BUG_PATH);
                                    }
                                }, 4000);
                            }
                        })
                .setCancelable(true)
                .create().show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume, so the marks are refreshed after returning from any other
        // screen; getCurrentDeviceDial is the view callback that applies the answer.
        mPersenter.getCurrentWatchPlate();
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void setDialResult(boolean isSuc) {

    }


    /**
     * A local resource is drawn when resImg is nonzero, and a URL image is then loaded when imgUrl
     * is set, so a bean with both shows the resource until the URL image loads.
     */
    private void conver(CommonRecyclerViewHolder holder, DialBean o) {
        ImageView imageView = holder.getView(R.id.ivBiaoPan);
        if (o.resImg != 0) {
            imageView.setImageResource(o.resImg);
        }

        if (!TextUtils.isEmpty(o.getImgUrl())) {
            GlideHelper.load(mActivity, o.getImgUrl(), R.drawable.dial_139_2, imageView);
        }

        // The mark is set both ways because RecyclerView reuses holders, and a recycled holder
        // would otherwise keep the previous item's visibility.
        if (o.isSelected) {
            holder.getView(R.id.ivSelected).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ivSelected).setVisibility(View.GONE);
        }
    }

    @Override
    public void getCloudDialDetailFromServer(DialCloudBean dialBean) {
        // Without an image the cloud slot stays visible, but a long press will not offer deletion.
        if (dialBean != null && !TextUtils.isEmpty(dialBean.getImage())) {
            String imgurl = dialBean.getImage();
            // A name already known from the watch takes priority; otherwise the name is built from
            // the server's image name, for example abc becomes abc.iwf.
            if (TextUtils.isEmpty(watchSetName)) {
                watchSetName = dialBean.getImageName() + ".iwf";
            }
            Glide.with(this)
                    .load(imgurl)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<String, GlideDrawable>() {

                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            ivCloud.setVisibility(View.VISIBLE);
                            // Returning false from both listener methods lets Glide go on to put
                            // the result or the error drawable into ivCloud itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            isCloudPhotoLoadFinish = true;
                            ivCloud.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(ivCloud);
        } else {
            ivCloud.setVisibility(View.VISIBLE);
            isCloudPhotoLoadFinish = false;
        }
    }

    @Override
    public void getCloudDialDetailFromWatch(DialCloudBean dialBean) {
        // Only makes the cloud slot visible; the bean is not read.
        ivCloud.setVisibility(View.VISIBLE);

    }

    @Override
    public void getCurrentDeviceDial(String currentDial) {
        llContent.setVisibility(View.VISIBLE);
        more_dial_progress.setVisibility(View.GONE);
        showCurrentDial(currentDial);
    }

    @Override
    public void deleteDial(boolean suc) {

        //删除表盘成功，刷新列表并且清理长按删除控件
        dismissWaitDialog();
        LogUtil.dAndSave("删除云端表盘操作" + (suc ? "成功" : "失败") + "，主动关闭弹窗", LogPath.BUG_PATH);

        // On success the slot returns to the plus image, the delete layer goes away, and
        // watchSetName is cleared so the next name comes from the fresh getCurrentWatchPlate
        // query.
        if (suc) {
            isCloudPhotoLoadFinish = false;
            // Glide.clear removes the image Glide set on ivCloud, leaving the plus background
            // underneath visible.
            Glide.clear(ivCloud);
            ivCloud.setBackground(getResources().getDrawable(R.drawable.dial_plus));
            ivCloudDelete.setVisibility(View.GONE);
            llCloudDelete.setVisibility(View.GONE);
            watchSetName = null;
            mPersenter.getCurrentWatchPlate();
            //重新注册蓝牙监听
            mPersenter.registerBlueRegister(true);
        } else {
            showToast(R.string.set_fail);
        }
    }


    //解析当前表盘的名字
    private void showCurrentDial(String currentDial) {
        // An empty name changes nothing, so the earlier marks stay as they are.
        if (TextUtils.isEmpty(currentDial)) {
            return;
        }
        //选择的是默认表盘
        if (currentDial.contains("time_plate")) {
            chooiceType = 0;
            // Example: time_plate3 splits into an empty string and 3, giving index 2. time_plate
            // alone yields no second part, and a non-numeric suffix fails to parse; both leave -1.
            String[] split = currentDial.split("time_plate");
            //拿到的是位置，比表盘名称小1
            int num = -1;
            if (split.length == 2) {
                try {
                    num = Integer.parseInt(split[1]) - 1;
                } catch (NumberFormatException e) {
                    num = -1;
                }
            }
            // An out-of-range index or -1 selects nothing, yet the item at the previous
            // defaultChooiceNum is still redrawn below; marks are only set here, never cleared.
            if (num < defaultDialBeans.size() && num >= 0) {
                defaultChooiceNum = num;
                defaultDialBeans.get(defaultChooiceNum).isSelected = true;
            }
            defaultDialAdapter.notifyItemChanged(defaultChooiceNum);
            //选择的是壁纸
        } else if (currentDial.contains("wallpaper.z")) {
            chooiceType = 1;
            ivWallpaperSelected.setVisibility(View.VISIBLE);
        } else {
            //云表盘
            watchSetName = currentDial;
            chooiceType = 2;
            ivCloudSelected.setVisibility(View.VISIBLE);
        }

    }

    private void setWallpaperImageView() {
        String filePath = CacheHelper.getInstance().getWallPaper();
        // decodeFile yields null when the file is missing or can't be decoded, and then the view
        // keeps whatever image it had.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap != null) {
            ivWallpaper.setImageBitmap(bitmap);
        }
    }

    /**
     * -1 only unmarks the current built-in item; any other position moves the mark there unless it
     * is already marked. Example: with item 2 marked, position 5 unmarks 2, marks 5, sets
     * defaultChooiceNum to 5 and redraws both.
     */
    private void refreshDefaultGridView(int position) {
        if (position == -1) {
            defaultDialBeans.get(defaultChooiceNum).isSelected = false;
            defaultDialAdapter.notifyItemChanged(defaultChooiceNum);
        } else if (position != defaultChooiceNum || !defaultDialBeans.get(position).isSelected) {
            defaultDialBeans.get(defaultChooiceNum).isSelected = false;
            defaultDialAdapter.notifyItemChanged(defaultChooiceNum);
            defaultDialBeans.get(position).isSelected = true;
            defaultChooiceNum = position;
            defaultDialAdapter.notifyItemChanged(defaultChooiceNum);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 200 counts as a completed choice; any other result, including a back
        // press, leaves every mark unchanged.
        if (resultCode == 200) {

            // Each branch first clears the mark of the kind recorded in chooiceType, then records
            // the new kind, so the old kind's mark is removed before the new one is shown.
            if (requestCode == REQUEST_CODE_DEFAULT_DIAL) {
                //选择了默认表盘
                if (chooiceType == 1) {
                    ivWallpaperSelected.setVisibility(View.GONE);
                } else if (chooiceType == 2) {
                    ivCloudSelected.setVisibility(View.GONE);
                }
                chooiceType = 0;
                refreshDefaultGridView(clickGridNum);

                //选择了壁纸
            } else if (requestCode == REQUEST_CODE_WALLPAPER) {

                // On devices that is205G matches, picking a wallpaper resets the cloud slot to the
                // plus image, and picking a cloud dial below deletes the stored wallpaper file.
                if (FunctionHelper.is205G()) {
                    ivCloud.setBackground(getResources().getDrawable(R.drawable.dial_plus));
                }

                if (chooiceType == 0) {
                    refreshDefaultGridView(-1);
                } else if (chooiceType == 2) {
                    ivCloudSelected.setVisibility(View.GONE);
                }
                chooiceType = 1;
                setWallpaperImageView();
                ivWallpaperSelected.setVisibility(View.VISIBLE);

                //选择了云表盘
            } else if (requestCode == REQUEST_CODE_CLOUD_DIAL) {
                if (FunctionHelper.is205G()) {
                    String filePath = CacheHelper.getInstance().getWallPaper();
                    FileUtil.deleteFile(filePath);
                    ivWallpaper.setImageResource(R.drawable.dial_plus);
                }
                if (chooiceType == 0) {
                    refreshDefaultGridView(-1);
                } else if (chooiceType == 1) {
                    ivWallpaperSelected.setVisibility(View.GONE);
                }
                chooiceType = 2;
                // The name returned by the market becomes watchSetName, the target of a later
                // delete.
                watchSetName = data.getStringExtra("cloud_dial_name");
                String photo = data.getStringExtra("cloud_photo_url");
                Glide.with(this).load(photo).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<String, GlideDrawable>() {

                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                ivCloud.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                isCloudPhotoLoadFinish = true;
                                ivCloud.setVisibility(View.VISIBLE);
                                // Here the loaded drawable is also set as the background,
                                // replacing the plus image that a delete or a wallpaper choice may
                                // have put there.
                                ivCloud.setBackground(resource);
                                return false;
                            }
                        })
                        .into(ivCloud);
                //注册蓝牙监听
                mPersenter.registerBlueRegister(true);
            }


        }
    }
}
