package unnamed;

/**
 * A place the user can go to. A saved place has a server id and a label ("home", "work" or a
 * favourite's own label); a plain destination has a title and a subtitle. Both read either way:
 * name = title, label = subtitle.
 */
public class Place {
    public final int id;
    public final String label;
    public final String name;
    public final String title;
    public final String subtitle;
    public final GeoPoint point;

    public Place(int id, String label, String name, GeoPoint point) {
        this.id = id;
        this.label = label;
        this.name = name;
        this.title = name;
        this.subtitle = label;
        this.point = point;
    }

    public Place(String title, String subtitle, GeoPoint point) {
        this(0, subtitle, title, point);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != getClass()) return false;
        Place p = (Place) o;
        return id == p.id && java.util.Objects.equals(label, p.label) && java.util.Objects.equals(name, p.name)
                && point.equals(p.point);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, label, name, point);
    }

    @Override
    public String toString() {
        return "Place(id=" + id + ", label=" + label + ", name=" + name + ", point=" + point + ")";
    }
}
