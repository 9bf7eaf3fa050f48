/*
 * Stopwatch over the wall clock. It stores the millisecond time at construction or at
 * reiniciarCuenta, and measures every query against that value, truncating by integer division.
 * Each reset and query also calls System.gc().
 */
package com.ixteza.games.android.framework.impl;

import java.util.Calendar;
import java.util.Date;

public class Tiempo {

    private long milesimaInicial;
    Calendar calendar;

    public Tiempo() {
        Date date = new Date();

        this.milesimaInicial = date.getTime();
    }

    public void reiniciarCuenta() {
        Date date = new Date();
        this.milesimaInicial = date.getTime();
        System.gc();
    }

    public int obtenerSegundosTranscurridos() {
        long milesimaActual = new Date().getTime();

        int segundo = (int) ((milesimaActual - this.milesimaInicial) / 1000);
        System.gc();
        return segundo;
    }

    public int obtenerMinutosTranscurridos() {
        long milesimaActual = new Date().getTime();
        int minuto = (int) ((((milesimaActual - this.milesimaInicial) / 1000) / 60));
        System.gc();
        return minuto;
    }

    /**
     * The int cast wraps once about 24.8 days (Integer.MAX_VALUE milliseconds) have elapsed.
     */
    public int obtenerMilesimasTranscurridas() {
        long milesimaActual = new Date().getTime();
        int milesima = (int) ((milesimaActual - this.milesimaInicial));
        System.gc();
        return milesima;
    }

    /**
     * segundos * 1000 is computed in int and wraps for values above 2147483.
     */
    public boolean yaPasaronNSegundos(int segundos) {
        long milesimaActual = new Date().getTime();
        boolean paso = false;

        // Strict comparison: yaPasaronNSegundos(3) is still false at exactly 3000 ms elapsed and
        // becomes true at 3001.
        paso = (this.milesimaInicial + segundos * 1000) < milesimaActual;
        System.gc();
        return paso;
    }

    /**
     * Both bounds are inclusive whole seconds: 5900 ms elapsed counts as second 5, so
     * dentroDeRango(5, 10) is true.
     */
    public boolean dentroDeRango(int segundo1, int segundo2) {
        long milesimaActual = new Date().getTime();
        boolean dentroLimites = false;

        int segundoActual = (int) ((milesimaActual - this.milesimaInicial) / 1000);

        dentroLimites = segundoActual >= segundo1 && segundoActual <= segundo2;
        System.gc();

        return dentroLimites;
    }

    /**
     * Each part reads the clock separately and nothing is zero-padded, so 65432 ms elapsed gives
     * "1:5:432".
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(obtenerMinutosTranscurridos());
        buffer.append(":");
        buffer.append(obtenerSegundosTranscurridos() % 60);
        buffer.append(":");
        buffer.append(obtenerMilesimasTranscurridas() % 1000);
        return buffer.toString();
    }
}
