/*
 * Opens input streams over bundled assets or files and output streams over files; each call may
 * throw IOException, and callers close the streams.
 */
package com.ixteza.games.android.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
    public InputStream readAsset(String file) throws IOException;

    public InputStream readFile(String file) throws IOException;

    public OutputStream writeFile(String file) throws IOException;
}
