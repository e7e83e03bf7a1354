package unnamed;

// Stand-in for Compose runtime's Recomposer.State under the obfuscated name zh1.
public enum zh1 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
