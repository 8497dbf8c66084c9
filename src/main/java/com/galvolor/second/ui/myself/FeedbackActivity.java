/*
 * Feedback form that collects a typed message, a contact email, up to five cropped photos and a
 * toggle, then hands them all to SendLogModel.preZip for sending. Photos live in one list that
 * doubles as the grid adapter's data. An empty string at the end is the "add picture" tile,
 * present whenever fewer than five photos are attached. Adding a photo runs camera capture
 * (request 1) or a picked image (request 2), then the system crop activity (request 4). The crop
 * writes to outPutFile, whose path is then put in the list. A successful send shows a success
 * state, posts "feedback_success" on EventBus after one second and closes the screen.
 */
package com.galvolor.second.ui.myself;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.base.BaseActivity;
import com.galvolor.second.common.beans.FeedbackTypeInfo;
import com.jalmebex.multi.bean.AGException;
import com.jalmebex.multi.inter.AngleFitCallback;
import com.galvolor.second.common.utils.AppConstant;
import com.galvolor.second.common.utils.CommonTitleBarUtil;
import com.galvolor.second.common.utils.DataVaildUtil;
import com.galvolor.second.common.utils.DialogUtil;
import com.galvolor.second.common.utils.NetWorkUtil;
import com.galvolor.second.common.utils.SendLogModel;
import com.vallelia.veryfitpro.customview.BufferDialog;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.SpacingItemDecoration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeedbackActivity extends BaseActivity implements TextWatcher, ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {
    /**
     * Upper bound on photos entries. With five real photos the trailing placeholder is not
     * re-added, so no more than five photos can be attached.
     */
    private static final int PHOTO_COUNT_MAX = 5;
    private static final int REQUEST_CODE_CAMERA = 100;
    private TextView mTvFeedType;
    private EditText mEtContent;
    private EditText mEtEmail;
    private TextView mTvImgCount;
    private TextView mTvCheck;
    private RecyclerView mRvImgContainer;
    private CommonRecyclerViewAdapter<String> photoAdapter;
    /**
     * Photo file paths in display order, plus a trailing "" placeholder tile while fewer than five
     * photos are attached.
     */
    private List<String> photos = new ArrayList<>();
    private FeedbackActivity mActivity;
    private Resources mRes;
    /**
     * Toggled by the tv_check view and passed to preZip unchanged. It starts true, matching the
     * checked drawable set in initData.
     */
    private boolean isChecked = true;
    private TextView mTvContentLen;
    private SendLogModel mSendLogModel;
    private BufferDialog progressDialog;
    private int mWidth;

    private File outPutFile;
    private Uri cacheImageUri;
    private Handler mHandler = new Handler();
    private String feedbackParentType;
    private String feedbackChildType;
    private String mId;
    private String mParentId;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_feedback);
        mTvFeedType = (TextView) findViewById(R.id.tv_feed_type);
        mEtContent = (EditText) findViewById(R.id.et_feed_content);
        mTvContentLen = (TextView) findViewById(R.id.tv_content_length);
        mEtEmail = (EditText) findViewById(R.id.et_email);
        mTvImgCount = (TextView) findViewById(R.id.tv_img_count);
        mTvCheck = (TextView) findViewById(R.id.tv_check);
        mRvImgContainer = (RecyclerView) findViewById(R.id.rv_feed_img_container);
    }

    @Override
    public void initData() {
        mActivity = this;
        mRes = mActivity.getResources();
        mTvContentLen.setText(String.format(mRes.getString(R.string.feed_content_length), 0));
        mTvImgCount.setText(String.format(mRes.getString(R.string.feed_pic_count), 0));
        //获取控件宽高变化
        mRvImgContainer.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Builds photoAdapter here. initEvent attaches it to the RecyclerView, so this must run
        // before that happens.
        initPhotos();
        mTvCheck.setBackground(mRes.getDrawable(R.drawable.feed_checked));
        mSendLogModel = new SendLogModel(mActivity);
        // The launching intent must carry a FeedbackTypeInfo under "typeInfo". Without it the
        // extra is null and the next line throws.
        FeedbackTypeInfo typeInfo = (FeedbackTypeInfo) getIntent().getSerializableExtra("typeInfo");
        feedbackParentType = typeInfo.getParentType();
        feedbackChildType = typeInfo.getName();
        mId = typeInfo.getId();
        mParentId = typeInfo.getParentId();
        mTvFeedType.setText(feedbackChildType);
    }

    @Override
    public void initEvent() {
        CommonTitleBarUtil.setTitleLayoutAllBackground(mActivity, mRes.getDrawable(R.drawable.scan_device_bg));
        CommonTitleBarUtil.addTitleLeftAndMidAndRight(mActivity, 0, mRes.getString(R.string.feed_back),
                getString(R.string.log_send), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendFeedback();
                    }
                });
        // Shows photos in a three-column grid with 5dp spacing that includes the outer edges.
        mRvImgContainer.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRvImgContainer.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.size5dp), 3, true));
        mRvImgContainer.setAdapter(photoAdapter);
        mEtContent.addTextChangedListener(this);
        mTvCheck.setOnClickListener(this);
    }

    /**
     * 发送反馈
     */
    private void sendFeedback() {
        String content = mEtContent.getText().toString().trim();
        // Checks run in order: non-empty trimmed content, then the email through DataVaildUtil,
        // then network connectivity. Only when all pass does the send start.
        if (TextUtils.isEmpty(content)) {
            DialogUtil.showToast(mActivity, R.string.feed_content_tip);
        } else {
            String contact = mEtEmail.getText().toString().trim();
            if (DataVaildUtil.validEmail(mActivity, contact)) {
                if (!NetWorkUtil.isNetWorkConnected()) {
                    DialogUtil.showToast(mActivity, R.string.no_network);
                } else {
                    collectLogsAndImages(contact, content);
                }
            }
        }
    }

    /**
     * 收集日志和意见图片
     */
    private void collectLogsAndImages(String contact, String content) {

        // The progress dialog is created on first send and reused by later sends.
        if (progressDialog == null) {
            progressDialog = new BufferDialog(mActivity, mActivity.getString(R.string.sending));
        }
        progressDialog.show();
        DebugLog.d("photos.size()===> " + photos.size());
        // photos is passed as it stands, so it may still end with the "" placeholder entry.
        mSendLogModel.preZip(photos, isChecked, contact, content,feedbackParentType,mParentId,feedbackChildType,mId, new AngleFitCallback<Boolean>() {
            @Override
            public void success(Boolean result) {
                // A false result means the request completed but was not accepted; it gets the
                // server error toast rather than the connection error used in error().
                if (result) {
                    //延时关闭dialog
                    progressDialog.feedbackSuccess();
                    // Keeps the success state visible for 1000 ms before dismissing, notifying
                    // listeners and closing the activity.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog.isShow()) {
                                progressDialog.dismiss();
                            }
                            EventBus.getDefault().post("feedback_success");
                            mActivity.finish();
                        }
                    }, 1000);

                } else {
                    DialogUtil.showToast(mActivity, R.string.server_error);
                    if (progressDialog.isShow()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void error(AGException e) {
                DialogUtil.showToast(mActivity, R.string.httpConnError);
                if (progressDialog.isShow()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void initPhotos() {
        // Seeds the list with the placeholder so the grid first shows a single "add picture" tile.
        photos.add("");
        photoAdapter = new CommonRecyclerViewAdapter<String>(mActivity, R.layout.item_feedback_pic, photos) {

            @Override
            protected void convert(CommonRecyclerViewHolder holder, String imagePath, final int position) {

                // An empty path marks the placeholder tile, which gets the add icon and no delete
                // button.
                if (TextUtils.isEmpty(imagePath)) {
                    holder.setVisible(R.id.tv_delete, false);
                    holder.setImageResource(R.id.iv_feed_image, R.drawable.ic_add_pic);
                    holder.setOnClickListener(R.id.iv_feed_image, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the picker only when the list ends with the placeholder and
                            // the tapped tile is that last position.
                            if ("" == photos.get(photos.size() - 1)) {
                                if (position == photos.size() - 1) {
                                    showDialog();

                                }
                            }
                        }
                    });
                } else {
                    holder.setVisible(R.id.tv_delete, true);
                    holder.setImageDrawable(R.id.iv_feed_image, BitmapDrawable.createFromPath(imagePath));
                }
                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When all five slots hold photos there is no placeholder, so one is
                        // appended before removal. Example: [a,b,c,d,e] deleting c becomes
                        // [a,b,c,d,e,""] and then [a,b,d,e,""].
                        if (photos.size() == PHOTO_COUNT_MAX) {
                            if (!TextUtils.isEmpty(photos.get(photos.size() - 1))) {
                                //图片添满,手动添加一个""空的图片地址,然后刷新
                                photos.add("");
                            }
                        }
                        notifyItemRemoved(position);
                        // Removes by value, so the first entry equal to this path is the one
                        // removed.
                        photos.remove(imagePath);
                        // The count subtracts one for the placeholder, which is always present
                        // after a removal. In the example above, 5 entries give 4.
                        mTvImgCount.setText(String.format(mRes.getString(R.string.feed_pic_count),photos.size()-1));
                        notifyDataSetChanged();
                    }
                });
            }
        };
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the raw editor length, spaces included, although sendFeedback trims before
        // checking for emptiness.
        mTvContentLen.setText(String.format(mRes.getString(R.string.feed_content_length), s.length()));
    }

    //选择图片
    private void showDialog() {
        DialogUtil.showPhotosDaiglog(mActivity, null, null, new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                boolean isPermissions;
                // Without the CAMERA permission a runtime request is made. Capture continues only
                // from onRequestPermissionsResult.
                isPermissions = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
                if (isPermissions) {
                    mActivity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
                } else {
                    jumpCaptureActivity();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Capture starts only if the first result is granted. A denial, or an empty result
            // array, leaves the screen as it was.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                jumpCaptureActivity();
            }
        }
    }


    // 调用系统相机及图库,剪切图片返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Camera result: the photo was written to cacheImageUri, which is passed to the
                // crop step instead of reading data.
                case 1: //相机

                    //拍照后剪切
                    Intent imageIntent = this.getCropImageIntent(cacheImageUri);
                    startActivityForResult(imageIntent, 4);

                    break;
                // Picked-image result: the image URI arrives in data and goes to the same crop
                // step.
                case 2:
                    if (data != null) {
                        Uri uri;
                        uri = data.getData();
                        Intent intent = this.getCropImageIntent(uri);
                        startActivityForResult(intent, 4);
                    }
                    break;
                // Crop result: the image is in outPutFile, which getCropImageIntent set when the
                // crop was started.
                case 4:

                    // Drops the trailing placeholder before appending the new path. Example:
                    // [a,b,""] becomes [a,b,"/path"].
                    photos.remove(photos.size() - 1);
                    photos.add(outPutFile.getPath());

                    // Placeholder removed, so the size here equals the number of real photos: 3 in
                    // the example above.
                    mTvImgCount.setText(String.format(mRes.getString(R.string.feed_pic_count), photos.size()));
                    // The placeholder returns only below the limit. A fifth photo leaves
                    // [a,b,c,d,e] with no add tile.
                    if (photos.size() != PHOTO_COUNT_MAX) {
                        photos.add("");
                    }
                    photoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void jumpCaptureActivity() {
        //检测是否有相机的能力
        boolean scanAvailable = isIntentAvailable(mActivity, MediaStore.ACTION_IMAGE_CAPTURE);
        // outPutFile is reassigned even when no camera app is found. In that case nothing is
        // started.
        outPutFile = getOutputMediaFile();
        if (scanAvailable) {
            Intent intent = new Intent();
            // From API 24 the camera receives a FileProvider content URI for outPutFile with read
            // permission granted. Earlier versions get a plain file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                this.cacheImageUri = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".fileprovider", outPutFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // This file name is built from the time one second ahead, so its path differs from
                // outPutFile by that second.
                cacheImageUri = Uri.fromFile(getOutputMediaFileLevel());
            }
            // 指定开启系统相机的Action
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cacheImageUri);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 创建一个存放拍照是存放的地址,创建一个File文件对象。用来存储拍照后的照片
     */
    public File getOutputMediaFile() {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        // Names the file by the current time to the second (pattern yyyyMMddHHmmss) under
        // AppConstant.PIC_PATH, with a .jpg suffix.
        String path = AppConstant.PIC_PATH + File.separator + sdf.format(new Date()) + ".jpg";
        File mediaFile = new File(path);
        return mediaFile;
    }

    /**
     * 判断当前设备是否支持Intent的Action
     */
    private boolean isIntentAvailable(Context context, String action) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent intent = new Intent(action);
        // True when at least one activity can take the action with the default category.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * 小于7。0
     */
    private File getOutputMediaFileLevel() {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        // Same naming as getOutputMediaFile, but the timestamp is one second later.
        String path = AppConstant.PIC_PATH + File.separator + sdf.format(new Date(System.currentTimeMillis() + 1000)) + ".jpg";
        File mediaFile = new File(path);
        return mediaFile;
    }

    private Intent getCropImageIntent(Uri photoUri) {
        // Each crop writes to a fresh timestamped file. Case 4 of onActivityResult reads the path
        // from this field.
        outPutFile = getOutputMediaFile();
        //若为7.0以上进行android N处理
        Intent intent = new Intent("com.android.camera.action.CROP");
        // On API 24 and up, read permission on the source URI is granted to the crop activity.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(photoUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);//裁剪框比例
        intent.putExtra("aspectY", 1);
        Uri outputUri = Uri.fromFile(outPutFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Asks the crop activity to write the 1:1 JPEG to the output URI rather than return it in
        // the result Intent, which is why case 4 reads outPutFile and ignores data.
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        return intent;
    }

    @Override
    public void onGlobalLayout() {
        // Recomputes the grid's inner width (width minus left and right padding) on each layout
        // pass and logs it.
        mWidth = mRvImgContainer.getWidth() - mRvImgContainer.getPaddingLeft() - mRvImgContainer.getPaddingRight();
        DebugLog.d("width====> " + mWidth);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check:
                // Flips the toggle passed to preZip and swaps the checked and unchecked drawables
                // to match.
                isChecked = !isChecked;
                mTvCheck.setBackground(isChecked ? mRes.getDrawable(R.drawable.feed_checked) : mRes.getDrawable(R.drawable.feed_unchecked));
                break;
        }
    }
}
