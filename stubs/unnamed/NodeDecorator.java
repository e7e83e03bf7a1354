package unnamed;

// Part of the Compose UI stand-in's node tree: a modifier (element or combined chain) implementing this
// writes what a person would see or use (text, description, image, handlers) onto the node it is set on.
public interface NodeDecorator {
    void decorate(ComposeNode node);
}
