// Stand-in for com.rtugeek.android.colorseekbar.ColorSeekBar (not served by any registry): a bar
// over a colour gradient (black, the hues, white); a position from 0 to the max position, set by
// touch or setColorBarPosition, picks the colour at that point and reports it to the listener,
// which also hears the current colour when it is set.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int maxPosition = 100;
    private int position;
    private OnColorChangeListener listener;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.DKGRAY);
    }

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onColorChangeListener(position, 0, colorAt(position));
        }
    }

    public void setMaxPosition(int maxPosition) {
        this.maxPosition = Math.max(1, maxPosition);
        position = Math.min(position, this.maxPosition);
        invalidate();
    }

    public void setColorBarPosition(int position) {
        this.position = Math.max(0, Math.min(maxPosition, position));
        invalidate();
        if (listener != null) {
            listener.onColorChangeListener(this.position, 0, colorAt(this.position));
        }
    }

    /** Moves the bar to the position whose colour is nearest to the given one. */
    public void setColor(int color) {
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int p = 0; p <= maxPosition; p++) {
            int c = colorAt(p);
            int dr = Color.red(c) - Color.red(color);
            int dg = Color.green(c) - Color.green(color);
            int db = Color.blue(c) - Color.blue(color);
            int distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = p;
            }
        }
        position = best;
        invalidate();
    }

    private int colorAt(int position) {
        float t = (float) position / maxPosition * (COLORS.length - 1);
        int i = Math.min((int) t, COLORS.length - 2);
        float f = t - i;
        int from = COLORS[i];
        int to = COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * f),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * f),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f));
    }

    private float barLeft() {
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - getHeight() / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = barLeft();
        float right = barRight();
        float centerY = getHeight() / 2f;
        float half = getHeight() / 6f;
        barPaint.setShader(new LinearGradient(left, 0, right, 0, COLORS, null, Shader.TileMode.CLAMP));
        barPaint.setAlpha(isEnabled() ? 255 : 96);
        canvas.drawRoundRect(left, centerY - half, right, centerY + half, half, half, barPaint);
        float x = left + (right - left) * position / maxPosition;
        thumbPaint.setAlpha(isEnabled() ? 255 : 96);
        canvas.drawCircle(x, centerY, getHeight() / 3f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float left = barLeft();
        float right = barRight();
        float fraction = right > left ? (event.getX() - left) / (right - left) : 0;
        int touched = Math.round(Math.max(0, Math.min(1, fraction)) * maxPosition);
        if (touched != position || event.getAction() == MotionEvent.ACTION_DOWN) {
            setColorBarPosition(touched);
        }
        return true;
    }
}
