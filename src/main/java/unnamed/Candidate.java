package unnamed;

/**
 * A mutable best value while searching (a closest distance, or the route position it was found
 * at).
 */
public final class Candidate {
    public double value;
}
