/*
 * Groups ConverterEntry records under string keys and answers which target classes can be reached
 * from a source class. keys records each name in the order it was first requested, and
 * entriesByKey holds each name's list. Both methods synchronize on the instance, so they never
 * interleave with each other.
 */
package app.registry;

import app.options2.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EntryRegistry {
    public final ArrayList<String> keys = new ArrayList<>();
    public final HashMap<String, List<ConverterEntry<?, ?>>> entriesByKey = new HashMap<>();

    public static final class ConverterEntry<T, R> {
        public final Class<T> fromClass;
        public final Class<R> toClass;
        public final ResourceDecoder<T, R> converter;

        public ConverterEntry(Class<T> fromClass, Class<R> toClass, ResourceDecoder<T, R> decoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.converter = decoder;
        }
    }

    /**
     * The key is appended only the first time it is seen, so keys keeps first-request order. The
     * method returns the stored list itself, so entries added to it become visible to
     * findTranscodeClasses.
     */
    public final synchronized List<ConverterEntry<?, ?>> getOrAddEntries(String key) {
        List<ConverterEntry<?, ?>> list;
        if (!keys.contains(key)) {
            keys.add(key);
        }
        HashMap<String, List<ConverterEntry<?, ?>>> hashMap = entriesByKey;
        list = (List) hashMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            hashMap.put(key, list);
        }
        return list;
    }

    /**
     * Walks keys in order and each key's entries in order, so results follow that order. An entry
     * matches when its fromClass is the given class or a supertype of it, and its toClass is
     * toClass or a subtype of it. For example, an entry from List to String matches a lookup from
     * ArrayList to Object.
     */
    public final synchronized ArrayList findTranscodeClasses(Class fromClass, Class toClass) {
        ArrayList items = new ArrayList();
        Iterator keysIter = keys.iterator();
        while (keysIter.hasNext()) {
            List<ConverterEntry<?, ?>> entries = entriesByKey.get((String) keysIter.next());
            if (entries == null) {
                continue;
            } else {
                for (ConverterEntry entry : entries) {
                    boolean matches = entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass);
                    // The contains check keeps each target class only once, even when several
                    // entries produce it.
                    if (matches && !items.contains(entry.toClass)) {
                        items.add(entry.toClass);
                    }
                }
            }
        }
        return items;
    }
}
