package unnamed;

// Stand-in for Compose UI's VelocityTracker1D.Strategy (how velocity is estimated), under the renamed name Scheme.
public enum Scheme {
    Lsq2,
    Impulse
}
