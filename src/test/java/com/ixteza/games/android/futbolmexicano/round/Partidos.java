package com.ixteza.games.android.futbolmexicano.round;

import static org.junit.Assert.assertTrue;

import com.ixteza.games.android.framework.impl.Anfitrion;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.RSPartido;
import com.ixteza.games.android.futbolmexicano.presentacion.PrePresentacionScreen;
import com.ixteza.games.android.futbolmexicano.presentacion.PresentacionScreen;
import com.ixteza.games.android.futbolmexicano.menu.MenuScreen;

/**
 * Test helper: plays the game from its start the way a player does, and shortens a match's waits
 * (line-up, pre-round, 120 s clock, post-round) by moving the match's clocks forward.
 */
public class Partidos {
    public static final int SELECCIONAR_X = 330, SELECCIONAR_Y = 287;

    /** Starts the game and opens the team choice (INICIAR, then INICIO). */
    public static MenuScreen eleccionDeEquipo(Anfitrion anfitrion) {
        // Start-up gets 30 s, while later screen changes get 5 s or less.
        assertTrue(anfitrion.esperarPantalla(PrePresentacionScreen.class, 30));
        anfitrion.tap(110, 286);
        assertTrue(anfitrion.esperarPantalla(PresentacionScreen.class, 5));
        anfitrion.tap(130, 59);
        assertTrue(anfitrion.esperarPantalla(MenuScreen.class, 5));
        return (MenuScreen) anfitrion.pantalla();
    }

    /** Waits for the match and lets the ball reach the kick-off line: the phase banner follows. */
    public static RoundScreen alSaque(Anfitrion anfitrion) {
        assertTrue(anfitrion.esperarPantalla(RoundScreen.class, 5));
        RoundScreen partido = (RoundScreen) anfitrion.pantalla();
        anfitrion.entreCuadros(() -> partido.balon.y = 500);
        assertTrue(Anfitrion.esperarA(() -> partido.subEstado == RoundScreen.PARTIDO, 3));
        return partido;
    }

    /** The same, and the banner's 5 s skipped: the clock runs. */
    public static RoundScreen enJuego(Anfitrion anfitrion) {
        RoundScreen partido = alSaque(anfitrion);
        // This skips the 5 s phase banner, and ESTADO_ROUND then means the clock is running.
        anfitrion.entreCuadros(() -> Anfitrion.adelantar(partido.tiempoRound, 5));
        assertTrue(Anfitrion.esperarA(() -> partido.estado == RoundScreen.ESTADO_ROUND, 3));
        return partido;
    }

    /** Runs the clock out with the given score; the screen after the match follows. */
    public static void terminar(Anfitrion anfitrion, RoundScreen partido, int golesJugador,
            int golesRival) {
        anfitrion.entreCuadros(() -> {
            RSPartido actual = Assets.partidoActual;
            // The player may be either side, so the totals follow whichever team's indice matches
            // the selected team, and golesJugador always lands on the player's side.
            boolean jugadorEsEquipo1 = actual.equipo1.indice == Assets.indiceEquipoSel;
            actual.equipo1TotalGoles = jugadorEsEquipo1 ? golesJugador : golesRival;
            actual.equipo2TotalGoles = jugadorEsEquipo1 ? golesRival : golesJugador;
            // This runs in the same entreCuadros block as the score, so both changes land together
            // before the 120 s clock runs out.
            Anfitrion.adelantar(partido.tiempoPelea, 120);
        });
        assertTrue(Anfitrion.esperarA(() -> partido.estado == RoundScreen.ESTADO_POSTROUND, 3));
        anfitrion.entreCuadros(() -> Anfitrion.adelantar(partido.tiempoPostRound, 6));
        // Any screen other than this match counts here, and jugar checks which one it is.
        assertTrue(Anfitrion.esperarA(() -> anfitrion.pantalla() != partido, 3));
    }

    /** SELECCIONAR on the tournament screen. */
    public static void seleccionar(Anfitrion anfitrion) {
        anfitrion.tap(SELECCIONAR_X, SELECCIONAR_Y);
    }

    public static void jugar(Anfitrion anfitrion, int golesJugador, int golesRival) {
        terminar(anfitrion, enJuego(anfitrion), golesJugador, golesRival);
        // After the match the game is expected back on MenuScreen.
        assertTrue(anfitrion.esperarPantalla(MenuScreen.class, 3));
    }
}
