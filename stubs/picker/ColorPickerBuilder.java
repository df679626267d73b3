// Stand-in for the colour picker library's dialog builder: a picker view in an AlertDialog.
package picker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Callers set the title and buttons on dialogBuilder and the first starting colour in
 * initialColors, then build the dialog.
 */
public final class ColorPickerBuilder {
    public final AlertDialog.Builder dialogBuilder;
    public final ColorPickerView pickerView;
    public final int[] initialColors = new int[1];

    public ColorPickerBuilder(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public AlertDialog build() {
        pickerView.selectedColor = initialColors[0];
        dialogBuilder.setView(pickerView);
        return dialogBuilder.create();
    }
}
