// Stand-in for the colour picker library's renderer: maps a spot of the picker to a colour.
package factory;

/**
 * x and y run from 0 (left, top) towards 1 (right, bottom).
 */
public interface ColorRenderer {
    int colorAt(float x, float y);
}
