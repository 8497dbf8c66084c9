/*
 * Shows one dial passed in through the intent and sends it to the watch through
 * DialOperatePresenter. The presenter reports transfer progress through setDialProgress and
 * completion through setSuccess. isSetDial is true from the click until setSuccess or setFaild.
 * While it is true, the title bar's back action is ignored. Whether the colour and picture
 * sections are visible, the preview size and the preview image all depend on the bean and on
 * whether the device screen is square.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.SPUtils;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.IntentData;
import com.vallelia.veryfitpro.common.bean.DialBean;
import com.vallelia.veryfitpro.common.photo.PhotoHelper;
import com.vallelia.veryfitpro.common.recycleview.CommonRecyclerViewAdapter;
import com.vallelia.veryfitpro.customview.DialProgressView;
import com.vallelia.veryfitpro.util.FunctionHelper;
import com.vallelia.veryfitpro.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class DialDetailPicActivity extends BaseActivity<DialOperatePresenter> implements IDialOperateView {
  private static final int MAX_DIAL_SIZE = 6;
  @IntentData DialBean dialBean;
  @Bind(R.id.layout_parent) LinearLayout layoutParent;
  @Bind(R.id.ivDial) ImageView ivDial;
  @Bind(R.id.tvDialName) TextView tvDialName;
  @Bind(R.id.tvDescribe) TextView tvDescribe;
  @Bind(R.id.tvDownNumbar) TextView tvDownNumbar;
  @Bind(R.id.dialProgressView) DialProgressView dialProgressView;
  @Bind(R.id.llButtom) LinearLayout llButtom;
  @Bind(R.id.recyclewView) RecyclerView recyclewView;
  @Bind(R.id.layout_left) LinearLayout layoutLeft;
  @Bind(R.id.layout_mid) LinearLayout layoutMid;
  @Bind(R.id.layout_right) LinearLayout layoutRight;
  @Bind(R.id.tvColor) TextView tvColor;
  @Bind(R.id.rb1) RadioButton rb1;
  @Bind(R.id.rb2) RadioButton rb2;
  @Bind(R.id.rb3) RadioButton rb3;
  @Bind(R.id.rb4) RadioButton rb4;
  @Bind(R.id.rb5) RadioButton rb5;
  @Bind(R.id.rb6) RadioButton rb6;
  @Bind(R.id.tvDialBg) TextView tvDialBg;
  @Bind(R.id.rlColor) RelativeLayout rlColor;
  @Bind(R.id.llPic) View llPic;
  List<DialBean> dialBeans = new ArrayList<>();
  CommonRecyclerViewAdapter<DialBean> adapter;
  PhotoHelper photoHelper;

  @Override public int getLayoutResID() {
    return R.layout.activity_dial_detail_pic;
  }

  @Override public void initData() {
    setTitle(R.string.dial_detail);
    layoutParent.setBackgroundColor(getResColor(R.color.transparent));
    ivDial.setImageResource(dialBean.resImg);
    tvDownNumbar.setText(String.valueOf(dialBean.getDownNumber()));
    tvDialName.setText(dialBean.getName());
    tvDescribe.setText(dialBean.dialDes);
    // While a dial transfer is in progress, the title bar back button does nothing, so the screen
    // stays open to receive the result.
    commonTitleBarHelper.setLeftOnClick(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if(!isSetDial)
          finish();
      }
    });
    setDialInfo();
    llButtom.measure(0, 0);

    // The colour row appears only for colour dials and the picture section only for picture dials;
    // each bean decides its own.
    rlColor.setVisibility(dialBean.isColor() ? View.VISIBLE : View.GONE);
    llPic.setVisibility(!dialBean.isPic() ? View.GONE : View.VISIBLE);
    // ivDial is resized before Glide loads into it, so the image is fitted to the adjusted bounds.
    adjust(findViewById(R.id.ivDial));
    // The remote image replaces the resImg set above. The placeholder is picked by screen shape:
    // one drawable for square screens, another otherwise.
    GlideHelper.load(this, dialBean.getImgUrl(), FunctionHelper.isDialSquare()?R.drawable.dial_139_1:R.drawable.dial_6740_1, ivDial);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A non-null bitmap only records a flag in shared preferences; the bitmap itself is not kept.
    Bitmap bitmap = photoHelper.onActivityResult(requestCode, resultCode, data);
    if (bitmap != null) {
      SPUtils.put("is_set_headimg", true);
    }
  }

  void setDialInfo() {
    dialProgressView.setText(dialBean.isDownLoad ? (dialBean.isSelected ? R.string.dial_now_default : R.string.dial_set_default) : R.string.installation_dial);
  }

  /**
   * The flag is raised right after the transfer request, which locks the back button until
   * setSuccess or setFaild clears it.
   */
  @OnClick(R.id.dialProgressView) public void onViewClicked(View view) {
     mPersenter.setDial(dialBean);
     isSetDial = true;
  }

  /**
   * The value is stored and also pushed straight to the progress view; the presenter calls this on
   * the main thread.
   */
  @Override public void setDialProgress(int progress) {
    this.progress = progress;
    dialProgressView.setProgress(progress);
  }

  int progress = 0;

  /**
   * Only untagged views on non-square screens are resized, to the y320 height and the y160 width
   * dimensions. Tagged views and square screens keep their layout sizes.
   */
  public void adjust(View view) {
    Object tag = view.getTag();
    if (tag == null) {
      if(!FunctionHelper.isDialSquare()) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) getResources().getDimension(R.dimen.y320);
        params.width = (int) getResources().getDimension(R.dimen.y160);
      }
    }
  }
  boolean isSetDial = false;
  /**
   * The image path is not used here. The button switches to the current-default label with grey
   * text and hidden progress, which matches the selected state shown elsewhere.
   */
  @Override public void setSuccess(String imgPath) {
    showToast(R.string.set_success);
    isSetDial = false;
    dialProgressView.setText(R.string.dial_now_default);
    dialProgressView.setTextColor(getResColor(R.color.list_text_color));
    dialProgressView.setProgressVisiable(View.GONE);
  }

  /**
   * This only reports the failure and unlocks the back button; the progress and label keep their
   * last values.
   */
  @Override public void setFaild() {
    showToast(R.string.set_fail);
    isSetDial = false;
  }
}
