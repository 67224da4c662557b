/*
 * Reads a channel string that a build step stores as an extra ID-value pair inside the APK Signing
 * Block, and can write such a pair into a copy of an APK. The signing block is located through the
 * ZIP end record: readSignBlockInfo takes the central directory offset from the end of the file
 * and the block size stored just before the block's 16-byte magic. readSignKeyValue2 walks the
 * pairs and returns the value whose ID equals signBlockMagic. getChannel parses that value as
 * JSON, while getChannelLowerCase lowercases it as raw text. writeSignKeyValue2 rebuilds the file
 * with the pair appended and shifts the central directory offset to match.
 */
package com.android.miaoa.achai.utils;

import app.util.JsonUtils;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.zip.ZipFile;

/**
 * 自定义读取渠道号相关工具类
 */
public class CustomChannelUtils {

    private static final String tag = CustomChannelUtils.class.getSimpleName();

    /**
     * ID under which the extra pair is written and looked up; the reader compares each pair's
     * 4-byte ID with it.
     */
    private static final int signBlockMagic = 1903654775;   //扩展信息在签名块中的ID值

    /**
     * Position data for the signing block: offsetCenterDir is where the block ends and the central
     * directory begins, signDataLen is the block's stored size (which excludes its own leading
     * 8-byte size field), and startSignPos is the offset of that leading size field.
     */
    public static class SignBlockInfo {
        private long offsetCenterDir;   //核心目录中央偏移量
        private long startSignPos;      //签名区块起始位置
        private long signDataLen;       //签名区块大小

        public SignBlockInfo(long offsetCenterDir, long startSignPos, long signDataLen) {
            this.offsetCenterDir = offsetCenterDir;
            this.startSignPos = startSignPos;
            this.signDataLen = signDataLen;
        }

        public long getOffsetCenterDir() {
            return offsetCenterDir;
        }

        public long getSignDataLen() {
            return signDataLen;
        }

        public long getStartSignPos() {
            return startSignPos;
        }

        public void setOffsetCenterDir(long offsetCenterDir) {
            this.offsetCenterDir = offsetCenterDir;
        }

        public void setSignDataLen(long signDataLen) {
            this.signDataLen = signDataLen;
        }

        public void setStartSignPos(long startSignPos) {
            this.startSignPos = startSignPos;
        }
    }

    /**
     * JSON target for the stored value; only the chn property is mapped, and getChannel returns
     * it.
     */
    public class ApkExtraInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        private String chn;

        public String getChn() {
            return chn;
        }

        public void setChn(String chn) {
            this.chn = chn;
        }
    }

    /**
     * Prefers the package code path and falls back to the resource path when the code path is
     * empty; returns null for a null context.
     */
    private static String getApkPath(Context context) {
        if (context == null) {
            return null;
        }

        String apkPath = context.getPackageCodePath();
        if (!TextUtils.isEmpty(apkPath)) {
            return apkPath;
        } else {
            apkPath = context.getPackageResourcePath();
        }

        return apkPath;
    }

    /**
     * Returns null when no value is stored, when it cannot be parsed as JSON, or when the parsed
     * object has no chn.
     */
    public static String getChannel(Context ctx) {
        ApkExtraInfo extraInfo = getApkExtraInfo(ctx);
        return extraInfo == null ? null : extraInfo.getChn();
    }

    /**
     * Unlike getChannel, the stored value is not parsed as JSON; the whole string is lowercased
     * using the device's default locale.
     */
    public static String getChannelLowerCase(Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }

        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            return null;
        }

        String channel = readSignKeyValue2(apkFile.getAbsolutePath());
        if (TextUtils.isEmpty(channel)) {
            return null;
        } else {
            return channel.toLowerCase(Locale.getDefault());
        }
    }

    //以apk path为入参来读取apk中的签名块
    public static ApkExtraInfo getApkExtraInfo(Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }

        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            return null;
        }

        String extra = readSignKeyValue2(apkFile.getAbsolutePath());
        if (TextUtils.isEmpty(extra)) {
            return null;
        }

        // A value that fails to parse is logged, and the method then returns null.
        ApkExtraInfo extraInfo = null;
        try {
            extraInfo = JsonUtils.fromJson(extra, ApkExtraInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return extraInfo;
    }

    /**
     * 第一次读取核心目录位置偏移量，因为这个数据在文件的末尾（倒数的第3个属性），核心目录位置偏移量值，也就是前面3的开始位置，此处也就是签名区块的结束位置
     * 第二次读取尾部签名区块的长度
     */
    private static SignBlockInfo readSignBlockInfo(String apkPath) throws Exception {
        File apkFile = new File(apkPath);
        RandomAccessFile raf = new RandomAccessFile(apkFile, "r");
        try {
        // In the ZIP end-of-central-directory record, the central directory offset is the 4 bytes
        // just before the final 2-byte comment length, so reading at length-6 is correct only when
        // the archive comment is empty.
        raf.seek(raf.length() - 6);

        ByteBuffer bb = ByteBuffer.allocate(4);             //IntByteSize
        bb.order(ByteOrder.LITTLE_ENDIAN);
        raf.readFully(bb.array(), bb.arrayOffset(), bb.capacity());
        int signStartIndex = bb.getInt();
        Log.e(tag, "getSignStartIndex()，核心目录中央偏移量=" + signStartIndex);

        // The signing block ends with an 8-byte size and then the 16-byte magic, so the trailing
        // size field starts 24 bytes before the central directory.
        raf.seek(signStartIndex - 24);
        Log.e(tag, "getSignStartIndex()，读取尾部签名块长度大小时的pos=" + (signStartIndex - 24));
        bb = ByteBuffer.allocate(8);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        raf.readFully(bb.array(), bb.arrayOffset(), bb.capacity());
        long signDataLen = bb.getLong();
        Log.e(tag, "getSignStartIndex()，尾部签名块长度大小="+signDataLen);

        // The leading size field sits signDataLen + 8 bytes before the central directory. For
        // example, an offset of 100000 with a size of 4096 gives a start of 95896.
        SignBlockInfo info = new SignBlockInfo(signStartIndex, (signStartIndex - signDataLen - 8), signDataLen);

        return info;
        } finally {
            raf.close();
        }
    }

    /**
     * int转小端字节数组
     */
    private static byte[] intToLittleEndianBytes(int data) {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putInt(data);
        // flip only moves the position and limit; array() still returns all four bytes that were
        // written.
        bb.flip();
        return bb.array();
    }

    /**
     * long转小端字节数组
     */
    private static byte[] longToLittleEndianBytes(long data) {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putLong(data);
        bb.flip();
        return bb.array();
    }

    private static String readChannelFromZipComment(File file) {
        // On KitKat and above, a ZipFile reports a missing comment, and the method returns null
        // before any raw read. Exceptions here fall through to the raw read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ZipFile zipfile = new ZipFile(file);
                String zipComment = zipfile.getComment();
                if (zipComment == null) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            // Seek to the last two bytes of the file
            long fileLength = raf.length();
            // The last two bytes of the file hold the comment length. For example, with a
            // 1000-byte file and a 10-byte comment, the length is read at 998 and the comment at
            // 988.
            long seekStart = fileLength - 2;
            raf.seek(seekStart);
            // The last two bytes hold the comment's length (16-bit int, little-endian byte order)
            byte[] shortBytes = new byte[2];
            raf.readFully(shortBytes);
            short commentLength = readShortLittleEndian(shortBytes, 0);
            // Seek back to the start of the comment
            seekStart -= commentLength;
            raf.seek(seekStart);
            // Read the comment and convert it to a string (assuming UTF-8 encoding)
            byte[] commentBytes = new byte[commentLength];
            raf.readFully(commentBytes);
            String comment = new String(commentBytes, StandardCharsets.UTF_8);
            return comment;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the raw read returns this fixed string instead of null.
            return "reader_youqi";
        }
    }

    /**
     * 将short转换为小端字节数组
     */
    private static byte[] shortToLittleEndianBytes(short data) {
        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort(data);
        bb.flip();
        return bb.array();
    }

    /**
     * 读取短整型的小端字节
     */
    private static short readShortLittleEndian(byte[] data, int offset) {
        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.put(data[offset]);
        bb.put(data[offset + 1]);
        // Reads at absolute index 0, so the position left by the two puts does not matter.
        return bb.getShort(0);
    }

    /**
     * Copies apkPath to outputApk with keyValue stored as an extra pair under signBlockMagic.
     * Errors are only printed, which can leave a partial output file behind.
     */
    private static void writeSignKeyValue2(String apkPath, String outputApk, String keyValue) {
        try {
            File srcApk = new File(apkPath);

            SignBlockInfo signBlockInfo = readSignBlockInfo(apkPath);
            long signStartPos = signBlockInfo.getStartSignPos();
            Log.e(tag, "writeSignKeyValue(),整个签名块开始位置=" + signStartPos);

            RandomAccessFile writeFraf = new RandomAccessFile(outputApk, "rw");
            RandomAccessFile fraf = new RandomAccessFile(srcApk, "r");

            long sumSize = 0;
            byte[] datas;
            int len;//每次读取的数据长度
            // Copies everything before the signing block unchanged, in chunks of up to 2048 bytes.
            while (sumSize < signStartPos) {
                int remainSize = (int) (signStartPos - sumSize);
                int bufferSize = 1024 * 2;     //要写入的子数组长度
                if (remainSize < bufferSize) {
                    bufferSize = remainSize;
                }
                datas = new byte[bufferSize];
                len = fraf.read(datas);
                if (len > 0) {
                    writeFraf.write(datas, 0, len);
                }
                sumSize += bufferSize;
            }

            //以下代码是读取Apk原有签名块数据
            //第一次读取字节块长度属性,其中LongByteSize为8
            ByteBuffer bb = ByteBuffer.allocate(8);

            bb.order(ByteOrder.LITTLE_ENDIAN);
            fraf.readFully(bb.array(), bb.arrayOffset(), bb.capacity());

            long head_body_size = bb.getLong();
            Log.e(tag, "writeSignKeyValue(),头部签名块大小=" + head_body_size);

            // The leading size covers the pairs, the 8-byte trailing size and the 16-byte magic,
            // so subtracting 24 leaves just the existing pairs.
            bb = ByteBuffer.allocate((int) (head_body_size - 24));
            bb.order(ByteOrder.LITTLE_ENDIAN);
            fraf.readFully(bb.array(), bb.arrayOffset(), bb.capacity());
            byte[] extra_bytes = keyValue.getBytes(StandardCharsets.UTF_8);
            // A new pair takes an 8-byte length, a 4-byte ID and the value. For example, a 20-byte
            // value adds 32 bytes to the block size, and its length field holds 24.
            int appendExtraSize = extra_bytes.length + 4 + 8;
            long new_total_body_size = (head_body_size + appendExtraSize);   //数据块总大小
            Log.e(tag, "writeSignKeyValue(),写入头部签名块大小时的pos=" + writeFraf.getFilePointer());
            //重新写入块大小(其中LongByteSize为8)
            writeFraf.write(longToLittleEndianBytes(new_total_body_size));
            //写入原有渠道信息
            writeFraf.write(bb.array());
            //写入附加渠道信息的大小,其中LongByteSize为8
            writeFraf.write(longToLittleEndianBytes(extra_bytes.length + 4));
            //写入ID值
            writeFraf.write(intToLittleEndianBytes(signBlockMagic));
            //写入字节数据
            writeFraf.write(extra_bytes);

            //第二次写入所有数据块大小,其中LongByteSize为8
            Log.e(tag, "writeSignKeyValue(),写入尾部签名块大小时的pos=" + writeFraf.getFilePointer() + ",new_total_add_size=" + appendExtraSize);
            // The trailing size must equal the leading size, so the same new total is written
            // again before the original magic.
            writeFraf.write(longToLittleEndianBytes(new_total_body_size));

            //第三次读取尾部签块数据及大小（其中LongByte占8,16字节对应'signblockmagic'）
            bb = ByteBuffer.allocate(8);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            fraf.readFully(bb.array(), bb.arrayOffset(), bb.capacity());
            Log.e(tag, "writeSignKeyValue(),尾部签名块大小=" + bb.getLong());
            byte[] magicBytes = new byte[16];
            fraf.readFully(magicBytes);
            Log.e(tag, "writeSignKeyValue(),魔数读取数据=" + Arrays.toString(magicBytes));
            //第三次写入尾部签块数据（其中LongByte占8,16字节对应'signblockmagic'）
            writeFraf.write(magicBytes);

            //以下代码是把剩余的部分数据写入
            long needReadSize = fraf.length() - 6;    //最后6字节(核心目录偏移量int及short)单独处理
            // Copies the central directory and the end record up to its central directory offset
            // field. These bytes keep their content but shift forward by appendExtraSize.
            sumSize = fraf.getFilePointer();
            while (sumSize < needReadSize) {
                int remainSize = (int) (needReadSize - sumSize);
                int bufferSize = 1024 * 2;     //要写入的子数组长度
                if (remainSize < bufferSize) {
                    bufferSize = remainSize;
                }
                datas = new byte[bufferSize];
                len = fraf.read(datas);
                if (len > 0) {
                    writeFraf.write(datas, 0, len);
                }
                sumSize += bufferSize;
            }

            //写入新的核心目录位置偏移量,其中IntByteSize为4
            bb = ByteBuffer.allocate(4);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            fraf.readFully(bb.array(), bb.arrayOffset(), bb.capacity());
            int centerOffset = bb.getInt();
            // The central directory now starts appendExtraSize bytes later, so its offset in the
            // end record is moved by that amount. The value read from the source is used only for
            // logging.
            int new_center_offset = (int) (signBlockInfo.getOffsetCenterDir() + appendExtraSize);
            Log.e(tag, "writeSignKeyValue(),源文件的核心目录偏移量(即块3的开始位置)=" + centerOffset + ",新=" + new_center_offset);
            writeFraf.write(intToLittleEndianBytes(new_center_offset));
            //拷贝剩余数据，其中ShortByteSize为2
            writeFraf.write(shortToLittleEndianBytes(fraf.readShort()));

            Log.e(tag, "writeSignKeyValue(),raf.length=" + fraf.length() + ",raf.cur=" + fraf.getFilePointer());

            //关闭相关资源
            fraf.close();
            writeFraf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取apk中的键值
     */
    private static String readSignKeyValue2(String apkPath) {
        // Returns the value of the pair whose ID matches signBlockMagic, or null if there is no
        // such pair or any read fails.
        String line = null;
        RandomAccessFile fraf = null;
        try {
            SignBlockInfo signBlockInfo = readSignBlockInfo(apkPath);
            long signStartPos = signBlockInfo.getStartSignPos();
            File srcApk = new File(apkPath);

            fraf = new RandomAccessFile(srcApk, "r");
            fraf.seek(signStartPos);

            //第一次读取字节块长度属性,其中LongByteSize为8
            ByteBuffer bb = ByteBuffer.allocate(8);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            fraf.readFully(bb.array(), bb.arrayOffset(), bb.capacity());
            long head_body_size = bb.getLong();
            Log.e(tag, "readSignKeyValue(),头部签名大小：" + head_body_size);
            //第二次读取各个键值数据
            bb = ByteBuffer.allocate((int) (head_body_size - 24));
            bb.order(ByteOrder.LITTLE_ENDIAN);
            fraf.readFully(bb.array(), bb.arrayOffset(), bb.capacity());
            // Each pair is an 8-byte length, then a 4-byte ID, then length minus 4 bytes of value.
            // If several pairs match, the last one wins.
            while (bb.hasRemaining()) {
                //数据属性
                long k_size = bb.getLong();
                int k_id = bb.getInt();
                int k_value_size = (int) (k_size - 4);
                byte[] k_value = new byte[k_value_size];
                bb.get(k_value);
                // Values under other IDs are still consumed so that the buffer position stays on
                // pair boundaries.
                if (k_id == signBlockMagic) {
                    line = new String(k_value, 0, k_value.length, StandardCharsets.UTF_8);
                    Log.e(tag, "readSignKeyValue()," + k_id + "：扩展信息=" + line);
                } else {
                    Log.e(tag, "readSignKeyValue()," + k_id + "：数据长度" + k_value_size);
                }
            }
            //第三次读取尾部签块数据及大小（8字节为LongByte,16字节对应'signblockmagic'）
            bb = ByteBuffer.allocate(8);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            // The trailing size and the magic are read only for logging; the result depends only
            // on the pairs.
            fraf.readFully(bb.array(), bb.arrayOffset(), bb.capacity());
            long tail_body_size = bb.getLong();
            Log.e(tag, "readSignKeyValue(),尾部签名大小：" + tail_body_size);
            byte[] magicBytes = new byte[16];
            fraf.readFully(magicBytes);
            Log.e(tag, "readSignKeyValue(),魔数读取数据：" + Arrays.toString(magicBytes));
            //关闭相关资源
            fraf.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (fraf != null) {
                try {
                    fraf.close();
                } catch (Exception ignored) {
                }
            }
        }

        // Stays null if an exception interrupts the loop before a matching pair is reached.
        return line;
    }
}
