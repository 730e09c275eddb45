// Stand-in for the channel reader library: reads the channel (UTF-8) stored under CHANNEL_ID in the APK signing
// block of the installed APK; an APK without one, or no APK as under Robolectric, gives null.
package ext.channel.reader.api;

import android.content.Context;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

public class ChannelReader {
    private static final int CHANNEL_ID = 0x71777777;

    public static String getChannel(Context context) {
        try (RandomAccessFile file = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            FileChannel channel = file.getChannel();
            // end of central directory record, without a comment
            ByteBuffer end = read(channel, channel.size() - 22, 22);
            if (end.getInt(0) != 0x06054b50) return null;
            long centralDirectory = end.getInt(16) & 0xffffffffL;
            // the signing block ends with its size and the magic "APK Sig Block 42"
            ByteBuffer footer = read(channel, centralDirectory - 24, 24);
            if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) return null;
            long size = footer.getLong(0);
            ByteBuffer pairs = read(channel, centralDirectory - size, (int) size - 24);
            while (pairs.remaining() >= 12) {
                int length = (int) pairs.getLong() - 4;
                int id = pairs.getInt();
                if (id == CHANNEL_ID) {
                    byte[] value = new byte[length];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + length);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static ByteBuffer read(FileChannel channel, long position, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(buffer, position);
        buffer.flip();
        return buffer;
    }
}
