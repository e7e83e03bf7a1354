package unnamed;

// Stand-in for Compose UI text's platform locale delegate (its cache of the last LocaleList) under the
// renamed name LocaleCache: holder keeps the lock, the platform list (key) and the list made from it (value).
public final class LocaleCache {
    public static final LocaleCache holder = new LocaleCache();

    public final LockObject lock = new LockObject();
    public Object key;
    public Object value;
}
