// Stand-in for MapLibre Android's MapView.OnDidFinishRenderingFrameListener, under the renamed
// name RenderFrameListener: called after each frame the map view "renders".
package unnamed;

public interface RenderFrameListener {
    void onFrame();
}
