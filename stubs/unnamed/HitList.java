package unnamed;

// Stand-in for androidx.collection's MutableObjectList of hit nodes (one pointer's hit path) under the
// renamed name HitList.
public class HitList extends java.util.ArrayList<Object> {
}
