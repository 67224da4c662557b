/*
 * A fixed-length byte array with two ways to write it. fillBits writes a run of 0/1 bytes at an
 * internal cursor, and setBit or setByte write at an explicit index. upsample copies the whole
 * array out with every byte repeated.
 */
package app.buffer;

/**
 * 局部的位数据缓冲区
 */
public final class ByteBlock {

    private final byte[] data;
    private int position;

    public ByteBlock(int length) {
        data = new byte[length];
        position = 0;
    }

    /**
     * 填充bit位，index会自动指向下一位
     * @param bit bit值
     * @param times bit次数
     */
    public void fillBits(boolean bit, int times) {
        // Only this method advances the cursor. Writing past the end throws
        // ArrayIndexOutOfBoundsException, but the earlier bits of the run stay stored.
        for(int index = 0; index < times; index++) {
            setBit(position++, bit);
        }
    }

    /**
     * 对字节缓冲进行DeepCopy
     * @return 按倍率上采样后的新数组
     */
    public byte[] upsample(int rate) {
        final byte[] bytes = new byte[data.length * rate];
        for (int index = 0, length = bytes.length; index < length; index++) {
            // With rate 2, [a, b] becomes [a, a, b, b]. Rate 0 returns an empty array, and a
            // negative rate throws NegativeArraySizeException.
            bytes[index] = data[index / rate];
        }
        return bytes;
    }

    /**
     * 设置值
     */
    public void setByte(int index, byte value) {
        data[index] = value;
    }

    /**
     * 设置值
     */
    public void setBit(int index, boolean value) {
        // Each bit takes a whole byte, holding 1 or 0; bits are not packed.
        data[index] = (byte) (value ? 1 : 0);
    }

}
