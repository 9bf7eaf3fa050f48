package com.ixteza.games.android.futbolmexicano;

import com.ixteza.games.android.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Preferencias del juego guardadas en un archivo del almacenamiento de la aplicacion.
 */
public class Settings {
    /**
     * Kept in the app's private files folder through FileIO.writeFile.
     */
    public static final String ARCHIVO = ".futbolmexicano";

    public static boolean soundEnabled = true;

    /**
     * Sin archivo, o con uno ilegible, se queda el valor que ya tenia.
     */
    public static void load(FileIO files) {
        // Only the first line is read.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                files.readFile(ARCHIVO)))) {
            String linea = in.readLine();
            // Only the exact words are accepted; parseBoolean would turn anything else into false.
            if ("true".equals(linea) || "false".equals(linea))
                soundEnabled = Boolean.parseBoolean(linea);
        } catch (IOException e) {
            // se quedan los valores por defecto
        }
    }

    public static void save(FileIO files) {
        try (BufferedWriter out = new BufferedWriter(new OutputStreamWriter(
                files.writeFile(ARCHIVO)))) {
            // No newline is written, and readLine still returns the whole line at the end of the
            // file.
            out.write(Boolean.toString(soundEnabled));
        } catch (IOException e) {
            // sin almacenamiento no se guardan
        }
    }
}
