/*
 * Draws a row of equal-width columns, one per DataMode, each with a decoded image at the top, a
 * title in the middle and a formatted value with its unit at the bottom. Callers supply the modes
 * and a display type through initDatas, updateDatas or updatas. calculateX then splits the width
 * into columns, and onDraw walks them. Within a column the three draw methods must run in order:
 * drawTopImg stores bitmapHeight, drawCenterTitle derives the title baseline from it into
 * dataShowHeight[1], and drawButtomDataAndUnit places the value row below that baseline. The type
 * chooses between plain titles and titles with a colored square, and decides how single-unit
 * values are formatted.
 */
package com.vallelia.veryfitpro.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.id.app.comm.lib.utils.NumUtil;
import com.id.app.comm.lib.utils.ViewUtil;
import com.vallelia.veryfitpro.R;

public class DataShowView extends View {

    /**
     * Display types set through initDatas, updatas or setType. SPORT_TYPE and HEARTRATE_TYPE draw
     * titles without a symbol, and any other value draws a colored square before the title.
     */
    public static final int SPORT_TYPE = 1;
    public static final int SLEEP_TYPE = 2;
    public static final int HEARTRATE_TYPE = 3;
    public static final int OXGEN_TYPE = 4;

    /**
     * Content of one column: an image resource id, the square's color, a title (a \n splits it
     * into lines), a numeric value and one or two unit strings. With two units the value is read
     * as seconds.
     */
    public static class DataMode {
        public int resource;
        public int symbolColor;
        public String title;
        public float value;
        public String[] unit;

        public DataMode(int resource, int symbolColor, String title, float value, String... unit) {
            this.resource = resource;
            this.symbolColor = symbolColor;
            this.title = title;
            this.value = value;
            this.unit = unit;
        }

        /**
         * Leaves resource, title and unit unset, so these must be filled in before the mode is
         * drawn, since the draw methods read title and unit.length.
         */
        public DataMode() {
            this.symbolColor = 0;
        }
    }

    private Paint picturePaint;
    private Paint symbolPaint;
    private Paint titlePaint;
    private Paint bottomPaint;
    private Paint valuePaint;
    private float titleTextSize;
    private float valueTextSize;
    private float xSpace;
    private int mWidth;
    private int mHeight;

    /**
     * Y positions of the current column's image top, title baseline and value baseline. The draw
     * methods share them, and they are rewritten for each column in onDraw.
     */
    private float[] dataShowHeight;
    private int titleTextColor;
    private int valueTextColor;
    private DataMode[] dataModes;
    private int type;

    /**
     * Reads colors and text sizes from the DataShowView styleable by index, defaulting to opaque
     * black and 20 px.
     */
    public DataShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = 0xff000000;
        float size = 20;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DataShowView);
        titleTextColor = typedArray.getColor(4, color);
        valueTextColor = typedArray.getColor(7, color);
        titleTextSize = typedArray.getDimension(5, size);
        valueTextSize = typedArray.getDimension(8, size);
        typedArray.recycle();

        initPaint();
    }

    private void initPaint() {
        picturePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        symbolPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        calculateX();
    }

    private void calculateX() {
        if (dataModes != null && dataModes.length > 0){
            // Integer division, so 1000 px over 3 modes gives a column width of 333 and leaves the
            // remainder unused. It is recomputed on a size change and whenever data is set.
            xSpace = mWidth / dataModes.length;
            // one y position per row: image, title, value
            dataShowHeight = new float[3];
        }
    }

    /**
     * Appends characters one at a time, measuring with titlePaint. Once the width reaches
     * ellipsizedWidth, it drops the last three characters and appends "...", so "Distance" first
     * reaching the limit at "Distan" becomes "Dis...". Text that never reaches the limit, a
     * non-positive width or empty text comes back unchanged.
     */
    private String getRealShowText(float ellipsizedWidth, String text) {
        if (ellipsizedWidth <=0 || TextUtils.isEmpty(text)) {
            return text;
        }

        String showText = "";
        String point = "...";
        for (int i = 0; i < text.length(); i++) {
            showText += text.substring(i, i + 1);
            float textRectWidth = ViewUtil.getTextRectWidth(titlePaint, showText);
            if (textRectWidth >= ellipsizedWidth) {
                // Math.max keeps the cut at zero when fewer than three characters were added,
                // leaving just the ellipsis.
                showText = showText.substring(0, Math.max(0, showText.length() - 3)) + point;
                return showText;
            }
        }
        return showText;
    }

    /**
     * Height of the last decoded image, kept in a field so drawCenterTitle can place the title
     * below it.
     */
    float bitmapHeight;
    void drawTopImg(Canvas canvas, int resource, float x1) {
        // Decodes the resource on every draw. The image is offset left by half its width so it
        // centers on x1, with its top at dataShowHeight[0].
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resource);
        float width = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        picturePaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawBitmap(bitmap, x1 - width / 2, dataShowHeight[0], picturePaint);
    }

    /**
     * Bounds rect reused for two-line titles in the sport and heart-rate branch.
     */
    Rect rect = new Rect();
    void drawCenterTitle(Canvas canvas, DataMode mode, float x1) {
        // The title baseline is the image bottom plus a quarter of the view height. mHeight * 5 /
        // 20 is integer arithmetic, so a 200 px view adds 50 px.
        dataShowHeight[1] = dataShowHeight[0] + bitmapHeight + mHeight * 5 / 20 ;

        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(titleTextColor);
        titlePaint.setTextSize(titleTextSize);

        if (type == SPORT_TYPE || type == HEARTRATE_TYPE){
            if (mode.title.contains("\n")) {
                rect.setEmpty();
                titlePaint.getTextBounds(mode.title, 0, mode.title.length(), rect);
                int textHeight = rect.height();
                String[] splitTitle = mode.title.split("\n");
                if (splitTitle.length == 2) {
                    // The two lines straddle the baseline: the first sits half the whole title's
                    // bound height above it, the second that half plus 4 px below. The baseline
                    // then moves down to the second line so the value row follows it.
                    canvas.drawText(splitTitle[0], x1, dataShowHeight[1] - textHeight /2, titlePaint);
                    canvas.drawText(splitTitle[1], x1, dataShowHeight[1] + textHeight /2+4, titlePaint);
                    dataShowHeight[1] += textHeight /2+4;
                } else {
                    canvas.drawText(mode.title, x1, dataShowHeight[1], titlePaint);
                }
            } else {
                // Single-line titles are trimmed to the column width.
                String realTitle = getRealShowText(xSpace, mode.title);
                canvas.drawText(realTitle, x1, dataShowHeight[1], titlePaint);
            }
        } else {
            float textRectWidth = ViewUtil.getTextRectWidth(titlePaint, mode.title);
            // The square's side is two thirds of the text height measured over the whole title.
            symbolAect = ViewUtil.getTextRectHeight(titlePaint, mode.title) * 2 / 3;
            symbolPaint.setColor(mode.symbolColor);
            symbolPaint.setTextAlign(Paint.Align.RIGHT);
            // The first line gets the square at its left. Later lines stack one text height lower
            // each, and the baseline advances so the value row sits beneath the last line.
            if (mode.title.contains("\n")) {
                Rect rect = new Rect();
                titlePaint.getTextBounds(mode.title, 0, mode.title.length(), rect);
                int textHeight = rect.height();
                for (int i = 0; i < mode.title.split("\n").length; i++) {
                    if (i == 0) {
                        String title = mode.title.split("\n")[i];
                        // A title that splits into one piece, such as one ending in \n, draws
                        // nothing in this branch.
                        if (mode.title.split("\n").length >= 2) {
                            float textRectWidth1 = ViewUtil.getTextRectWidth(titlePaint, title);
                            canvas.drawRect(x1 - symbolAect - textRectWidth1 / 2, dataShowHeight[1] - symbolAect, x1 - textRectWidth1 / 2, dataShowHeight[1], symbolPaint);
                            canvas.drawText(title, x1 + symbolAect / 2, dataShowHeight[1], titlePaint);
                        }
                    } else {
                        String title = mode.title.split("\n")[i];
                        canvas.drawText(title, x1 + symbolAect / 2, dataShowHeight[1] + textHeight, titlePaint);
                        dataShowHeight[1] = dataShowHeight[1] + textHeight;
                    }
                }
            } else {
                canvas.drawRect(x1 - symbolAect - textRectWidth / 2, dataShowHeight[1] - symbolAect, x1 - textRectWidth / 2, dataShowHeight[1], symbolPaint);
                canvas.drawText(mode.title, x1 + symbolAect / 2, dataShowHeight[1], titlePaint);
            }
        }

    }

    /**
     * Side of the title's colored square, recomputed for each column in the symbol branch.
     */
    float symbolAect = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The loop relies on dataShowHeight having been allocated in calculateX, which runs when
        // data is set and when the view is sized. Nothing is drawn before data is set.
        if (dataModes == null) {
            return;
        }
        for (int i = 0; i < dataModes.length; i++) {
            DataMode mode = dataModes[i];
            // Column i is centered at i + 0.5 column widths, so with xSpace 333, column 1 sits at
            // 499.5.
            float x1 = xSpace * (0.5f+i);
            // The image top resets to 3/20 of the height for each column, because the draw methods
            // below advance dataShowHeight.
            dataShowHeight[0] = mHeight * 3 / 20;
            drawTopImg(canvas, mode.resource, x1);
            drawCenterTitle(canvas, mode, x1);
            drawButtomDataAndUnit(canvas, mode, x1, i, i * xSpace);
        }

    }

    /**
     * lastSpace is the column's left edge, used only by the two-unit layout.
     */
    void drawButtomDataAndUnit(Canvas canvas, DataMode mode, float x1, int mItem, float lastSpace) {
        // The value baseline sits one title text height plus 3/40 of the view height below the
        // title baseline.
        dataShowHeight[2] = dataShowHeight[1] + ViewUtil.getTextRectHeight(titlePaint, mode.title) + mHeight * 3 / 40;

        bottomPaint.setColor(valueTextColor);
        bottomPaint.setTextSize(valueTextSize);

        valuePaint.setColor(valueTextColor);
        // The number is drawn at 1.8 times the unit's text size.
        valuePaint.setTextSize(valueTextSize * 1.8f);

        if (mode.unit.length == 1) {
            valuePaint.setTextAlign(Paint.Align.RIGHT);
            bottomPaint.setTextAlign(Paint.Align.LEFT);
            String value = "";
        // For SPORT_TYPE, column 0 shows an integer, column 1 shows two decimals via NumUtil and
        // other columns show the raw float. HEARTRATE_TYPE shows "-- " for zero and an integer
        // otherwise. OXGEN_TYPE appends a percent sign. Any other type leaves value empty.
        if (type == SPORT_TYPE) {
            if (mItem == 0) {
                value = (int) mode.value + "";
            } else if (mItem == 1) {
                value = NumUtil.float2String(mode.value,2);
            } else {
                value = mode.value + "";
            }
        } else if (type == HEARTRATE_TYPE) {
            if(mode.value ==0){
                value = "-- ";
            }else {
                value = (int) mode.value + " ";
            }
        } else if (type == OXGEN_TYPE) {
            value = (int) mode.value + "%";
        }
        String unit = mode.unit[0];

        float valueRedctWidth = ViewUtil.getTextRectWidth(valuePaint, value);
        ViewUtil.getTextRectHeight(valuePaint, value);
        float unitRedctWidth = ViewUtil.getTextRectWidth(bottomPaint, unit);
        ViewUtil.getTextRectHeight(bottomPaint, unit);

        // The value is right-aligned and the unit left-aligned at the same x, so the two meet
        // there. Shifting that point by two thirds of the width difference balances the pair
        // around x1: a 90 px value and a 30 px unit shift it 40 px right.
        float aebsRange = valueRedctWidth - unitRedctWidth ;
        if (aebsRange > 0) {
            canvas.drawText(value, x1 + aebsRange * 2 / 3, dataShowHeight[2], valuePaint);
            canvas.drawText(unit, x1 + aebsRange * 2 / 3, dataShowHeight[2], bottomPaint);
        } else if (aebsRange < 0) {
            canvas.drawText(value, x1 + aebsRange * 2 / 3, dataShowHeight[2], valuePaint);
            canvas.drawText(unit, x1 + aebsRange * 2 / 3, dataShowHeight[2], bottomPaint);
        } else {
            canvas.drawText(value, x1, dataShowHeight[2], valuePaint);
            canvas.drawText(unit, x1, dataShowHeight[2], bottomPaint);
        }
        } else if (mode.unit.length == 2) {
            // With two units the value is taken as seconds, so 125 gives "02" and "05".
            String minute = String.format("%02d", new Object[]{Integer.valueOf((int) (mode.value / 60))});
            String second = String.format("%02d", new Object[]{Integer.valueOf((int) (mode.value % 60))});

            valuePaint.setTextAlign(Paint.Align.LEFT);
            bottomPaint.setTextAlign(Paint.Align.LEFT);

            float minuteRectWidth = ViewUtil.getTextRectWidth(valuePaint, minute);
            float minuteUnitRectWidth = ViewUtil.getTextRectWidth(bottomPaint, mode.unit[0]);
            float secondRectWidth = ViewUtil.getTextRectWidth(valuePaint, second);
            float secondUnitRectWidth = ViewUtil.getTextRectWidth(bottomPaint, mode.unit[1]);
            // The four pieces are left-aligned one after another, and the group is centered in the
            // column starting at lastSpace. startX is clamped so it never falls left of the view.
            float startX = lastSpace + (xSpace - (minuteRectWidth + minuteUnitRectWidth + secondRectWidth + secondUnitRectWidth))/2;
            if(startX<0) startX = 0;
            canvas.drawText(minute,startX, dataShowHeight[2], valuePaint);
            canvas.drawText(mode.unit[0], startX + minuteRectWidth, dataShowHeight[2], bottomPaint);
            canvas.drawText(second, startX + minuteRectWidth + minuteUnitRectWidth, dataShowHeight[2], valuePaint);
            canvas.drawText(mode.unit[1], startX + minuteRectWidth + minuteUnitRectWidth + secondRectWidth, dataShowHeight[2], bottomPaint);
        }
    }

    /**
     * Replaces the modes but keeps the current type, then recomputes the column width and redraws.
     */
    public void updateDatas(DataMode ... modes) {
        this.dataModes = modes;
        calculateX();
        invalidate();
    }

    public void initDatas(int type, DataMode ...modes) {
        this.type = type;
        this.dataModes = modes;
        calculateX();
        invalidate();
    }

    /**
     * Sets the type without redrawing, so the change shows on the next draw.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Copies dataMode's fields into the existing mode at row, so dataModes must already hold that
     * index. A null dataMode updates only the type. The column width is not recomputed, since the
     * count does not change.
     */
    public void updatas(int type,int row,DataMode dataMode) {
        this.type = type;
        if(dataMode != null){
            dataModes[row].resource = dataMode.resource;
            dataModes[row].symbolColor = dataMode.symbolColor;
            dataModes[row].title = dataMode.title;
            dataModes[row].value = dataMode.value;
            dataModes[row].unit = dataMode.unit;
        }
        invalidate();
    }
}
