/*
 * Opens streams for read-only files packed in the apk's assets and for read-write files in the
 * app's private folder. Every caller must close the streams it gets.
 */
package com.ixteza.games.android.framework.impl;

import android.content.Context;

import com.ixteza.games.android.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets come from the apk; readFile and writeFile use the app's private files folder.
 */
public class AndroidFileIO implements FileIO {
    Context context;

    public AndroidFileIO(Context context) {
        this.context = context;
    }

    @Override
    public InputStream readAsset(String file) throws IOException {
        return context.getAssets().open(file);
    }

    @Override
    public InputStream readFile(String file) throws IOException {
        // A missing file throws FileNotFoundException, which is an IOException; Settings.load
        // catches it and keeps its defaults.
        return new FileInputStream(new File(context.getFilesDir(), file));
    }

    @Override
    public OutputStream writeFile(String file) throws IOException {
        // An existing file is truncated, not appended to.
        return new FileOutputStream(new File(context.getFilesDir(), file));
    }
}
