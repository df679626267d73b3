// Stand-in for the colour picker library's view: a square grid of colours the user touches.
package picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import colorevents.ColorChangeListener;

import factory.ColorRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws density x density cells coloured by the renderer; a touch selects the cell under it and
 * tells the change listeners. The selected cell is framed.
 */
public final class ColorPickerView extends View {
    public final List<ColorChangeListener> colorChangeListeners = new ArrayList<>();
    public int selectedColor;
    private ColorRenderer renderer;
    private int density;
    private final Paint paint = new Paint();

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setRenderer(ColorRenderer renderer) {
        this.renderer = renderer;
    }

    public void setDensity(int density) {
        this.density = density;
    }

    private int colorAt(int column, int row) {
        return renderer.colorAt((float) column / density, (float) row / density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / density;
        for (int column = 0; column < density; column++) {
            for (int row = 0; row < density; row++) {
                int color = colorAt(column, row);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawRect(column * cell, row * cell, (column + 1) * cell, (row + 1) * cell, paint);
                if (color == selectedColor) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(cell / 8);
                    paint.setColor(Color.WHITE);
                    canvas.drawRect(column * cell, row * cell, (column + 1) * cell, (row + 1) * cell, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int column = Math.max(0, Math.min(density - 1, (int) (event.getX() * density / getWidth())));
        int row = Math.max(0, Math.min(density - 1, (int) (event.getY() * density / getHeight())));
        selectedColor = colorAt(column, row);
        invalidate();
        for (ColorChangeListener listener : colorChangeListeners) listener.onColorChanged();
        return true;
    }
}
