// Stand-in for the colour picker library's choose-button listener: hands the selection on.
package picker;

import android.content.DialogInterface;

/**
 * Passes the colour selected in the picker's view to the listener.
 */
public final class ColorChoiceListener implements DialogInterface.OnClickListener {
    public final ColorPickerBuilder picker;
    public final ColorPickListener listener;

    public ColorChoiceListener(ColorPickerBuilder picker, ColorPickListener listener) {
        this.picker = picker;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        listener.onColorPicked(picker.pickerView.selectedColor);
    }
}
