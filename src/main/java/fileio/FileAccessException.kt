/*
 * Exception for a file that could not be accessed, carrying the file but no other file or reason.
 */
package fileio

import java.io.File

class FileAccessException(file: File) :
    FileSystemException(file, null, null)
