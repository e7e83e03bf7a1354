package unnamed;

// Stand-in for Compose material's progress indicators, shown on their node as "progress" (a negative
// progress is an indeterminate spinner).
public final class ProgressElement extends ModifierElement {
    public final float progress;

    public ProgressElement(float progress) {
        this.progress = progress;
    }

    @Override
    public void decorate(ComposeNode node) {
        node.extras.put("progress", progress < 0 ? "indeterminate" : Math.round(progress * 100) + "%");
    }
}
