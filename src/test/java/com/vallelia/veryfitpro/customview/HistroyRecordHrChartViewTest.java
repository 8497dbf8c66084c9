/*
 * Draws the heart-rate chart into a Canvas subclass that records every drawLine call, then looks
 * for one flat line running from x 0 to x 300. Two 120 bpm samples at minutes 0 and 10 span the
 * whole 10:00 to 10:10 window given to the chart.
 */
package com.vallelia.veryfitpro.customview;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.vallelia.veryfitpro.common.bean.TimeLineHeartRateItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The heart-rate chart of the sport and timeline detail screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HistroyRecordHrChartViewTest {

    /** A steady 120 bpm, right on the default 120 zone line, is drawn across the whole chart. */
    @Test
    public void steadyRateOnAZoneLineIsDrawn() {
        HistroyRecordHrChartView chart = new HistroyRecordHrChartView(RuntimeEnvironment.getApplication(), null);
        // layout alone sets a 300 by 200 size without measuring, so a line across the full chart
        // is expected to run from x 0 to x 300.
        chart.layout(0, 0, 300, 200);
        List<TimeLineHeartRateItem> items = new ArrayList<>();
        for (int minute : new int[]{0, 10}) {
            TimeLineHeartRateItem item = new TimeLineHeartRateItem();
            item.setHrTime(minute);
            item.setHrValue(120);
            items.add(item);
        }
        HistroyRecordHrChartView.DataMode data = new HistroyRecordHrChartView.DataMode();
        data.setStartTime("10:00");
        data.setEndTime("10:10");
        data.setItems(items);
        chart.initDatas(data, false);

        List<float[]> lines = new ArrayList<>();
        // Overriding drawLine captures the coordinates of each line without painting it; other
        // draw calls still go to the bitmap.
        chart.draw(new Canvas(Bitmap.createBitmap(300, 240, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                lines.add(new float[]{x1, y1, x2, y2});
            }
        });
        boolean across = false;
        for (float[] line : lines) {
            // A match needs x to run from 0 to 300 and y to be the same at both ends, a flat line
            // across the full width; |= keeps the flag true once any line matches.
            across |= line[0] == 0 && line[2] == 300 && !Float.isNaN(line[1]) && line[1] == line[3];
        }
        assertTrue("no line from minute 0 to minute 10", across);
    }
}
