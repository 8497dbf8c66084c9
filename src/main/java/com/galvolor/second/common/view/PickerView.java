package com.galvolor.second.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker of texts: the selected one is drawn large in the middle, its neighbours
 * smaller above and below; dragging moves the selection.
 */
public class PickerView extends View {
    public interface onSelectListener {
        void onSelect(String text);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int selected;
    private float lastY;
    private onSelectListener listener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
        selected = this.data.size() / 2;
        invalidate();
        notifySelected();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (listener != null && selected < data.size()) {
            listener.onSelect(data.get(selected));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float step = getHeight() / 5f;
        for (int i = -2; i <= 2; i++) {
            int k = selected + i;
            if (k < 0 || k >= data.size()) continue;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            paint.setTextSize(i == 0 ? step * 0.6f : step * 0.4f);
            canvas.drawText(data.get(k), getWidth() / 2f, cy + i * step + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float step = Math.max(1, getHeight() / 5f);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int moved = (int) ((lastY - event.getY()) / step);
                if (moved != 0) {
                    selected = Math.max(0, Math.min(data.size() - 1, selected + moved));
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                notifySelected();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
