package i0

import java.util.NoSuchElementException

/**
 * Walks a trie whose nodes hold 32 slots, five index bits per level, with x levels from root to
 * leaf.
 */
class TrieIterator<E>(root: Array<Any?>, index: Int, size: Int, private val x: Int) :
    a_2<E>(index, size) {
    // Nodes on the way from the root down to the current leaf, one per level.
    private val y: Array<Any?> = arrayOfNulls(x)
    // Set while the iterator stands past the last element.
    private var z = false

    init {
        y[0] = root
        // Starting at the end builds the path for the last element, so previous() can return it
        // without a refill.
        z = index == size
        b((index - (if (z) 1 else 0)), 1)
    }

    // Element at the current position, read from the leaf node.
    private fun a(): E {
        val node = y[x - 1] as Array<E>
        // The low five bits pick the slot within the leaf.
        return node[n and 0x1f]
    }

    // Refills the path for the given index, from level start down to the leaf.
    private fun b(index: Int, start: Int) {
        var shift = (x - start) * 5
        for (i in start until x) {
            val node = y[i - 1] as Array<Any?>
            y[i] = node[(index shr shift) and 0x1f]
            shift -= 5
        }
    }

    override fun next(): E {
        if (!hasNext())
            throw NoSuchElementException()
        val result = a()
        n++
        if (n == w) {
            z = true
            return result
        }
        // Counts trailing zero five-bit groups to see how many levels were crossed. With three
        // levels, 32 refills only the leaf, and 1024 refills every level below the root.
        var shift = 0
        while ((n shr shift) and 0x1f == 0)
            shift += 5
        if (shift > 0)
            b(n, x - 1 - shift / 5 + 1)
        return result
    }

    override fun previous(): E {
        if (!hasPrevious())
            throw NoSuchElementException()
        n--
        var shift = 0
        if (z) {
            z = false
            return a()
        }
        // Trailing all-ones groups mark a step back across a node boundary. For example, 31
        // refills the leaf.
        while ((n shr shift) and 0x1f == 0x1f)
            shift += 5
        if (shift > 0)
            b(n, x - 1 - shift / 5 + 1)
        return a()
    }
}
