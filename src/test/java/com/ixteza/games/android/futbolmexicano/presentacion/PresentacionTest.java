/*
 * Drives the game's intro and main menu through the Anfitrion test host by tapping screen
 * coordinates, then checks which screen is reached and what the game leaves in Assets, Cadenas and
 * Settings. Each test starts on a fresh PrePresentacionScreen. menuPrincipal taps the intro to
 * reach PresentacionScreen, and nuevaIntroduccion restarts the host to get back to the intro.
 * Settings.soundEnabled is static and shared across tests, so setup sets it to true before the
 * host starts.
 */
package com.ixteza.games.android.futbolmexicano.presentacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixteza.games.android.framework.impl.AndroidAudio;
import com.ixteza.games.android.framework.impl.Anfitrion;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.Cadenas;
import com.ixteza.games.android.futbolmexicano.Settings;
import com.ixteza.games.android.futbolmexicano.help.CreditosScreen;
import com.ixteza.games.android.futbolmexicano.help.HelpScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The intro and the main menu, played through FutbolMexicano.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PresentacionTest {
    /**
     * Heights of the sound, language and help buttons on the main menu; every test taps them at x
     * 130.
     */
    static final int SONIDO_Y = 233, IDIOMA_Y = 175, AYUDA_Y = 117;
    Anfitrion anfitrion;

    @Before
    public void iniciar() {
        Settings.soundEnabled = true;
        anfitrion = new Anfitrion();
        assertTrue(anfitrion.esperarPantalla(PrePresentacionScreen.class, 30));
    }

    @After
    public void detener() {
        // Pausing before the check means a failure recorded during the pause is still caught by
        // the assertion on fallo.
        anfitrion.pausar();
        assertNull(anfitrion.fallo);
    }

    PresentacionScreen menuPrincipal(int x) {
        // The tap at y 286 also picks the language by its x: the tests use 110 for Spanish (idioma
        // 0) and 370 for English (idioma 1).
        anfitrion.tap(x, 286);
        assertTrue(anfitrion.esperarPantalla(PresentacionScreen.class, 5));
        return (PresentacionScreen) anfitrion.pantalla();
    }

    void nuevaIntroduccion() {
        anfitrion.reiniciar();
        assertTrue(anfitrion.esperarPantalla(PrePresentacionScreen.class, 30));
    }

    @Test
    public void iniciarEsEspanolStartInglesYSinToqueLlegaSolo() {
        menuPrincipal(110);
        assertEquals(0, Assets.getIdioma());
        // Saved before switching because Cadenas.INICIO itself changes with the language, as
        // checked a few lines below.
        String inicioEspanol = Cadenas.INICIO;

        nuevaIntroduccion();
        PresentacionScreen menu = menuPrincipal(370);
        assertEquals(1, Assets.getIdioma());
        assertNotEquals(inicioEspanol, Cadenas.INICIO);
        assertEquals(1, menu.controlesPresentacion.idioma.valorActual);

        nuevaIntroduccion();
        PrePresentacionScreen intro = (PrePresentacionScreen) anfitrion.pantalla();
        // Pushing intro.tiempo on by 14 is not yet enough for the intro to leave by itself, as the
        // half-second wait shows; 2 more, 16 in all, is enough.
        Anfitrion.adelantar(intro.tiempo, 14);
        Anfitrion.esperar(0.5);
        assertTrue(anfitrion.pantalla() instanceof PrePresentacionScreen);
        Anfitrion.adelantar(intro.tiempo, 2);
        assertTrue(anfitrion.esperarPantalla(PresentacionScreen.class, 2));
    }

    @Test
    public void elSonidoSeApagaSeGuardaAlPausarYSeLeeAlVolver() {
        PresentacionScreen menu = menuPrincipal(110);
        assertTrue(menu.presentacionMusic.isPlaying());
        anfitrion.tap(130, SONIDO_Y);
        // The tap is handled on the game's side, so the static flag is polled for up to 2 instead
        // of being checked at once.
        assertTrue(Anfitrion.esperarA(() -> !Settings.soundEnabled, 2));
        assertEquals(AndroidAudio.SONIDO_DESHABILITADO, menu.controlesPresentacion.sonido.valorActual);
        assertFalse(menu.presentacionMusic.isPlaying());

        // The controller is stopped and destroyed and a new one started. Forcing soundEnabled back
        // to true first proves that the false seen afterwards was read back from what the pause
        // saved, not left over in the static field.
        anfitrion.pausar();
        anfitrion.controlador.stop().destroy();
        Settings.soundEnabled = true;
        anfitrion.iniciar();
        assertTrue(anfitrion.esperarPantalla(PrePresentacionScreen.class, 30));
        assertFalse(Settings.soundEnabled);
        assertFalse(((PrePresentacionScreen) anfitrion.pantalla()).prepreMusic.isPlaying());

        menu = menuPrincipal(110);
        assertEquals(AndroidAudio.SONIDO_DESHABILITADO, menu.controlesPresentacion.sonido.valorActual);
        assertFalse(menu.presentacionMusic.isPlaying());
        anfitrion.tap(130, SONIDO_Y);
        assertTrue(Anfitrion.esperarA(() -> Settings.soundEnabled, 2));
        assertEquals(AndroidAudio.SONIDO_HABILITADO, menu.controlesPresentacion.sonido.valorActual);
        assertTrue(menu.presentacionMusic.isPlaying());
    }

    @Test
    public void idiomaCambiaLosTextosYLaBandera() {
        PresentacionScreen menu = menuPrincipal(110);
        String[] espanol = { Cadenas.INICIO, Cadenas.AYUDA, Cadenas.SONIDO };
        anfitrion.tap(130, IDIOMA_Y);
        // The language button toggles between 1 and 0; the 0.2 wait after each switch lets the
        // labels refresh before they are compared.
        assertTrue(Anfitrion.esperarA(() -> Assets.getIdioma() == 1, 2));
        assertEquals(1, menu.controlesPresentacion.idioma.valorActual);
        Anfitrion.esperar(0.2);
        assertNotEquals(espanol[0], menu.controlesPresentacion.iniciar.texto);
        assertNotEquals(espanol[1], menu.controlesPresentacion.ayuda.texto);
        assertNotEquals(espanol[2], menu.controlesPresentacion.sonido.texto);

        // Switching back to Spanish must restore the start label saved before the first switch.
        anfitrion.tap(130, IDIOMA_Y);
        assertTrue(Anfitrion.esperarA(() -> Assets.getIdioma() == 0, 2));
        assertEquals(0, menu.controlesPresentacion.idioma.valorActual);
        Anfitrion.esperar(0.2);
        assertEquals(espanol[0], menu.controlesPresentacion.iniciar.texto);
    }

    @Test
    public void ayudaVuelvePorCualquierFlecha() {
        menuPrincipal(110);
        // Help is left by the arrow at either side, x 20 or x 460 at y 160; each arrow is tried
        // from a fresh opening of help.
        anfitrion.tap(130, AYUDA_Y);
        assertTrue(anfitrion.esperarPantalla(HelpScreen.class, 3));
        anfitrion.tap(20, 160);
        assertTrue(anfitrion.esperarPantalla(PresentacionScreen.class, 3));
        anfitrion.tap(130, AYUDA_Y);
        assertTrue(anfitrion.esperarPantalla(HelpScreen.class, 3));
        anfitrion.tap(460, 160);
        assertTrue(anfitrion.esperarPantalla(PresentacionScreen.class, 3));
    }

    @Test
    public void creditosVuelvePorLaFlechaIzquierda() {
        menuPrincipal(110);
        anfitrion.tap(444, 230);
        assertTrue(anfitrion.esperarPantalla(CreditosScreen.class, 3));
        anfitrion.tap(20, 160);
        assertTrue(anfitrion.esperarPantalla(PresentacionScreen.class, 3));
    }
}
