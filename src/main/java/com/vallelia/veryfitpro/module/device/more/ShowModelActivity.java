/*
 * Chooses one of two display layouts, shown as a left and a right image, and sends the choice to
 * the device. initData loads the stored DisplayMode, defaulting to mode 1 when none exists, and
 * highlights the matching image. Clicks change mDisplayMode.mode and the highlight. The title
 * bar's right action sends the current mDisplayMode through DeviceSetPresenter and leaves the
 * screen only on success.
 */
package com.vallelia.veryfitpro.module.device.more;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallelia.ble.LocalDataManager;
import com.vallelia.ble.protocol.model.DisplayMode;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.base.BaseActivity;
import com.vallelia.veryfitpro.module.device.IDeviceSetView;
import com.vallelia.veryfitpro.module.me.DeviceSetPresenter;

public class ShowModelActivity extends BaseActivity {

    @BindView(R.id.mode_left)
    ImageView modeLeft;
    @BindView(R.id.mode_right)
    ImageView modeRight;

    DeviceSetPresenter devicePresenter;
    /**
     * Shared by the click handler and the send action; it must be non-null before any click, and
     * initData ensures that.
     */
    DisplayMode mDisplayMode;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_show_model;
    }

    @Override
    public void initData() {
        devicePresenter = new DeviceSetPresenter();
        commonTitleBarHelper.initLayout(1);
        commonTitleBarHelper.setTitle(R.string.show_model_select).
                setRightAnimation(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        devicePresenter.setDisplayMode(mDisplayMode, new IDeviceSetView() {
                            @Override
                            public void success(Object resultObject) {
                                showToast(R.string.set_success);
                                finish();
                            }

                            @Override
                            public void error(Exception ee) {
                                // The screen stays open on failure so the user can send again.
                                showToast(R.string.set_fail);
                            }
                        });
                    }
                }, true, true);
        mDisplayMode = LocalDataManager.getDisplayMode();
        if (mDisplayMode == null) {
            mDisplayMode = new DisplayMode();
            mDisplayMode.mode = 1;
        }
        // mode 1 highlights the right image, mode 2 the left one, -1 leaves both as they are
        if (mDisplayMode.mode != -1) {
            if (mDisplayMode.mode == 1) {
                selectRight();
            } else if (mDisplayMode.mode == 2) {
                selectLeft();
            }
        }
    }

    @OnClick({R.id.mode_left, R.id.mode_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mode_left:
                // The left image is mode 2 and the right image is mode 1, the same mapping used
                // when loading.
                mDisplayMode.mode = 2;
                selectLeft();
                break;
            case R.id.mode_right:
                mDisplayMode.mode = 1;
                selectRight();
                break;
            default:
                break;
        }
    }

    private void selectLeft() {
        // Each select method sets both backgrounds so that exactly one image looks selected; the
        // left image uses the ver drawables and the right image the hor ones.
        modeLeft.setBackgroundResource(R.drawable.ver_sel);
        modeRight.setBackgroundResource(R.drawable.hor_unsel);
    }

    private void selectRight() {
        modeLeft.setBackgroundResource(R.drawable.ver_unsel);
        modeRight.setBackgroundResource(R.drawable.hor_sel);
    }

}
