package fileio

import java.io.File

/**
 * Represents the components of the [File] path.
 */
public data class FilePathComponents(val root: File, val segments: List<File>) {
    /** The text representation of the root */
    public val rootPath: String
        get() = root.path
    /** The number of [segments] in the path. */
    public val segmentCount: Int
        get() = segments.size

    /** `true` when the root of the path is not empty. */
    public val hasRootPath: Boolean
        get() = root.path.isNotEmpty()

    /**
     * Creates a subpath relative to this object.
     * @param startIndex starting from 0 inclusive.
     * @param endIndex finishing from 0 exclusive.
     */
    public fun subPath(startIndex: Int, endIndex: Int): File {
        // endIndex may equal segmentCount, and startIndex == endIndex is allowed and yields an
        // empty path.
        if (startIndex < 0 || startIndex > endIndex || endIndex > segmentCount) {
            throw IllegalArgumentException()
        }
        // The root is left out, so the result is always relative. For example, segments [a, b, c]
        // with subPath(1, 3) gives "b/c" where the separator is "/".
        return segments.subList(startIndex, endIndex).joinToString(separator = File.separator, prefix = "")
                .let(::File)
    }
}
