/*
 * Global static store shared across the game: button bitmaps and controls, bitmap fonts, sounds,
 * the language code, integer state counters, and team, match, group and player lists. Nothing in
 * this class assigns the asset or list fields, so they stay null until other code loads them.
 * RSButton and RSRadio read cromoFuente and cromoFuente0 while drawing, and Cadenas reads the
 * language code to choose its texts.
 */
package com.ixteza.games.android.futbolmexicano;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Sound;
import com.ixteza.games.android.framework.impl.RSBitmapFont;
import com.ixteza.games.android.framework.impl.RSButton;
import com.ixteza.games.android.futbolmexicano.round.Futbolista;

import java.util.List;
import java.util.Map;

public class Assets {
    /**
     * Private; it is written only through setIdioma, which Cadenas.cambioIdioma calls to toggle
     * it.
     */
    private static int idioma = 0;
    // TABLA DE CORRIMIENTOS
    public static char carArr[] = { ' ', '!', '"', '\u00a9', '\u2665',
            '%', '-', '\'', '\u2514', '\u2518', '\u263a', '+', ',', '\u2500',
            '.', '/', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ':',
            ';', '\u250c', '\u2502', '\ufffd', '?', '\u263a', 'A', 'B', 'C',
            'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };

    public static RSButton izquierda;
    public static RSButton derecha;

    public static Bitmap botonNormal;
    public static Bitmap botonPresionado;

    public static Bitmap botonChNormal;
    public static Bitmap botonChPresionado;

    /**
     * cromoFuente is used only to measure button text and cromoFuente0 only to draw it, so the
     * centring in RSButton assumes both share the same anchura.
     */
    public static RSBitmapFont cromoFuente;
    public static RSBitmapFont cromoFuente0;

    public static RSBitmapFont grandeFuente;
    public static RSBitmapFont giganteFuente;

    public static Sound unpush;
    public static Sound push;
    
    public static int estadoMundial;
    public static int subEstadoMundial;
    public static int indiceEquipoSel = 1;

    public static List<RSEquipo> equipos;
    public static List<RSPartido> partidos; //todos los partidos
    public static RSPartido partidoActual; //el partido siendo jugado
    public static List<Futbolista> futbolistasEq1; //los equipos que estan participando
    public static List<Futbolista> futbolistasEq2;//los equipos que estan participando
    public static List<RSGrupo> grupos;
    
    public static int puntajePlayer;
    
    public static Map<String, Integer> ronda2Coordx;
    public static Map<String, Integer> ronda2Coordy;

    /**
     * @return el idioma: 0 espanol 1 ingles
     */
    public static int getIdioma() {
        return idioma;
    }

    /**
     * @param idioma
     *            el idioma a establecer (0 espanol 1 ingles)
     */
    public static void setIdioma(int idioma) {
        // Stores any int unchecked; Cadenas.actualizar sends every value other than Conf.ESPANIOL
        // to its else branch.
        Assets.idioma = idioma;
    }

    public static int buscarChar(char caracter) {
        int i;
        for (i = 0; i < Assets.carArr.length; i++) {
            if (Assets.carArr[i] == caracter)
                return i;
        }
        return -1;
    }


}
