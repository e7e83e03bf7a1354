/*
 * Lookup table that maps each Screen constant's ordinal to a fixed case number from 1 to 14, for
 * use in switch statements. Any ordinal not listed keeps 0.
 */
package unnamed;

public abstract class ScreenSwitchMap {
    public static final int[] $SwitchMap$unnamed$Screen;

    static {
        // Sized by the number of Screen constants, so every ordinal is a valid index.
        int[] ordinals = new int[Screen.values().length];
        try {
            ordinals[Screen.Search.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Fuel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Station.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Profile.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Offline.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Sos.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Leaderboard.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Voices.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Support.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.DeleteAccount.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Weather.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Onboarding.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Welcome.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Screen.Map.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every entry has been tried.
        $SwitchMap$unnamed$Screen = ordinals;
    }
}
