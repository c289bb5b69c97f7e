/*
 * Overwrites the file with the object written through writer, then syncs the descriptor so the
 * bytes reach storage before closing; a closed scope throws.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class SyncedFileWriter(
    file: File,
    writer: Writer
) : ScopedWriterBase(file, writer) {
    override suspend fun writeAndSync(obj: Any?) {
        if (closed.get()) error("This scope has already been closed.")
        FileOutputStream(file).use { output ->
            writer.write(obj, OutputSink(output))
            output.fd.sync()
        }
    }
}
