// Stand-in for the colour picker library's result listener: gets the colour the user chose.
package picker;

/**
 * Receives the selected colour when the choose button of a picker dialog is pressed.
 */
public interface ColorPickListener {
    void onColorPicked(int color);
}
