/*
 * Draws a step-progress ring inside a RelativeLayout that also inflates a status image and text
 * views for steps, goal and percent. setSportGoal and setSportSteps store the numbers, refresh the
 * texts and turn them into a whole percent in progress; with animation, startAnim runs an
 * ObjectAnimator on the "progress" property from 0 to that percent while counting the step text
 * up. onSizeChanged derives the ring geometry from the shorter view side and the size of the
 * marker bitmap, and onDraw paints a background band, a gradient arc, a small round-capped tip and
 * the marker at twelve o'clock. progress, sportStep and sportGoal are shared by the setters, the
 * animator callback and drawing.
 */
package com.vallelia.veryfitpro.customview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.id.app.comm.lib.utils.ScreenUtil;
import com.vallelia.veryfitpro.R;

public class SportPieView extends RelativeLayout {

    private static final int defaultHeight = 750;
    private static final int bigScreenHeight = 780;
    private static final int largeScreenHeight = 950;
    /**
     * Cap for minSize in onSizeChanged, so the ring never grows beyond 1000 pixels across.
     */
    private static final int twokScreenHeight = 1000;

    private Paint redPaint;
    private Paint ringPaint;
    private Paint outsidePaint;
    private Paint paint;
    private int saveH;
    private long firstTime = 0L;
    private float height;
    private float minSize;
    private float textSize;
    private float pieRadius;
    private float outRadius;
    private float ringWidth;
    private float space;

    private int viewWidth;
    private int viewHeight;
    private RectF rectF;

    private Bitmap finishBeforeBitmap;
    private Bitmap finishAfterBitmap;
    private ImageView imageview;

    private TextView stepView;
    private TextView goalView;
    private TextView percentView;
    private int sportGoal = 0;
    private int sportStep = 0;

    private boolean save = true;
    private SweepGradient gradient;

    private static final float PIE_RADIUS_SCALE = 0.4347826f;

    private static final float SPACE_SCALE = 0.006521739f;
    /**
     * Three colours: the gradient runs from the first to the second, the third (equal to the
     * second) colours the arc tip.
     */
    private int[] SWEEP_COLOR;
    /**
     * Larger side of the finish_before bitmap; it sets the ring thickness and the inset of the
     * ring from the view edge.
     */
    private float radTopPadding;
    /**
     * Whole percent of the goal reached; it can exceed 100 until setRadius clamps it while
     * drawing.
     */
    private int progress;
    private int pieColor;
    private int bgColor;

    public SportPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_sport_pie_view, this);
        // A ViewGroup skips onDraw unless this flag is cleared, and the ring is drawn in onDraw.
        setWillNotDraw(false);
        imageview = (ImageView) findViewById(R.id.stateImg);
        stepView = (TextView) findViewById(R.id.data);
        goalView = (TextView) findViewById(R.id.goal);
        percentView = (TextView) findViewById(R.id.percent);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SportPieView);
        pieColor = array.getColor(R.styleable.SportPieView_pieColor, 0);
        // When the attribute is not set, the background band is a translucent white.
        bgColor = array.getColor(R.styleable.SportPieView_bgColor, 0x3DFFFFFF);

        array.recycle();
        finishBeforeBitmap = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.finish_before);
        finishAfterBitmap = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.finish_after);
        // Taking the larger side keeps the marker bitmap inside a ring band of that thickness.
        if(finishBeforeBitmap.getHeight() > finishBeforeBitmap.getWidth()) {
            radTopPadding = finishBeforeBitmap.getHeight();
        } else {
            radTopPadding = finishBeforeBitmap.getWidth();
        }
        firstTime = System.currentTimeMillis();
        SWEEP_COLOR = new int[] {getResources().getColor(R.color.sport_pie_view_1), getResources().getColor(R.color.sport_pie_view_2),
                getResources().getColor(R.color.sport_pie_view_2)};
        initPaint();
    }

    //初始化画笔
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        rectF = new RectF();
        //外环样式
        outsidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outsidePaint.setStyle(Paint.Style.STROKE);
        //内环样式
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.BUTT);//平头

        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setStyle(Paint.Style.STROKE);
        redPaint.setColor(SWEEP_COLOR[2]);
        redPaint.setStrokeCap(Paint.Cap.ROUND);//圆头
        setWillNotDraw(false);
    }

    public void setSportGoal(int goal) {
        // Ignores a zero goal only while no goal was ever set; a later goal of 0 is stored and
        // makes the percent 0.
        if(goal == 0 && sportGoal == 0) {
            return;
        }
        sportGoal = goal;
        goalView.setText(getResources().getString(R.string.sport_goal, goal));
        updateProgress(false);
    }

    public void setSportSteps(int step) {
        setSportSteps(step, true);
    }

    public void setSportSteps(int step, boolean needAnim) {
        sportStep = step;
        setSteps2View(step);
        updateProgress(needAnim);
    }

    private int getCurrentPresent() {
        // Floors steps*100/goal; a zero goal gives 0 instead of dividing by zero. For example 7345
        // steps of a 10000 goal give 73.45, stored as 73, and 15000 steps give 150.
        double floor = sportGoal == 0 ? 0 : (Math.floor(sportStep * 100f / sportGoal));
        return (int) floor;
    }

    private void updateProgress(boolean needAnim) {
        progress = getCurrentPresent();
        percentView.setText(getResources().getString(R.string.sport_percent,progress));
        // With animation and no steps nothing is redrawn here; setSteps2View has already
        // invalidated.
        if (needAnim) {
            if(sportStep != 0) {
                startAnim();
            }
        } else {
            invalidate();
        }
    }

    private void setSteps2View(int step) {
        SpannableString sbStr = getSpanText(step);
        stepView.setText(sbStr);
        invalidate();
    }

    private SpannableString getSpanText(int step) {
        String s = step+"";
        SpannableString spannableString = new SpannableString(s);

        // The string is searched for itself, so start is 0 and the span covers every digit.
        int start = s.indexOf(step+"");
        if (start < 0) {
            start = 0;
        }
        int end = (step+"").length() + start;
        // The cast requires the view's context to be an Activity.
        if (ScreenUtil.isOver6Inch(((Activity) getContext()))) {
            // Numbers of five or more digits get a smaller enlargement so they fit the centre of
            // the ring.
            if (step >= 10000) {
                spannableString.setSpan(new RelativeSizeSpan(2.0f), start, end, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new RelativeSizeSpan(2.5f), start, end, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            if (step >= 10000) {
                spannableString.setSpan(new RelativeSizeSpan(1.1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new RelativeSizeSpan(1.3f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //宽
        viewWidth = w;
        //高
        viewHeight = h;

        //存储最初高度
        if (save) {
            saveH = h;
            save = false;
        }

        //设置渐变色
        setShader(progress);

        //设置最短边
        minSize = w < h ? w : h;

        // height keeps the full view height for placing the bitmap on the centred ring, while
        // minSize is capped at 1000 below.
        height = h;

        // For a 1080x1200 view minSize is 1080 and is capped to 1000 here.
        if (minSize > twokScreenHeight) {
            minSize = twokScreenHeight;
        }
        //外环半径
        outRadius = minSize / 2 - radTopPadding / 2;
        //内圆半径
        pieRadius = minSize / 2 - radTopPadding - radTopPadding / 2;
        // With minSize 1000 and a 60-pixel marker, outRadius is 470 and pieRadius 410; the arc box
        // below is inset by half the stroke, so the 60-pixel stroke centred on radius 440 fills
        // exactly the band between 410 and 470.
        ringWidth = radTopPadding;
        ringPaint.setStrokeWidth(radTopPadding);
        redPaint.setStrokeWidth(ringWidth);
        //环形框
        rectF.set(w / 2f - outRadius + ringWidth / 2, h / 2f - outRadius + ringWidth / 2, w / 2f + outRadius - ringWidth / 2, h / 2f + outRadius - ringWidth / 2);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //外圆环
        outsidePaint.setColor(bgColor);
        outsidePaint.setStyle(Paint.Style.STROKE);
        // The background band has the same width as the arc stroke and is centred on
        // (outRadius+pieRadius)/2, so it lies under the arc, 410 to 470 in the example above.
        outsidePaint.setStrokeWidth(outRadius - pieRadius);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, outRadius - (outRadius - pieRadius) / 2, outsidePaint);

        //内圆
        paint.setColor(0);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, pieRadius, paint);
        //弧形
        setShader(Math.min(progress, 100));
        // Sweeps clockwise from twelve o'clock by progress*3.6 degrees minus one; at 73 percent
        // that is 261.8 degrees.
        canvas.drawArc(rectF, -90, progress / 100f * 360 - 1, false, ringPaint);//参数二：起始角度   参数三：扫过角度
        // Draws a 0.5-degree round-capped stroke starting one degree before the arc ends, which
        // gives the flat-capped arc a rounded head; at 73 percent it starts at 170.8 degrees on
        // Android's scale.
        canvas.drawArc(rectF, progress / 100f * 360 - 2 -90, 0.5f, false, redPaint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLUE);
        // The tip colour chosen inside setRadius is used on the next draw, since the tip above is
        // already painted.
        setRadius(canvas);
    }

    public void setRadius(Canvas canvas) {
        //起点位置
        if (progress >= 100) {
            progress = 100;
            // The marker's top is set at the ring's outer edge at twelve o'clock: with height
            // 1200, minSize 1000 and a 60-pixel square marker it spans y 130 to 190, the same band
            // as the ring.
            canvas.drawBitmap(finishAfterBitmap, viewWidth / 2- radTopPadding / 2, height / 2- minSize / 2 + radTopPadding / 2, paint);
            redPaint.setColor(0);
        }
        else {
            canvas.drawBitmap(finishBeforeBitmap, viewWidth / 2- radTopPadding / 2, height / 2- minSize / 2 + radTopPadding / 2, paint);
            redPaint.setColor(SWEEP_COLOR[2]);
        }
    }

    /**
     * Called by the ObjectAnimator through the "progress" property name on every frame, and
     * redraws each time.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    ObjectAnimator anim;
    /**
     * Counts startAnim calls that got past the zero-steps check; reset when the view becomes GONE.
     */
    int animCount = 0;
    public void startAnim(){
        if(sportStep == 0) {
            return;
        }
        animCount++;
        progress = getCurrentPresent();
        if(progress == 0) {
            return;
        }

        // 20 ms per percent, capped at 1500 ms: 73 percent runs 1460 ms, anything from 75 percent
        // up runs 1500 ms; the lower bound stops a negative percent giving a negative duration.
        int max = Math.max(0,Math.min(progress*20, 1500));
        // Final copy of the target percent for the listener, since progress itself changes every
        // frame.
        final int tempGrogress = progress;

        // A running animation is cancelled so the new target replaces the old one.
        if(anim != null && anim.isStarted()) {
            anim.cancel();
        }
        // After the cancel above the old animator is no longer started, so each call builds a new
        // animator from 0 to the new target.
        if(anim == null || !anim.isStarted()) {
            anim = ObjectAnimator.ofInt(this,"progress",0,progress).setDuration(max);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    // Fraction of the target reached; with target 73, animated value 36 and 7345
                    // steps the text shows 3621.
                    float animProgress = value / (tempGrogress * 1.0f);
                    int count = (int) (sportStep * Math.abs(animProgress));
                    if(count >= 0) {
                        SpannableString sbStr = getSpanText(count);
                        stepView.setText(sbStr);
                    }
                    // On the last frame the ratio is exactly 1, and the stored step count is
                    // written as is rather than through the float product.
                    if(animProgress == 1.0f) {
                        SpannableString sbStr = getSpanText(Math.abs(sportStep));
                        stepView.setText(sbStr);
                    }
                }
            });
            anim.start();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(visibility == View.GONE) {
            animCount = 0;
        }
    }

    private int getProgress(){
        return this.progress;
    }

    /**
     * 渐变
     */
    private void setShader(int color) {
        // Stops at 0, progress/100 and 1 with colours 1, 2, 2 make the gradient change only up to
        // the current progress and stay flat after it; onDraw passes at most 100, so the middle
        // stop stays within 0 to 1.
        gradient = new SweepGradient(viewWidth / 2, viewHeight / 2, SWEEP_COLOR, new float[]{0f, color / 100f, 1f});
        Matrix matrix = new Matrix();
        // Rotating by -90 degrees moves the gradient start from three o'clock to twelve o'clock,
        // where the arc begins.
        matrix.setRotate(-90, viewWidth / 2, viewHeight / 2);
        gradient.setLocalMatrix(matrix);
        ringPaint.setShader(gradient);
    }
}
