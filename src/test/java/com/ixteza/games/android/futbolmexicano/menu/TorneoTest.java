/*
 * Plays the tournament through touches on a running host: the team choice in MenuScreen, the three
 * group matchdays, the knockout rounds in RoundScreen, and the defeat or victory screen that leads
 * back to the intro. Touches go through Anfitrion and the shared Partidos helpers, and each step
 * waits for a screen or a condition before the next touch. Results are read from the static Assets
 * state, mostly estadoMundial, the teams' flags and the bracket matches 48 to 63, and from pixels
 * of captured frames. Each test starts a new host and ends by pausing it and checking that no
 * failure was recorded.
 */
package com.ixteza.games.android.futbolmexicano.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ixteza.games.android.framework.Pixmap;
import com.ixteza.games.android.framework.impl.Anfitrion;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.JuegoGanado;
import com.ixteza.games.android.futbolmexicano.JuegoPerdido;
import com.ixteza.games.android.futbolmexicano.RSEquipo;
import com.ixteza.games.android.futbolmexicano.RSGrupo;
import com.ixteza.games.android.futbolmexicano.RSPartido;
import com.ixteza.games.android.futbolmexicano.Settings;
import com.ixteza.games.android.futbolmexicano.presentacion.PrePresentacionScreen;
import com.ixteza.games.android.futbolmexicano.round.PartidoTest;
import com.ixteza.games.android.futbolmexicano.round.Partidos;
import com.ixteza.games.android.futbolmexicano.round.RoundScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

/**
 * The team choice, the group stage, the knockout rounds, defeat and victory,
 * played from the game's start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TorneoTest {
    Anfitrion anfitrion;

    @Before
    public void iniciar() {
        // Sound stays on here, so the sound paths run as well.
        Settings.soundEnabled = true;
        anfitrion = new Anfitrion();
    }

    @After
    public void detener() {
        anfitrion.pausar();
        assertNull(anfitrion.fallo);
    }

    MenuScreen menu() {
        // The cast only holds while the menu is the current screen.
        return (MenuScreen) anfitrion.pantalla();
    }

    void flecha(int x, char esperada) {
        // x 20 is the left arrow, one letter back, and x 460 the right one; the test waits up to 2
        // s for the new group letter.
        anfitrion.tap(x, 160);
        assertTrue(Anfitrion.esperarA(() -> menu().rsGrupoActual.letra == esperada, 2));
    }

    /** A press, small moves that stay on the spot, and a release, each taken in its own frame. */
    void pulsarMoviendo(int x, int y) {
        anfitrion.presionar(x, y);
        anfitrion.esperarCola();
        for (int i = 1; i <= 3; i++) {
            // i % 2 gives x + 1, x, x + 1, each one pixel lower than the press.
            anfitrion.arrastrar(x + i % 2, y + 1);
            anfitrion.esperarCola();
        }
        anfitrion.soltar(x, y);
        anfitrion.esperarCola();
    }

    RSEquipo elegirPrimerEquipo() {
        // Opens the team choice; the tap at y 108 picks the first row of the group shown.
        Partidos.eleccionDeEquipo(anfitrion);
        RSEquipo equipo = menu().rsGrupoActual.equipos.get(0);
        anfitrion.tap(200, 108);
        return equipo;
    }

    /** The three matchdays with the given score each, then SELECCIONAR shows the bracket. */
    void faseDeGrupos(int golesJugador, int golesRival) {
        for (int jornada = 1; jornada <= 3; jornada++) {
            // From the second matchday on, SELECCIONAR leads to the next match first.
            if (jornada > 1)
                Partidos.seleccionar(anfitrion);
            Partidos.jugar(anfitrion, golesJugador, golesRival);
            // After matchday n the state is n.
            assertEquals(jornada, Assets.estadoMundial);
        }
        Partidos.seleccionar(anfitrion);
        // After the third matchday SELECCIONAR moves the state to 4 and stays on the menu.
        assertTrue(Anfitrion.esperarA(() -> Assets.estadoMundial == 4, 2));
        assertTrue(anfitrion.pantalla() instanceof MenuScreen);
    }

    void ronda(int estado, int golesJugador, int golesRival) {
        Partidos.seleccionar(anfitrion);
        assertTrue(anfitrion.esperarPantalla(RoundScreen.class, 3));
        // The state checks which knockout round the screen opened for.
        assertEquals(estado, Assets.estadoMundial);
        Partidos.jugar(anfitrion, golesJugador, golesRival);
    }

    /** The flag drawn at a bracket position: the colour one if it plays on, else the grey one. */
    void banderaDibujada(Bitmap pantalla, RSEquipo equipo, String x, String y) {
        Bitmap bandera = equipo.eliminado ? equipo.banderaBcoNegro : equipo.bandera;
        // Compares one pixel, (9, 11) inside the flag, with the same point offset from the bracket
        // coordinates named by the two keys.
        assertEquals(bandera.getPixel(9, 11), pantalla.getPixel(Assets.ronda2Coordx.get(x) + 9,
                Assets.ronda2Coordy.get(y) + 11));
    }

    @Test
    public void inicioMuestraElGrupoLasFlechasDanLaVueltaYUnaFilaEligeEquipo() {
        MenuScreen menu = Partidos.eleccionDeEquipo(anfitrion);
        assertEquals(0, Assets.estadoMundial);
        assertSame(Assets.equipos.get(Assets.indiceEquipoSel).grupo, menu.rsGrupoActual);
        // Steps back to A so the next arrow shows the wrap from A to H.
        while (menu.rsGrupoActual.letra != 'A')
            flecha(20, (char) (menu.rsGrupoActual.letra - 1));
        flecha(20, 'H');
        flecha(20, 'G');
        flecha(460, 'H');
        // The right arrow wraps from H to A.
        flecha(460, 'A');
        flecha(460, 'B');
        // a finger held on an arrow steps once, however it moves
        pulsarMoviendo(460, 160);
        assertEquals('C', menu.rsGrupoActual.letra);
        // the credits button is not there while choosing a team
        Pixmap fondo = menu.mx;
        pulsarMoviendo(333, 27);
        // The background pixmap is the same object and the sub-state is unchanged.
        assertSame(fondo, menu.mx);
        assertEquals(1, Assets.subEstadoMundial);

        RSEquipo equipo = menu.rsGrupoActual.equipos.get(2);
        // y 202 is the third row, so the third team of the group is the one chosen.
        anfitrion.tap(200, 202);
        assertTrue(anfitrion.esperarPantalla(RoundScreen.class, 3));
        assertEquals(equipo.indice, Assets.indiceEquipoSel);
        // The chosen team's first group match becomes the current one, and it gets 10 players,
        // each pointing back at it.
        assertSame(equipo.grupo.obtenerPartido(1, equipo), Assets.partidoActual);
        assertEquals(10, equipo.futbolistas.size());
        assertSame(equipo, equipo.futbolistas.get(0).equipo);
    }

    @Test
    public void faseDeGruposConResultadosPosicionesYCuadroFinal() {
        RSEquipo equipo = elegirPrimerEquipo();
        Partidos.jugar(anfitrion, 1, 0);
        assertEquals(1, Assets.estadoMundial);
        assertEquals(1, Assets.subEstadoMundial);
        // On the menu after a match, the button at (333, 27) sets the sub-state to 0 and a second
        // tap returns it to 1.
        pulsarMoviendo(333, 27);
        assertEquals(0, Assets.subEstadoMundial);
        anfitrion.tap(333, 27);
        assertTrue(Anfitrion.esperarA(() -> Assets.subEstadoMundial == 1, 2));
        char letra = menu().rsGrupoActual.letra;
        // The right arrow still steps through groups, wrapping from H to A.
        flecha(460, letra == 'H' ? 'A' : (char) (letra + 1));

        Partidos.seleccionar(anfitrion);
        assertTrue(anfitrion.esperarPantalla(RoundScreen.class, 3));
        assertEquals(2, Assets.estadoMundial);
        Partidos.jugar(anfitrion, 1, 0);
        Partidos.seleccionar(anfitrion);
        assertTrue(anfitrion.esperarPantalla(RoundScreen.class, 3));
        Partidos.jugar(anfitrion, 1, 0);
        assertEquals(3, Assets.estadoMundial);
        for (RSGrupo grupo : Assets.grupos)
            for (int i = 1; i < 4; i++)
                assertTrue(RSPartido.compara(grupo.equiposOrdenados.get(i - 1),
                        grupo.equiposOrdenados.get(i)) >= 0);
        // Three 1-0 wins give 9 points and first place.
        assertEquals(9, equipo.pts);
        assertSame(equipo, equipo.grupo.equiposOrdenados.get(0));

        Partidos.seleccionar(anfitrion);
        assertTrue(Anfitrion.esperarA(() -> Assets.estadoMundial == 4, 2));
        Set<RSEquipo> primeros = new HashSet<>(), segundos = new HashSet<>();
        for (RSGrupo grupo : Assets.grupos) {
            primeros.add(grupo.equiposOrdenados.get(0));
            segundos.add(grupo.equiposOrdenados.get(1));
        }
        // Each round-of-16 match holds one group winner at home and one runner-up away; remove
        // returns true only once, so none appears twice.
        for (int i = 48; i <= 55; i++) {
            assertTrue(primeros.remove(Assets.partidos.get(i).equipo1));
            assertTrue(segundos.remove(Assets.partidos.get(i).equipo2));
        }
        // the credits button leaves the bracket's background
        Pixmap cuadro = menu().mx;
        anfitrion.tap(333, 27);
        assertSame(cuadro, menu().mx);
        Anfitrion.esperar(0.3);
        Bitmap pantalla = anfitrion.captura();
        // Match 48's first team is at the first bracket row and match 55's second team at the
        // eighth.
        banderaDibujada(pantalla, Assets.partidos.get(48).equipo1, "OCTAVOS_X1", "OCTAVOS_Y1");
        banderaDibujada(pantalla, Assets.partidos.get(55).equipo2, "OCTAVOS_X2", "OCTAVOS_Y8");
    }

    @Test
    public void eliminatoriaLlenaElCuadroYUnEmpateEliminaAlJugador() {
        RSEquipo equipo = elegirPrimerEquipo();
        faseDeGrupos(1, 0);
        // the Spanish round-of-16 banner has its second line
        Partidos.seleccionar(anfitrion);
        RoundScreen partido = Partidos.alSaque(anfitrion);
        // Moves the round timer 2 s on between frames so the round banner is up before the
        // capture.
        anfitrion.entreCuadros(() -> Anfitrion.adelantar(partido, "tiempoRound", 2));
        Anfitrion.esperar(0.3);
        assertTrue(PartidoTest.dibujado(anfitrion.captura(), 180, 152, 120, 32, Color.rgb(0xD8, 0x43, 0x15)));
        Partidos.jugar(anfitrion, 1, 0);
        Anfitrion.esperar(0.3);
        Bitmap pantalla = anfitrion.captura();
        for (int i = 48; i <= 55; i++) {
            RSPartido octavos = Assets.partidos.get(i);
            // Every round-of-16 match leaves exactly one side out.
            assertTrue(octavos.equipo1.eliminado != octavos.equipo2.eliminado);
        }
        String[] filas = { "OCTAVOS_Y1", "OCTAVOS_Y2" };
        banderaDibujada(pantalla, Assets.partidos.get(48).equipo1, "OCTAVOS_X1", filas[0]);
        banderaDibujada(pantalla, Assets.partidos.get(48).equipo2, "OCTAVOS_X1", filas[1]);
        int[][] cuartos = { { 56, 52, 53 }, { 57, 48, 49 }, { 58, 51, 50 }, { 59, 54, 55 } };
        for (int[] c : cuartos) {
            assertSame(Assets.partidos.get(c[1]).obtenGanador(), Assets.partidos.get(c[0]).equipo1);
            assertSame(Assets.partidos.get(c[2]).obtenGanador(), Assets.partidos.get(c[0]).equipo2);
        }
        banderaDibujada(pantalla, Assets.partidos.get(57).equipo1, "CUARTOS_X1", "CUARTOS_Y1");
        assertFalse(equipo.eliminado);

        // A 0-0 quarter-final (state 6) puts the player out, and the semi-final lookup then
        // returns a match without the player.
        ronda(6, 0, 0);
        assertTrue(equipo.eliminado);
        RSPartido semifinal = RoundScreen.obtenerPartidoSemifinal(equipo);
        assertNotSame(equipo, semifinal.equipo1);
        assertNotSame(equipo, semifinal.equipo2);
        // sliding off SELECCIONAR chooses it too
        anfitrion.presionar(Partidos.SELECCIONAR_X, Partidos.SELECCIONAR_Y);
        Anfitrion.esperar(0.25);
        anfitrion.arrastrar(Partidos.SELECCIONAR_X, 200);
        assertTrue(anfitrion.esperarPantalla(JuegoPerdido.class, 3));
    }

    @Test
    public void eliminadoEnGruposSeleccionarMuestraLaDerrotaYVuelveAEmpezar() {
        RSEquipo equipo = elegirPrimerEquipo();
        faseDeGrupos(0, 1);
        // Three 0-1 defeats leave the team out of the group.
        assertTrue(equipo.eliminado);
        Partidos.seleccionar(anfitrion);
        assertTrue(anfitrion.esperarPantalla(JuegoPerdido.class, 3));
        JuegoPerdido derrota = (JuegoPerdido) anfitrion.pantalla();
        Anfitrion.esperar(0.5);
        // After half a second the defeat screen is still shown.
        assertSame(derrota, anfitrion.pantalla());
        // Moving its timer 10 s on returns to the intro with a new tournament.
        anfitrion.entreCuadros(() -> Anfitrion.adelantar(derrota, "tiempo", 10));
        assertTrue(anfitrion.esperarPantalla(PrePresentacionScreen.class, 3));
        assertTorneoNuevo();
    }

    RSEquipo campeon() {
        RSEquipo equipo = elegirPrimerEquipo();
        faseDeGrupos(1, 0);
        // The states passed are 5, 6, 7 and then 9 for the final.
        ronda(5, 2, 0);
        ronda(6, 1, 0);
        ronda(7, 3, 1);
        ronda(9, 1, 0);
        assertSame(equipo, Assets.partidos.get(63).obtenGanador());
        return equipo;
    }

    @Test
    public void campeonSeleccionarMuestraLaVictoriaYVuelveAEmpezar() {
        RSEquipo equipo = campeon();
        Anfitrion.esperar(0.3);
        banderaDibujada(anfitrion.captura(), equipo, "CAMPEON_X", "CAMPEON_Y");
        Partidos.seleccionar(anfitrion);
        assertTrue(anfitrion.esperarPantalla(JuegoGanado.class, 3));
        JuegoGanado victoria = (JuegoGanado) anfitrion.pantalla();
        // After a 14 s advance the victory screen is still up half a second later; 2 s more takes
        // it back to the intro.
        anfitrion.entreCuadros(() -> Anfitrion.adelantar(victoria, "tiempo", 14));
        Anfitrion.esperar(0.5);
        assertSame(victoria, anfitrion.pantalla());
        anfitrion.entreCuadros(() -> Anfitrion.adelantar(victoria, "tiempo", 2));
        assertTrue(anfitrion.esperarPantalla(PrePresentacionScreen.class, 3));
        assertTorneoNuevo();
    }

    @Test
    public void campeonDeslizandoFueraDeSeleccionarTambienGana() {
        campeon();
        anfitrion.presionar(Partidos.SELECCIONAR_X, Partidos.SELECCIONAR_Y);
        // Here the press is taken in its own frame before the drag, instead of after a fixed wait.
        anfitrion.esperarCola();
        anfitrion.arrastrar(Partidos.SELECCIONAR_X, 200);
        assertTrue(anfitrion.esperarPantalla(JuegoGanado.class, 3));
    }

    static void assertTorneoNuevo() {
        // A new tournament: state 0, every team in with no matches played, and no match played.
        assertEquals(0, Assets.estadoMundial);
        for (RSEquipo equipo : Assets.equipos) {
            assertFalse(equipo.eliminado);
            assertEquals(0, equipo.pj);
        }
        for (RSPartido partido : Assets.partidos)
            assertFalse(partido.celebrado);
    }
}
