@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fileio

import java.io.File
import kotlin.io.FileTreeWalk
import kotlin.io.FileWalkDirection

/**
 * Creates a file tree walk sequence with the specified direction.
 *
 * [direction] specifies the traversal order, defaults to [FileWalkDirection.TOP_DOWN].
 */
public fun File.walk(direction: FileWalkDirection = FileWalkDirection.TOP_DOWN): FileTreeWalk =
        FileTreeWalk(this, direction)

/**
 * Creates a file tree walk sequence with the bottom-up traversal order.
 */
public fun File.walkBottomUp(): FileTreeWalk = walk(FileWalkDirection.BOTTOM_UP)

/**
 * Creates a file tree walk sequence with the top-down traversal order.
 */
public fun File.walkTopDown(): FileTreeWalk = walk(FileWalkDirection.TOP_DOWN)
