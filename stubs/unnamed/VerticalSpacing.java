package unnamed;

// Stand-in for Compose's layout data under the renamed name VerticalSpacing (see ph).
public interface VerticalSpacing extends ArrangementDefaults {
}
