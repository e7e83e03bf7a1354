package unnamed;

// Stand-in for Compose UI's Shape under the name RectShape (chain OutlineShape <- RectShape <- CardShape
// <- SurfaceShape <- SpacerSize <- bv0 <- rm1 <- UiShape; every shape object implements UiShape).
public interface RectShape extends OutlineShape {
}
