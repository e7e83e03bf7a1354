// Stand-in for androidx.car.app.model.OnClickListener: what a car action runs when the host reports a click.
package androidx.car.app.model;

public interface OnClickListener {
    void onClick();
}
