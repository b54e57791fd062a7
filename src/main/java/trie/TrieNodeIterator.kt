package trie

// Stand-in for kotlinx.collections.immutable's per-level trie iterator (the copy in the compose
// runtime is internal to it): the buffer of one node, how many of its slots hold data, and the
// position in it. Subclasses return the element at the position.
abstract class TrieNodeIterator<K, V, T> : Iterator<T> {
    var buffer: Array<Any?> = arrayOf()
    var size: Int = 0
    var index: Int = 0

    override fun hasNext(): Boolean = index < size
}
