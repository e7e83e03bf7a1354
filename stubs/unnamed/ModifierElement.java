package unnamed;

// Stand-in for Compose UI's ModifierNodeElement: one element of a modifier chain. Elements that carry
// what a person sees or uses (text, descriptions, images, click and toggle handlers, text fields) write
// it onto their node in decorate(); the others are plain layout data.
public abstract class ModifierElement implements Modifier {
}
