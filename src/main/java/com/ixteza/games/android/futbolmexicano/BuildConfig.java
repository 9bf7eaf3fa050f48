package com.ixteza.games.android.futbolmexicano;

/**
 * Constantes que se inicializan durante el proceso de generación
 */
public final class BuildConfig {
    /** Si es false significa que la compilación es definitiva para ser enviada al mercado */
    public static final boolean DEBUG = true;
}
