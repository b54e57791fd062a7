package threadcontext

/**
 * A unique marker value, compared by identity. toString shows the name in angle brackets.
 */
class NamedSymbol(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
