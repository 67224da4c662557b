/*
 * Names the JVM facade class FileOpsHelper, whose single function does nothing.
 */
@file:JvmName("FileOpsHelper")

package fileio

fun noOp() {
}
