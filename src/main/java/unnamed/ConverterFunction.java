/*
 * Maps one argument to a result in a way chosen by selector. The options are: packing and
 * unpacking offsets and sizes as pairs, converting rect bounds to and from four floats, walking
 * from a View to its parent or to owner objects stored as view tags, deciding how a tree traversal
 * treats a node, and formatting a labelled setting. Instances for selectors 0 to 11 are shared
 * static constants; other selectors are set through the constructors.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import core.mashi.app.R;

public final class ConverterFunction extends LambdaBase implements Function1 {
    public final static ConverterFunction floatsToRect;
    public final static ConverterFunction offsetToPair;
    public final static ConverterFunction pairToOffset;
    public final static ConverterFunction pairToSize;
    public final static ConverterFunction rectToFloats;
    public final static ConverterFunction sizeToPair;
    public final static ConverterFunction viewToLifecycleOwner;
    public final static ConverterFunction viewToParentView;
    public final static ConverterFunction viewToParentViewAgain;
    public final static ConverterFunction viewToParentViewAlt;
    public final static ConverterFunction viewToSavedStateOwner;
    public final static ConverterFunction viewToViewModelOwner;
    /**
     * Chooses the switch branch in invoke; any value of 15 or more falls to the formatting
     * default.
     */
    public final int selector;

    static {
        // Each call resolves to the (int, int) constructor, so arity is 1 and the second number is
        // the selector.
        offsetToPair = new ConverterFunction(1, 0);
        pairToOffset = new ConverterFunction(1, 1);
        rectToFloats = new ConverterFunction(1, 2);
        floatsToRect = new ConverterFunction(1, 3);
        sizeToPair = new ConverterFunction(1, 4);
        pairToSize = new ConverterFunction(1, 5);
        viewToParentView = new ConverterFunction(1, 6);
        viewToLifecycleOwner = new ConverterFunction(1, 7);
        viewToParentViewAlt = new ConverterFunction(1, 8);
        viewToSavedStateOwner = new ConverterFunction(1, 9);
        viewToParentViewAgain = new ConverterFunction(1, 10);
        viewToViewModelOwner = new ConverterFunction(1, 11);
    }

    /**
     * Always uses arity 1; the second argument is ignored.
     */
    public ConverterFunction(int selector, Object dummy) {
        super(1);
        this.selector = selector;
    }

    public ConverterFunction(int arity, int selector) {
        super(arity);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p) {
        // Returned wherever a lookup finds no match, so callers receive null.
        Object none = null;
        switch (this.selector) {
            // 0 offsetToPair
            case 0: {
                long packed = ((Millis) p).packedValue;
                return new OffsetPair(Millis.getX(packed), Millis.getY(packed));
            }
            // 1 pairToOffset
            case 1: {
                OffsetPair pair = (OffsetPair) p;
                long packed = MathUtils.packOffset(pair.v1, pair.v2);
                return new Millis(packed);
            }
            case 2: {
                return new FloatQuad(((RectBounds) p).left, ((RectBounds) p).top, ((RectBounds) p).right, ((RectBounds) p).bottom);
            }
            case 3: {
                return new RectBounds(((FloatQuad) p).v1, ((FloatQuad) p).v2, ((FloatQuad) p).v3, ((FloatQuad) p).v4);
            }
            case 4: {
                return new OffsetPair(AngleMath.getWidth(((AngleMath) p).packedValue), AngleMath.getHeight(((AngleMath) p).packedValue));
            }
            case 5: {
                return new AngleMath(Equality.packSize(((OffsetPair) p).v1, ((OffsetPair) p).v2));
            }
            case 6: {
                // Cases 6, 8 and 10 behave identically. The parent is returned only if it is
                // itself a View, so a root view whose parent is not a View yields null.
                ViewParent parent = ((View) p).getParent();
                return parent instanceof View ? (View) parent : none;
            }
            case 7: {
                // Cases 7, 9 and 11 read an owner stored as a tag on this one view and return null
                // when the tag is absent or of another type. Ancestors are not searched here.
                Object tag = ((View) p).getTag(R.id.view_tree_lifecycle_owner);
                return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : none;
            }
            case 8: {
                ViewParent parent = ((View) p).getParent();
                return parent instanceof View ? (View) parent : none;
            }
            case 9: {
                Object tag = ((View) p).getTag(R.id.view_tree_saved_state_registry_owner);
                return tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : none;
            }
            case 10: {
                ViewParent parent = ((View) p).getParent();
                return parent instanceof View ? (View) parent : none;
            }
            case 11: {
                Object tag = ((View) p).getTag(R.id.view_tree_view_model_store_owner);
                return tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : none;
            }
            case 12: {
                TreeNode entry = (TreeNode) p;
                TraversalResult result;
                // A detached node makes the traversal skip its subtree. An attached node has its
                // cachedResult cleared and the traversal continues into it.
                if (!entry.node.isAttached) {
                    result = TraversalResult.SkipSubtreeAndContinueTraversal;
                } else {
                    entry.cachedResult = null;
                    result = TraversalResult.ContinueTraversal;
                }
                return result;
            }
            case 13: {
                ((Number) p).intValue();
                return none;
            }
            case 14: {
                return Boolean.TRUE;
            }
            default: {
                Labelled setting = (Labelled) p;
                // Wraps the axis name in single quotes and follows it with the value, so name A
                // and value 2.0 give 'A' 2.0.
                return "'" + setting.getAxisName() + "' " + setting.value;
            }
        }
    }
}
