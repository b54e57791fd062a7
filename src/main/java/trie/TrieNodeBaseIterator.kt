package trie

/**
 * Base iterator for the trie. Keeps one node iterator per level on the path
 * from the root to the node that currently supplies elements.
 */
abstract class TrieNodeBaseIterator<K, V, T>(node: TrieNode<K, V>, val path: Array<TrieNodeIterator<K, V, T>>) : Iterator<T> {

    var hasMore = true
    var currentLevel = 0

    init {
        val iteratorState = path[0]
        iteratorState.buffer = node.buffer
        // Data occupies the first slots of the buffer, two per set bitmap bit, and child nodes
        // follow. A bitmap with 3 set bits gives size 6.
        iteratorState.size = Integer.bitCount(node.bitmap) * 2
        iteratorState.index = 0
        currentLevel = 0
        // Positions on the first element up front, so hasNext is already false for an empty root.
        advance()
    }

    /**
     * Prepares the iterator state for the next return value.
     */
    fun advance() {
        val iteratorState = path[currentLevel]
        // Data remains on the current level, so the position is already valid.
        if (iteratorState.index < iteratorState.size) return

        var level = currentLevel
        while (level >= 0) {
            val previousLevel = level - 1

            var nextLevel = findNextSlot(level)

            // If we reached the end of the current buffer, try advancing to the next node on the
            // current level if there are any. This is necessary because we can't go up the path
            // until we advance the next level up on the path as well.

            if (nextLevel == -1) {
                val currentPath = path[level]
                if (currentPath.index < currentPath.buffer.size) {
                    // The child at this index supplied nothing, so skip it and try the next slot.
                    currentPath.index++
                    nextLevel = findNextSlot(level)
                }
            }

            // We are in either of the following cases:
            //  - There is a child node to traverse
            //  - We have an entire buffer to return
            //  - We have nothing left on this level and need to ascend

            if (nextLevel != -1) {
                currentLevel = nextLevel
                return
            } else if (level > 0) {
                // The parent's index still points at the child just finished; step past it.
                path[previousLevel].index += 1
            }

            // Reset the finished level so later visits see no leftover slots.
            val emptiedState = path[level]
            emptiedState.buffer = TrieNode.EMPTY.buffer
            emptiedState.size = 0
            emptiedState.index = 0
            level = previousLevel
        }

        // Every level up to the root is exhausted.
        hasMore = false
    }

    fun findNextSlot(level: Int): Int {
        val currentPath = path[level]

        if (currentPath.index < currentPath.size) {
            // We are in the middle of the data part of this buffer and can return the
            // next element from it directly.
            return level
        } else if (currentPath.index < currentPath.buffer.size) {
            // Update the iterator state to return the next node on this level.

            val node = currentPath.buffer[currentPath.index] as TrieNode<K, V>
            val nextState = path[level + 1]
            // At level 6 the child's whole buffer is treated as data and its bitmap is ignored.
            // Here path needs at least 8 entries, since level + 1 is 7.
            if (level == 6) {
                nextState.buffer = node.buffer
                nextState.size = node.buffer.size
                nextState.index = 0
            } else {
                nextState.buffer = node.buffer
                nextState.size = Integer.bitCount(node.bitmap) * 2
                nextState.index = 0
            }

            // Find the next slot to enter the node.

            return findNextSlot(level + 1)
        }

        return -1
    }

    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun next(): T {
        if (!hasMore) {
            throw NoSuchElementException()
        }
        val iteratorState = path[currentLevel]
        // Read before advancing, so hasMore already reflects the next element when this returns.
        val result: T = iteratorState.next()
        advance()
        return result
    }
}
