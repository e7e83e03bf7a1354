package unnamed;

// Stand-in for Compose's SnapshotMutationPolicy under the renamed name Cancelable (a state's policy, as
// PolylineSource.getPolyline returns it): sameValue is equivalent(a, b).
public interface Cancelable {
    boolean sameValue(Object a, Object b);
}
