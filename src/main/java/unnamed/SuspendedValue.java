package unnamed;

/**
 * The value LocationMapper.resolve keeps in its StatefulContinuation across a suspension.
 */
public interface SuspendedValue {
}
