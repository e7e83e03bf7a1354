/*
 * Describes a typeface lookup: font family, weight, style and synthesis ints, and a
 * resource-loader cache key. equals and hashCode cover all five fields and treat a null family or
 * cache key as hash 0. toString renders the two ints as readable names.
 */
package unnamed;

public final class TypefaceRequest {
    public final x90 fontFamily;
    public final za0 fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(x90 fontFamily, za0 fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypefaceRequest)) return false;
        TypefaceRequest other = (TypefaceRequest) o;
        return tk0.r(fontFamily, other.fontFamily)
                && tk0.r(fontWeight, other.fontWeight)
                && fontStyle == other.fontStyle
                && fontSynthesis == other.fontSynthesis
                && tk0.r(resourceLoaderCacheKey, other.resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        int i;
        x90 family = this.fontFamily;
        // The weight contributes its d field rather than its hashCode, so a null fontWeight throws
        // here, while a null fontFamily is allowed.
        int hashCode = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.d) * 31;
        // CommonUtils.b folds in fontStyle and then fontSynthesis, each with multiplier 31. The
        // cache key's hash is added last and is not multiplied.
        int styleHash = CommonUtils.b(this.fontStyle, hashCode, 31);
        int synthesisHash = CommonUtils.b(this.fontSynthesis, styleHash, 31);
        Object obj = this.resourceLoaderCacheKey;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        return synthesisHash + i;
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int i = this.fontStyle;
        // For fontStyle, 0 prints Normal, 1 prints Italic, and anything else prints Invalid.
        if (i == 0) {
            str = "Normal";
        } else if (i == 1) {
            str = "Italic";
        } else {
            str = "Invalid";
        }
        sb.append((Object) str);
        sb.append(", fontSynthesis=");
        // fontSynthesis uses the same names as FontSynthesis.toString: 0 None, 1 All, 2 Weight, 3
        // Style, and Invalid otherwise.
        int i2 = this.fontSynthesis;
        if (i2 == 0) {
            str2 = "None";
        } else if (i2 == 1) {
            str2 = "All";
        } else if (i2 == 2) {
            str2 = "Weight";
        } else if (i2 == 3) {
            str2 = "Style";
        } else {
            str2 = "Invalid";
        }
        sb.append((Object) str2);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
