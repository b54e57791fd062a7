/*
 * Defines a one-way conversion from T1 to T2, whose bulk form runs the single-element convert over
 * a collection in iteration order and collects the results into a new list. The default method and
 * implementers both reach the same static loop in ConverterDefaults.
 */
package app.template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public interface Converter<T1, T2> {
    T2 convert(T1 source);

    default Collection<T2> convertAll(Collection<? extends T1> source) {
        return ConverterDefaults.convertAll(this, source);
    }

    final class ConverterDefaults {
        // Converts every element of the source with the given converter.
        public static ArrayList convertAll(Converter converter, Collection source) {
            // Presizes the list to the source's size, so three inputs give an ArrayList with room
            // for three results.
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
            Iterator iterator = source.iterator();

            while (iterator.hasNext()) {
                destination.add(converter.convert(iterator.next()));
            }

            return destination;
        }
    }
}
