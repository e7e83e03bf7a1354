package unnamed;

// Stand-in for Compose UI's PointerInteropFilter (Modifier.pointerInteropFilter) under the renamed name
// TouchInteropFilter: the view's touch handler and whether it disallows intercepting.
public class TouchInteropFilter {
    public Object onTouchEvent;
    public boolean disallowIntercept;

    public Object getOnTouchEvent() {
        return onTouchEvent;
    }
}
