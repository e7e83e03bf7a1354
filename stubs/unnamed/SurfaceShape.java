package unnamed;

// Stand-in for Compose UI's Shape under the name SurfaceShape (chain OutlineShape <- RectShape <- CardShape
// <- SurfaceShape <- SpacerSize <- bv0 <- rm1 <- UiShape; every shape object implements UiShape).
public interface SurfaceShape extends CardShape {
}
