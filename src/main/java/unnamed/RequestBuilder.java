/*
 * Holds four untyped fields whose meaning depends on the constructor used, and serves three
 * separate roles. The Typeface constructor reads an emoji metadata table: method gets two chars
 * per entry, and each entry goes into a ColorRegistry in headers. Built around curves, it
 * evaluates the curves held in url for each dimension and caches result vectors in method, headers
 * and tags. The int constructor with a type other than 4 sets HTTP defaults that method, addHeader
 * and url edit and build turns into an HttpRequest. Calling a method from one role on an object
 * built for another fails at a cast.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestBuilder implements DisabledByDefault {
    /**
     * Each of these four fields is typed Object because its content differs per role: a map,
     * vectors or metadata, depending on the constructor.
     */
    public Object tags;
    public Object method;
    public Object headers;
    public Object url;

    public RequestBuilder(Typeface typeface, EmojiMetadataTable metadata) {
        this.tags = typeface;
        this.url = metadata;
        this.headers = new ColorRegistry(1024);

        // Length of the metadata vector stored at field slot 6
        int listOffset = metadata.fieldOffset(6);
        int listLength;
        if (listOffset != 0) {
            int start = listOffset + metadata.position;
            int vector = metadata.buffer.getInt(start) + start;
            listLength = metadata.buffer.getInt(vector);
        } else {
            listLength = 0;
        }
        // Two chars per entry leave room for any code point, including a surrogate pair.
        method = new char[listLength * 2];

        // Read the same way from the same slot, so count equals listLength and the loop stays
        // inside the char array.
        int countOffset = metadata.fieldOffset(6);
        int count;
        if (countOffset != 0) {
            int start = countOffset + metadata.position;
            int vector = metadata.buffer.getInt(start) + start;
            count = metadata.buffer.getInt(vector);
        } else {
            count = 0;
        }
        for (int i = 0; i < count; i++) {
            AssetSlot asset = new AssetSlot(this, i);
            EmojiMetadataItem idItem = asset.metadataItem();
            int idOffset = idItem.fieldOffset(4);
            // The entry's slot-4 int (0 if absent) is written at index i * 2; a code point that
            // fits in one char fills only the first of its pair.
            Character.toChars(idOffset != 0 ? idItem.buffer.getInt(idOffset + idItem.position) : 0, (char[]) method, i * 2);

            // Length of the codepoint vector stored at field slot 16
            EmojiMetadataItem lengthItem = asset.metadataItem();
            int codepointsOffset = lengthItem.fieldOffset(16);
            int codepointsLength;
            if (codepointsOffset != 0) {
                int start = codepointsOffset + lengthItem.position;
                int vector = lengthItem.buffer.getInt(start) + start;
                codepointsLength = lengthItem.buffer.getInt(vector);
            } else {
                codepointsLength = 0;
            }
            // Each entry needs at least one codepoint; a missing or empty slot-16 vector aborts
            // construction.
            if (codepointsLength <= 0) {
                Checks.requireFailed("invalid metadata codepoint length");
                throw null;
            }

            ColorRegistry root = (ColorRegistry) this.headers;
            EmojiMetadataItem item = asset.metadataItem();
            int lastOffset = item.fieldOffset(16);
            int codepointCount;
            if (lastOffset != 0) {
                int start = lastOffset + item.position;
                int vector = item.buffer.getInt(start) + start;
                codepointCount = item.buffer.getInt(vector);
            } else {
                codepointCount = 0;
            }
            // The upper bound is the last codepoint index, so an entry with 3 codepoints is put
            // with range 0 to 2.
            root.put(asset, 0, codepointCount - 1);
        }
    }

    /**
     * The curve is wrapped in a CurveHolder and stored in url through the single-object
     * constructor.
     */
    public RequestBuilder(TimedFloatCurve oneDimensionCurve) {
        this(new CurveHolder(11, oneDimensionCurve));
    }

    @Override
    public FloatVector getValue(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        // The result vector is created from initialValue on the first call and reused after that,
        // so each call overwrites the vector returned before; callers that keep a result must copy
        // it.
        if (this.method == null) {
            this.method = initialValue.newVector();
        }
        FloatVector value = (FloatVector) this.method;
        if (value == null) {
            Equality.throwUninitializedProperty("valueVector");
            throw null;
        }
        // The cached vector's size from the first call sets the loop count, so later inputs need
        // at least that many dimensions.
        int size = value.size();
        int dim = 0;
        FloatVector current;
        while (true) {
            current = (FloatVector) this.method;
            if (dim >= size) {
                break;
            }
            if (current == null) {
                Equality.throwUninitializedProperty("valueVector");
                throw null;
            }
            // Each dimension is evaluated on its own: dimension 1 uses curve 1 with the
            // dimension-1 entries of the three input vectors.
            current.set(((CurveList) url).get(dim).getValue(playTimeNanos, initialValue.get(dim), targetValue.get(dim), initialVelocity.get(dim)), dim);
            dim++;
        }
        if (current == null) {
            Equality.throwUninitializedProperty("valueVector");
            throw null;
        }
        return current;
    }

    @Override
    public FloatVector getVelocity(long playTimeNanos, FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        // Same caching as getValue, but in headers and sized from initialVelocity.
        if (this.headers == null) {
            this.headers = initialVelocity.newVector();
        }
        FloatVector velocity = (FloatVector) this.headers;
        if (velocity == null) {
            Equality.throwUninitializedProperty("velocityVector");
            throw null;
        }
        int size = velocity.size();
        int dim = 0;
        FloatVector current;
        while (true) {
            current = (FloatVector) this.headers;
            if (dim >= size) {
                break;
            }
            if (current == null) {
                Equality.throwUninitializedProperty("velocityVector");
                throw null;
            }
            current.set(((CurveList) url).get(dim).getVelocity(playTimeNanos, initialValue.get(dim), targetValue.get(dim), initialVelocity.get(dim)), dim);
            dim++;
        }
        if (current == null) {
            Equality.throwUninitializedProperty("velocityVector");
            throw null;
        }
        return current;
    }

    // Velocity of a fling decay at the given play time, per dimension
    public FloatVector getDecayVelocity(long playTimeNanos, FloatVector initialValue, FloatVector initialVelocity) {
        // Shares the headers cache with getVelocity, so the two overwrite the same vector.
        if (this.headers == null) {
            this.headers = initialValue.newVector();
        }
        FloatVector velocity = (FloatVector) this.headers;
        if (velocity == null) {
            Equality.throwUninitializedProperty("velocityVector");
            throw null;
        }
        int size = velocity.size();
        int dim = 0;
        FloatVector current;
        while (true) {
            current = (FloatVector) this.headers;
            if (dim >= size) {
                break;
            }
            if (current == null) {
                Equality.throwUninitializedProperty("velocityVector");
                throw null;
            }
            CurveHolder holder = (CurveHolder) this.url;
            float startVelocity = initialVelocity.get(dim);
            // Elapsed time is converted to milliseconds and divided by the fling duration; 150 ms
            // into a 300 ms fling reads the spline at 0.5, and a zero duration reads it at 1.
            long playTimeMillis = playTimeNanos / 1000000L;
            FlingInfo info = ((FlingCalculator) holder.calculator).flingInfo(startVelocity);
            long duration = info.duration;
            float coefficient = FlingSpline.position(duration > 0L ? (float) playTimeMillis / duration : 1.0F).velocityCoefficient;
            // The factor of 1000 turns units per millisecond into units per second: coefficient
            // 0.8, distance 600 and duration 300 give 1600, signed like the fling's initial
            // velocity.
            current.set(Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0F, dim);
            dim++;
        }
        if (current == null) {
            Equality.throwUninitializedProperty("velocityVector");
            throw null;
        }
        return current;
    }

    @Override
    public FloatVector getEndVelocity(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        // End velocities are cached in tags, separate from the value and velocity vectors.
        if (this.tags == null) {
            this.tags = initialVelocity.newVector();
        }
        FloatVector endVelocity = (FloatVector) this.tags;
        if (endVelocity == null) {
            Equality.throwUninitializedProperty("endVelocityVector");
            throw null;
        }
        int size = endVelocity.size();
        int dim = 0;
        FloatVector current;
        while (true) {
            current = (FloatVector) this.tags;
            if (dim >= size) {
                break;
            }
            if (current == null) {
                Equality.throwUninitializedProperty("endVelocityVector");
                throw null;
            }
            current.set(((CurveList) url).get(dim).getEndVelocity(initialValue.get(dim), targetValue.get(dim), initialVelocity.get(dim)), dim);
            dim++;
        }
        if (current == null) {
            Equality.throwUninitializedProperty("endVelocityVector");
            throw null;
        }
        return current;
    }

    @Override
    public long getDuration(FloatVector initialValue, FloatVector targetValue, FloatVector initialVelocity) {
        // The overall duration is the longest per-dimension duration: dimensions taking 200 and
        // 350 give 350, and zero dimensions give 0.
        long duration = 0L;
        Iterator rangeIterator = RangeUtils.until(0, initialValue.size()).iterator();
        while (true) {
            IntRangeIterator iterator = (IntRangeIterator) rangeIterator;
            if (!iterator.hasMore) {
                return duration;
            }
            int dim = iterator.nextInt();
            long dimensionDuration = ((CurveList) url).get(dim).getDuration(initialValue.get(dim), targetValue.get(dim), initialVelocity.get(dim));
            duration = Math.max(duration, dimensionDuration);
        }
    }

    public HttpRequest build() {
        // A url is required; without one stateFailed is called and null is returned if that call
        // returns.
        WebAddress url = (WebAddress) this.url;
        if (url != null) {
            String method = (String) this.method;
            HeaderSet headers = ((Builder) this.headers).build();
            Map tags = (LinkedHashMap) this.tags;
            byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
            Map tagsCopy;
            // Tags are copied into an unmodifiable map, so later edits to the builder do not reach
            // the built request; an empty map is replaced by the shared EmptyMap.
            if (tags.isEmpty()) {
                tagsCopy = EmptyMap.INSTANCE;
            } else {
                tagsCopy = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            return new HttpRequest(url, method, headers, null, tagsCopy);
        } else {
            Checks.stateFailed("url == null");
            return null;
        }
    }

    public void method(String method, AppUtils payload) {
        // Empty names and the methods listed here, which need a body, are rejected because build
        // always passes a null body. The comparison is case-sensitive, so lowercase "post" is
        // accepted.
        if (method.length() > 0) {
            if (!method.equals("POST") && !method.equals("PUT") && !method.equals("PATCH") && !method.equals("PROPPATCH")
                    && !method.equals("REPORT")) {
                this.method = method;
                return;
            }
            Checks.argumentFailed(CommonUtils.concat("method ", method, " must have a request body."));
            return;
        }
        Checks.requireFailed("method.isEmpty() == true");
    }

    public void addHeader(String name, String value) {
        Builder headers = (Builder) this.headers;
        CoroutineUtils.checkHeaderName(name);
        CoroutineUtils.checkHeaderValue(value, name);
        // Every existing value under the name is removed first, so this replaces a header rather
        // than adding another value.
        headers.removeAll(name);
        headers.addLenient(name, value);
    }

    public void url(String url) {
        if (StringParser.startsWithIgnoreCase(url, "ws:", true)) {
            url = "http:" + url.substring("ws:".length());
        } else if (StringParser.startsWithIgnoreCase(url, "wss:", true)) {
            url = "https:" + url.substring("wss:".length());
        }

        BaseHttpClient client = new BaseHttpClient(1);
        client.parse(null, url);
        this.url = client.build();
    }

    public RequestBuilder(Object instance) {
        url = instance;
    }

    public RequestBuilder(int type) {
        // Type 4 starts three empty lists; every other type starts the HTTP defaults of GET, an
        // insertion-ordered tag map and an empty header builder.
        switch (type) {
            case 4:
                url = new ArrayList<>();
                method = new ArrayList<>();
                headers = new ArrayList<>();
                return;
            default:
                tags = new LinkedHashMap<>();
                method = "GET";
                headers = new Builder(0);
                return;
        }
    }

    public RequestBuilder() {}
}
