package graph;

/**
 * Scale helper that LineGraphView keeps as scaleHelper. No caller reads any member of it, so it
 * holds nothing.
 */
public final class GraphScaler {
}
