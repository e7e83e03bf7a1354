/*
 * Immutable description of a transformed group: a name, scale, translation, pivot and rotation,
 * plus a path list and a child list. It has value equality over all ten fields and iterates over
 * its children through a read-only NodeIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShapeSpec extends ShapeNode implements Iterable, MappedMarker {

    public final List children;
    public final List pathData;
    public final String name;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;

    public ShapeSpec(String name, float scaleX, float scaleY, float translateX, float translateY, float pivotX, float pivotY, float rotation, List list, ArrayList arrayList) {
        this.name = name;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.rotation = rotation;
        this.pathData = list;
        this.children = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ShapeSpec)) {
            return false;
        }
        ShapeSpec other = (ShapeSpec) obj;
        // Floats are compared with ==, so 0.0f equals -0.0f and NaN never equals itself; name,
        // path data and children go through Equality.areEqual.
        if (!Equality.areEqual(this.name, other.name) || this.scaleX != other.scaleX || this.scaleY != other.scaleY || this.translateX != other.translateX || this.translateY != other.translateY || this.pivotX != other.pivotX || this.pivotY != other.pivotY || this.rotation != other.rotation || !Equality.areEqual(this.pathData, other.pathData) || !Equality.areEqual(this.children, other.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the name's hash times 31, folds in the seven floats from scaleX to
        // rotation through hashFloat, adds the path data hash, multiplies by 31 and finally adds
        // the children hash.
        return this.children.hashCode() + ((this.pathData.hashCode() + DataClassHelpers.hashFloat(this.rotation, DataClassHelpers.hashFloat(this.pivotY, DataClassHelpers.hashFloat(this.pivotX, DataClassHelpers.hashFloat(this.translateY, DataClassHelpers.hashFloat(this.translateX, DataClassHelpers.hashFloat(this.scaleY, DataClassHelpers.hashFloat(this.scaleX, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        // Iteration covers only the children, not the path data, and remove is unsupported.
        return new NodeIterator(this);
    }
}
