/*
 * Builds two lookup tables that map RedirectResult and FocusStatus ordinals to fixed case numbers
 * 1 to 4, so switch statements can branch on these enums by number.
 */
package unnamed;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$RedirectResult;
    public static final int[] $SwitchMap$unnamed$FocusStatus;

    // Each entry tolerates enum constants that are missing at run time
    static {
        // Sized from the constants present at run time; any constant not listed keeps the default
        // value 0.
        int[] redirectMap = new int[RedirectResult.values().length];
        try {
            redirectMap[RedirectResult.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            redirectMap[RedirectResult.Redirected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            redirectMap[RedirectResult.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            redirectMap[RedirectResult.RedirectCancelled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RedirectResult = redirectMap;
        int[] focusMap = new int[FocusStatus.values().length];
        try {
            focusMap[FocusStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[FocusStatus.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[FocusStatus.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusMap[FocusStatus.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FocusStatus = focusMap;
    }
}
