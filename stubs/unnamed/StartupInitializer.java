package unnamed;

// Stand-in for androidx.startup.Initializer under the renamed name StartupInitializer; it is the real
// interface (create, dependencies).
public interface StartupInitializer extends androidx.startup.Initializer {
}
