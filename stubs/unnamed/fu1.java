package unnamed;

// Stand-in for kotlinx.coroutines.flow.SharingCommand under the obfuscated name fu1.
public enum fu1 {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
