package unnamed;

// Stand-in for Compose foundation's Indication (press feedback); nothing is drawn, so it holds no members.
public interface IndicationSpec {
}
