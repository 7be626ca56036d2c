package com.ca.gateway.rest.api;

import java.io.Closeable;
import java.io.IOException;

/**
 * File and stream helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Closes the closeable, ignoring null and any failure to close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing more can be done with it
        }
    }
}
