package trie

// Stand-in for kotlinx.collections.immutable's TrieNode (the copy in the compose runtime is internal
// to it): only the members TrieNodeBaseIterator reads.
class TrieNode<K, V>(@JvmField val bitmap: Int, @JvmField val buffer: Array<Any?>) {
    companion object {
        @JvmField
        val EMPTY = TrieNode<Nothing, Nothing>(0, arrayOf())
    }
}
