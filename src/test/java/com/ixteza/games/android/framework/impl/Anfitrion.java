package com.ixteza.games.android.framework.impl;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.ixteza.games.android.framework.Music;
import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.futbolmexicano.Conf;
import com.ixteza.games.android.futbolmexicano.FutbolMexicano;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * The Android host's part under Robolectric: it launches FutbolMexicano, touches its view at game
 * coordinates, pauses, resumes and restarts it, and copies its framebuffer. The game's own classes
 * do the rest.
 */
public class Anfitrion {
    public ActivityController<FutbolMexicano> controlador;
    public FutbolMexicano juego;
    /** What stopped the game's thread, if anything did. */
    public volatile Throwable fallo;

    public Anfitrion() {
        // Replaces the default handler for every thread in the JVM, including the render thread,
        // so a crash there is recorded in fallo.
        Thread.setDefaultUncaughtExceptionHandler((hilo, error) -> {
            fallo = error;
            error.printStackTrace();
        });
        // Robolectric's MediaPlayer needs to be told about every data source it is given.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource fuente) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        iniciar();
    }

    public void iniciar() {
        // setup runs create, start and resume, so the render thread is already running when it
        // returns.
        controlador = Robolectric.buildActivity(FutbolMexicano.class).setup();
        juego = controlador.get();
    }

    /** A new instance of the activity; the app's saved files are kept. */
    public void reiniciar() {
        // pause stops the render thread before the activity is destroyed.
        controlador.pause().stop().destroy();
        iniciar();
    }

    public void pausar() {
        controlador.pause();
    }

    public void reanudar() {
        controlador.resume();
    }

    public Screen pantalla() {
        return juego.getCurrentScreen();
    }

    public void presionar(int x, int y) {
        tocar(MotionEvent.ACTION_DOWN, x, y);
    }

    public void soltar(int x, int y) {
        tocar(MotionEvent.ACTION_UP, x, y);
    }

    public void arrastrar(int x, int y) {
        tocar(MotionEvent.ACTION_MOVE, x, y);
    }

    /** Press, and release once the game has taken the press. */
    public void tap(int x, int y) {
        presionar(x, y);
        esperarCola();
        soltar(x, y);
        esperarCola();
    }

    /** Waits until the game has taken the queued touches and finished that frame. */
    public void esperarCola() {
        despuesDeLaCola(() -> true);
    }

    /** The same, and reads the condition right after that frame. */
    public boolean despuesDeLaCola(BooleanSupplier condicion) {
        // Reaches package-private fields; this class lives in the same package for that reason.
        TouchHandler toques = ((AndroidInput) ((AndroidGame) juego).input).touchHandler;
        esperarA(() -> {
            synchronized (toques) {
                // The same lock that onTouch and getTouchEvents use.
                return ((SingleTouchHandler) toques).touchEventsBuffer.isEmpty();
            }
        }, 5);
        // An empty queue can still mean the frame that took the touches is running. Taking the
        // frame lock waits for that frame to end.
        return enCuadro(condicion);
    }

    /** Reads the condition between two frames of the game. */
    public boolean enCuadro(BooleanSupplier condicion) {
        // An array, so the lambda can write the result.
        boolean[] cumplida = { false };
        entreCuadros(() -> cumplida[0] = condicion.getAsBoolean());
        return cumplida[0];
    }

    void tocar(int accion, int x, int y) {
        DisplayMetrics pantalla = juego.getResources().getDisplayMetrics();
        long ahora = SystemClock.uptimeMillis();
        // The half pixel aims at the pixel's centre, so truncation in SingleTouchHandler gives x
        // back. For 480 on 960: x=10 becomes 21, and 21 × 0.5 = 10.5, which truncates to 10.
        // Without it, float rounding could give 9.
        MotionEvent evento = MotionEvent.obtain(ahora, ahora, accion,
                (x + 0.5f) * pantalla.widthPixels / Conf.ANCHURA_PANTALLA,
                (y + 0.5f) * pantalla.heightPixels / Conf.ALTURA_PANTALLA, 0);
        ((AndroidGame) juego).renderView.dispatchTouchEvent(evento);
        // The handler has already copied the coordinates out of the event.
        evento.recycle();
    }

    public static void esperar(double segundos) {
        try {
            Thread.sleep((long) (segundos * 1000));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits until the condition holds, at most the given seconds. */
    public static boolean esperarA(BooleanSupplier condicion, double segundos) {
        // The condition is read at least once; false means the time ran out.
        long limite = System.currentTimeMillis() + (long) (segundos * 1000);
        while (!condicion.getAsBoolean()) {
            if (System.currentTimeMillis() > limite)
                return false;
            // Polls every 50 ms.
            esperar(0.05);
        }
        return true;
    }

    /** The same, with the condition read between two frames of the game. */
    public boolean esperarEntreCuadros(BooleanSupplier condicion, double segundos) {
        // Each poll waits for the frame lock.
        return esperarA(() -> enCuadro(condicion), segundos);
    }

    public boolean esperarPantalla(Class<? extends Screen> clase, double segundos) {
        return esperarA(() -> clase.isInstance(pantalla()), segundos);
    }

    /** Runs the change between two frames of the game. */
    public void entreCuadros(Runnable cambio) {
        // The same lock the loop holds across update and present, so the change never lands in the
        // middle of a frame.
        synchronized (((AndroidGame) juego).renderView.frameBuffer) {
            cambio.run();
        }
    }

    /** Moves the clock's start back, as if the seconds had passed. */
    public static void adelantar(Tiempo tiempo, double segundos) {
        try {
            // Found by name, so renaming milesimaInicial in Tiempo breaks this. It subtracts
            // segundos × 1000: 2.5 gives 2500.
            java.lang.reflect.Field inicio = Tiempo.class.getDeclaredField("milesimaInicial");
            inicio.setAccessible(true);
            inicio.setLong(tiempo, inicio.getLong(tiempo) - (long) (segundos * 1000));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The same for a clock that a screen keeps in a field of its own. */
    public static void adelantar(Object duenio, String reloj, int segundos) {
        try {
            // getDeclaredField sees only the class's own fields, not inherited ones.
            java.lang.reflect.Field campo = duenio.getClass().getDeclaredField(reloj);
            campo.setAccessible(true);
            adelantar((Tiempo) campo.get(duenio), segundos);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** True once the music's player has been released. */
    public static boolean liberada(Music musica) {
        // END is the state a player enters after release.
        return Shadows.shadowOf(((AndroidMusic) musica).mediaPlayer).getState()
                == ShadowMediaPlayer.State.END;
    }

    /** A copy of the last whole frame. */
    public Bitmap captura() {
        Bitmap frameBuffer = ((AndroidGame) juego).renderView.frameBuffer;
        synchronized (frameBuffer) {
            // Copied under the frame lock, so the copy holds one whole frame.
            return frameBuffer.copy(Bitmap.Config.ARGB_8888, false);
        }
    }

    public void guardar(File archivo) throws IOException {
        archivo.getParentFile().mkdirs();
        try (FileOutputStream salida = new FileOutputStream(archivo)) {
            // PNG is lossless; the quality of 100 has no effect on it.
            captura().compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
    }
}
