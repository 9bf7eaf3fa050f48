/*
 * Calls the tournament rules directly on the static data in Assets: the reset done by
 * LoadingScreen.reiniciaValores, group and knockout simulation in RSGrupo, scoring and comparison
 * in RSPartido, and the ordering and knockout filling in RoundScreen. Each test starts a host,
 * waits for the intro so loading has run, then pauses it before touching the data, and afterwards
 * restores sound and checks that no failure was recorded. The helpers build bare teams and matches
 * carrying just the fields the rule under test reads, and alimenta checks that each knockout match
 * holds the winners of its two source matches.
 */
package com.ixteza.games.android.futbolmexicano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixteza.games.android.framework.impl.Anfitrion;
import com.ixteza.games.android.futbolmexicano.presentacion.PrePresentacionScreen;
import com.ixteza.games.android.futbolmexicano.round.RoundScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tournament's rules: set-up, simulated matches, points, standings and the knockout feeding.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TorneoReglasTest {
    /**
     * Created fresh for each test in iniciar.
     */
    Anfitrion anfitrion;

    @Before
    public void iniciar() {
        // Sound is off while these tests run; detener turns it back on.
        Settings.soundEnabled = false;
        anfitrion = new Anfitrion();
        assertTrue(anfitrion.esperarPantalla(PrePresentacionScreen.class, 30));
        // Pausing stops the game loop while the rule methods are called directly on the shared
        // static data.
        anfitrion.pausar();
    }

    @After
    public void detener() {
        Settings.soundEnabled = true;
        assertNull(anfitrion.fallo);
    }

    /** A team that is not the player's. */
    static RSEquipo rival() {
        // Index 31, or 30 when the player picked 31, so the result is never the player's team.
        return Assets.equipos.get(Assets.indiceEquipoSel == 31 ? 30 : 31);
    }

    /**
     * Sets only the four fields the comparison reads, in the order it reads them: points, goal
     * difference, goals for and wins.
     */
    static RSEquipo equipo(int pts, int dif, int gf, int ganados) {
        RSEquipo equipo = new RSEquipo();
        equipo.pts = pts;
        equipo.dif = dif;
        equipo.gf = gf;
        equipo.ganados = ganados;
        return equipo;
    }

    /**
     * The match is left unplayed and its totals are the ones given.
     */
    static RSPartido partido(RSEquipo equipo1, RSEquipo equipo2, int goles1, int goles2) {
        RSPartido partido = new RSPartido();
        partido.equipo1 = equipo1;
        partido.equipo2 = equipo2;
        partido.equipo1TotalGoles = goles1;
        partido.equipo2TotalGoles = goles2;
        return partido;
    }

    @Test
    public void reiniciaValoresArmaGruposDeCuatroY64PartidosEspejados() {
        // Dirty values are set first so the reset is seen to clear them.
        Assets.estadoMundial = 7;
        Assets.equipos.get(3).eliminado = true;
        LoadingScreen.reiniciaValores(anfitrion.juego.getGraphics());
        assertEquals(0, Assets.estadoMundial);
        assertEquals(1, Assets.subEstadoMundial);
        assertEquals(8, Assets.grupos.size());
        assertEquals(32, Assets.equipos.size());
        assertEquals(64, Assets.partidos.size());
        for (int i = 0; i < 32; i++) {
            RSEquipo equipo = Assets.equipos.get(i);
            assertEquals(i, equipo.indice);
            assertFalse(equipo.eliminado);
            // Teams go four to a group by index: 0 to 3 in A, 4 to 7 in B, and so on.
            assertSame(Assets.grupos.get(i / 4), equipo.grupo);
            assertNotNull(equipo.bandera);
        }
        for (int g = 0; g < 8; g++) {
            RSGrupo grupo = Assets.grupos.get(g);
            assertEquals('A' + g, grupo.letra);
            assertEquals(4, grupo.equipos.size());
            // Before any match the ordered list matches the draw order.
            assertEquals(grupo.equipos, grupo.equiposOrdenados);
            assertEquals(6, grupo.partidos.size());
            // Each matchday is two consecutive matches that between them involve all four teams.
            for (int jornada = 0; jornada < 3; jornada++) {
                Set<RSEquipo> jugando = new HashSet<>();
                for (RSPartido partido : grupo.partidos.subList(jornada * 2, jornada * 2 + 2)) {
                    jugando.add(partido.equipo1);
                    jugando.add(partido.equipo2);
                }
                assertEquals(new HashSet<>(grupo.equipos), jugando);
            }
            for (int i = 0; i < 4; i++)
                for (int j = 0; j < 4; j++) {
                    if (i == j)
                        continue;
                    // The matrix is symmetric: [i][j] and [j][i] hold the same match between teams
                    // i and j.
                    RSPartido partido = grupo.partidosArr[i][j];
                    assertSame(partido, grupo.partidosArr[j][i]);
                    assertEquals(new HashSet<>(Arrays.asList(grupo.equipos.get(i), grupo.equipos.get(j))),
                            new HashSet<>(Arrays.asList(partido.equipo1, partido.equipo2)));
                }
        }
        // Matches 48 to 63 are the knockout slots, with no teams and no group until they are
        // filled.
        for (int i = 48; i < 64; i++) {
            assertNull(Assets.partidos.get(i).equipo1);
            assertNull(Assets.partidos.get(i).grupo);
        }
    }

    @Test
    public void simularJornadaSumaPuntosGolesYDiferencia() {
        RSGrupo grupo = Assets.grupos.get(0);
        // Both indices are inclusive: matchday 1 is matches 0 and 1, and match 2 must stay
        // unplayed.
        grupo.simularPartido(0, 1);
        int puntos = 0;
        for (RSPartido partido : grupo.partidos.subList(0, 2)) {
            assertTrue(partido.celebrado);
            assertTrue(partido.equipo1TotalGoles >= 0
                    && partido.equipo1TotalGoles <= 2 * (partido.equipo1.poder - 1));
            assertEquals(partido.equipo1Goles1erTiempo + partido.equipo1Goles2doTiempo,
                    partido.equipo1TotalGoles);
            // A win adds 3 points to the table and a draw adds 2, one for each side, so the team
            // totals must sum to this.
            puntos += partido.equipo1TotalGoles == partido.equipo2TotalGoles ? 2 : 3;
        }
        int suma = 0;
        for (RSEquipo equipo : grupo.equipos) {
            assertEquals(1, equipo.pj);
            assertEquals(equipo.gf - equipo.gc, equipo.dif);
            assertEquals(equipo.pts, 3 * equipo.ganados + equipo.empatados);
            suma += equipo.pts;
        }
        assertEquals(puntos, suma);
        assertFalse(grupo.partidos.get(2).celebrado);

        // the match already played is not simulated: its own score is counted
        RSPartido jugado = grupo.partidos.get(2);
        jugado.celebrado = true;
        jugado.equipo1TotalGoles = 4;
        jugado.equipo2TotalGoles = 1;
        Assets.partidoActual = jugado;
        int pts1 = jugado.equipo1.pts, gf2 = jugado.equipo2.gf;
        grupo.simularPartido(2, 2);
        assertEquals(4, jugado.equipo1TotalGoles);
        assertEquals(pts1 + 3, jugado.equipo1.pts);
        assertEquals(gf2 + 1, jugado.equipo2.gf);
    }

    @Test
    public void simularEliminatoriaNuncaEmpataYElPerdedorQuedaFuera() {
        // The same pair is played ten times, with both flags cleared before each run.
        for (int i = 0; i < 10; i++) {
            RSEquipo a = Assets.equipos.get(0), b = Assets.equipos.get(5);
            a.eliminado = b.eliminado = false;
            RSPartido partido = partido(a, b, 0, 0);
            RSGrupo.simularPartido(partido);
            assertTrue(partido.celebrado);
            assertNotEquals(partido.equipo1TotalGoles, partido.equipo2TotalGoles);
            // The home side is out exactly when it scored fewer.
            assertSame(partido.equipo1TotalGoles < partido.equipo2TotalGoles, a.eliminado);
            assertTrue(a.eliminado != b.eliminado);
        }
        // the player's knockout match, already played, is counted with penalties
        RSEquipo jugador = Assets.equipos.get(Assets.indiceEquipoSel), rival = rival();
        RSPartido propio = partido(rival, jugador, 1, 1);
        propio.celebrado = true;
        Assets.partidoActual = propio;
        RSGrupo.simularPartido(propio);
        assertTrue(jugador.eliminado);
        assertFalse(rival.eliminado);
    }

    @Test
    public void calculaPuntosYPenales() {
        RSEquipo a = new RSEquipo(), b = new RSEquipo();
        // Group scoring: a 2-1 win gives 3 points to the winner and plus or minus 1 in difference;
        // the 0-0 that follows adds 1 point each, so a reaches 4 and plays twice.
        partido(a, b, 2, 1).calcula(false);
        assertEquals(3, a.pts);
        assertEquals(0, b.pts);
        assertEquals(1, a.ganados);
        assertEquals(1, b.perdidos);
        assertEquals(1, a.dif);
        assertEquals(-1, b.dif);
        partido(a, b, 0, 0).calcula(false);
        assertEquals(4, a.pts);
        assertEquals(1, b.pts);
        assertEquals(2, a.pj);
        assertFalse(a.eliminado || b.eliminado);

        // with penalties a loser is out, and a draw puts out the player's team, whichever side
        partido(a, b, 0, 3).calcula(true);
        assertTrue(a.eliminado);
        assertFalse(b.eliminado);
        RSEquipo jugador = Assets.equipos.get(Assets.indiceEquipoSel), rival = rival();
        partido(jugador, rival, 2, 2).calcula(true);
        assertTrue(jugador.eliminado);
        assertFalse(rival.eliminado);
        jugador.eliminado = false;
        partido(rival, jugador, 0, 0).calcula(true);
        assertTrue(jugador.eliminado);
        assertFalse(rival.eliminado);
    }

    @Test
    public void comparaMayorMenorYGanadorDeUnEmpate() {
        // Each pair differs on one key with all earlier keys equal, so the order shown is points,
        // then difference, then goals for, then wins; 4 points beat 3 even against 9s in the rest.
        RSEquipo[][] pares = { { equipo(4, 0, 0, 0), equipo(3, 9, 9, 9) },
                { equipo(3, 2, 0, 0), equipo(3, 1, 9, 9) }, { equipo(3, 1, 5, 0), equipo(3, 1, 4, 9) },
                { equipo(3, 1, 4, 2), equipo(3, 1, 4, 1) } };
        for (RSEquipo[] par : pares) {
            assertEquals(1, RSPartido.compara(par[0], par[1]));
            assertEquals(-1, RSPartido.compara(par[1], par[0]));
            assertTrue(RSPartido.mayor(par[0], par[1]));
            assertFalse(RSPartido.mayor(par[1], par[0]));
            assertTrue(RSPartido.menor(par[1], par[0]));
            assertFalse(RSPartido.menor(par[0], par[1]));
        }
        RSEquipo a = equipo(3, 1, 4, 1), b = equipo(3, 1, 4, 1);
        // Equal in all four keys gives 0, and then neither mayor nor menor holds.
        assertEquals(0, RSPartido.compara(a, b));
        assertFalse(RSPartido.mayor(a, b));
        assertFalse(RSPartido.menor(a, b));

        RSEquipo jugador = Assets.equipos.get(Assets.indiceEquipoSel), rival = rival();
        // In a draw the winner is the side that is not the player's, on either side; otherwise the
        // one with more goals.
        assertSame(rival, partido(jugador, rival, 1, 1).obtenGanador());
        assertSame(rival, partido(rival, jugador, 1, 1).obtenGanador());
        assertSame(jugador, partido(rival, jugador, 1, 2).obtenGanador());
    }

    @Test
    public void ordenarDejaPrimeroAlMejorYRespetaLosEmpates() {
        RSEquipo a = equipo(1, 0, 1, 0), b = equipo(6, 2, 4, 2), c = equipo(1, 0, 1, 0),
                d = equipo(6, 3, 4, 2);
        List<RSEquipo> tabla = new ArrayList<>(Arrays.asList(a, b, c, d));
        // Sorts from best to worst: d (6 points, difference 3) before b (6, 2); a and c are equal
        // and stay in their input order.
        RoundScreen.ordenar(tabla);
        assertEquals(Arrays.asList(d, b, a, c), tabla);
        List<RSEquipo> uno = new ArrayList<>(Arrays.asList(a));
        RoundScreen.ordenar(uno);
        assertEquals(Arrays.asList(a), uno);
    }

    @Test
    public void laEliminatoriaSeLlenaDeLosGanadoresYLasBusquedasTienenRespaldo() {
        for (RSGrupo grupo : Assets.grupos) {
            // Plays all six group matches, orders each table and marks out the teams that did not
            // go through.
            grupo.simularPartido(0, 5);
            RoundScreen.ordenar(grupo.equiposOrdenados);
            grupo.marcarEliminados();
        }
        Assets.partidoActual = Assets.grupos.get(0).partidos.get(0);
        RoundScreen ronda = new RoundScreen(anfitrion.juego);
        ronda.establecerOctavos();
        // Round-of-16 match 48 + i puts the winner of group octavos[i][0] against the runner-up of
        // group octavos[i][1]: 48 is A1 against B2, 51 is B1 against A2, 55 is H1 against G2.
        int[][] octavos = { { 0, 1 }, { 2, 3 }, { 3, 2 }, { 1, 0 }, { 4, 5 }, { 6, 7 }, { 5, 4 }, { 7, 6 } };
        for (int i = 0; i < 8; i++) {
            RSPartido partido = Assets.partidos.get(48 + i);
            assertSame(Assets.grupos.get(octavos[i][0]).equiposOrdenados.get(0), partido.equipo1);
            assertSame(Assets.grupos.get(octavos[i][1]).equiposOrdenados.get(1), partido.equipo2);
            assertSame(partido, RoundScreen.obtenerPartidoOctavos(partido.equipo2));
        }
        // A team with no round-of-16 match still gets one: the lookup falls back to the last,
        // match 55.
        RSEquipo fuera = Assets.grupos.get(0).equiposOrdenados.get(3);
        assertTrue(fuera.eliminado);
        assertSame(Assets.partidos.get(55), RoundScreen.obtenerPartidoOctavos(fuera));

        ronda.simularOctavos();
        ronda.establecerCuartos();
        // Each row is a quarter-final and its two source matches: 56 gets the winners of 52 and
        // 53, 57 those of 48 and 49; the fallback is 59.
        int[][] cuartos = { { 56, 52, 53 }, { 57, 48, 49 }, { 58, 51, 50 }, { 59, 54, 55 } };
        alimenta(cuartos);
        assertSame(Assets.partidos.get(57), RoundScreen.obtenerPartidoCuartos(Assets.partidos.get(57).equipo2));
        assertSame(Assets.partidos.get(59), RoundScreen.obtenerPartidoCuartos(fuera));

        ronda.simularCuartos();
        ronda.establecerSemifinal();
        // Semi-final 60 joins the winners of 57 and 56, and 61 those of 58 and 59; 63 joins 60 and
        // 61.
        alimenta(new int[][] { { 60, 57, 56 }, { 61, 58, 59 } });
        assertSame(Assets.partidos.get(60), RoundScreen.obtenerPartidoSemifinal(Assets.partidos.get(60).equipo1));
        assertSame(Assets.partidos.get(61), RoundScreen.obtenerPartidoSemifinal(fuera));

        ronda.simularSemifinal();
        ronda.establecerFinal();
        alimenta(new int[][] { { 63, 60, 61 } });
        assertSame(Assets.partidos.get(63), RoundScreen.obtenerPartidoFinal(fuera));
        ronda.simularFinal();
        // The final leaves exactly one finalist out.
        assertTrue(Assets.partidos.get(63).equipo1.eliminado != Assets.partidos.get(63).equipo2.eliminado);
    }

    /**
     * Each row is a target match followed by the matches whose winners must fill its first and
     * second side; neither side may be marked out.
     */
    static void alimenta(int[][] cruces) {
        for (int[] cruce : cruces) {
            RSPartido partido = Assets.partidos.get(cruce[0]);
            assertSame(Assets.partidos.get(cruce[1]).obtenGanador(), partido.equipo1);
            assertSame(Assets.partidos.get(cruce[2]).obtenGanador(), partido.equipo2);
            assertFalse(partido.equipo1.eliminado || partido.equipo2.eliminado);
        }
    }

    @Test
    public void obtenerPartidoDeGrupoPorJornadaYSuRespaldo() {
        RSGrupo grupo = Assets.grupos.get(2);
        RSEquipo equipo = grupo.equipos.get(1);
        for (int n = 1; n <= 3; n++) {
            RSPartido partido = grupo.obtenerPartido(n, equipo);
            // Matchday n is matches 2n - 2 and 2n - 1, and the one returned involves the team.
            assertTrue(grupo.partidos.subList(2 * n - 2, 2 * n).contains(partido));
            assertTrue(partido.equipo1 == equipo || partido.equipo2 == equipo);
        }
        // A matchday out of range, or a team from another group (team 0 is in A, this is C), falls
        // back to the last match, 5.
        assertSame(grupo.partidos.get(5), grupo.obtenerPartido(4, equipo));
        assertSame(grupo.partidos.get(5), grupo.obtenerPartido(1, Assets.equipos.get(0)));
    }
}
