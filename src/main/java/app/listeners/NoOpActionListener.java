/*
 * Color change listener that ignores every change. Its two shared instances differ only in kind,
 * which onColorChanged never reads, so the picker can hold a listener that reacts to nothing.
 */
package app.listeners;

import colorevents.ColorChangeListener;

public final class NoOpActionListener implements ColorChangeListener {
    public final int kind;

    public static final NoOpActionListener NOOP_A = new NoOpActionListener(0);
    public static final NoOpActionListener NOOP_B = new NoOpActionListener(1);

    public NoOpActionListener(int kind) {
        this.kind = kind;
    }


    @Override
    public final void onColorChanged() {
    }
}
