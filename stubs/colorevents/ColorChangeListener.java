// Stand-in for the colour picker library's change listener: told each time the selection moves.
package colorevents;

/**
 * Called by a picker view whenever a touch changes its selected colour.
 */
public interface ColorChangeListener {
    void onColorChanged();
}
