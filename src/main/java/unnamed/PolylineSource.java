/*
 * Mutable state that also supplies a polyline as a Cancelable.
 */
package unnamed;

public interface PolylineSource extends MutableState {
    Cancelable getPolyline();
}
