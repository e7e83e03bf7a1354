package unnamed;

/**
 * What a resume effect hands back for its pause (PhoneStateObserver): the view model whose overlay it
 * turns off again.
 */
public class ActiveSession {
    public final MapViewModel mutator;

    public ActiveSession(MapViewModel mutator) {
        this.mutator = mutator;
    }
}
