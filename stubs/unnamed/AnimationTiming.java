package unnamed;

// Stand-in for the Compose-animation timing interface SharingStrategy implements (which of initial,
// target or fallback holds at a time), under the renamed name AnimationTiming, with the two counters it
// also answers (flags, state count).
public interface AnimationTiming {
    AnimVector selectOnDefault(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector fallback);

    AnimVector selectByTimeout(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector fallback);

    int getFlags();

    int getStateCount();
}
