package unnamed;

/**
 * The screens MapViewModel switches between (ScreenSwitchMap gives each a fixed case number).
 */
public enum Screen {
    Welcome,
    Onboarding,
    Map,
    Search,
    Fuel,
    Station,
    Profile,
    Offline,
    Sos,
    Leaderboard,
    Voices,
    Support,
    DeleteAccount,
    Weather
}
