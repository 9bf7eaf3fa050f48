/*
 * Starts the game through the launcher and checks that it reaches the intro screen with the
 * tournament data loaded and the intro drawn.
 */
package com.ixteza.games.android.futbolmexicano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ixteza.games.android.framework.impl.Anfitrion;
import com.ixteza.games.android.futbolmexicano.presentacion.PrePresentacionScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The launcher activity loads everything and shows the intro.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArranqueTest {
    /**
     * Set inside the test and read by detener after it.
     */
    Anfitrion anfitrion;

    @After
    public void detener() {
        // The host is paused after the test, and the test fails if it recorded a failure in fallo.
        anfitrion.pausar();
        assertNull(anfitrion.fallo);
    }

    @Test
    public void elLanzadorCargaTodoYMuestraLaIntroduccion() {
        anfitrion = new Anfitrion();
        assertTrue(anfitrion.esperarPantalla(PrePresentacionScreen.class, 30));
        // Loading builds 8 groups, 32 teams and 64 matches.
        assertEquals(8, Assets.grupos.size());
        assertEquals(32, Assets.equipos.size());
        assertEquals(64, Assets.partidos.size());
        // Gives the intro time to draw a frame before the screen is captured.
        Anfitrion.esperar(0.3);
        Bitmap pantalla = anfitrion.captura();
        // The corner is still the white background.
        assertEquals(Color.WHITE, pantalla.getPixel(5, 5));
        // the logo in the middle and the INICIAR button at the bottom left are drawn over the white
        assertNotEquals(Color.WHITE, pantalla.getPixel(240, 160));
        assertNotEquals(Color.WHITE, pantalla.getPixel(15, 300));
        assertNotEquals(Color.WHITE, pantalla.getPixel(465, 300));
    }
}
