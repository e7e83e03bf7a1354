package unnamed;

// Stand-in for Compose foundation's MutableInteractionSource, under the renamed name MapHost: clickables
// share it with their indication; no presses are drawn, so it holds nothing.
public class MapHost {
}
