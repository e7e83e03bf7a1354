// Stand-in for Compose animation's AnimationVector (a value's velocity as a vector), under the renamed
// name VelocityVector; AnimateLambda only hands it on, so no member is named.
package unnamed;

public class VelocityVector {
}
