/*
 * View contract: overlay, projection, parent view, attachment state, layout and redraw requests,
 * listener.
 */
package unnamed;

public interface HostView extends MeasureHost {
    Overlay getOverlay();

    Projection getProjection();

    HostView getParentView();

    void invalidate();

    boolean isAttached();

    void onDetach();

    void requestLayout();

    void setListener(Scope l);
}
