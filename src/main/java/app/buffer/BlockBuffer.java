/*
 * Holds a fixed array of ByteBlock rows, fills them through a cursor or by explicit row index, and
 * reads them out as a two-dimensional byte array. The output lists rows bottom to top, and each
 * row's bytes can be repeated to widen it. The cursor starts at -1, so nextBlock must run before
 * currentBlock returns anything.
 */
package app.buffer;

/**
 * 块缓冲区，主要是控制位图每行总宽度
 */
public final class BlockBuffer {

    private final ByteBlock[] blocks;
    private final int blockCount;
    private final int blockSize;

    private int currentIndex;

    /**
     * @param blockCount 使用的块数（宏块）
     * @param blockWith 块位图宽度
     */
    public BlockBuffer(int blockCount, int blockWith) {
        blocks = new ByteBlock[blockCount];
        for (int index = 0, length = blocks.length; index < length; index++) {
            // Each block gets (width + 4) * 17 + 1 bytes, so width 10 gives 14 * 17 + 1 = 239
            // bytes.
            blocks[index] = new ByteBlock((blockWith + 4) * 17 + 1);
        }
        // Width 10 gives a blockSize of 170.
        this.blockSize = blockWith * 17;
        this.blockCount = blockCount;
        this.currentIndex = -1;
    }

    /**
     * 返回当前块
     */
    public ByteBlock currentBlock() {
        // Throws ArrayIndexOutOfBoundsException before the first nextBlock call and after the
        // cursor moves past blockCount - 1.
        return blocks[currentIndex];
    }

    /**
     * 将块数据转换为纯byte数据
     */
    public byte[][] toBytes() {
        return readBlocks(1, 1);
    }

    /**
     * 缩放并循环读取块数据，行顺序倒置
     * @param addSize 宽度缩放值
     * @param loop 需读取循环次数（块数*loop为总行数）
     * @return 位图的行数据
     */
    public byte[][] readBlocks(int addSize, int loop) {
        // Each output row is replaced by a fresh upsampled copy of a block, so no row shares
        // storage with the buffer.
        final byte[][] bytes = new byte[blockCount * loop][blockSize * addSize];
        for (int index = 0, length = blockCount * loop; index < length; index++) {
            // With 2 blocks and loop 3, there are 6 rows. Indexes 0 to 2 read block 0 into rows 5
            // down to 3, and indexes 3 to 5 read block 1 into rows 2 down to 0. Each block
            // therefore repeats loop times, and the first block ends up at the bottom.
            bytes[length - index - 1] = blocks[index / loop].upsample(addSize);
        }
        return bytes;
    }

    /**
     * rowIndex selects a block directly and ignores the currentIndex cursor.
     */
    public void setByte(final int byteIndex, final int rowIndex, final byte weight) {
        blocks[rowIndex].setByte(byteIndex, weight);
    }

    /**
     * 切换为下一个块
     */
    public void nextBlock() {
        // The cursor is not bounds-checked here; an overrun only shows up later, in currentBlock.
        ++currentIndex;
    }

}
