/*
 * An Item predicate that ignores its argument and is true when CacheRegistry.cacheKeys holds the
 * key w2_2.e gives for source.
 */
package cache.filter

import androidx.compose.ui.platform.w2_2

import model.Item
import model.KeySource

class CacheKeyFilter(val source: KeySource) : (Item) -> Boolean {
    override fun invoke(p1: Item): Boolean {
        return CacheRegistry.cacheKeys.containsKey(w2_2.e(source))
    }
}
