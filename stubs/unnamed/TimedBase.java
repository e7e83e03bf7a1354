package unnamed;

// Stand-in for the library base class that Timestamped extends (library not identified; nothing
// reads its members), under the renamed name TimedBase.
public class TimedBase {
}
