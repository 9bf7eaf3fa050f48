/*
 * Tests the framework pieces the game builds on, each on its own objects with no game running:
 * touches sent to a plain view through SingleTouchHandler, text and images drawn into fresh
 * 480x320 framebuffers and compared pixel for pixel, a Tiempo clock moved back with
 * Anfitrion.adelantar, Settings saved and loaded through AndroidFileIO, and the language switch in
 * Assets and Cadenas. Tests that change static game state set it back before returning, so the
 * other test classes start from the usual values.
 */
package com.ixteza.games.android.framework.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixteza.games.android.framework.Input.TouchEvent;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.Cadenas;
import com.ixteza.games.android.futbolmexicano.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

/**
 * The framework's parts the game rests on: the touch queue, the bitmap text and the alignment
 * codes, the clock, the settings file and the language switch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameworkTest {
    /**
     * Robolectric's application context; it supplies the views, the asset manager and the files
     * directory that the settings test writes into.
     */
    Context contexto = RuntimeEnvironment.getApplication();

    /**
     * Builds a single-pointer event stamped with the current uptime and hands it to the view, so
     * it reaches whatever touch listener the handler put on it; the event is recycled once
     * dispatch returns.
     */
    static void tocar(View vista, int accion, float x, float y) {
        long ahora = SystemClock.uptimeMillis();
        MotionEvent evento = MotionEvent.obtain(ahora, ahora, accion, x, y, 0);
        vista.dispatchTouchEvent(evento);
        evento.recycle();
    }

    @Test
    public void losToquesSeEncolanEscaladosYSeEntreganUnaVez() {
        View vista = new View(contexto);
        // Scales are 0.5 on x and 2 on y, so the DOWN at (100, 50) is queued as (50, 100).
        SingleTouchHandler toques = new SingleTouchHandler(vista, 0.5f, 2f);
        tocar(vista, MotionEvent.ACTION_DOWN, 100, 50);
        // Only pointer 0 is tracked, so pointer 1 never reads as down.
        assertTrue(toques.isTouchDown(0));
        assertFalse(toques.isTouchDown(1));
        tocar(vista, MotionEvent.ACTION_MOVE, 120, 60);
        // ACTION_OUTSIDE queues nothing, which is why four events are expected for five
        // dispatches.
        tocar(vista, MotionEvent.ACTION_OUTSIDE, 1, 1);
        tocar(vista, MotionEvent.ACTION_UP, 130, 70);
        assertFalse(toques.isTouchDown(0));
        // A CANCEL is queued as TOUCH_UP: (10, 10) scales to (5, 20), the last expected row.
        tocar(vista, MotionEvent.ACTION_CANCEL, 10, 10);
        List<TouchEvent> eventos = toques.getTouchEvents();
        int[][] esperados = { { TouchEvent.TOUCH_DOWN, 50, 100 }, { TouchEvent.TOUCH_DRAGGED, 60, 120 },
                { TouchEvent.TOUCH_UP, 65, 140 }, { TouchEvent.TOUCH_UP, 5, 20 } };
        assertEquals(esperados.length, eventos.size());
        for (int i = 0; i < esperados.length; i++) {
            assertEquals(esperados[i][0], eventos.get(i).type);
            assertEquals(esperados[i][1], eventos.get(i).x);
            assertEquals(esperados[i][2], eventos.get(i).y);
        }
        // The current x is the last scaled one, from the CANCEL.
        assertEquals(5, toques.getTouchX(0));
        // Reading the queue empties it, so the second call gets nothing.
        assertTrue(toques.getTouchEvents().isEmpty());
    }

    /**
     * Each call gives a new blank framebuffer, so comparing two of them shows only what the draw
     * calls added.
     */
    AndroidGraphics graficos() {
        return new AndroidGraphics(contexto.getAssets(),
                Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void elTextoDeMapaDeBitsBuscaCadaLetraYDevuelveDondeTermina() {
        AndroidGraphics g = graficos();
        RSBitmapFont fuente = new RSBitmapFont(g, "bf000.rs", 16, 16, 33, 16, 0, 0, 0);
        // The return value is where the text ends: it starts at 10 and five 16-pixel cells follow,
        // 10 + 80 = 90.
        assertEquals(10 + 5 * 16, g.drawBitmapString("Gr_po", 10, 100, fuente));

        // lower case draws the capitals; a character the font lacks is a blank cell
        AndroidGraphics minusculas = graficos(), mayusculas = graficos();
        minusculas.drawBitmapString("grupo a", 10, 100, fuente);
        mayusculas.drawBitmapString("GRUPO A", 10, 100, fuente);
        assertTrue(minusculas.frameBuffer.sameAs(mayusculas.frameBuffer));
        AndroidGraphics vacio = graficos();
        vacio.drawBitmapString("_<", 10, 100, fuente);
        // Both "_" and "<" leave the buffer identical to an untouched one.
        assertTrue(vacio.frameBuffer.sameAs(graficos().frameBuffer));

        // the cell is the character's place in Assets.carArr
        AndroidGraphics letra = graficos();
        letra.drawBitmapString("B", 0, 8, fuente);
        // The expected glyph is cut out of the font bitmap at column buscarChar('B') * 16; drawing
        // at y 8 puts the 16-high cell at the top, so plain drawing takes y as the row's middle.
        Bitmap celda = Bitmap.createBitmap(fuente.bitmap, Assets.buscarChar('B') * 16, 0, 16, 16);
        assertTrue(Bitmap.createBitmap(letra.frameBuffer, 0, 0, 16, 16).sameAs(celda));
        assertEquals(-1, Assets.buscarChar('_'));
    }

    @Test
    public void losCodigosDeAlineacionCentranOArrancanEnLaCoordenada() {
        RSBitmapFont fuente = new RSBitmapFont(graficos(), "bf003.rs", 32, 32, 33, 16, 0, 0, 0);
        AndroidGraphics codigo = graficos(), plano = graficos();
        // With one code 1, x is centred: three cells take 96 pixels, so the text starts at 240 -
        // 48 and ends at 288; the plain call needs y 10 + 16 to put the top of the row at 10.
        assertEquals(240 + 3 * 16, codigo.drawBitmapString("GOL", 240, 10, fuente, 1));
        plano.drawBitmapString("GOL", 240 - 48, 10 + 16, fuente);
        assertTrue(codigo.frameBuffer.sameAs(plano.frameBuffer));

        codigo = graficos();
        plano = graficos();
        codigo.drawBitmapString("GOL", 240, 100, fuente, 1, 1);
        codigo.drawBitmapString("PT", 88, 55, fuente, 2, 2);
        // Codes (1, 1) centre on both axes; codes (2, 2) start at x 88 and put the top at 55,
        // which the plain call reaches with 55 + 16.
        plano.drawBitmapString("GOL", 240 - 48, 100, fuente);
        plano.drawBitmapString("PT", 88, 55 + 16, fuente);
        assertTrue(codigo.frameBuffer.sameAs(plano.frameBuffer));

        Bitmap imagen = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        imagen.eraseColor(Color.RED);
        codigo = graficos();
        plano = graficos();
        codigo.drawBitmap(imagen, 240, 160, 1, 1);
        codigo.drawBitmap(imagen, 240, 20, 1, 2);
        codigo.drawBitmap(imagen, 125, 102, 2, 1);
        // The 20x10 image with (1, 1) at (240, 160) is centred to (230, 155); code 2 on an axis
        // keeps that coordinate as the image's left or top edge.
        plano.drawBitmap(imagen, 230, 155);
        plano.drawBitmap(imagen, 230, 20);
        plano.drawBitmap(imagen, 125, 97);
        assertTrue(codigo.frameBuffer.sameAs(plano.frameBuffer));
    }

    /** A clock started the given seconds ago; each check gets its own, as each call runs a GC. */
    static Tiempo reloj(double segundos) {
        Tiempo tiempo = new Tiempo();
        Anfitrion.adelantar(tiempo, segundos);
        return tiempo;
    }

    @Test
    public void elRelojCuentaSegundosEnterosYSusLimites() {
        // Elapsed seconds are whole: 2.5 s reads as 2, so two seconds have passed but not three.
        assertEquals(2, reloj(2.5).obtenerSegundosTranscurridos());
        assertTrue(reloj(2.5).yaPasaronNSegundos(2));
        assertFalse(reloj(2.5).yaPasaronNSegundos(3));
        // Both range bounds are inclusive: 2 lies in 2..2 and in 0..2.
        assertTrue(reloj(2.5).dentroDeRango(2, 2));
        assertTrue(reloj(2.5).dentroDeRango(0, 2));
        assertFalse(reloj(2.5).dentroDeRango(3, 5));
        // 122.5 s is 2 whole minutes.
        assertEquals(2, reloj(122.5).obtenerMinutosTranscurridos());
        Tiempo tiempo = reloj(5);
        tiempo.reiniciarCuenta();
        assertEquals(0, tiempo.obtenerSegundosTranscurridos());
    }

    @Test
    public void losAjustesSinArchivoOIlegiblesSeQuedanComoEstan() throws Exception {
        AndroidFileIO archivos = new AndroidFileIO(contexto);
        File archivo = new File(contexto.getFilesDir(), Settings.ARCHIVO);
        // With the file deleted, loading must leave the flag as it was.
        archivo.delete();
        Settings.soundEnabled = true;
        Settings.load(archivos);
        assertTrue(Settings.soundEnabled);
        try (FileWriter escritor = new FileWriter(archivo)) {
            escritor.write("sin sentido");
        }
        // A file whose content cannot be read as settings also leaves the flag unchanged.
        Settings.load(archivos);
        assertTrue(Settings.soundEnabled);
        Settings.soundEnabled = false;
        Settings.save(archivos);
        Settings.soundEnabled = true;
        Settings.load(archivos);
        assertFalse(Settings.soundEnabled);
        // Settings is static, so the flag is set back to true for the tests that follow.
        Settings.soundEnabled = true;
    }

    @Test
    public void cambioDeIdiomaConUnValorFueraDeCeroYUno() {
        Assets.setIdioma(1);
        Cadenas.actualizar();
        String ingles = Cadenas.INICIO;
        // A language value of 2 is kept as it is and gives the same strings as language 1.
        Assets.setIdioma(2);
        Cadenas.cambioIdioma();
        assertEquals(2, Assets.getIdioma());
        assertEquals(ingles, Cadenas.INICIO);
        // From 0, cambioIdioma switches to 1.
        Assets.setIdioma(0);
        Cadenas.cambioIdioma();
        assertEquals(1, Assets.getIdioma());
        assertEquals(ingles, Cadenas.INICIO);
        // Language 0 is restored and the strings rebuilt, so other tests see the default texts.
        Assets.setIdioma(0);
        Cadenas.actualizar();
    }
}
