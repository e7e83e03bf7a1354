package unnamed;

// Stand-in for Compose UI's ModifierNodeElement: one element of a modifier chain; elements carrying what a
// person sees or uses (text, images, handlers) write it onto their node in decorate().
public abstract class ModifierElement implements Modifier {
}
