/*
 * Lists a store's tag strings in order: the global tag name, then the under-migration tag with its
 * suffix if one is set, then one "@type:name" entry per annotation mapping.
 */
package migration2

class MigrationTags(
    private val store: MigrationStore,
) : () -> Array<String> {
    override fun invoke(): Array<String> {
        val allTags = mutableListOf<String>()

        allTags.add(store.global.name)

        store.underMigration?.let {
            allTags.add(it.name + "under-migration:")
        }

        store.byAnnotation.forEach { (dataType, tag) ->
            allTags.add("@" + dataType + ":" + tag.name)
        }

        return allTags.toTypedArray()
    }
}
