package unnamed;

/**
 * Where the support list's load stands: loading until the first answer, then loaded or failed.
 */
public enum LoadStatus {
    loading, loaded, failed
}
