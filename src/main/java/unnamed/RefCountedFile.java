/*
 * Shares one RandomAccessFile among the readers created by open, counting them and refusing new
 * ones after close. The ReentrantLock guards closed and openCount, while reading the file length
 * and closing the file synchronize on this object.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
   public final RandomAccessFile file;
   /**
    * Incremented by each successful open; close shuts the file only when this is zero.
    */
   public int openCount;
   public final ReentrantLock lock = new ReentrantLock();
   public boolean closed;

   public RefCountedFile(RandomAccessFile file) {
      this.file = file;
   }

   @Override
   public final void close() {
      try {
         ReentrantLock lock = this.lock;
         lock.lock();

         int count;
         try {
            if (this.closed) {
               return;
            }

            // Once closed is set under the lock, a second close returns at once, and open and size
            // throw.
            this.closed = true;
            count = this.openCount;
         } finally {
            lock.unlock();
         }

         // The file is only closed once no opened readers remain.
         if (count != 0) {
            return;
         }

         synchronized (this) {
            this.file.close();
         }
      } catch (Throwable e) {
         // Lets an IOException from closing the file escape even though close declares no checked
         // exception.
         throw rethrow(e);
      }
   }

   /**
    * Throws IllegalStateException after close; otherwise counts the new reader, then returns a y23
    * built from this object and initialOffset.
    */
   public final y23 open(long initialOffset) {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         this.openCount++;
      } finally {
         lock.unlock();
      }

      return new y23(this, initialOffset);
   }

   public final long size() throws IOException {
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }
      } finally {
         lock.unlock();
      }

      synchronized (this) {
         return this.file.length();
      }
   }

   // Throws any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
