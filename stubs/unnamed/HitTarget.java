package unnamed;

// Stand-in for Compose UI's pointer-input modifier node under the renamed name HitTarget (ScreenUtils'
// containsPosition).
public class HitTarget extends UiNode {
}
