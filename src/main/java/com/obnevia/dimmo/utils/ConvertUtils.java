/*
 * Reads a stream to its end and decodes the bytes as UTF-8 text.
 */
package com.obnevia.dimmo.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流转字符串(UTF-8)
 */
public class ConvertUtils {

    public static String toString(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        try {
            // Reads in 4096-byte chunks and writes only len bytes each time, so a short final read
            // adds no stale bytes.
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // Closes the stream even when a read throws; the caller gives up ownership of it.
            is.close();
        }
        return out.toString("UTF-8");
    }
}
