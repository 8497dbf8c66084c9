/*
 * Collects a feedback report (text, an email address, up to five cropped photos and the state of a
 * check toggle) and hands it to the presenter for upload. initData reads the category from the
 * launching intent, builds the photo grid over the photos list and wires the title bar's send
 * button. sendFeedback validates the input. collectLogsAndImages then either pulls a flash log
 * from a connected band first or sends straight away, and the presenter answers through
 * sendFeedbackSuccess or sendFeedbackFailed. The photos list is shared by the grid adapter and
 * every image callback, and while there is room it ends with an empty string that the grid draws
 * as the add tile.
 */
package com.vallelia.veryfitpro.module.me;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.AppUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.id.app.comm.lib.utils.NetUtils;
import com.vallelia.ble.BLEManager;
import com.vallelia.ble.firmware.log.flash.ICollectFlashLogListener;
import com.vallelia.veryfitpro.Constants;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.common.bean.FeedbackTypeInfo;
import com.vallelia.veryfitpro.common.dialog.CameraPermissionDialog;
import com.vallelia.veryfitpro.common.photo.PhotoHelper;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewHolder;
import com.vallelia.veryfitpro.common.recycleview.SpacingItemDecoration;
import com.vallelia.veryfitpro.customview.BufferDialog;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.imgpicker.ImgPicker;
import com.vallelia.veryfitpro.imgpicker.PickerRequest;
import com.vallelia.veryfitpro.util.DataVaildUtil;
import com.vallelia.veryfitpro.util.DebugLog;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.EventBusHelper;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.UriPathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter>
        implements TextWatcher, OnClickListener, IFeedbackResult {

    private static final int PERMISSION_CAMERA = 1001;
    /**
     * Request code used by both camera permission requests; onRequestPermissionsResult matches on
     * it to open the PhotoHelper capture screen once access is granted.
     */
    private static final int REQUEST_CODE_CAMERA = 100;

    @BindView(R.id.tv_feed_type)
    TextView mTvFeedType;
    @BindView(R.id.et_feed_content)
    EditText mEtContent;
    @BindView(R.id.tv_content_length)
    TextView mTvContentLen;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.tv_img_count)
    TextView mTvImgCount;
    @BindView(R.id.rv_feed_img_container)
    RecyclerView mRvImgContainer;
    @BindView(R.id.tv_check)
    TextView mTvCheck;

    private CommonRecyclerViewAdapter<String> photoAdapter;

    /**
     * Request codes dispatched in onActivityResult; PHOTO_CROP_RESOULT comes back from the crop
     * activity started after a gallery pick.
     */
    private static final int CAMERA = 1;
    private static final int PHOTOZOOM = 2; // 相册
    /**
     * Bound on the size of photos: once a new path brings the list to this size, no add tile is
     * appended, so at most five images can be attached.
     */
    private static final int PHOTO_COUNT_MAX = 5;
    private static final int PHOTO_CROP_RESOULT = 4;// 结果
    private PhotoHelper mPhotoHelper;
    private ImgPicker mImgPicker;
    /**
     * Real file paths followed, while there is room, by one empty string for the add tile; the
     * image count labels are derived from its size.
     */
    private List<String> photos = new ArrayList<>();
    private Resources mRes;
    private String feedbackParentType;
    private String feedbackChildType;
    private String mId;
    private String mParentId;

    /**
     * Starts checked, flips on each tap of tv_check, and is passed unchanged to the presenter with
     * every send.
     */
    private boolean isChecked = true;
    /**
     * Created lazily on the first send and reused; the result callbacks dismiss it, and they only
     * follow collectLogsAndImages, which shows it.
     */
    private BufferDialog progressDialog;
    private Handler mHandler = new Handler();

    @Override
    public int getLayoutResID() {
        return R.layout.activity_feedback;
    }

    /**
     * Order matters: initPhotos must create photoAdapter before initEvent attaches it to the
     * RecyclerView.
     */
    @Override
    public void initData() {
        mRes = mActivity.getResources();
        //初始化控件
        mTvContentLen.setText(String.format(mRes.getString(R.string.feed_content_length), 0));
        mTvImgCount.setText(String.format(mRes.getString(R.string.feed_pic_count), 0));
        initPhotos();
        mTvCheck.setBackground(mRes.getDrawable(R.drawable.feed_checked));
        mPhotoHelper = new PhotoHelper(mActivity);
        mImgPicker = new ImgPicker(this, new PickerRequest.Builder().build());

        //拿到反馈数据分类
        FeedbackTypeInfo typeInfo = (FeedbackTypeInfo) getIntent().getSerializableExtra("typeInfo");
        // The intent must carry a FeedbackTypeInfo under "typeInfo"; the parent and child names
        // and ids read here travel with every send.
        feedbackParentType = typeInfo.getParentType();
        feedbackChildType = typeInfo.getName();
        mId = typeInfo.getId();
        mParentId = typeInfo.getParentId();
        mTvFeedType.setText(feedbackChildType);

        initEvent();
    }

    public void initEvent() {
        // Layout 2 provides the right-hand text whose click starts the validation and send path.
        commonTitleBarHelper.initLayout(2);
        commonTitleBarHelper.setTitle(R.string.feed_back)
                .setRightText(R.string.log_send)
                .setRightOnClick(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendFeedback();
                    }
                });

        // Three-column grid; the decoration gets the same span count so that the outer margins
        // match the gaps between cells.
        mRvImgContainer.setLayoutManager(new GridLayoutManager(mActivity, 3));
        int spanCount = 3; // 3 columns
        int spacing = getResources().getDimensionPixelSize(R.dimen.size5dp);
        boolean includeEdge = true;
        mRvImgContainer.addItemDecoration(new SpacingItemDecoration(spacing, spanCount, includeEdge));
        mRvImgContainer.setAdapter(photoAdapter);

        // The activity itself listens, to refresh the length label on each edit and to flip the
        // check toggle.
        mEtContent.addTextChangedListener(this);
        mTvCheck.setOnClickListener(this);
    }

    /**
     * Checks run in order: non-empty trimmed content, then the email through DataVaildUtil (the
     * method simply returns when it is rejected), then connectivity. Only when all three pass are
     * logs and images collected.
     */
    private void sendFeedback() {
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.feed_content_tip);
            return;
        }
        String email = mEtEmail.getText().toString().trim();
        if (!DataVaildUtil.validEmail(mActivity, email)) return;
        if (!NetUtils.isConnected()) {
            showToast(R.string.no_network);
            return;
        }

        collectLogsAndImages(email, content);
    }

    /**
     * Shows the sending dialog first, so it stays up through both the optional log pull and the
     * upload.
     */
    private void collectLogsAndImages(String email, String content) {
        if (progressDialog == null) {
            progressDialog = new BufferDialog(mActivity, mActivity.getString(R.string.sending));
        }
        progressDialog.show();
        DebugLog.d("photos.size()===> "+photos.size());

        //是否有flash日志
        String flashLogPath =  "";
        // A flash log path is requested only when the band is bound, connected and supports flash
        // logs; otherwise the path stays empty and the feedback goes out directly.
        if ((BLEManager.isBind() && BLEManager.isConnected()) && FunctionHelper.isSupportFlashLog()) {
            flashLogPath = mPersenter.getFlashLogPath();
        }
        if (!TextUtils.isEmpty(flashLogPath)){

            // The upload waits for onFinish. Sending is posted through runOnUiThread so that the
            // presenter is called on the main thread whichever thread the listener uses.
            BLEManager.collectDeviceFlashLog(flashLogPath, 60, new ICollectFlashLogListener() {
                @Override
                public void onStart() {
                    LogUtil.dAndSave("开始收集Flash日志", LogPath.BLE_SDK_LOG_PATH);
                }

                @Override
                public void onFinish() {
                    LogUtil.dAndSave("Flash日志收集完成", LogPath.BLE_SDK_LOG_PATH);
                    runOnUiThread(() -> mPersenter.sendFeedback(mActivity, photos, isChecked, email, content, feedbackParentType, mParentId, feedbackChildType,mId));
                }
            });
        }else {
            mPersenter.sendFeedback(mActivity, photos, isChecked, email, content, feedbackParentType, mParentId, feedbackChildType,mId);
        }
    }

    /**
     * Seeds the list with the add tile. Each cell then either opens the photo source sheet or
     * shows an image with a delete button.
     */
    private void initPhotos() {
        photos.add("");
        photoAdapter = new CommonRecyclerViewAdapter<String>(mActivity, R.layout.item_feedback_pic, photos) {
            @Override
            protected void convert(CommonRecyclerViewHolder holder, String imagePath, int position) {
                // An empty path marks the add tile: the delete button is hidden and the add icon
                // is shown.
                if (TextUtils.isEmpty(imagePath)) {
                    holder.setVisible(R.id.tv_delete, false);
                    holder.setImageResource(R.id.iv_feed_image, R.drawable.ic_add_pic);
                    // The sheet opens only when this cell is the last item and that item is still
                    // the add tile, so a listener left on a shifted position does nothing.
                    holder.setOnClickListener(R.id.iv_feed_image, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 最后一个才是添加按钮
                            if ("".equals(photos.get(photos.size() - 1)) && position == (photos.size() - 1)) {
                                final Dialog dialog = new Dialog(FeedbackActivity.this, R.style.MyDialog);
                                dialog.setContentView(R.layout.dialog_take_photo);
                                dialog.getWindow().setGravity(Gravity.BOTTOM);
                                dialog.setCancelable(true);
                                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                                lp.width = (int) (1.0 * getWindowManager().getDefaultDisplay().getWidth());
                                // The picture directory is created before a photo flow starts;
                                // compressImageTo300x300 later writes into a subfolder of it.
                                File file = new File(Constants.PIC_PATH);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                dialog.findViewById(R.id.photo_select_photos).setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        openImagePicker();
                                        dialog.dismiss();
                                    }
                                });

                                dialog.findViewById(R.id.photo_take_photos).setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        openCamera();
                                        dialog.dismiss();
                                    }
                                });
                                dialog.findViewById(R.id.photo_cancel).setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();

                            }

                        }
                    });

                } else {
                    // A real path shows the delete button, and the thumbnail is decoded straight
                    // from the file on disk.
                    holder.setVisible(R.id.tv_delete, true);
                    holder.setImageDrawable(R.id.iv_feed_image, BitmapDrawable.createFromPath(imagePath));
                }
                holder.setOnClickListener(R.id.tv_delete, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Example: with five images and no tile (size 5), the tile is appended
                        // first, so after the removal the list is four images plus the tile and
                        // the label reads 4.
                        if (photos.size() == PHOTO_COUNT_MAX) {
                            // 当前为满数张图片时，删除一张是需要添加一张的
                            if (!TextUtils.isEmpty(photos.get(photos.size() - 1))) {
                                photos.add("");
                            }
                        }
                        notifyItemRemoved(position);
                        // Removal is by value, so the first entry equal to this path is dropped;
                        // the label subtracts one for the trailing add tile.
                        photos.remove(imagePath);
                        mTvImgCount.setText(String.format(mRes.getString(R.string.feed_pic_count), photos.size() - 1));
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
    public void afterTextChanged(Editable editable) {
        // Shows the raw character count, including whitespace that sendFeedback trims away before
        // its empty check.
        mTvContentLen.setText(String.format(mRes.getString(R.string.feed_content_length), editable.length()));
    }


    /**
     * An alternative source chooser. The camera choice checks the permission and, when it is
     * missing, shows CameraPermissionDialog, whose button asks for it. The gallery path is tagged
     * PHOTOZOOM.
     */
    private void showDialog() {
        DialogUtil.showPhotosDialog(mActivity, null, new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    new CameraPermissionDialog(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 未取得权限，请求相机
                            mActivity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
                        }
                    }).show(getSupportFragmentManager());
                    return;
                }
                mPhotoHelper.jumpCaptureActivity(CAMERA);
            }
        }, PHOTOZOOM);
    }

    /**
     * Only REQUEST_CODE_CAMERA is handled. A grant, including one that answers openCamera's
     * request, opens PhotoHelper's capture screen. A denial with no rationale left to show sends
     * the user to the app settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPhotoHelper.jumpCaptureActivity(CAMERA);
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]))
                    AppUtil.jumpSetting(this);
            }
        }
    }

    /**
     * CAMERA results go to PhotoHelper. A gallery pick is sent to a crop activity when one
     * resolves the intent, and otherwise straight to PhotoHelper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA:
                // 拍照
                mPhotoHelper.onActivityResult(requestCode, resultCode, data);
                break;
            case PHOTOZOOM:
                // 相册选择
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                Intent intent = mPhotoHelper.getCropImageIntent(this, uri);
                ResolveInfo resoveInfo = getPackageManager().resolveActivity(intent, 0);
                if (resoveInfo == null) {
                    mPhotoHelper.onActivityResult(requestCode, resultCode, data);
                } else {
                    startActivityForResult(intent, PHOTO_CROP_RESOULT);
                }
                break;
            case PHOTO_CROP_RESOULT: //获取裁剪后的图片
                // 图片选择成功后，需要将最后一个位置的‘数据+’替换成图片路径，然后添加一个“数据+”，以便可以继续添加图片
                photos.remove(photos.size() - 1);
                // The cropped file is read from CacheHelper's fixed crop path and takes the place
                // of the add tile removed just above.
                String capturePath = CacheHelper.getInstance().getCropPath().getAbsolutePath();

                photos.add(capturePath);
                // Example: [a, ""] becomes [a, crop], the label reads 2, and because the size is
                // not 5 a new tile is appended.
                mTvImgCount.setText(String.format(mRes.getString(R.string.feed_pic_count), photos.size()));
                if (photos.size() != PHOTO_COUNT_MAX) {
                    photos.add("");
                }
                photoAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    /*打开相机拍照并裁剪*/
    private void openCamera() {
        // 权限判斷
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Without the camera permission, the system prompt is shown and this flow stops; the
            // answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
            return;
        }

        if (mImgPicker == null) return;
        // The picker is shared with openImagePicker, so it is reset before this request is
        // configured.
        mImgPicker.reset();
        PickerRequest pickerRequest = mImgPicker.getPickerRequest();
        pickerRequest.camera();
        pickerRequest.crop();
        // The capture is cropped with a 1080x1080 focus area and 300x300 output, and the result is
        // still re-encoded by compressImageTo300x300.
        pickerRequest.focusSize(new Size(1080, 1080));//焦点放大区域
        pickerRequest.outSize(new Size(300, 300));//输出图片宽高
        pickerRequest.callback(new PickerRequest.Callback() {
            @Override
            public void onSuccess(List<PickerRequest.OutFileInfo> outFiles_) {
                // Only the first output file is used.
                if (outFiles_ == null || outFiles_.isEmpty()) return;
                // 获取选择的内部File文件
                Uri uri = outFiles_.get(0).getDataUri();
                // 获取选择的图片的具体路径
                String path = UriPathUtils.uriToFilePath(FeedbackActivity.this, uri);
                // A null result means compression failed, and the uncompressed path is kept.
                String compressedPath = compressImageTo300x300(path);
                if (compressedPath != null) {
                    path = compressedPath;
                }

                // 图片选择成功后，需要将最后一个位置的‘数据+’替换成图片路径，然后添加一个“数据+”，以便可以继续添加图片
                if (!photos.isEmpty()) {
                    // Replaces the trailing add tile with the new path. For example, [a, b, ""]
                    // becomes [a, b, c], the label shows 3, and a tile is added back because 3 <
                    // 5.
                    photos.remove(photos.size() - 1);
                }
                photos.add(path);
                mTvImgCount.setText(String.format(mRes.getString(R.string.feed_pic_count), photos.size()));
                if (photos.size() < PHOTO_COUNT_MAX) {
                    photos.add("");
                }
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        mImgPicker.start();
    }

    /*选择一张图片并裁剪*/
    private void openImagePicker() {
        // Same flow as openCamera but picks a single stored image, so no camera permission check
        // comes first.
        if (mImgPicker == null) return;
        mImgPicker.reset();
        PickerRequest pickerRequest = mImgPicker.getPickerRequest();
        pickerRequest.selSingleImg();
        pickerRequest.crop();
        pickerRequest.focusSize(new Size(1080, 1080));
        pickerRequest.outSize(new Size(300, 300));
        pickerRequest.callback(new PickerRequest.Callback() {
            @Override
            public void onSuccess(List<PickerRequest.OutFileInfo> outFiles_) {
                if (outFiles_ == null || outFiles_.isEmpty()) return;
                // 获取选择的内部File文件
                Uri uri = outFiles_.get(0).getDataUri();
                // 获取选择的图片的具体路径
                String path = UriPathUtils.uriToFilePath(FeedbackActivity.this, uri);
                // 压缩图片到300x300
                String compressedPath = compressImageTo300x300(path);

                if (compressedPath != null) {
                    path = compressedPath;
                }

                // 图片选择成功后，需要将最后一个位置的‘数据+’替换成图片路径，然后添加一个“数据+”，以便可以继续添加图片
                if (!photos.isEmpty()) {
                    photos.remove(photos.size() - 1);
                }
                photos.add(path);
                mTvImgCount.setText(String.format(mRes.getString(R.string.feed_pic_count), photos.size()));
                if (photos.size() < PHOTO_COUNT_MAX) {
                    photos.add("");
                }
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
        mImgPicker.start();
    }

    @Override
    public void onClick(View v) {
        // Only tv_check is registered with this listener; its background follows the new isChecked
        // value.
        if (v.getId() == R.id.tv_check) {
            isChecked = !isChecked;
            mTvCheck.setBackground(isChecked ? mRes.getDrawable(R.drawable.feed_checked) : mRes.getDrawable(R.drawable.feed_unchecked));
        }
    }

    @Override
    public void sendFeedbackSuccess(boolean isSuccess) {
        // On success the dialog switches to its success state. One second later it closes, event
        // 800 is posted through EventBusHelper and the screen finishes.
        if (isSuccess) {
            progressDialog.feedbackSuccess();

            mHandler.postDelayed(() -> {
                if (progressDialog.isShow()) {
                    progressDialog.dismiss();
                }
                EventBusHelper.post(800);
                mActivity.finish();
            }, 1000);
        } else {
            // A server-side rejection closes the dialog at once with an error toast and leaves the
            // form filled for another try.
            showToast(R.string.server_error);
            if (progressDialog.isShow()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void sendFeedbackFailed() {
        // A connection failure toasts and closes the dialog, keeping the entered text and photos.
        showToast(R.string.httpConnError);
        if (progressDialog.isShow()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 压缩图片到300x300的方形图片
     */
    private String compressImageTo300x300(String imagePath) {
        // Returns null for an empty or missing input, an undecodable image or a write error; both
        // callers then keep the original path.
        if (imagePath == null || imagePath.isEmpty()) {
            return null;
        }

        File sourceFile = new File(imagePath);
        if (!sourceFile.exists()) {
            return null;
        }

        // 1. 首先获取原图片的尺寸信息
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // 2. 计算缩放比例 - 先缩放到较大尺寸，然后再缩放到300x300
        int sampleSize = 1;
        int maxTempSize = 600; // 临时尺寸，确保有足够的分辨率
        // Doubles the sample size until both sides fit within 600. Example: 4000x3000 goes 1, 2
        // (2000x1500), 4 (1000x750), 8 (500x375) and stops at 8.
        while (options.outWidth / sampleSize > maxTempSize || options.outHeight / sampleSize > maxTempSize) {
            sampleSize *= 2;
        }

        // 3. 使用计算出的缩放比例重新加载图片
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap tempBitmap = BitmapFactory.decodeFile(imagePath, options);

        if (tempBitmap == null) {
            return null;
        }

        // 4. 缩放到300x300的方形图片
        Bitmap finalBitmap = Bitmap.createScaledBitmap(tempBitmap, 300, 300, true);
        // createScaledBitmap may return the same bitmap when the size already matches, so the
        // temporary one is recycled only when a new one was made.
        if (finalBitmap != tempBitmap) {
            tempBitmap.recycle();
        }

        // 5. 保存压缩后的图片
        String outputPath = Constants.PIC_PATH + "/pictures";
        // The millisecond timestamp gives each compressed file its own name in the shared folder.
        String compressedPath = outputPath + "/avatar_" + System.currentTimeMillis() + ".jpg";

        // 确保输出目录存在
        File outputDir = new File(outputPath);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(compressedPath);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The scaled bitmap is recycled on every path out of the try, after its bytes have
            // been written or the write has failed.
            finalBitmap.recycle();
        }

        return compressedPath;
    }
}
