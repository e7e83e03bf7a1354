package unnamed;

// A sheet that a message sheet does not replace (ScreenActionDispatcher case 3).
public final class LockedSheet extends Sheet {
    public static final LockedSheet INSTANCE = new LockedSheet();

    private LockedSheet() {
    }
}
