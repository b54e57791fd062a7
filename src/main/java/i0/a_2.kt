package i0

// Stand-in for kotlinx.collections.immutable's AbstractListIterator (R8 name i0.a_2; the copy in the
// compose runtime is internal to it). n is the index, w the size; only what TrieIterator uses.
abstract class a_2<E>(@JvmField var n: Int, @JvmField var w: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = n < w

    override fun hasPrevious(): Boolean = n > 0

    override fun nextIndex(): Int = n

    override fun previousIndex(): Int = n - 1
}
