/*
 * An abstract subtype of ObservableState that adds no members of its own.
 */
package unnamed;

public abstract class SnapshotStateBase extends ObservableState {}
