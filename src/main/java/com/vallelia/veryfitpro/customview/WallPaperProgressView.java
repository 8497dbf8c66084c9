/*
 * Custom progress bar that inflates a layout and binds a fill view, a background view and a label
 * view. The fill is drawn by widening the fill view in proportion to a progress value clamped to
 * 0–100, while the label shows a status text. Both progress setters skip work when the clamped
 * value equals the last one stored. View bindings are released when the view leaves the window and
 * restored when it returns.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.id.app.comm.lib.log.LogUtil;
import com.vallelia.veryfitpro.R;

public class WallPaperProgressView extends FrameLayout {

    @Bind(R.id.stv_progress)
    SuperTextView stvProgress;
    @Bind(R.id.tv_bg)
    SuperTextView tvBg;
    @Bind(R.id.tv_progress)
    TextView tvProgress;

    /**
     * Starts at -1, outside the clamped range, so the first setProgress call always applies.
     */
    int mProgress = -1;
    /**
     * 控件横向总长度
     */
    int trackWidth;
    /**
     * 固定宽度
     */
    private int minWid;
    int tempMinWid;

    public WallPaperProgressView(Context context) {
        super(context);
        init();
    }

    public WallPaperProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WallPaperProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        View.inflate(getContext(), R.layout.layout_dial_progress, this);
        ButterKnife.bind(this);
    }
    public void setText(CharSequence str){
        tvProgress.setText(str);
    }
    public void setText(int res){
        tvProgress.setText(res);
    }

    public void setTextColor(int color){
        tvProgress.setTextColor(color);
    }

    public void setProgressColor(int color){
        stvProgress.setSolid(color);
    }

    public void setStrokeColor(int color){
        // Sets the stroke width from a dimension resource as well as the color.
        tvBg.setStrokeWidth(getResources().getDimension(R.dimen.s2));
        tvBg.setStrokeColor(color);
    }

    public void setProgressVisiable(int v){
        stvProgress.setVisibility(v);
    }

    /**
     * Needs the view to be laid out, since getWidth() returns zero before the first layout pass.
     */
    public void setProgress(int progress) {
        progress = Math.min(100, Math.max(0, progress));
        if (mProgress != progress) {
            mProgress = progress;
            //loading
            setText(R.string.sync_wallpaper_ing);
            tvProgress.setTextColor(getResources().getColor(R.color.black));
            ViewGroup.LayoutParams params = stvProgress.getLayoutParams();
            trackWidth = getWidth() - 100;
            tempMinWid = minWid;
            // Worked example: width 500 gives trackWidth 400, and progress 50 gives minWid +
            // round(0.5 × (400 − minWid)). Adding 0.5 before the int cast rounds to the nearest
            // pixel.
            params.width = minWid + (int) (progress / 100f * (trackWidth - minWid) + 0.5);

            LogUtil.d("progress:" + progress + ",width:" + params.width);
            stvProgress.setLayoutParams(params);
        }
    }

    public void setProgress(String text,int progress) {
        progress = Math.min(100, Math.max(0, progress));
        // If progress is unchanged, the new text is ignored as well.
        if (mProgress != progress) {
            mProgress = progress;
            if (!TextUtils.isEmpty(text)) {
                setText(text);
            }
            ViewGroup.LayoutParams params = stvProgress.getLayoutParams();
            // Scales against the full view width rather than width minus 100.
            params.width = minWid + (int) (progress / 100f * (getWidth() - minWid) + 0.5);

            stvProgress.setLayoutParams(params);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the bindings released in onDetachedFromWindow.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the view references bound in init.
        ButterKnife.unbind(this);
    }
}
