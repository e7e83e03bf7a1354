/*
 * Maps a time in seconds through the owner's timeline. The outer timeline turns the seconds into
 * ticks, the inner one produces a new tick value, and the outer turns that back into float output.
 * The inner timeline's direction is set to 2 before either path runs.
 */
package unnamed;

public final class SeekTimeMapper implements TimeMapper {
    public final Timeline timeline;
    public final PlaybackHolder owner;

    public SeekTimeMapper(Timeline timeline, PlaybackHolder owner) {
        this.timeline = timeline;
        this.owner = owner;
    }

    @Override
    public float mapTime(float timeSeconds) {
        Timeline outer = this.timeline;
        long localTime = outer.toTicks(outer.toUnits(timeSeconds));
        Timeline inner = this.owner.timeline;
        inner.direction = 2;
        ValueHolder holder = inner.holder;
        long result;
        // The holder's valueAt is used only when a holder exists and the state provider reports
        // playing or seeking. Otherwise computeTime works from the inner timeline's offset.
        if (holder == null || !(inner.stateProvider.isPlaying() || inner.stateProvider.isSeeking())) {
            result = Timeline.computeTime(inner,
                inner.offset, localTime, 2);
        } else {
            result = holder.valueAt(localTime, inner.direction, inner.speed);
        }
        return outer.fromTicks(outer.toOutput(result));
    }
}
