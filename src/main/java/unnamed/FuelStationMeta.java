/*
 * Holds five optional strings and two lists in final fields, with value equality and a
 * 31-multiplier hash over all seven fields in declaration order, plus one shared EMPTY instance.
 */
package unnamed;

import java.util.List;

public class FuelStationMeta {
    public static final FuelStationMeta EMPTY;

    /**
     * Any of the five strings may be null; equals compares them through Equality.areEqual and
     * hashCode counts a null as 0.
     */
    public final String phone;
    public final String website;
    public final String note;
    public final String brand;
    public final String operator;
    /**
     * Both lists must be non-null: hashCode calls hashCode on both, and equals calls equals on
     * this instance's lists.
     */
    public final List fuels;
    public final List amenities;

    public FuelStationMeta(String phone, String website, String note, String brand, String operator, List fuels, List amenities) {
        this.phone = phone;
        this.website = website;
        this.note = note;
        this.brand = brand;
        this.operator = operator;
        this.fuels = fuels;
        this.amenities = amenities;
    }

    static {
        EmptyLists empty = EmptyLists.INSTANCE;
        // Both lists of EMPTY point at the one EmptyLists.INSTANCE and every string is null.
        EMPTY = new FuelStationMeta(null, null, null, null, null, empty, empty);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelStationMeta)) {
            return false;
        }
        FuelStationMeta other = (FuelStationMeta) obj;
        // Lists are compared with List.equals, so the same elements in a different order make two
        // instances unequal.
        return Equality.areEqual(this.phone, other.phone)
                && Equality.areEqual(this.website, other.website)
                && Equality.areEqual(this.note, other.note)
                && Equality.areEqual(this.brand, other.brand)
                && Equality.areEqual(this.operator, other.operator)
                && this.fuels.equals(other.fuels)
                && this.amenities.equals(other.amenities);
    }

    public final int hashCode() {
        int result = 0;
        if (this.phone != null) {
            result = this.phone.hashCode();
        }
        int result2 = result * 31;
        if (this.website != null) {
            result2 += this.website.hashCode();
        }
        int result3 = result2 * 31;
        if (this.note != null) {
            result3 += this.note.hashCode();
        }
        int result4 = result3 * 31;
        if (this.brand != null) {
            result4 += this.brand.hashCode();
        }
        int result5 = result4 * 31;
        if (this.operator != null) {
            result5 += this.operator.hashCode();
        }
        int result6 = result5 * 31;
        // Fuels then amenities join the same chain; with only phone set (hash h), fuels hash f and
        // amenities hash a, the result is h·31^6 + f·31 + a.
        return this.amenities.hashCode() + ((this.fuels.hashCode() + result6) * 31);
    }

    public final String toString() {
        StringBuilder text = new StringBuilder();
        text.append("Meta(phone=");
        text.append(this.phone);
        text.append(", website=");
        text.append(this.website);
        text.append(", note=");
        // appendAll receives the note, the ", brand=" label, the brand and the ", operator="
        // label, between the note label and the operator value.
        CommonUtils.appendAll(text, this.note, ", brand=", this.brand, ", operator=");
        text.append(this.operator);
        text.append(", fuels=");
        text.append(this.fuels);
        text.append(", amenities=");
        text.append(this.amenities);
        text.append(")");
        return text.toString();
    }
}
