package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The search cache under the name MapViewModel.kt uses: cached = lookup with the language as the
 * scope, searchLocal = search, and remember, which stores a query's results under the current
 * language and writes the file.
 */
public final class OfflineSearch extends SearchCache {
    public final LocalStore store;

    public OfflineSearch(Application application) {
        super(application);
        this.store = new LocalStore(application);
    }

    @SuppressWarnings("unchecked")
    public List<SearchResult> cached(String query, String language) {
        return (List<SearchResult>) lookup(query, language);
    }

    @SuppressWarnings("unchecked")
    public List<SearchResult> searchLocal(String query) {
        return (List<SearchResult>) search(query);
    }

    public String language() {
        return store.getLanguage();
    }

    /**
     * Keeps the first 20 results. An empty result list is not stored, so an offline lookup can
     * still fall back to the wider local search.
     */
    public void remember(String query, List<SearchResult> results) {
        String normalized = TextNormalizer.normalize(query);
        if (normalized.isEmpty() || results == null || results.isEmpty()) {
            return;
        }
        ArrayList<SearchResult> kept = new ArrayList<>(results.subList(0, Math.min(20, results.size())));
        synchronized (cache) {
            ((LruMap) cache).put(language() + ":" + normalized, kept);
        }
        try {
            // One save at a time (load holds the same lock): a later snapshot is never overwritten by an
            // earlier one, and two writes never share the file.
            synchronized (this) {
                save();
            }
        } catch (Throwable e) {
            // Writing the cache is best effort; the entry stays in memory.
        }
    }
}
