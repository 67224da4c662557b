/*
 * Exposes a BufferedReader as a lazy sequence of lines, reading at most one line ahead. Every
 * iterator reads from the same reader, so a new iteration continues from the reader's current
 * position rather than restarting.
 */
package fileio

import java.io.BufferedReader

/**
 * A sequence of the lines read from [reader], with line endings omitted.
 */
public class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> {
        return LineIterator()
    }

    private inner class LineIterator : Iterator<String> {
        private var nextLine: String? = null
        private var endReached: Boolean = false

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }

            val answer = nextLine!!
            nextLine = null
            return answer
        }

        override fun hasNext(): Boolean {
            // The buffered line stops repeated hasNext calls from skipping lines, and endReached
            // stops further readLine calls after the first null.
            if (nextLine == null && !endReached) {
                nextLine = reader.readLine()
                if (nextLine == null) {
                    endReached = true
                }
            }
            return nextLine != null
        }
    }
}
