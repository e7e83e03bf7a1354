// Stand-in for Compose animation's AnimationState (the value an animation drives and whether it is
// still running), under the renamed name AnimState.
package unnamed;

public class AnimState {
    public Object value;
    public boolean isRunning;
}
