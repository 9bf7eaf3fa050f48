/*
 * Unit tests of match rules, built on an AndroidGraphics over a 480 by 320 bitmap with no game
 * host running. Each test gets a new Balon at (700, 470). mover places that ball, sets its speed
 * and runs a single actualizarCoordenadas step. equipo builds a line of ten players whose spots
 * make pass targets easy to recognise. The tests cover the Escenario camera; taking, passing,
 * shooting and rebounding the ball; a player's moves at the field's edges; pass destinations for
 * both team sides; and the edge cases of the Cuadrante and RSPorteria boxes.
 */
package com.ixteza.games.android.futbolmexicano.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.impl.AndroidGraphics;
import com.ixteza.games.android.framework.impl.Anfitrion;
import com.ixteza.games.android.futbolmexicano.Escenario;
import com.ixteza.games.android.futbolmexicano.RSEquipo;
import com.ixteza.games.android.futbolmexicano.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The rules a match rests on: the camera, the ball, the players' limits and pass targets, and the
 * boxes that quadrants and goals test against.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PartidoReglasTest {
    Graphics g;
    Balon balon;

    @Before
    public void iniciar() {
        // Sound stays off while these tests run and is set back to true afterwards, because
        // Settings.soundEnabled is static and shared with the other test classes.
        Settings.soundEnabled = false;
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        g = new AndroidGraphics(assets, Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888));
        balon = new Balon(g, 700, 470, 13, 13, 1360, 930);
    }

    @After
    public void detener() {
        Settings.soundEnabled = true;
    }

    Futbolista futbolista(int orientacion) {
        return new Futbolista(balon, orientacion, null);
    }

    /** Ten players of a team in a row, player i at (100 * i, 10 * i). */
    RSEquipo equipo(int orientacionEquipo) {
        RSEquipo equipo = new RSEquipo();
        equipo.orientacionEquipo = orientacionEquipo;
        for (int i = 0; i < 10; i++) {
            Futbolista jugador = futbolista(Futbolista.ORIENTACION_90);
            jugador.setCoordenadaX(100 * i);
            jugador.setCoordenadaY(10 * i);
            jugador.posicion = i;
            jugador.equipo = equipo;
            equipo.futbolistas.add(jugador);
        }
        return equipo;
    }

    void mover(int x, int y, int velocidadX, int velocidadY) {
        balon.x = x;
        balon.y = y;
        balon.velocidadX = velocidadX;
        balon.velocidadY = velocidadY;
        balon.actualizarCoordenadas(g, null);
    }

    @Test
    public void escenarioSigueAlBalonSinSalirDelCampo() {
        Escenario escenario = new Escenario(g, "b9409.rs", Escenario.DIA, 480, 320);
        balon.x = 0;
        balon.y = 0;
        // At (0, 0), centring the view would give negative coordinates, so the view is held at 0.
        escenario.actualizar(balon, 0);
        assertEquals(0, escenario.getxPantalla());
        assertEquals(0, escenario.getyPantalla());
        balon.x = 1400;
        balon.y = 940;
        escenario.actualizar(balon, 0);
        // At (1400, 940), centring would give (1160, 780); instead the view stops with its right
        // and bottom edges on the ball, at (920, 620).
        assertEquals(1400 - 480, escenario.getxPantalla());
        assertEquals(940 - 320, escenario.getyPantalla());
        balon.x = 700;
        balon.y = 500;
        escenario.actualizar(balon, 0);
        // Away from the edges the ball is centred: 700 - 240 = 460 and 500 - 160 = 340.
        assertEquals(460, escenario.getxPantalla());
        assertEquals(340, escenario.getyPantalla());
        // reinicia puts the view six to the right of actualizar's centring, giving 466 for a ball
        // at x 700.
        escenario.reinicia(balon);
        assertEquals(700 - 240 + 6, escenario.getxPantalla());
    }

    @Test
    public void balonSeTomaSePasaYSeTira() {
        Futbolista jugador = futbolista(Futbolista.ORIENTACION_45), otro = futbolista(0);
        // A new ball refuses to be taken. Even after ocupadoTiempo is pushed on by 2, the first
        // call still returns false and the ball is EN_DISPUTA; only the next call succeeds.
        assertFalse(balon.tomar(jugador));
        Anfitrion.adelantar(balon, "ocupadoTiempo", 2);
        assertFalse(balon.tomar(jugador));
        assertEquals(Balon.EN_DISPUTA, balon.estado);
        assertTrue(balon.tomar(jugador));
        assertSame(jugador, balon.futbolista);
        assertEquals(Balon.EN_PERTENENCIA, balon.estado);
        jugador.setCoordenadaX(321);
        jugador.setCoordenadaY(456);
        // While the ball is owned, each step puts it on its player's coordinates.
        balon.actualizarCoordenadas(g, null);
        assertEquals(321, balon.x);
        assertEquals(456, balon.y);

        // Each orientation passes at 15 along each axis it points to, with y growing downwards: 0
        // gives (0, -15) and 90 gives (15, 0).
        int[][] pases = { { Futbolista.ORIENTACION_0, 0, -15 }, { Futbolista.ORIENTACION_45, 15, -15 },
                { Futbolista.ORIENTACION_90, 15, 0 }, { Futbolista.ORIENTACION_135, 15, 15 },
                { Futbolista.ORIENTACION_180, 0, 15 }, { Futbolista.ORIENTACION_225, -15, 15 },
                { Futbolista.ORIENTACION_270, -15, 0 }, { Futbolista.ORIENTACION_315, -15, -15 } };
        for (int[] pase : pases) {
            // pase clears balon.futbolista, so the owner is set again before each orientation.
            balon.futbolista = jugador;
            jugador.orientacion = pase[0];
            balon.pase();
            assertEquals(Balon.EN_PASE, balon.estado);
            assertEquals(pase[1], balon.velocidadX);
            assertEquals(pase[2], balon.velocidadY);
            assertNull(balon.futbolista);
        }
        // nobody takes it back within a second of the pass
        assertFalse(balon.tomar(otro));
        assertFalse(balon.tomar(otro));

        balon.futbolista = jugador;
        jugador.orientacion = Futbolista.ORIENTACION_225;
        balon.tiro();
        assertEquals(Balon.TIRO, balon.estado);
        assertEquals(-15, balon.velocidadX);
        assertEquals(15, balon.velocidadY);
        assertNull(balon.futbolista);
        // With no owner left, tiro keeps the TIRO state, and pase switches to EN_PASE while
        // keeping the shot's speed of -15.
        balon.tiro();
        assertEquals(Balon.TIRO, balon.estado);
        balon.pase();
        assertEquals(Balon.EN_PASE, balon.estado);
        assertEquals(-15, balon.velocidadX);

        // a pass runs to its destination at 15 a step and stops on it
        balon.destino.x = 100;
        balon.destino.y = 500;
        balon.estado = Balon.EN_PASE;
        // Going from (110, 530) to (100, 500): x is 10 away and lands exactly on 100, while y is
        // 30 away and moves only 15, to 515.
        mover(110, 530, 0, 0);
        assertEquals(100, balon.x);
        assertEquals(515, balon.y);
    }

    @Test
    public void balonReboteEnLosCuatroLimites() {
        balon.estado = Balon.TIRO;
        // From 1350 at 15 the shot would reach 1365. Instead it ends at 1352 with speed -14 and
        // goes back into dispute.
        mover(1350, 500, 15, 0);
        assertEquals(1352, balon.x);
        assertEquals(-14, balon.velocidadX);
        assertEquals(Balon.EN_DISPUTA, balon.estado);
        balon.estado = Balon.TIRO;
        // On the left, 50 - 15 would be 35, but the ball ends at 46 with speed 14. The top (70 to
        // 66) and bottom (920 to 922) cases do the same on y.
        mover(50, 500, -15, 0);
        assertEquals(46, balon.x);
        assertEquals(14, balon.velocidadX);
        mover(500, 70, 0, -15);
        assertEquals(66, balon.y);
        assertEquals(14, balon.velocidadY);
        mover(500, 920, 0, 15);
        assertEquals(922, balon.y);
        assertEquals(-14, balon.velocidadY);
        // a shot to the left and up slows down as one to the right and down does
        mover(700, 500, -15, -15);
        assertEquals(-14, balon.velocidadX);
        assertEquals(-14, balon.velocidadY);
    }

    @Test
    public void futbolistaNoSaleDelCampo() {
        Escenario escenario = new Escenario(g, "b9409.rs", Escenario.DIA, 480, 320);
        Futbolista jugador = futbolista(Futbolista.ORIENTACION_90);
        // Each row holds start x, start y, speed x, speed y, expected x and expected y. A step
        // that would leave the field is dropped whole, not cut short: from 1375 the player stays
        // put, while from 1360 the step to 1370 is allowed.
        int[][] casos = { { 1375, 500, 10, 0, 1375, 500 }, { 1360, 500, 10, 0, 1370, 500 },
                { 5, 500, -10, 0, 5, 500 }, { 500, 915, 0, 10, 500, 915 }, { 500, 3, 0, -10, 500, 3 },
                { 500, 500, -10, 10, 490, 510 } };
        for (int[] caso : casos) {
            jugador.setCoordenadaX(caso[0]);
            jugador.setCoordenadaY(caso[1]);
            jugador.velocidadX = caso[2];
            jugador.velocidadY = caso[3];
            jugador.actualizaCoordenadasUsuario(escenario);
            assertEquals(caso[4], jugador.getCoordenadaX());
            assertEquals(caso[5], jugador.getCoordenadaY());
        }
    }

    @Test
    public void destinosDePase() {
        RSEquipo derecha = equipo(RSEquipo.DERECHA_EQUIPO);
        // Rows hold position, orientation and expected destination. A target of the form (100 * i,
        // 10 * i) is teammate i's spot, so (500, 50) is the player at index 5. DELANTERO_2 facing
        // 90 gets no teammate spot but (1355, 486).
        int[][] casos = { { Futbolista.DEFENSA_1, Futbolista.ORIENTACION_270, 0, 0 },
                { Futbolista.DEFENSA_2, Futbolista.ORIENTACION_90, 500, 50 },
                { Futbolista.DEFENSA_3, Futbolista.ORIENTACION_180, 600, 60 },
                { Futbolista.MEDIO_1, Futbolista.ORIENTACION_315, 100, 10 },
                { Futbolista.MEDIO_2, Futbolista.ORIENTACION_45, 700, 70 },
                { Futbolista.DELANTERO_1, Futbolista.ORIENTACION_225, 600, 60 },
                { Futbolista.DELANTERO_2, Futbolista.ORIENTACION_90, 1355, 486 } };
        destinos(derecha, casos);
        RSEquipo izquierda = equipo(RSEquipo.IZQUIERDA_EQUIPO);
        // DELANTERO_3's targets share x 85, and 553 is one of its y values; these are the right
        // and bottom edges of the RSPorteria box tested below (48 + 37 and 462 + 91).
        int[][] espejo = { { Futbolista.DEFENSA_1, Futbolista.ORIENTACION_90, 0, 0 },
                { Futbolista.MEDIO_3, Futbolista.ORIENTACION_270, 800, 80 },
                { Futbolista.DELANTERO_3, Futbolista.ORIENTACION_270, 85, 492 },
                { Futbolista.DELANTERO_3, Futbolista.ORIENTACION_180, 85, 553 } };
        destinos(izquierda, espejo);
    }

    static void destinos(RSEquipo equipo, int[][] casos) {
        for (int[] caso : casos) {
            // The position constant is used directly as a list index, which works because equipo
            // gives player i the posicion i.
            Futbolista jugador = equipo.futbolistas.get(caso[0]);
            jugador.orientacion = caso[1];
            Punto destino = jugador.calcularDestino();
            assertEquals(caso[2], destino.x);
            assertEquals(caso[3], destino.y);
        }
    }

    @Test
    public void cuadranteYPorteriaEnSusBordes() {
        Cuadrante cuadrante = new Cuadrante(100, 100, 200, 200);
        // On x, a box starting at 200 misses and one starting at 199 hits. On y, a box starting at
        // 200 still hits and only one starting at 201 misses.
        assertFalse(cuadrante.intersect(200, 50, 300, 150));
        assertTrue(cuadrante.intersect(199, 50, 300, 150));
        assertTrue(cuadrante.intersect(150, 200, 250, 300));
        assertFalse(cuadrante.intersect(150, 201, 250, 300));
        Futbolista jugador = futbolista(0);
        jugador.setCoordenadaX(80);
        jugador.setCoordenadaY(150);
        // A player at (80, 150) misses, while one at (150, 80) touches even though its y is above
        // the quadrant's 100.
        assertFalse(cuadrante.intersect(jugador));
        jugador.setCoordenadaX(150);
        jugador.setCoordenadaY(80);
        assertTrue(cuadrante.intersect(jugador));

        RSPorteria porteria = new RSPorteria(48, 462, 37, 91);
        // The goal box spans x 48 to 85 and y 462 to 553. Boxes starting at x 85 or ending at x 48
        // miss, while on y both 462 and 553 still touch and 554 misses.
        assertFalse(porteria.intersect(85, 480, 98, 493));
        assertTrue(porteria.intersect(84, 480, 97, 493));
        assertFalse(porteria.intersect(35, 480, 48, 493));
        assertTrue(porteria.intersect(50, 553, 63, 566));
        assertTrue(porteria.intersect(50, 449, 63, 462));
        assertFalse(porteria.intersect(50, 554, 63, 567));
    }
}
