/*
 * Shows an image, given by a content Uri, in a crop view and returns the cropped result to the
 * caller. Callers pass the Uri, the focus size, the output size and a crop style as intent extras
 * under the companion keys. initViews reads these extras, decodes a screen-sized sample of the
 * image, rotates it by its stored angle and hands it to CropImageView. Pressing OK asks the view
 * to save the crop to the cache folder. The view then calls onBitmapSaveSuccess, which sends the
 * file Uri back through setResult.
 */
package com.vallelia.veryfitpro.imgpicker.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.vallelia.veryfitpro.R
import com.vallelia.veryfitpro.base.BaseActivity
import com.vallelia.veryfitpro.base.BasePresenter
import com.vallelia.veryfitpro.base.IBaseView
import com.vallelia.veryfitpro.imgpicker.CropImageView
import com.vallelia.veryfitpro.imgpicker.ImgPickerConstants
import com.vallelia.veryfitpro.imgpicker.PickerCropStyle
import com.vallelia.veryfitpro.imgpicker.util.BitmapUtil

import java.io.File

class ImageCropActivity : BaseActivity<BasePresenter<IBaseView>>(), CropImageView.OnBitmapSaveCompleteListener, View.OnClickListener {


    private var cvCropImage: CropImageView? = null
    private var btnBack: View? = null
    private var btnOk: Button? = null
    private var tvDes: TextView? = null

    private var mOutWidth: Int = 0//输出宽度
    private var mOutHeight: Int = 0//输出高度

    private var mFocusWidth: Int = 0//聚焦宽度
    private var mFocusHeight: Int = 0//聚焦高度

    private var mStyle: PickerCropStyle = PickerCropStyle.rect//聚焦样式


    private var mImgUri: Uri? = null//要剪切图片的Uri

    /**
     * Decoded, downsampled source image owned by this activity; it is recycled in onDestroy.
     */
    private var mBitmap: Bitmap? = null

    companion object {
        private const val tag = "ImageCropActivity"

        const val keyData = "DATA"
        const val keyFocusWidth = "FOCUS_WIDTH"
        const val keyFocusHeight = "FOCUS_HEIGHT"
        const val keyOutWidth = "OUT_WIDTH"
        const val keyOutHeight = "OUT_HEIGHT"
        const val keyStyle = "STYLE"
    }

    override fun initViews() {
        super.initViews()
        initViewsById()

        btnBack!!.setOnClickListener(this)

        btnOk!!.text = getString(R.string.finished)
        btnOk!!.setOnClickListener(this)

        tvDes!!.text = getString(R.string.ip_photo_crop)

        cvCropImage!!.setOnBitmapSaveCompleteListener(this)

        // Focus size defaults to 280 and output size to 800 when the caller omits them.
        mFocusWidth = intent.getIntExtra(keyFocusWidth, 280)
        mFocusHeight = intent.getIntExtra(keyFocusHeight, 280)

        mOutWidth = intent.getIntExtra(keyOutWidth, 800)
        mOutHeight = intent.getIntExtra(keyOutHeight, 800)

        // The extra must exactly match a PickerCropStyle constant name, because valueOf compares
        // names; without the extra, the default style from ImgPickerConstants is used.
        mStyle = PickerCropStyle.valueOf(
            intent
                .getStringExtra(keyStyle) ?: ImgPickerConstants.defCropStyle.name
        )

        mImgUri = intent.getParcelableExtra(keyData)

        if (mImgUri == null) {
            supportFinishAfterTransition()
            return
        }

        cvCropImage!!.setFocusStyle(mStyle)
        cvCropImage!!.setFocusWidth(mFocusWidth)
        cvCropImage!!.setFocusHeight(mFocusHeight)


        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        try {
            // First pass with inJustDecodeBounds only fills outWidth and outHeight, so the full
            // image is never allocated just to measure it.
            contentResolver.openInputStream(mImgUri!!).use { BitmapFactory.decodeStream(it, null, options) }

            val displayMetrics = resources.displayMetrics

            options.inSampleSize =
                calculateInSampleSize(options, displayMetrics.widthPixels, displayMetrics.heightPixels)

            options.inJustDecodeBounds = false

            // A fresh stream is opened because the measuring pass already consumed the first one;
            // use closes each stream after its decode.
            mBitmap = contentResolver.openInputStream(mImgUri!!).use { BitmapFactory.decodeStream(it, null, options) }

            // A third stream is read only to get the image's rotation in degrees, and the bitmap
            // is turned by that angle before display.
            cvCropImage!!.setImageBitmap(cvCropImage!!.rotate(mBitmap, contentResolver.openInputStream(mImgUri!!).use { BitmapUtil.getBitmapDegree(it) }))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(tag, "图片转换失败")
            // Any decode or stream failure closes the screen instead of showing an empty crop
            // view.
            supportFinishAfterTransition()
        }

    }

    private fun initViewsById() {
        val mTopBarLl = findViewById<View>(R.id.top_bar)!!
        btnBack = mTopBarLl.findViewById(R.id.btn_back);
        btnOk = mTopBarLl.findViewById(R.id.btn_ok)
        tvDes = mTopBarLl.findViewById(R.id.tv_des)
        cvCropImage = findViewById(R.id.cv_crop_image)

        if (btnBack == null || btnOk == null || tvDes == null || cvCropImage == null) {
            Toast.makeText(this, "控件初始化失败，请检查布局id", Toast.LENGTH_SHORT).show()
            finish()
        }
    }


    private fun setImage(imgUri: Uri, options: BitmapFactory.Options) {
        val displayMetrics = resources.displayMetrics

        options.inSampleSize =
            calculateInSampleSize(options, displayMetrics.widthPixels, displayMetrics.heightPixels)

        options.inJustDecodeBounds = false

        val inputStream = contentResolver.openInputStream(mImgUri!!)
        mBitmap = BitmapFactory.decodeStream(inputStream, null, options)
        cvCropImage!!.setImageBitmap(cvCropImage!!.rotate(mBitmap, BitmapUtil.getBitmapDegree(inputStream)))


    }


    override fun getLayoutResID(): Int {
        return R.layout.activity_image_crop
    }

    override fun initData() {

    }


    /**
     * Derives a single shrink factor from the larger source side. For example, a 4000x3000 image
     * on a 1080x1920 screen is landscape, so 4000 / 1080 = 3. An image that fits within both
     * limits keeps 1. Integer division truncates, so the decoded image can stay larger than the
     * screen.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int,
        reqHeight: Int
    ): Int {
        // 源图片的高度和宽度
        val width = options.outWidth
        val height = options.outHeight
        var reSize = 1
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            if (width > height) {
                reSize = width / reqWidth
            } else {
                reSize = height / reqHeight
            }
        }
        return reSize
    }




    /**
     * Called by CropImageView once the crop file is written; the file Uri goes back under
     * "extra_result" with result code 1004.
     */
    override fun onBitmapSaveSuccess(file: File) {
        mImgUri = Uri.fromFile(file)
        val intent = Intent()
        intent.putExtra("extra_result", mImgUri)
        setResult(1004, intent)
        finish()
    }

    override fun onBitmapSaveError(file: File) {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the view so a late save callback does not reach a destroyed
        // screen.
        cvCropImage!!.setOnBitmapSaveCompleteListener(null)
        // The isRecycled check avoids recycling twice, and clearing the field drops the reference.
        if (mBitmap != null && !mBitmap!!.isRecycled) {
            mBitmap!!.recycle()
            mBitmap = null
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                // Back cancels without saving anything.
                setResult(RESULT_CANCELED)
                finish()
            }

            R.id.btn_ok -> {
                // The saved crop uses the requested output width and height.
                cvCropImage!!.saveBitmapToFile(ImgPickerConstants.getCropCacheFolder(this), mOutWidth, mOutHeight)
            }
        }
    }


}
