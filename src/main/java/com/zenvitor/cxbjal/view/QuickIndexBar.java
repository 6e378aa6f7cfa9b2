/*
 * Splits its height into 26 equal cells, draws one letter centred in each, and maps a touch's y to
 * a cell index clamped to 0..25. mLastIndex holds the last reported cell, so a drag inside one
 * cell reports only once. Up or cancel resets it to -1, which matches no cell, so the next down
 * always reports.
 */
package com.zenvitor.cxbjal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letters A–Z top to bottom. Touching or dragging reports the letter under the finger, once
 * for each change of letter; lifting the finger reports onResert.
 */
public class QuickIndexBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLastIndex = -1;
    private OnLetterChangeListen mListener;

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 scaled pixels are converted with scaledDensity, so the letters follow the user's font
        // size.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    private float cellHeight() {
        return (float) getHeight() / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < LETTERS.length; i++) {
            // baseline so that the letter sits in the middle of its cell
            float y = cellHeight() * (i + 0.5f) - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With a 520 px bar each cell is 20 px, so y = 370 gives 18, which is "S". A
                // finger dragged above or below the bar clamps to "A" or "Z".
                int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() / cellHeight())));
                if (index != mLastIndex && mListener != null) {
                    mListener.onLetterChange(LETTERS[index]);
                }
                mLastIndex = index;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastIndex = -1;
                if (mListener != null) {
                    mListener.onResert();
                }
                break;
        }
        // Returning true for every action, down included, keeps the rest of the gesture's move and
        // up events coming to this view.
        return true;
    }

    public void setOnLetterChangeListener(OnLetterChangeListen listener) {
        mListener = listener;
    }

    public interface OnLetterChangeListen {
        void onLetterChange(String letter);

        void onResert();
    }
}
