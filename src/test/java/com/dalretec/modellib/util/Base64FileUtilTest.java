/*
 * Round-trips four bytes through Base64 into a file in the app's external pictures folder and
 * back, and checks that bad input and a missing file both give null.
 */
package com.dalretec.modellib.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class Base64FileUtilTest {

    @Test
    public void base64GoesToAPictureFileAndBack() throws Exception {
        // 200 is negative as a signed byte, so a sign slip in the encoder would show.
        byte[] data = {1, 2, 3, (byte) 200};
        String base64 = Base64FileUtil.encodeBytesToBase64(data);
        String path = Base64FileUtil.decodeBase64ToFile(base64, "a.bin");
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertEquals(new File(pictures, "a.bin").getPath(), path);
        assertArrayEquals(data, Files.readAllBytes(new File(path).toPath()));
        assertEquals(base64, Base64FileUtil.pathToBase64(path));

        // A single Base64 character can't form a byte, so no file is written.
        assertNull(Base64FileUtil.decodeBase64ToFile("A", "b.bin"));
        // Reading a file that does not exist gives null rather than throwing.
        assertNull(Base64FileUtil.pathToBase64(new File(pictures, "none.bin").getPath()));
    }
}
