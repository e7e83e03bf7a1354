package unnamed;

// Stand-in for Compose UI's Shape under the name bv0 (chain OutlineShape <- RectShape <- CardShape
// <- SurfaceShape <- SpacerSize <- bv0 <- rm1 <- UiShape; every shape object implements UiShape).
public interface bv0 extends SpacerSize {

    // Compose runtime's Recomposer.removeRunning(info) (for ShareStopCoroutine): drops
    // info from the shared running set di1.v.
    static void g(Object info) {
        uc1 current;
        do {
            current = (uc1) di1.v.getValue();
        } while (!di1.v.j(current, current.minus(info)));
    }
}
