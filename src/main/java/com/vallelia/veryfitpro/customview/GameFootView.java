/*
 * Footer view for a competition section that switches between two modes. In the data mode it shows
 * a banner image and a "more" entry. In the other mode it shows a "learn" entry instead. setState
 * picks the mode and records the flag that onClick checks, so a tap only acts on an entry that
 * belongs to the current mode. loadDetail stores the competition record that the banner shows and
 * that is later passed to the details screen. Every handled tap first checks login through
 * CacheHelper, and when logged out it offers a dialog leading to the login screen instead of the
 * target.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.id.app.comm.lib.log.LogUtil;
import com.id.app.comm.lib.utils.LogPath;
import com.vallelia.veryfitpro.R;
import com.vallelia.veryfitpro.common.bean.MyExerciseBean;
import com.vallelia.veryfitpro.data.CacheHelper;
import com.vallelia.veryfitpro.module.me.game.MyGameActivity;
import com.vallelia.veryfitpro.module.me.game.RecommendGameActivity;
import com.vallelia.veryfitpro.module.me.login.LoginOrRegisterActivity;
import com.vallelia.veryfitpro.module.sport.GameServiceActivity;
import com.vallelia.veryfitpro.util.DialogUtil;
import com.vallelia.veryfitpro.util.GlideHelper;
import com.vallelia.veryfitpro.util.OnDialogClickListener;

public class GameFootView extends FrameLayout implements View.OnClickListener {

    private View ll_more;
    private View ll_learn;
    private View root_view;
    private View banner;
    private TextView tv_learn;
    private TextView tv_my_game;
    private TextView tv_more;
    private TextView tv_registered;
    //图片view
    private ImageView banner_target;

    /**
     * Starts false, so a new view shows the learn entry until setState(true) is called; onClick
     * reads it to decide which taps do anything.
     */
    private boolean mDataFlag = false;

    /**
     * Set only by loadDetail and null until then; the banner tap checks for null before building
     * its intent.
     */
    private MyExerciseBean.Data mData;

    private OnSetupListener mSetupListener;

    public void setSetupListener(OnSetupListener setupListener) {
        mSetupListener = setupListener;
    }

    public GameFootView(Context context) {
        this(context, null);
    }

    public GameFootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this view as root attaches the layout's children directly to this
     * FrameLayout, so the findViewById calls below search them. The three click listeners route to
     * onClick, and the closing setState call applies the initial mode.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.main_item_foot_game_layout, this);
        ll_more = findViewById(R.id.ll_more);
        root_view = findViewById(R.id.root_view);
        banner = findViewById(R.id.banner);
        ll_learn = findViewById(R.id.ll_learn);
        banner_target = (ImageView) findViewById(R.id.iv_rc_game);
        tv_my_game = (TextView) findViewById(R.id.tv_my_game);
        tv_more = (TextView) findViewById(R.id.tv_more);
        tv_learn = (TextView) findViewById(R.id.tv_learn);
        tv_registered = (TextView) findViewById(R.id.tv_registered);
        ll_more.setOnClickListener(this);
        ll_learn.setOnClickListener(this);
        banner.setOnClickListener(this);
        setState(mDataFlag);
    }

    /**
     * Applies the same color to all four labels at once.
     */
    public void setTextColor(int color) {
        tv_learn.setTextColor(color);
        tv_more.setTextColor(color);
        tv_my_game.setTextColor(color);
        tv_registered.setTextColor(color);
    }

    /**
     * Only ll_more and the root lose their backgrounds; ll_learn and the banner keep whatever the
     * layout gives them.
     */
    public void removeBackground() {
        ll_more.setBackgroundColor(Color.TRANSPARENT);
        root_view.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * dateData must not be null, since its status is read right away. Status 1 shows the
     * registered text, 2 shows the ended text, and any other value, including 0, shows the
     * in-progress text. The banner URL loads through GlideHelper with error_img as the fallback
     * and no placeholder.
     */
    public void loadDetail(MyExerciseBean.Data dateData) {
        mData = dateData;
        if (mData.status == 1) {
            tv_registered.setText(R.string.registered);
        } else if (mData.status == 2) {
            tv_registered.setText(R.string.ended);
        } else {
            tv_registered.setText(R.string.inprogress);
        }
        GlideHelper.loadNoPlaceholder(getContext(), dateData.banner, R.drawable.error_img, banner_target);
    }


    /**
     * true shows the banner and the more label and hides the learn entry; false does the reverse.
     * In the false case the more label becomes INVISIBLE rather than GONE, so it keeps its space
     * and ll_more stays in place. The flag is saved first, so later clicks see the same mode as
     * the views.
     */
    public void setState(boolean flag) {
        mDataFlag = flag;
        if (mDataFlag) {
            banner.setVisibility(VISIBLE);
            ll_learn.setVisibility(GONE);
            tv_more.setVisibility(VISIBLE);
        } else {
            banner.setVisibility(GONE);
            tv_more.setVisibility(INVISIBLE);
            ll_learn.setVisibility(VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        // Each branch first requires the mode its entry belongs to, so a tap on an entry of the
        // other mode does nothing.
        switch (view.getId()) {
            case R.id.ll_more:
                if (mDataFlag) {
                    if (!CacheHelper.getInstance().isLogin()) {
                        // When logged out, the dialog replaces navigation: cancel just closes it,
                        // confirm opens the login screen, and the original target is not opened
                        // afterwards.
                        DialogUtil.showGoLogin(getContext(), new OnDialogClickListener() {
                            @Override
                            public void onCancelClick(DialogInterface dialog) {

                            }

                            @Override
                            public void onConfirmClick(DialogInterface dialog) {
                                Context context = getContext();
                                context.startActivity(new Intent(context, LoginOrRegisterActivity.class));
                            }
                        });
                    } else {
                        getContext().startActivity(new Intent(getContext(), MyGameActivity.class));
                    }
                }
                break;
            // The learn entry acts only in the no-data mode, the opposite of the other two
            // entries.
            case R.id.ll_learn:
                if (!mDataFlag) {
                    if (!CacheHelper.getInstance().isLogin()) {
                        DialogUtil.showGoLogin(getContext(), new OnDialogClickListener() {
                            @Override
                            public void onCancelClick(DialogInterface dialog) {

                            }

                            @Override
                            public void onConfirmClick(DialogInterface dialog) {
                                Context context = getContext();
                                context.startActivity(new Intent(context, LoginOrRegisterActivity.class));
                            }
                        });
                    } else {
                        getContext().startActivity(new Intent(getContext(), RecommendGameActivity.class));
                    }
                }
                break;
            case R.id.banner:
                if (mDataFlag) {
                    if (!CacheHelper.getInstance().isLogin()) {
                        DialogUtil.showGoLogin(getContext(), new OnDialogClickListener() {
                            @Override
                            public void onCancelClick(DialogInterface dialog) {

                            }

                            @Override
                            public void onConfirmClick(DialogInterface dialog) {
                                Context context = getContext();
                                context.startActivity(new Intent(context, LoginOrRegisterActivity.class));
                            }
                        });
                    } else {
                        // mData is still null when setState(true) was called without loadDetail;
                        // in that case the tap only writes a log entry through LogUtil to
                        // LOG_PATH.
                        if (mData != null) {
                            Context context = getContext();
                            Intent intent = new Intent(getContext(), GameServiceActivity.class);
                            // The details screen receives the record's id as competeId and its
                            // competeType as signUpStatus.
                            intent.putExtra("competeId", mData.id);
                            intent.putExtra("signUpStatus", mData.competeType);
                            context.startActivity(intent);
                        } else {
                            LogUtil.dAndSave("赛事数据异常", LogPath.LOG_PATH);
                        }

                    }

                }
                break;
        }
    }


    public interface OnSetupListener {
    }

}
