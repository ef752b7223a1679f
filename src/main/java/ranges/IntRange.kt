/*
 * A closed Int range built on IntProgression with step 1, so start and endInclusive come from
 * first and last. A range is empty when first > last, and any two empty ranges count as equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ranges

/**
 * A range of values of type `Int`.
 */
public class IntRange(start: Int, endInclusive: Int)
    : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    public override fun isEmpty(): Boolean = first > last

    public override fun equals(other: Any?): Boolean = other is IntRange && (isEmpty() && other.isEmpty() ||
             first == other.first && last == other.last)

    /**
     * Empty ranges share the hash -1, so the hash agrees with equals. For example, 1..3 hashes to
     * 31*1+3 = 34.
     */
    public override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first + last)

    public override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }

}
