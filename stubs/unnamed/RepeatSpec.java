package unnamed;

// Stand-in for Compose animation's InfiniteRepeatableSpec under the renamed name RepeatSpec (nothing is
// animated by the text renderer; it is only passed along).
public class RepeatSpec {
}
