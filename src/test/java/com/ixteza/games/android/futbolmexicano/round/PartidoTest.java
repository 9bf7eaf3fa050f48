/*
 * Plays a real match through the Anfitrion host by pressing the on-screen pad and buttons, and
 * checks the ball, players, score bar and tournament results. It then pauses and resumes the
 * activity. Game state lives in static Assets fields, which are read after the host's queue or
 * between frames. direccion and golpe retry up to three times because the match keeps running
 * between a press and its check. Each press is followed by a release and esperarCola, so the next
 * input starts with no button held.
 */
package com.ixteza.games.android.futbolmexicano.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ixteza.games.android.framework.impl.Anfitrion;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.RSGrupo;
import com.ixteza.games.android.futbolmexicano.RSPartido;
import com.ixteza.games.android.futbolmexicano.Settings;
import com.ixteza.games.android.futbolmexicano.menu.MenuScreen;
import com.ixteza.games.android.futbolmexicano.presentacion.PresentacionScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * A match played on the pad, and the activity's pause and resume.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartidoTest {
    Anfitrion anfitrion;

    @Before
    public void iniciar() {
        Settings.soundEnabled = true;
        anfitrion = new Anfitrion();
    }

    @After
    public void detener() {
        anfitrion.pausar();
        assertNull(anfitrion.fallo);
    }

    RoundScreen primerPartido() {
        // After eleccionDeEquipo, the tap at (200, 108) leads to the match that enJuego waits for.
        Partidos.eleccionDeEquipo(anfitrion);
        anfitrion.tap(200, 108);
        return Partidos.enJuego(anfitrion);
    }

    Futbolista actual() {
        // Read fresh on each call, since the highlighted player can change during play.
        return Assets.equipos.get(Assets.indiceEquipoSel).actual;
    }

    /**
     * Presses a pad button and checks the highlighted player's velocity signs and orientation; the
     * ball's quadrant may hand the highlight to another player meanwhile, so it tries three times.
     */
    boolean direccion(int[] boton) {
        for (int intento = 0; intento < 3; intento++) {
            anfitrion.presionar(boton[0], boton[1]);
            // Checked after the queue has handled the press but before the release, so the
            // player's motion is seen while the button is still held.
            boolean visto = anfitrion.despuesDeLaCola(() -> {
                Futbolista jugador = actual();
                return Integer.signum(jugador.velocidadX) == boton[2]
                        && Integer.signum(jugador.velocidadY) == boton[3]
                        && jugador.orientacion == boton[4];
            });
            anfitrion.soltar(boton[0], boton[1]);
            // Waiting for the queue lets the release take effect before the next attempt or
            // button.
            anfitrion.esperarCola();
            if (visto)
                return true;
        }
        return false;
    }

    boolean tomarBalon(RoundScreen partido, Futbolista jugador) {
        // Re-evaluated between frames for up to 3. It holds if the player already owns the ball;
        // otherwise it calls balon.tomar again, since a ball can refuse to be taken for a while.
        return anfitrion.esperarEntreCuadros(
                () -> partido.balon.futbolista == jugador || partido.balon.tomar(jugador), 3);
    }

    /**
     * Gives the ball to the highlighted player and presses a round button; a rival may take the
     * ball first, so it tries three times.
     */
    boolean golpe(RoundScreen partido, int x, int estado) {
        for (int intento = 0; intento < 3; intento++) {
            // An attempt where the ball cannot be secured is spent without pressing anything.
            if (!tomarBalon(partido, actual()))
                continue;
            // The round buttons sit at y 255; the test uses x 387 for the shot and x 439 for the
            // pass.
            anfitrion.presionar(x, 255);
            boolean visto = anfitrion.despuesDeLaCola(() -> partido.balon.estado == estado
                    && partido.balon.futbolista == null);
            anfitrion.soltar(x, 255);
            anfitrion.esperarCola();
            if (visto)
                return true;
        }
        return false;
    }

    void balonEn(RoundScreen partido, int x, int y) {
        // Done inside entreCuadros so the game loop doesn't step the ball midway. Clearing the
        // owner and speed leaves the ball still and in dispute at the given spot.
        anfitrion.entreCuadros(() -> {
            partido.balon.futbolista = null;
            partido.balon.estado = Balon.EN_DISPUTA;
            partido.balon.velocidadX = 0;
            partido.balon.velocidadY = 0;
            partido.balon.x = x;
            partido.balon.y = y;
        });
    }

    @Test
    public void unPartidoSeJuegaConElPadYTerminaEnElTorneo() {
        RoundScreen partido = primerPartido();
        RSPartido rsPartido = Assets.partidoActual;
        assertTrue(rsPartido.equipo1.indice == Assets.indiceEquipoSel
                || rsPartido.equipo2.indice == Assets.indiceEquipoSel);

        // the pad: x 31/73/115, y 213/255/297; diagonals first, each release stops the player
        int[][] esperado = { { 115, 213, 1, -1, Futbolista.ORIENTACION_45 },
                { 115, 297, 1, 1, Futbolista.ORIENTACION_135 },
                { 31, 297, -1, 1, Futbolista.ORIENTACION_225 },
                { 31, 213, -1, -1, Futbolista.ORIENTACION_315 },
                { 115, 255, 1, 0, Futbolista.ORIENTACION_90 },
                { 31, 255, -1, 0, Futbolista.ORIENTACION_270 },
                { 73, 213, 0, -1, Futbolista.ORIENTACION_0 },
                { 73, 297, 0, 1, Futbolista.ORIENTACION_180 } };
        for (int[] boton : esperado)
            assertTrue(direccion(boton));
        Futbolista jugador = actual();
        int x = jugador.getCoordenadaX();
        anfitrion.presionar(115, 255);
        // Holding right must carry the highlighted player to a larger x within 5.
        assertTrue(Anfitrion.esperarA(() -> jugador.getCoordenadaX() > x, 5));
        anfitrion.soltar(115, 255);

        // shoot and pass while the player's team has the ball
        assertTrue(golpe(partido, 387, Balon.TIRO));
        assertTrue(golpe(partido, 439, Balon.EN_PASE));

        // a ball in the right goal is equipo1's, in the left goal equipo2's
        Bitmap antes = anfitrion.captura();
        // (1345, 480) is where the right goal counts for equipo1, and (50, 480) is where the left
        // goal counts for equipo2.
        balonEn(partido, 1345, 480);
        assertTrue(Anfitrion.esperarA(() -> rsPartido.equipo1TotalGoles == 1, 5));
        assertEquals(0, rsPartido.equipo2TotalGoles);
        assertEquals(RoundScreen.FESTEJANDO_GOL, partido.subEstado);
        // equipo1's goals follow its flag and code in the score bar
        int golesX = partido.barras.xBarra1 + rsPartido.equipo1.bandera.getWidth()
                + Assets.cromoFuente0.calculaAnchura(rsPartido.equipo1.siglas);
        assertTrue(Anfitrion.esperarA(() -> cambio(antes, anfitrion.captura(), golesX, 17, 16, 16), 5));
        // Pushing golTiempo on by 8 ends the celebration, so play resumes.
        anfitrion.entreCuadros(() -> Anfitrion.adelantar(partido.golTiempo, 8));
        assertTrue(Anfitrion.esperarA(() -> partido.subEstado == RoundScreen.PARTIDO, 5));
        balonEn(partido, 50, 480);
        assertTrue(Anfitrion.esperarA(() -> rsPartido.equipo2TotalGoles == 1, 5));
        assertEquals(1, rsPartido.equipo1TotalGoles);
        anfitrion.entreCuadros(() -> Anfitrion.adelantar(partido.golTiempo, 8));
        assertTrue(Anfitrion.esperarA(() -> partido.subEstado == RoundScreen.PARTIDO, 5));

        // the pause button freezes the match and starts it again
        anfitrion.tap(434, 124);
        assertTrue(Anfitrion.esperarA(() -> partido.enPausa, 5));
        // The ball's x and equipo1's player 4 are recorded while paused and must not change within
        // half a second; once the second tap unpauses, that player must move again.
        int balonX = partido.balon.x, rivalX = Assets.partidoActual.equipo1.futbolistas.get(4).getCoordenadaX();
        Anfitrion.esperar(0.5);
        assertEquals(balonX, partido.balon.x);
        assertEquals(rivalX, Assets.partidoActual.equipo1.futbolistas.get(4).getCoordenadaX());
        anfitrion.tap(434, 124);
        assertTrue(Anfitrion.esperarA(() -> !partido.enPausa, 5));
        assertTrue(Anfitrion.esperarA(() -> rivalX != Assets.partidoActual.equipo1.futbolistas.get(4).getCoordenadaX(), 5));

        // the clock runs out: the score shows, the other matches of the matchday are played
        anfitrion.entreCuadros(() -> Anfitrion.adelantar(partido.tiempoPelea, 120));
        assertTrue(Anfitrion.esperarA(() -> partido.estado == RoundScreen.ESTADO_POSTROUND, 5));
        Bitmap sinMarcador = anfitrion.captura();
        anfitrion.entreCuadros(() -> Anfitrion.adelantar(partido.tiempoPostRound, 1));
        assertTrue(Anfitrion.esperarA(() -> cambio(sinMarcador, anfitrion.captura(), 100, 150, 280, 32), 5));
        anfitrion.entreCuadros(() -> Anfitrion.adelantar(partido.tiempoPostRound, 5));
        assertTrue(anfitrion.esperarPantalla(MenuScreen.class, 3));
        assertTrue(Anfitrion.liberada(partido.roundMusic));
        // After the matchday, matches 0 and 1 of every group are played and match 2 is not, so
        // each of the four teams has played once.
        for (RSGrupo grupo : Assets.grupos) {
            assertTrue(grupo.partidos.get(0).celebrado && grupo.partidos.get(1).celebrado);
            assertFalse(grupo.partidos.get(2).celebrado);
            for (int i = 0; i < 4; i++)
                assertEquals(1, grupo.equipos.get(i).pj);
        }
    }

    /** True when the colour is drawn somewhere in the region. */
    public static boolean dibujado(Bitmap pantalla, int x, int y, int ancho, int alto, int color) {
        // Scans column by column and stops at the first pixel of the colour. The region must lie
        // inside the bitmap, since getPixel rejects coordinates outside it.
        for (int i = x; i < x + ancho; i++)
            for (int j = y; j < y + alto; j++)
                if (pantalla.getPixel(i, j) == color)
                    return true;
        return false;
    }

    static boolean cambio(Bitmap antes, Bitmap despues, int x, int y, int ancho, int alto) {
        // Both bitmaps must cover the region. It returns at the first differing pixel, so an
        // unchanged region is scanned in full.
        for (int i = x; i < x + ancho; i++)
            for (int j = y; j < y + alto; j++)
                if (antes.getPixel(i, j) != despues.getPixel(i, j))
                    return true;
        return false;
    }

    @Test
    public void pausaYVueltaDeLaActividad() {
        RoundScreen partido = primerPartido();
        anfitrion.pausar();
        Bitmap pausada = anfitrion.captura();
        // While paused, the corner at (5, 5) is black but the pause button spot at (434, 124) is
        // not.
        assertEquals(Color.BLACK, pausada.getPixel(5, 5));
        assertNotEquals(Color.BLACK, pausada.getPixel(434, 124));
        anfitrion.reanudar();
        assertTrue(Anfitrion.esperarA(() -> anfitrion.captura().getPixel(5, 5) != Color.BLACK, 5));
        // Resuming must keep the same RoundScreen object and let the rival players move again.
        assertSame(partido, anfitrion.pantalla());
        Futbolista rival = Assets.partidoActual.equipo1.futbolistas.get(4);
        int rivalX = rival.getCoordenadaX();
        assertTrue(Anfitrion.esperarA(() -> rivalX != rival.getCoordenadaX(), 5));

        // on the main menu the pause saves the settings
        anfitrion.reiniciar();
        File archivo = new File(anfitrion.juego.getFilesDir(), Settings.ARCHIVO);
        anfitrion.esperarPantalla(com.ixteza.games.android.futbolmexicano.presentacion.PrePresentacionScreen.class, 30);
        anfitrion.tap(110, 286);
        assertTrue(anfitrion.esperarPantalla(PresentacionScreen.class, 5));
        // The settings file is deleted and soundEnabled set to false just before the pause. The
        // file reappearing and Settings.load reading false back show that the pause on the menu
        // wrote the current value.
        archivo.delete();
        Settings.soundEnabled = false;
        anfitrion.pausar();
        assertTrue(archivo.exists());
        Settings.soundEnabled = true;
        Settings.load(anfitrion.juego.getFileIO());
        assertFalse(Settings.soundEnabled);
        anfitrion.reanudar();
        assertSame(PresentacionScreen.class, anfitrion.pantalla().getClass());
    }
}
