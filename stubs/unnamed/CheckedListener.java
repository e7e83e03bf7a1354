// Stand-in for the car library's toggle lambda that forwards a pan-mode toggle to the pan listener
// (obfuscated name CheckedListener, kind 9).
package unnamed;

import androidx.car.app.model.Toggle;

public final class CheckedListener implements Toggle.OnCheckedChangeListener {
    public final int kind;
    public final Checks panListener;

    public CheckedListener(int kind, Checks panListener) {
        this.kind = kind;
        this.panListener = panListener;
    }

    @Override
    public final void onCheckedChange(boolean isChecked) {
        panListener.onPanModeChanged(isChecked);
    }
}
