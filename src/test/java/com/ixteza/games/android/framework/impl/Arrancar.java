package com.ixteza.games.android.framework.impl;

import com.ixteza.games.android.futbolmexicano.presentacion.PrePresentacionScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): runs the game and plays the steps given in -Dpasos, separated
 * by ';': "tap X Y", "press X Y", "drag X Y", "release X Y" (game coordinates 0..479, 0..319),
 * "wait S" (seconds), "pause", "resume", "restart". After each step the framebuffer is written to
 * target/pantallas/NN.png and the current screen's class is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arrancar {
    @Test
    public void jugar() throws Exception {
        Anfitrion anfitrion = new Anfitrion();
        // Every run starts from the intro screen, waited for with the same 30 limit the tests use.
        anfitrion.esperarPantalla(PrePresentacionScreen.class, 30);
        Anfitrion.esperar(0.5);
        // Frame 00 is the intro before any step; real steps are numbered from 1, and %02d pads to
        // two digits, so step 100 and later get three.
        informar(anfitrion, 0, "start");
        int n = 1;
        for (String paso : System.getProperty("pasos", "").split(";")) {
            String[] partes = paso.trim().split("\\s+");
            switch (partes[0]) {
            // An empty -Dpasos, a doubled ';', a trailing ';' or a blank step all give "", which
            // is skipped without a frame or a number.
            case "":
                continue;
            case "tap":
                anfitrion.tap(Integer.parseInt(partes[1]), Integer.parseInt(partes[2]));
                break;
            case "press":
                anfitrion.presionar(Integer.parseInt(partes[1]), Integer.parseInt(partes[2]));
                break;
            case "drag":
                anfitrion.arrastrar(Integer.parseInt(partes[1]), Integer.parseInt(partes[2]));
                break;
            case "release":
                anfitrion.soltar(Integer.parseInt(partes[1]), Integer.parseInt(partes[2]));
                break;
            case "wait":
                Anfitrion.esperar(Double.parseDouble(partes[1]));
                break;
            case "pause":
                anfitrion.pausar();
                break;
            case "resume":
                anfitrion.reanudar();
                break;
            case "restart":
                anfitrion.reiniciar();
                break;
            default:
                // A misspelt step stops the run instead of being skipped; the frames written so
                // far stay on disk.
                throw new IllegalArgumentException("unknown step: " + paso);
            }
            // The short wait lets the step's effect reach the framebuffer before it is saved.
            Anfitrion.esperar(0.2);
            informar(anfitrion, n++, paso.trim());
        }
        // The run ends with the game paused, as the tests do in their @After.
        anfitrion.pausar();
    }

    static void informar(Anfitrion anfitrion, int n, String paso) throws Exception {
        File archivo = new File(String.format("target/pantallas/%02d.png", n));
        anfitrion.guardar(archivo);
        System.out.println("[" + n + "] " + paso + " -> "
                + anfitrion.pantalla().getClass().getSimpleName() + " (" + archivo + ")");
    }
}
