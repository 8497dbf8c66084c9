/*
 * Shows the first dial of the passed DialType and simulates installing it, with no device
 * involved. The first click on the progress view marks the dial downloaded, disables the view and
 * starts a runnable that raises the progress one step per second. At 100 the runnable restores the
 * label and clickability. A later click marks the dial selected. setDialInfo derives the label,
 * the progress visibility and the text colour from the dial's isDownLoad and isSelected flags.
 */
package com.vallelia.veryfitpro.module.device.dial;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.id.app.comm.lib.utils.ThreadUtil;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.base.IntentData;
import com.vallelia.veryfitpro.common.bean.DialBean;
import com.vallelia.veryfitpro.common.bean.DialType;
import com.vallelia.veryfitpro.customview.DialProgressView;
import com.vallelia.veryfitpro.util.Util;

@Deprecated
public class DialDetailColorActivity extends BaseActivity<MoreDialSetPresenter> {
  @IntentData DialType dialType;
  @Bind(R.id.layout_parent) LinearLayout layoutParent;
  @Bind(R.id.ivDial) ImageView ivDial;
  @Bind(R.id.tvDialName) TextView tvDialName;
  @Bind(R.id.tvDescribe) TextView tvDescribe;
  @Bind(R.id.tvDownNumbar) TextView tvDownNumbar;
  @Bind(R.id.dialProgressView) DialProgressView dialProgressView;
  @Bind(R.id.llButtom) LinearLayout llButtom;
  DialBean dialBean;
  @Override public int getLayoutResID() {
    return R.layout.activity_dial_detail2;
  }

  @Override public void initData() {
    setTitle(R.string.dial_detail);
    layoutParent.setBackgroundColor(getResColor(R.color.transparent));
    // Only the first bean is shown; an empty dialBeans list makes get(0) throw.
    dialBean = dialType.dialBeans.get(0);
    ivDial.setImageResource(dialBean.resImg);
    tvDownNumbar.setText(String.valueOf(dialBean .downNumber));
    tvDialName.setText(Util.getDialTypeStr(dialBean.type));
    tvDescribe.setText(dialBean.dialDes);
    dialProgressView.setProgress(0);
    setDialInfo();
  }

  void setDialInfo(){
    // Three states: not downloaded gives the install label, downloaded and selected gives the
    // current-default label, and downloaded but not selected gives the set-as-default label.
    dialProgressView.setText(dialBean.isDownLoad ? (dialBean.isSelected ? R.string.dial_now_default : R.string.dial_set_default) : R.string.installation_dial);
    dialProgressView.setProgressVisiable(dialBean.isSelected ? View.GONE : View.VISIBLE);
    // Text is grey when the dial is selected or not yet downloaded, and white only in the
    // downloaded-but-unselected state.
    dialProgressView.setTextColor(getResColor(dialBean.isSelected || !dialBean.isDownLoad? R.color.list_text_color :R.color.white));
  }
  @OnClick(R.id.dialProgressView) public void onViewClicked(View view) {
    // isDownLoad becomes true before the timer runs, so the setDialInfo call at the end already
    // shows the set-as-default label while the progress is still climbing.
    if(!dialBean.isDownLoad) {
      dialBean.isDownLoad = true;
      dialProgressView.setClickable(false);
      ThreadUtil.delayTask(runnable, 1000);
    }else{
      if(!dialBean.isSelected)
     dialBean.isSelected = true;
    }
      // This runs in both branches; after the selecting click it hides the progress and greys the
      // text.
      setDialInfo();
  }
  /**
   * A counter shared with the runnable. At one step per 1000 ms, reaching 100 takes about 100
   * seconds.
   */
  int progress = 0;
  // Simulated installation progress: one step per second up to 100
  private Runnable runnable = new Runnable() {
    @Override public void run() {
      // Once the activity is destroyed the runnable neither updates views nor reschedules, which
      // ends the chain.
      if(!isDestroyed()){
      progress++;
      dialProgressView.setProgress(progress);
      if(progress<100)
        ThreadUtil.delayTask(runnable,1000);
      else{
        // This repeats the label logic of setDialInfo and re-enables the clicks that onViewClicked
        // disabled.
        dialProgressView.setText(dialBean.isDownLoad ? (dialBean.isSelected ? R.string.dial_now_default : R.string.dial_set_default) : R.string.installation_dial);
        dialProgressView.setClickable(true);
      }
      }
    }
  };

}
