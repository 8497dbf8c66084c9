/*
 * A ScrollView whose first child can be dragged down past the top by half the finger travel,
 * capped at the measured height of the fresh_view child, and which slides back when the finger
 * lifts. dispatchTouchEvent records the pull state and moves the child, then hands the event to
 * ScrollView, whose onTouchEvent starts a sync once the drag reaches the cap and no sync is
 * flagged in shared preferences. onStartUpdate2 reveals the header by animating paddingTop from
 * minus that height to 0, starts the protocol's health-data sync, and drives a progress counter on
 * mHandle. The field offset is written during the drag and read by isToTop.
 */
package com.galvolor.second.common.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.solmeza.multi.nativeprotocol.ProtocolUtils;
import com.solmeza.multi.util.DebugLog;
import com.galvolor.second.R;
import com.galvolor.second.common.config.BleConfig;
import com.id.app.comm.lib.utils.AppSharedPreferencesUtils;
import com.vallelia.veryfitpro.customview.FreshView;

public class UserDefineScrollView extends ScrollView {

  //@formatter:off
  private static final String TAG = "UserDefineScrollView";
  /**
   * Milliseconds for the paddingTop animations that show and hide the header.
   */
  private static final int DURATION = 500;
  /**
   * Scales finger travel to content travel, so a 200px drag moves the child 100px.
   */
  private static final float MOVE_FACTOR = 0.5f;
  /**
   * Milliseconds for the slide-back animation in boundBack.
   */
  private static final int ANIM_TIME = 300;
  //@formatter:on

  private View contentView;
  private ScrollListener scrollListener;

  /**
   * Laid-out bounds of the content child, refreshed on every layout; drags and slide-backs are
   * measured from it.
   */
  private Rect originalRect = new Rect();
  private boolean canPullDown = false;
  private boolean canPullUp = false;
  /**
   * True while the child is displaced; boundBack only acts when it is set.
   */
  private boolean isMoved = false;
  private float startY;
  public boolean hasSync = false;
  private AppSharedPreferencesUtils share = AppSharedPreferencesUtils.getInstance();
  private FreshView freshView;
  /**
   * Last displacement applied during a drag, kept for isToTop.
   */
  private int offset;
  private ProtocolUtils protocolUtils = ProtocolUtils.getInstance();
  private boolean isIntercept;

  private boolean isHealthDataSyncing = false;

  public UserDefineScrollView(Context context) {
    super(context);
  }

  public UserDefineScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setScrollListener(ScrollListener scrollListener) {
    this.scrollListener = scrollListener;
  }

  @Override
  protected void onFinishInflate() {
    // Only the first child is treated as content, and fresh_view must exist somewhere in the
    // hierarchy, because getFreshViewHeight reads it without a null check.
    if (getChildCount() > 0) {
      contentView = getChildAt(0);
      freshView = (FreshView) findViewById(R.id.fresh_view);
    }
    super.onFinishInflate();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (contentView != null) {
      originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
    }
  }


  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    boolean dispatch = true;
    if (contentView == null) {
      dispatch = super.dispatchTouchEvent(ev);
    } else {
      boolean out = false;
      // A touch at or beyond the top or bottom edge counts as outside.
      if (ev.getY() >= getHeight() || ev.getY() <= 0) {
        out = true;
      }

      // A moved content view swallows touches outside the view bounds
      if (!out || !isMoved) {
        int action = ev.getAction();
        switch (action) {
          case MotionEvent.ACTION_DOWN:
            canPullDown = isCanPullDown();
            canPullUp = isCanPullUp();
            startY = ev.getY();
            break;

          case MotionEvent.ACTION_MOVE:
            // When no pull is possible yet, the anchor and flags are re-read on each move, so once
            // the top is reached the delta starts from zero instead of counting earlier scroll
            // travel.
            if (!canPullDown && !canPullUp) {
              startY = ev.getY();
              canPullDown = isCanPullDown();
              canPullUp = isCanPullUp();
              break;
            }

            if (canPullDown) {
              if (listener != null) {
                listener.scrollToTop();
              }
            } else if (canPullUp) {
              if (listener != null) {
                listener.scrollToButtom();
              }
            } else {
              if (listener != null) {
                listener.scrollToCenter();
              }
            }

            float nowY = ev.getY();
            // Positive when the finger has moved down since the anchor.
            int deltaY = (int) (nowY - startY);
            boolean shouldMove = (canPullDown && deltaY > 0)  //在滑到顶端向下滑动
                || (canPullUp && deltaY < 0)    //在滑到底下向上滑动
                || (canPullUp && canPullDown);

            if (shouldMove) {
              // For example, a 150px drag gives 75; with a 60px fresh view the next line caps it
              // at 60. A downward drag is required here, so offset is never negative.
              offset = (int) (deltaY * MOVE_FACTOR);

              if (offset >= getFreshViewHeight()) {
                offset = getFreshViewHeight();
              }
              contentView.layout(originalRect.left, originalRect.top + offset, originalRect.right, originalRect.bottom + offset);
              isMoved = true;
            }
            break;
          case MotionEvent.ACTION_UP:
            boundBack();
            break;
          default:
            break;
        }
        // The event still reaches ScrollView, so normal scrolling and onTouchEvent keep running
        // while the child is shifted.
        dispatch = super.dispatchTouchEvent(ev);
      }
    }
    return dispatch;
  }

  private int freshHeight;

  /**
   * The measured height is cached on first use; if the view is not measured yet the cache stays 0
   * and the next call measures again.
   */
  public int getFreshViewHeight() {
    if (freshHeight == 0) {
      freshHeight = freshView.getMeasuredHeight();
    }
    return freshHeight;
  }

  public void initBlue() {
    DebugLog.d("初始化蓝牙");
    // Reconnects to the saved bound address only when the protocol reports neither 0 nor SUCCESS
    // and an address is stored.
    if (protocolUtils.isAvailable() != 0 && !isDeviceConnected()) {
      String address = share.getBindDeviceAddr();
      if (!TextUtils.isEmpty(address)) {
        protocolUtils.connect(address);
      }
    }
  }

  protected boolean isDeviceConnected() {
    return protocolUtils.isAvailable() == BleConfig.SUCCESS;
  }

  public interface ScrollListener {

    public void ScrollY(float y);
  }

  /**
   * If the device is connected, the header is revealed when it is still fully hidden and no sync
   * has run; then a sync is started and progress ticks begin. Otherwise a reconnect is tried and a
   * shown header is hidden again.
   */
  public void onStartUpdate2() {

    if (isDeviceConnected()) {
      if (!hasSync && getPaddingTop() == -getFreshViewHeight()) {
        ObjectAnimator anim = ObjectAnimator.ofInt(
            UserDefineScrollView.this, "paddingTop", -getFreshViewHeight(), 0).setDuration(DURATION);
        anim.start();
        freshView.setState(3);
      }

      mHandle.post(new Runnable() {
        @Override
        public void run() {
          DebugLog.d("正在同步信息");
          isHealthDataSyncing = true;
          share.setSyncData(true);
          protocolUtils.StartSyncHealthData();
          mHandle.sendEmptyMessage(1);
        }
      });
    } else {
      DebugLog.d("设备未连接");

      if (share.getBindDeviceAddr() != null) {
        protocolUtils.connect(share.getBindDeviceAddr());
      }

      //如果状态已经改变而且连接设备不成功就停止刷新
      if (getPaddingTop() == 0) {
        stopAnim();
      }
    }
  }

  /**
   * Each message posts one tick that adds 1 to mProcess and asks for another tick after 100ms.
   * Starting from 0, the tick that reaches 98 clears isUp, so the progress stops there after about
   * 9.8 seconds.
   */
  private Handler mHandle = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      mHandle.post(new Runnable() {
        @Override
        public void run() {
          if (isHealthDataSyncing) {
            DebugLog.d("同步数据类");
            mProcess++;
            if (mProcess > 97) {
              mProcess = 98;
              isUp = false;
            }
            freshView.setState(3, mProcess);

            if (isUp) {
              mHandle.sendEmptyMessageDelayed(1, 100);
            }
          }
        }
      });

    }

  };
  private int mProcess = 0;
  private boolean isUp = true;

  /**
   * After one second paddingTop is checked again, so the header is hidden only if it is still
   * fully shown.
   */
  private void stopAnim() {
    mHandle.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (getPaddingTop() == 0) {
          final ObjectAnimator anim = ObjectAnimator.ofInt(
              UserDefineScrollView.this, "paddingTop", 0, -getFreshViewHeight()).setDuration(DURATION);
          anim.start();
        }
      }
    }, 1000);
  }

  public boolean isSync() {
    return share.isSyncData();
  }

  /**
   * True once the drag has reached the header-height cap.
   */
  public boolean isToTop() {
    if (offset >= getFreshViewHeight()) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {

    switch (ev.getAction()) {
      case MotionEvent.ACTION_UP:
        DebugLog.d("ACTION_UP");
        break;
      case MotionEvent.ACTION_MOVE:
        // This runs on every move while the conditions hold; isSync reads the preference flag that
        // the sync runnable sets.
        if (!isSync() && canPullDown && offset > 0 && isToTop()) {
          DebugLog.d("触发下拉刷新的事件");
          freshView.setState(3);
          onStartUpdate2();
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        DebugLog.d("ACTION_CANCEL");
        break;
    }

    if (scrollListener != null) {
      scrollListener.ScrollY(getScrollY());
    }
    return super.onTouchEvent(ev);
  }

  private void boundBack() {
    if (isMoved) {
      // The layout is restored at once and the animation draws the child sliding from its dragged
      // top back to the original top, for example from 60 to 0.
      TranslateAnimation anim = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
      anim.setDuration(ANIM_TIME);
      contentView.startAnimation(anim);
      contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
      canPullDown = false;
      canPullUp = false;
      isMoved = false;
    }
  }

  private boolean isCanPullDown() {
    // Pulling down is allowed at the scroll top, or when the content is shorter than the viewport
    // plus the scroll offset.
    return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
  }

  private boolean isCanPullUp() {
    // Returns false, so canPullUp never becomes true and upward overscroll never starts.
    return false;
  }

  public interface ScrollViewListener {

    public void scrollToTop();

    public void scrollToCenter();

    public void scrollToButtom();
  }

  /**
   * Receives top, bottom or centre notifications on each drag move.
   */
  private ScrollViewListener listener;

  public void setScrollViewListener(ScrollViewListener listener) {
    this.listener = listener;
  }
}
