/*
 * Stores sample bytes in a singly linked chain of allocation nodes of equal size, drawn from a
 * shared allocator, and reads them back into decoder buffers. Each node covers the absolute
 * positions from its start up to, but not including, its end. readHead is the oldest node still
 * held, readMarker a node at or after it, and writeHead the node that receives the next write.
 * prepareWrite attaches an allocation to writeHead on demand and links a fresh empty node after
 * it. The static copy helpers return the node where reading stopped, so readSampleData can pass it
 * on through its header, supplemental and payload stages. discardTo hands fully passed nodes back
 * to the allocator's pool.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

public final class SampleDataQueue {
    public final Allocator allocator;
    public final int bufferSize;
    public final ByteCursor pool;
    public long readPosition;
    public AllocationNode readHead;
    public AllocationNode readMarker;
    public AllocationNode writeHead;

    /**
     * The chunk size is read under the allocator's lock and becomes every node's length. The first
     * node starts at position 0, and all three node pointers begin on it.
     */
    public SampleDataQueue(Allocator allocator) {
        this.allocator = allocator;
        int i;
        synchronized (allocator) {
            AllocatorState allocatorState = (AllocatorState) allocator.state;
            AllocationPool allocationPool = allocatorState.pool;
            i = allocationPool.chunkSize;
        }
        this.bufferSize = i;
        this.pool = new ByteCursor(32);
        AllocationNode allocationNode = new AllocationNode(0L, this.bufferSize);
        this.readHead = allocationNode;
        this.readMarker = allocationNode;
        this.writeHead = allocationNode;
    }

    /**
     * Skips nodes that end at or before j, then copies in chunks that each stop at a node's end.
     * With 100-byte nodes, j=90 and size 30, it copies 10 bytes from the first node and 20 from
     * the second, then returns the second node. When the copy ends exactly at a node's end, the
     * following node is returned.
     */
    public static final AllocationNode copyToArray(AllocationNode allocationNode, long j, byte[] bufferData, int size) {
        while (j >= allocationNode.endPosition) {
            allocationNode = (AllocationNode) allocationNode.next;
        }
        int i = size;
        AllocationNode allocationNode2 = allocationNode;
        while (i > 0) {
            int min = Math.min(i, (int) (allocationNode2.endPosition - j));
            Allocation allocation = (Allocation) allocationNode2.allocation;
            // The source index is the allocation's own offset plus j's distance from the node's
            // start.
            System.arraycopy(allocation.data, (allocation.offset + ((int) (j - allocationNode2.startPosition))) - 0, bufferData, size - i, min);
            i -= min;
            j += min;
            long j2 = allocationNode2.endPosition;
            if (j == j2) {
                allocationNode2 = (AllocationNode) allocationNode2.next;
            }
        }
        return allocationNode2;
    }

    /**
     * Same walk as copyToArray, but the bytes are put into the ByteBuffer, which advances its
     * position by length.
     */
    public static final AllocationNode copyToBuffer(AllocationNode readAllocationNode, long readPhysicalPosition, ByteBuffer target, int length) {
        while (readPhysicalPosition >= readAllocationNode.endPosition) {
            readAllocationNode = (AllocationNode) readAllocationNode.next;
        }
        int i = length;
        AllocationNode allocationNode = readAllocationNode;
        while (i > 0) {
            int min = Math.min(i, (int) (allocationNode.endPosition - readPhysicalPosition));
            Allocation allocation = (Allocation) allocationNode.allocation;
            target.put(allocation.data, (allocation.offset + ((int) (readPhysicalPosition - allocationNode.startPosition))) - 0, min);
            i -= min;
            readPhysicalPosition += min;
            long j = allocationNode.endPosition;
            if (readPhysicalPosition == j) {
                allocationNode = (AllocationNode) allocationNode.next;
            }
        }
        return allocationNode;
    }

    /**
     * Returns length capped at the bytes left between readPosition and writeHead's end. For
     * example, with writeHead spanning 200 to 300, readPosition 250 and length 80, it returns 50.
     */
    public final int prepareWrite(int length) {
        AllocationNode allocationNode = this.writeHead;
        // On a node's first write, an allocation is taken from the pool and recorded under the
        // allocator's key, and that key's stats count is incremented. A new node starting at this
        // node's end is then linked after it.
        if (((Allocation) allocationNode.allocation) == null) {
            Allocator allocator = this.allocator;
            Allocation allocate;
            synchronized (allocator) {
                allocate = ((AllocatorState) allocator.state).pool.allocate();
                ((HashMap) allocator.allocations).put(allocate, (AllocationKey) allocator.key);
                AllocationStats allocationStats = (AllocationStats) ((AllocatorState) allocator.state).stats.get((AllocationKey) allocator.key);
                if (allocationStats != null) {
                    // The stats counter is incremented under its own lock, nested inside the
                    // allocator lock.
                    synchronized (allocationStats) {
                        allocationStats.count++;
                    }
                }
            }
            AllocationNode allocationNode2 = new AllocationNode(this.writeHead.endPosition, this.bufferSize);
            allocationNode.allocation = allocate;
            allocationNode.next = allocationNode2;
        }
        return Math.min(length, (int) (this.writeHead.endPosition - this.readPosition));
    }

    /**
     * Reads one sample whose absolute start and length are in extrasHolder. It fills in any
     * encryption info, splits off any supplemental data, and copies the payload into buffer.data.
     * extrasHolder's offset and size are advanced past each header as it is consumed, and the node
     * after the last byte read is returned.
     */
    public static final AllocationNode readSampleData(AllocationNode readAllocationNode, DecoderInputBuffer buffer, SampleInfo extrasHolder, ByteCursor scratch) {
        AllocationNode readAllocationNode2;
        int i;
        AllocationNode readAllocationNode3 = readAllocationNode;
        SampleInfo sampleInfo = extrasHolder;
        // Encrypted samples start with a signal byte, the IV and an optional subsample layout
        if (buffer.getFlag(1073741824)) {
            long j = sampleInfo.offset;
            scratch.reset(1);
            AllocationNode copyToArray = copyToArray(readAllocationNode3, j, scratch.data, 1);
            long j2 = j + 1;
            byte b = scratch.data[0];
            // The signal byte's top bit says whether a subsample layout follows, and its low seven
            // bits give the IV length; for example, 0x88 means subsamples follow and the IV is 8
            // bytes.
            boolean z = (b & 128) != 0;
            int i2 = b & Byte.MAX_VALUE;
            CryptoInfoHolder cryptoInfo = buffer.cryptoInfo;
            // The 16-byte IV array is reused and zeroed, so an IV shorter than 16 bytes leaves the
            // remaining bytes zero.
            if (cryptoInfo.iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(cryptoInfo.iv, (byte) 0);
            }
            readAllocationNode2 = copyToArray(copyToArray, j2, cryptoInfo.iv, i2);
            long j3 = j2 + i2;
            // With a layout present, the subsample count is a 2-byte unsigned value; without one,
            // the whole sample is treated as a single subsample.
            if (z) {
                scratch.reset(2);
                readAllocationNode2 = copyToArray(readAllocationNode2, j3, scratch.data, 2);
                j3 += 2;
                i = scratch.readUnsignedShort();
            } else {
                i = 1;
            }
            int[] iArr = cryptoInfo.numBytesOfClearData;
            // Existing count arrays are reused when they are long enough; any entries past the
            // subsample count are not overwritten.
            if (iArr == null || iArr.length < i) {
                iArr = new int[i];
            }
            int[] iArr2 = cryptoInfo.numBytesOfEncryptedData;
            if (iArr2 == null || iArr2.length < i) {
                iArr2 = new int[i];
            }
            if (z) {
                // Each layout entry takes 6 bytes, a 2-byte clear count followed by a 4-byte
                // encrypted count, so 3 subsamples read 18 bytes.
                int i3 = i * 6;
                scratch.reset(i3);
                AllocationNode copyToArray3 = copyToArray(readAllocationNode2, j3, scratch.data, i3);
                j3 += i3;
                scratch.setPosition(0);
                for (int i4 = 0; i4 < i; i4++) {
                    iArr[i4] = scratch.readUnsignedShort();
                    iArr2[i4] = scratch.readUnsignedInt();
                }
                readAllocationNode2 = copyToArray3;
            } else {
                // The single subsample has no clear bytes; everything after the header is
                // encrypted. For example, size 1000, offset 500 and a 1+8-byte header give 991.
                iArr[0] = 0;
                iArr2[0] = sampleInfo.size - ((int) (j3 - sampleInfo.offset));
            }
            CryptoData cryptoData = (CryptoData) sampleInfo.cryptoData;
            String str = MediaUtil.TAG;
            byte[] key = cryptoData.key;
            byte[] iv = cryptoInfo.iv;
            int i5 = cryptoData.mode;
            int i6 = cryptoData.encryptedBlocks;
            int i7 = cryptoData.clearBlocks;
            // The same values go both to the holder's fields and to the platform
            // MediaCodec.CryptoInfo; the block pattern is set through the pattern holder.
            cryptoInfo.subSampleCount = i;
            cryptoInfo.numBytesOfClearData = iArr;
            cryptoInfo.numBytesOfEncryptedData = iArr2;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = i5;
            cryptoInfo.encryptedBlocks = i6;
            cryptoInfo.clearBlocks = i7;
            MediaCodec.CryptoInfo cryptoInfo2 = cryptoInfo.cryptoInfo;
            cryptoInfo2.numSubSamples = i;
            cryptoInfo2.numBytesOfClearData = iArr;
            cryptoInfo2.numBytesOfEncryptedData = iArr2;
            cryptoInfo2.key = key;
            cryptoInfo2.iv = iv;
            cryptoInfo2.mode = i5;
            CacheHandle cacheHandle = cryptoInfo.patternHolder;
            cacheHandle.getClass();
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) cacheHandle.pattern;
            pattern.set(i6, i7);
            ((MediaCodec.CryptoInfo) cacheHandle.cryptoInfo).setPattern(pattern);
            // Offset and size are moved past the encryption header, so the following steps see
            // only what comes after it.
            long j4 = sampleInfo.offset;
            int i8 = (int) (j3 - j4);
            sampleInfo.offset = j4 + i8;
            sampleInfo.size -= i8;
            readAllocationNode3 = readAllocationNode2;
        }
        // A 4-byte length prefix comes first, then that many bytes for buffer.data, and the rest
        // goes to supplementalData. For example, a 504-byte sample with prefix 100 puts 100 bytes
        // in data and 400 in the supplemental buffer.
        if (buffer.hasSupplementalData()) {
            scratch.reset(4);
            AllocationNode copyToArray4 = copyToArray(readAllocationNode3, sampleInfo.offset, scratch.data, 4);
            int i9 = scratch.readUnsignedInt();
            sampleInfo.offset += 4;
            sampleInfo.size -= 4;
            buffer.ensureSpace(i9);
            AllocationNode copyToBuffer = copyToBuffer(copyToArray4, sampleInfo.offset, buffer.data, i9);
            sampleInfo.offset += i9;
            int i10 = sampleInfo.size - i9;
            sampleInfo.size = i10;
            Buffer buffer2 = (Buffer) buffer.supplementalData;
            // The supplemental buffer is cleared and reused when its capacity is big enough;
            // otherwise a new buffer of exactly the needed size is allocated.
            if (buffer2 == null || buffer2.capacity() < i10) {
                buffer.supplementalData = ByteBuffer.allocate(i10);
            } else {
                ((Buffer) buffer.supplementalData).clear();
            }
            return copyToBuffer(copyToBuffer, sampleInfo.offset, (ByteBuffer) buffer.supplementalData, sampleInfo.size);
        }
        // Without supplemental data, the whole remaining sample is copied into buffer.data.
        buffer.ensureSpace(sampleInfo.size);
        return copyToBuffer(readAllocationNode3, sampleInfo.offset, buffer.data, sampleInfo.size);
    }

    /**
     * A value of -1 releases nothing. Otherwise every node that ends at or before absolutePosition
     * is returned to the pool and unlinked, stopping at the node that contains the position. With
     * nodes spanning 0-100, 100-200 and 200-300, discardTo(150) frees only the first, and readHead
     * then spans 100 to 200.
     */
    public final void discardTo(long absolutePosition) {
        if (absolutePosition == -1) {
            return;
        }
        AllocationNode allocationNode;
        while (true) {
            allocationNode = this.readHead;
            if (absolutePosition < allocationNode.endPosition) {
                break;
            }
            Allocator allocator = this.allocator;
            Allocation allocation = (Allocation) allocationNode.allocation;
            synchronized (allocator) {
                AllocationPool allocationPool = ((AllocatorState) allocator.state).pool;
                // The allocation is pushed onto the pool's free array, the allocated count drops,
                // and threads waiting on the pool are notified, all before allocator.release runs.
                synchronized (allocationPool) {
                    Allocation[] allocationArr = allocationPool.availableAllocations;
                    int i = allocationPool.availableCount;
                    allocationPool.availableCount = i + 1;
                    allocationArr[i] = allocation;
                    allocationPool.allocatedCount--;
                    allocationPool.notifyAll();
                }
                allocator.release(allocation);
            }
            AllocationNode allocationNode2 = this.readHead;
            // Clearing the node's allocation and next link detaches it from the chain.
            allocationNode2.allocation = null;
            AllocationNode allocationNode3 = (AllocationNode) allocationNode2.next;
            allocationNode2.next = null;
            this.readHead = allocationNode3;
        }
        // If readMarker pointed at a freed node, it is moved up to the new readHead.
        if (this.readMarker.startPosition < allocationNode.startPosition) {
            this.readMarker = allocationNode;
        }
    }
}
