/*
 * Builds two arrays once, at class load, indexed by enum ordinal, that turn each listed constant
 * into a case number starting at 1; a slot left at 0 means the constant has no case.
 */
package unnamed;

/**
 * Ordinal lookup tables for switches over {@link LayoutDirection} and {@link FocusStatus}.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$LayoutDirection;
    public static final int[] $SwitchMap$unnamed$FocusStatus;

    static {
        int[] directions = new int[LayoutDirection.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves only
        // that slot at 0 and the other slots still filled.
        try {
            directions[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutDirection = directions;
        int[] focusStates = new int[FocusStatus.values().length];
        try {
            focusStates[FocusStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStatus.ActiveParent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStatus.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusStates[FocusStatus.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FocusStatus = focusStates;
    }
}
