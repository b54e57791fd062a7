package app.labels

/**
 * Gives the minimum number of rows of the split/interval table (SplitTableSizeFromResources reads
 * it from an integer resource).
 */
interface SplitTableSizeProvider {
    val splitTableMinSize: Int
}
