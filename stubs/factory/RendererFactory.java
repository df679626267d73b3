// Stand-in for the colour picker library's renderer factory.
package factory;

import android.graphics.Color;

/**
 * Makes the renderer a picker view draws with.
 */
public final class RendererFactory {
    /**
     * Kind 1, the one callers use: hues from red on the left, darker towards the bottom.
     */
    public static ColorRenderer create(int kind) {
        return (x, y) -> Color.HSVToColor(new float[]{x * 360f, 1f, 1f - y});
    }
}
