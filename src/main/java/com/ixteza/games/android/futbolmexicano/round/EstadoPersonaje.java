/*
 * Holds one animation of a character as eight lists of frames, one per 45-degree facing, built by
 * rotating each added frame, and tracks which frame is current. agregarBitmap fills every list at
 * the same index, actualizarCuadroActual advances the single shared frame index, and dibujar picks
 * the list for the requested facing and draws the current frame, so all facings stay in step.
 */
package com.ixteza.games.android.futbolmexicano.round;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.ixteza.games.android.framework.Graphics;

import java.util.ArrayList;
import java.util.List;

public class EstadoPersonaje {
    public static int  AL_ACTUALIZAR_NO_INCREMENTAR_CONTADOR = 0;
    public static int  AL_ACTUALIZAR_INCREMENTAR_CONTADOR = 1;

    public static int EN_LIMITE_NO_REINICIAR_CONTADOR = 0;
    public static int EN_LIMITE_REINICIAR_CONTADOR = 1;

    /**
     * Frame lists indexed by imagenActual; each agregarBitmap call appends one bitmap to all
     * eight, so they always have equal length. The suffix is the facing in degrees, and the source
     * art is stored unchanged as the 90 facing.
     */
    public List<Bitmap> bitmap90List=new ArrayList<Bitmap>();
    public List<Bitmap> bitmap270List=new ArrayList<Bitmap>();
    public List<Bitmap> bitmap0List=new ArrayList<Bitmap>();
    public List<Bitmap> bitmap180List=new ArrayList<Bitmap>();


    public List<Bitmap> bitmap45List=new ArrayList<Bitmap>();
    public List<Bitmap> bitmap135List=new ArrayList<Bitmap>();
    public List<Bitmap> bitmap225List=new ArrayList<Bitmap>();
    public List<Bitmap> bitmap315List=new ArrayList<Bitmap>();


    public int imagenActual=0;
    /**
     * Set to the size of bitmap90List after each add; zero until a frame is added.
     */
    public int totalCuadros=0;

    public int anchura;
    public int altura;
    Graphics g;
    /**
     * Rotation kept across agregarBitmap calls; it gains 45 degrees per step and must end each
     * call at a full turn so the next frame starts from the same angle.
     */
    Matrix matrix;

    public EstadoPersonaje(Graphics g,int despuesDeDibujarIncrementarContador,int enLimiteReiniciarContador,int anchura,int altura) {
        this.anchura=anchura;
        this.altura=altura;
        this.g=g;
        matrix = new Matrix();
    }

    public EstadoPersonaje(Graphics g,int anchura,int altura){
        this(g,AL_ACTUALIZAR_INCREMENTAR_CONTADOR,EN_LIMITE_REINICIAR_CONTADOR,anchura,altura);
    }

    public void agregarBitmap(Bitmap bitmap){
        bitmap90List.add(bitmap);
        totalCuadros=bitmap90List.size();

        // Each preRotate adds 45 degrees to the shared matrix, so the order of these blocks
        // decides which list receives which angle; reordering them would put frames under the
        // wrong facing.
        matrix.preRotate(45);

        //ADELANTE-DERECHA - 135
        Bitmap bitmapMod = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap135List.add(bitmapMod);

        matrix.preRotate(45); //180
        //ADELANTE BITMAP - 180
        bitmapMod = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap180List.add(bitmapMod);

        matrix.preRotate(45); //225

        //ADELANTE-IZQUIERDA 225
        bitmapMod = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap225List.add(bitmapMod);

        matrix.preRotate(45); //270
        bitmapMod = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap270List.add(bitmapMod);

        matrix.preRotate(45); //315
        bitmapMod = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap315List.add(bitmapMod);


        matrix.preRotate(45); //0
        bitmapMod = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap0List.add(bitmapMod);

        matrix.preRotate(45); //45
        bitmapMod = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap45List.add(bitmapMod);

        matrix.preRotate(45);//Vuelta completa, con lo cual se queda como estaba la matrix al empezar
    }

    //Regresa verdadero si se encuentra en el último cuadro, falso de lo contrario
    public boolean estaEnUltimoCuadro(){
        // With no frames totalCuadros-1 is -1, so this returns false.
        return (imagenActual==totalCuadros-1);
    }

    public void actualizarCuadroActual(boolean enLimiteReiniciarContador){
        // Steps forward until the last index; there it wraps to 0 only when asked, otherwise it
        // holds. With 3 frames: 0, 1, 2, then 0 or 2. With no frames the test fails and a reset
        // sets 0.
        if (imagenActual + 1 <= totalCuadros-1) {
            imagenActual++;
        }else{
            if(enLimiteReiniciarContador){
                imagenActual = 0;
            }
        }
    }

    /**
     * Draws through the Graphics saved by the constructor. An orientation outside the eight
     * constants draws nothing, and get throws if no frame has been added.
     */
    public void dibujar(Graphics g,int coordenadaX,int coordenadaY,int orientacion){

        if(orientacion== Futbolista.ORIENTACION_90){
            this.g.drawBitmap(bitmap90List.get(imagenActual), coordenadaX, coordenadaY);
        }else if(orientacion==Futbolista.ORIENTACION_270){
            this.g.drawBitmap(bitmap270List.get(imagenActual), coordenadaX, coordenadaY);
        }else if(orientacion==Futbolista.ORIENTACION_0){
            this.g.drawBitmap(bitmap0List.get(imagenActual), coordenadaX, coordenadaY);
        }else if(orientacion==Futbolista.ORIENTACION_180){
            this.g.drawBitmap(bitmap180List.get(imagenActual), coordenadaX, coordenadaY);
        }else if(orientacion==Futbolista.ORIENTACION_45){
            this.g.drawBitmap(bitmap45List.get(imagenActual), coordenadaX, coordenadaY);
        }else if(orientacion==Futbolista.ORIENTACION_135){
            this.g.drawBitmap(bitmap135List.get(imagenActual), coordenadaX, coordenadaY);
        }else if(orientacion==Futbolista.ORIENTACION_225){
            this.g.drawBitmap(bitmap225List.get(imagenActual), coordenadaX, coordenadaY);
        }else if(orientacion==Futbolista.ORIENTACION_315){
            this.g.drawBitmap(bitmap315List.get(imagenActual), coordenadaX, coordenadaY);
        }
    }
}
