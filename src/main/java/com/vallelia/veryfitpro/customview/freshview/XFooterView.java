/*
 * A footer for a list that loads more items when pulled up. It inflates a footer layout into
 * itself, and setState switches that layout's arrow, hint text and loading text between four
 * numbered states. Moving into the ready state turns the arrow up with a 180-degree rotation, and
 * going back to normal from ready turns it down again; the loading and no-more states hide the
 * arrow. Separate helpers set the inner layout's bottom margin, swap the hint and loading text
 * without changing the stored state, and collapse or restore the footer's height.
 */
package com.vallelia.veryfitpro.customview.freshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallelia.veryfitpro.R;

/**
 * Footer view for pull-to-load-more lists.
 */
public class XFooterView extends LinearLayout {

    /**
     * These are the state codes passed to setState; mState keeps the last one that was applied.
     */
    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_LOADING = 2;
    public final static int STATE_NOMORE = 3;


    private View mLayout;
    private TextView tv_loading;
    private ImageView mHintImage;
    private TextView mHintView;
    private Animation mRotateUpAnim;
    private Animation mRotateDownAnim;
    /**
     * Both arrow rotations use this duration, in milliseconds.
     */
    private final int ROTATE_ANIM_DURATION = 180;

    /**
     * Because the footer starts as normal, a first call of setState(STATE_NORMAL, true) returns at
     * once.
     */
    private int mState = STATE_NORMAL;

    public XFooterView(Context context) {
        super(context);
        initView(context);
    }

    public XFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with no parent, so LinearLayout params are set on it explicitly;
        // setBottomMargin, hide and show rely on casting to this type.
        mLayout = LayoutInflater.from(context).inflate(R.layout.vw_footer, null);
        mLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        addView(mLayout);
        mHintView = mLayout.findViewById(R.id.footer_hint_text);
        tv_loading = mLayout.findViewById(R.id.tv_loading);
        tv_loading.setText(getResources().getString(R.string.loading));
        mHintImage = mLayout.findViewById(R.id.footer_arrow);
        
        // The arrow turns 0 to 180 degrees about its own center. fillAfter keeps it turned after
        // the animation ends instead of snapping back.
        mRotateUpAnim = new RotateAnimation(0.0f, 180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateUpAnim.setFillAfter(true);
        
        mRotateDownAnim = new RotateAnimation(180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateDownAnim.setFillAfter(true);
    }

    public void setState(int state,boolean load_more) {
        // The call returns early only when the state is unchanged and load_more is true. With
        // load_more false, the same state is applied again, which resets the visibilities.
        if (state == mState&&load_more) return ;

        // Visibility is set here for every state and then refined by the switch. For STATE_NOMORE,
        // the arrow made visible in the else branch is hidden again below.
        if (state == STATE_LOADING) {
            mHintImage.clearAnimation();
            mHintImage.setVisibility(View.GONE);
            tv_loading.setVisibility(View.VISIBLE);
            mHintView.setVisibility(View.INVISIBLE);
        } else {
            mHintView.setVisibility(View.VISIBLE);
            mHintImage.setVisibility(View.VISIBLE);
            tv_loading.setVisibility(View.INVISIBLE);
        }

        switch(state){
        case STATE_NORMAL:
            // The down rotation runs only when coming from ready, where fillAfter left the arrow
            // turned up. Coming from loading, clearing the animation puts the arrow back in its
            // unrotated position.
            if (mState == STATE_READY) {
                mHintImage.startAnimation(mRotateDownAnim);
            }
            if (mState == STATE_LOADING) {
                mHintImage.clearAnimation();
            }
            mHintView.setText(getResources().getString(R.string.pull_load_rank));
            break;
        case STATE_READY:
            // This stops the up rotation from restarting when READY is applied again with
            // load_more false.
            if (mState != STATE_READY) {
                mHintImage.clearAnimation();
                mHintImage.startAnimation(mRotateUpAnim);
                mHintView.setText(getResources().getString(R.string.pull_load_refresh_rank));
            }
            break;
        case STATE_LOADING:
            break;
        case STATE_NOMORE:
            mHintImage.clearAnimation();
            mHintImage.setVisibility(View.GONE);
            mHintView.setText(getResources().getString(R.string.pull_load_nomore_rank));
            break;
        }
        
        // mState is saved only after the switch, because each case compares against the previous
        // state.
        mState = state;
    }

    public void setBottomMargin(int height) {
        // Negative values are ignored, while zero is accepted and removes the margin.
        if (height < 0) return ;
        LayoutParams lp = (LayoutParams)mLayout.getLayoutParams();
        lp.bottomMargin = height;
        mLayout.setLayoutParams(lp);
    }
    
    public int getBottomMargin() {
        LayoutParams lp = (LayoutParams)mLayout.getLayoutParams();
        return lp.bottomMargin;
    }
    
    /**
     * normal status
     */
    public void normal(){
        // This helper and loading() change only the text visibility and leave mState as it was, so
        // a later setState still compares against the older state.
        mHintView.setVisibility(View.VISIBLE);
        tv_loading.setVisibility(View.GONE);
    }


    /**
     * loading status
     */
    public void loading(){
        mHintView.setVisibility(View.GONE);
        tv_loading.setVisibility(View.VISIBLE);
    }

    /**
     * hide footer
     */
    public void hide(){
        LayoutParams lp = (LayoutParams)mLayout.getLayoutParams();
        // A height of zero collapses the footer content; show() sets it back to WRAP_CONTENT.
        lp.height = 0;
        mLayout.setLayoutParams(lp);
    }

    /**
     * show footer
     */
    public void show(){
        LayoutParams lp = (LayoutParams)mLayout.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        mLayout.setLayoutParams(lp);
    }
}
