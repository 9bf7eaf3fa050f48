/*
 * Models one player on the pitch: world position, velocity, facing, animation state and links to
 * the team, the ball and the sounds. Per frame the player is moved with one of the
 * actualizaCoordenadas methods, the facing can be derived from velocity with
 * actualizarOrientacion, the animation is advanced and dibujar converts world to screen
 * coordinates and draws the EstadoPersonaje for the current estado and facing.
 * inteligenciaArtificial picks a random forward facing and passes the ball, and calcularDestino
 * turns role and facing into a target point. cuadros, equipo, cuadrante and the alignment point
 * must be set before the methods that read them.
 */
package com.ixteza.games.android.futbolmexicano.round;

import android.graphics.Color;
import android.graphics.RectF;

import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.impl.Tiempo;
import com.ixteza.games.android.futbolmexicano.Conf;
import com.ixteza.games.android.futbolmexicano.Escenario;
import com.ixteza.games.android.futbolmexicano.RSEquipo;
import com.ixteza.games.android.futbolmexicano.Settings;
import com.ixteza.games.android.futbolmexicano.SonidosCombate;

import java.util.Date;
import java.util.Random;

public class Futbolista {

    static Date date=new Date();

    /**
     * Animation states; each value indexes cuadros, which has TOTAL slots.
     */
    public static int PARADO = 0;
    public static int CORRIENDO = 1;
    public static int FESTEJANDO = 2;
    public static int DERROTADO = 3;
    public static int TOTAL = 4;


    /**
     * Facings in 45-degree steps clockwise from screen-up: actualizarOrientacion maps negative Y
     * velocity alone to ORIENTACION_0 and positive X velocity alone to ORIENTACION_90.
     * EstadoPersonaje.dibujar picks its frame list by these values.
     */
    public static int ORIENTACION_0 = 0;
    public static int ORIENTACION_45 = 1;
    public static int ORIENTACION_90 = 2;
    public static int ORIENTACION_135 = 3;
    public static int ORIENTACION_180 = 4;
    public static int ORIENTACION_225 = 5;
    public static int ORIENTACION_270 = 6;
    public static int ORIENTACION_315 = 7;

    /**
     * Roles; calcularDestino uses them as indices into equipo.futbolistas, so that list must hold
     * the players in this order.
     */
    public static int PORTERO = 0;
    public static int DEFENSA_1 = 1;
    public static int DEFENSA_2 = 2;
    public static int DEFENSA_3 = 3;
    public static int MEDIO_1 = 4;
    public static int MEDIO_2 = 5;
    public static int MEDIO_3 = 6;
    public static int DELANTERO_1 = 7;
    public static int DELANTERO_2 = 8;
    public static int DELANTERO_3 = 9;


            public int alineacionX;
            public int alineacionY;
            int areaCoordx1 , areaCoordy1 ,areaCoordx2 ,areaCoordy2;
    public RSEquipo equipo;

    public int estado;//CORRIENDO, FESTEJANDO, DERROTADO, PARADO.
    /**
     * One EstadoPersonaje per estado; the constructor leaves every slot null, so the slot for the
     * current estado must be filled before dibujar or actualizarCuadroActual.
     */
    public EstadoPersonaje[] cuadros;



    private int coordenadaX=702;
    private int coordenadaY=20;
    public int coordenadaXEnPantalla; //Obtenidas restando el scrollX del campo a la coordenadaX actualizadas regularmente en dibujar
    public int coordenadaYEnPantalla;

    /**
     * Pixels added to the world coordinates per update; the sign gives the direction and
     * actualizarOrientacion turns it into a facing.
     */
    public int velocidadX;
    public int velocidadY;
    public int anchura = Conf.ANCHURA_FUTBOLISTA;
    public int altura = Conf.ALTURA_FUTBOLISTA;

    public int indice;
   public int posicion;

   /**
    * Box that actualizaCoordenadasOfensivo keeps the player in, through its x1, x2, y1 and y2.
    */
   public Cuadrante cuadrante;
    Random random=new Random();
    public Tiempo tiempo;
    Balon balon;
    public RectF rectF;

    public int orientacion;

   SonidosCombate sonidosCombate;


    /**
     * Single object reused by calcularDestino, so each call overwrites the point returned by the
     * previous one.
     */
    public Punto destino;

    /**
     * Jumps straight to the alignment point, with no movement in between.
     */
    public void colocarEnCentro(){
        coordenadaX=alineacionX;
        coordenadaY=alineacionY;
    }

    /**
     * Starts in CORRIENDO with an empty cuadros array; equipo, cuadrante, the alignment point and
     * the frame sets must be assigned afterwards.
     */
    public Futbolista(Balon balon,int orientacion,SonidosCombate sonidosCombate){
       estado=CORRIENDO;
       cuadros=new EstadoPersonaje[TOTAL];
       this.orientacion=orientacion;
       tiempo=new Tiempo();
       this.balon=balon;
       rectF=new RectF();
       this.sonidosCombate=sonidosCombate;
       destino=new Punto();
    }

   public void dibujar(Graphics g,int xEscenario, int yEscenario,boolean dibujarOvalo){

        // Screen position is world position minus the scenario scroll: coordenadaX 702 with
        // xEscenario 500 draws at 202.
        coordenadaXEnPantalla=coordenadaX-xEscenario;
        coordenadaYEnPantalla=coordenadaY-yEscenario;


                // The oval is drawn before the sprite, so the sprite covers it.
                if(dibujarOvalo){                                                                             //Jugador
                    rectF.left=coordenadaXEnPantalla;
                    rectF.top=coordenadaYEnPantalla;
                    rectF.right=coordenadaXEnPantalla+Conf.ANCHURA_FUTBOLISTA;
                    rectF.bottom=coordenadaYEnPantalla+Conf.ALTURA_FUTBOLISTA;
                    g.drawOval(rectF,Color.RED);
                }
        cuadros[estado].dibujar(g, coordenadaXEnPantalla, coordenadaYEnPantalla, orientacion);
    }

    public void actualizarCuadroActual(){
        // true makes the animation wrap to frame 0 after the last one.
        cuadros[estado].actualizarCuadroActual(true);
    }

    public void actualizaCoordenadasUsuario(Escenario escenario){

        // Each axis is stepped and, if it crosses the field edge, the same step is undone, so the
        // player stays at the last in-bounds spot. Example: x=3 with velocidadX=-5 gives -2, which
        // is below 0, so x returns to 3.
        coordenadaX+=velocidadX;
        coordenadaY+=velocidadY;

        if(velocidadX>0){
            // The right limit keeps the whole sprite width inside the field, one pixel short of
            // its edge.
            if(coordenadaX > escenario.getAnchuraEscenario()-1-anchura){
                coordenadaX = coordenadaX-velocidadX;
            }
        }else{
            if(coordenadaX<0){
                coordenadaX -=velocidadX;
            }
        }

        if(velocidadY>0){
            if(coordenadaY+altura >=escenario.getAlturaEscenario()){
                coordenadaY=coordenadaY-velocidadY;
            }
        }else{
            if(coordenadaY<0){
                coordenadaY -=velocidadY;
            }
        }

    }

    /**
     * Only the signs of the velocities matter: velocidadX=5, velocidadY=-3 gives ORIENTACION_45.
     * With both at zero no branch applies and the facing stays as it was.
     */
    public void actualizarOrientacion(){
        if(velocidadX>0){
            if(velocidadY==0)
            orientacion=ORIENTACION_90;
            else
           if(velocidadY>0)
            orientacion=ORIENTACION_135;
          else
            orientacion=ORIENTACION_45;
        }

        if(velocidadX<0){
            if(velocidadY==0)
            orientacion=ORIENTACION_270;
          else
           if(velocidadY>0)
            orientacion=ORIENTACION_225;
          else
            orientacion=ORIENTACION_315;
        }

        if(velocidadY>0 && velocidadX==0){
            orientacion=ORIENTACION_180;
        }

        if(velocidadY<0 && velocidadX==0){
            orientacion=ORIENTACION_0;
        }

    }

    /*
    *
    * Calcula  el destino del futbolista en funcion de su posicion en la cancha y la direccion de su orientacion
    *
    * */
    public Punto calcularDestino(){

        // For DERECHA_EQUIPO, facings 225, 270 and 315 count as backward and 0, 45, 90, 135 and
        // 180 as forward; the other side mirrors this with 45, 90 and 135 as backward. Defenders
        // go back to the goalkeeper or forward to a midfielder, midfielders back to a defender or
        // forward to a forward, and every other role, the goalkeeper included, back to a
        // midfielder or forward to a point on the goal line.
        if(equipo.orientacionEquipo==RSEquipo.DERECHA_EQUIPO){
           // Forward targets for defenders: 45 or 0 gives MEDIO_1, 90 gives MEDIO_2, and 135 or
           // 180 gives MEDIO_3.
           if(posicion==DEFENSA_1 || posicion==DEFENSA_2 || posicion==DEFENSA_3){
            //Hacia atras regresa al portero, hacia adelante busca al compañero medio
             if(orientacion==ORIENTACION_270 || orientacion==ORIENTACION_315 || orientacion==ORIENTACION_225){
                 destino.x=equipo.futbolistas.get(PORTERO).coordenadaX;
                 destino.y=equipo.futbolistas.get(PORTERO).coordenadaY;

             }else if(orientacion==ORIENTACION_45 || orientacion==ORIENTACION_0){
                 destino.x=equipo.futbolistas.get(MEDIO_1).coordenadaX;
                 destino.y=equipo.futbolistas.get(MEDIO_1).coordenadaY;

             }else if(orientacion==ORIENTACION_90) {
                 destino.x=equipo.futbolistas.get(MEDIO_2).coordenadaX;
                 destino.y=equipo.futbolistas.get(MEDIO_2).coordenadaY;

             }else {
                 destino.x=equipo.futbolistas.get(MEDIO_3).coordenadaX;
                 destino.y=equipo.futbolistas.get(MEDIO_3).coordenadaY;
             }

            } else{
            if (posicion == MEDIO_1 || posicion == MEDIO_2 || posicion == MEDIO_3) {
                //Hacia atras regresa a un defensa, hacia adelante busca al compañero delantero
                if (orientacion == ORIENTACION_315) {
                    destino.x = equipo.futbolistas.get(DEFENSA_1).coordenadaX;
                    destino.y = equipo.futbolistas.get(DEFENSA_1).coordenadaY;

                } else if (orientacion == ORIENTACION_270) {
                    destino.x = equipo.futbolistas.get(DEFENSA_2).coordenadaX;
                    destino.y = equipo.futbolistas.get(DEFENSA_2).coordenadaY;

                } else if (orientacion == ORIENTACION_225) {
                    destino.x = equipo.futbolistas.get(DEFENSA_3).coordenadaX;
                    destino.y = equipo.futbolistas.get(DEFENSA_3).coordenadaY;
                } else {
                    if(orientacion==ORIENTACION_45 || orientacion==ORIENTACION_0) {
                        destino.x = equipo.futbolistas.get(DELANTERO_1).coordenadaX;
                        destino.y = equipo.futbolistas.get(DELANTERO_1).coordenadaY;
                    }else {
                        if (orientacion == ORIENTACION_90) {
                            destino.x = equipo.futbolistas.get(DELANTERO_2).coordenadaX;
                            destino.y = equipo.futbolistas.get(DELANTERO_2).coordenadaY;

                        } else {
                            destino.x = equipo.futbolistas.get(DELANTERO_3).coordenadaX;
                            destino.y = equipo.futbolistas.get(DELANTERO_3).coordenadaY;

                        }
                    }
                }

            }else{
                //Hacia atras regresa a un medio, hacia adelante va a la porteria
                if (orientacion == ORIENTACION_315) {
                    destino.x = equipo.futbolistas.get(MEDIO_1).coordenadaX;
                    destino.y = equipo.futbolistas.get(MEDIO_1).coordenadaY;

                } else if (orientacion == ORIENTACION_270) {
                    destino.x = equipo.futbolistas.get(MEDIO_2).coordenadaX;
                    destino.y = equipo.futbolistas.get(MEDIO_2).coordenadaY;

                } else if (orientacion == ORIENTACION_225) {
                    destino.x = equipo.futbolistas.get(MEDIO_3).coordenadaX;
                    destino.y = equipo.futbolistas.get(MEDIO_3).coordenadaY;
                } else {
                    // Forward facings aim at the goal: x is always Conf.PORTERIA_DE_X and only y
                    // changes with the facing.
                    if(orientacion==ORIENTACION_45 || orientacion==ORIENTACION_0) {
                        destino.x = Conf.PORTERIA_DE_X; //Ir al fondo - goal
                        destino.y = Conf.PORTERIA_DE_Y;
                    }else {
                        if (orientacion == ORIENTACION_90) {
                            destino.x = Conf.PORTERIA_DE_X; //Ir al fondo - goal
                            destino.y = 486;

                        } else {
                            destino.x = Conf.PORTERIA_DE_X; //Ir al fondo - goal
                            destino.y = 547;

                        }
                    }
                }
            }
        }
        }else{
            // Mirror of the branch above: 315 or 0 gives the first forward target, 270 the second,
            // and 225 or 180 the third.
            if (posicion == DEFENSA_1 || posicion == DEFENSA_2 || posicion == DEFENSA_3) {
                //Hacia atras regresa al portero, hacia adelante busca al compañero medio
                if (orientacion == ORIENTACION_45 || orientacion == ORIENTACION_90 || orientacion == ORIENTACION_135) {
                    destino.x = equipo.futbolistas.get(PORTERO).coordenadaX;
                    destino.y = equipo.futbolistas.get(PORTERO).coordenadaY;

                } else if (orientacion == ORIENTACION_315 || orientacion == ORIENTACION_0) {
                    destino.x = equipo.futbolistas.get(MEDIO_1).coordenadaX;
                    destino.y = equipo.futbolistas.get(MEDIO_1).coordenadaY;

                } else if (orientacion == ORIENTACION_270) {
                    destino.x = equipo.futbolistas.get(MEDIO_2).coordenadaX;
                    destino.y = equipo.futbolistas.get(MEDIO_2).coordenadaY;

                } else {
                    destino.x = equipo.futbolistas.get(MEDIO_3).coordenadaX;
                    destino.y = equipo.futbolistas.get(MEDIO_3).coordenadaY;
                }
            } else if (posicion == MEDIO_1 || posicion == MEDIO_2 || posicion == MEDIO_3) {
                if (orientacion == ORIENTACION_45) {
                    destino.x = equipo.futbolistas.get(DEFENSA_1).coordenadaX;
                    destino.y = equipo.futbolistas.get(DEFENSA_1).coordenadaY;

                } else if (orientacion == ORIENTACION_90) {
                    destino.x = equipo.futbolistas.get(DEFENSA_2).coordenadaX;
                    destino.y = equipo.futbolistas.get(DEFENSA_2).coordenadaY;

                } else if (orientacion == ORIENTACION_135) {
                    destino.x = equipo.futbolistas.get(DEFENSA_3).coordenadaX;
                    destino.y = equipo.futbolistas.get(DEFENSA_3).coordenadaY;
                } else {
                    if(orientacion==ORIENTACION_315 || orientacion==ORIENTACION_0) {
                        destino.x = equipo.futbolistas.get(DELANTERO_1).coordenadaX;
                        destino.y = equipo.futbolistas.get(DELANTERO_1).coordenadaY;
                    }else{
                        if (orientacion == ORIENTACION_270) {
                            destino.x = equipo.futbolistas.get(DELANTERO_2).coordenadaX;
                            destino.y = equipo.futbolistas.get(DELANTERO_2).coordenadaY;

                        } else {
                            destino.x = equipo.futbolistas.get(DELANTERO_3).coordenadaX;
                            destino.y = equipo.futbolistas.get(DELANTERO_3).coordenadaY;
                        }
                    }
                }
            } else {
                if (orientacion == ORIENTACION_45) {
                    destino.x = equipo.futbolistas.get(MEDIO_1).coordenadaX;
                    destino.y = equipo.futbolistas.get(MEDIO_1).coordenadaY;

                } else if (orientacion == ORIENTACION_90) {
                    destino.x = equipo.futbolistas.get(MEDIO_2).coordenadaX;
                    destino.y = equipo.futbolistas.get(MEDIO_2).coordenadaY;

                } else if (orientacion == ORIENTACION_135) {
                    destino.x = equipo.futbolistas.get(MEDIO_3).coordenadaX;
                    destino.y = equipo.futbolistas.get(MEDIO_3).coordenadaY;
                } else {
                    if (orientacion == ORIENTACION_315 || orientacion == ORIENTACION_0) {
                        // The forward target x is the same for all three facings here; only y
                        // varies, as on the other side.
                        destino.x = 85; //Ir al fondo - goal
                        destino.y = Conf.PORTERIA_IZ_Y;
                    } else {
                        if (orientacion == ORIENTACION_270) {
                            destino.x = 85; //Ir al fondo - goal
                            destino.y = 492;

                        } else {
                            destino.x = 85; //Ir al fondo - goal
                            destino.y = 553;

                        }
                    }
                }
            }
        }

        // Returns the shared destino field, not a new Punto.
        return destino;
    }

    public void inteligenciaArtificial(){

        // Random.nextInt() can be negative, so the remainder runs from -2 to 2; only 0, 1 and 2
        // match a case, and the other results keep the current orientacion. DERECHA_EQUIPO picks
        // among 45, 90 and 135, the other side among 315, 270 and 225.
        if(equipo.orientacionEquipo==RSEquipo.DERECHA_EQUIPO){
            switch (random.nextInt()%3) {
                case 0:
                    orientacion = Futbolista.ORIENTACION_45;
                    break;
                case 1:
                    orientacion = Futbolista.ORIENTACION_90;
                    break;
                case 2:
                    orientacion = Futbolista.ORIENTACION_135;
                    break;
            }
        }else{
        switch (random.nextInt() % 3) {
            case 0:
                orientacion = Futbolista.ORIENTACION_315;
                break;
            case 1:
                orientacion = Futbolista.ORIENTACION_270;
                break;
            case 2:
                orientacion = Futbolista.ORIENTACION_225;
                break;
        }
    }
        // balon.pase() runs after the facing is chosen, whichever branch applied; the kick sound
        // plays only when sound is enabled.
        balon.pase();
       if(Settings.soundEnabled)
       sonidosCombate.golpe.play(1);
    }

    public void actualizaCoordenadas(Balon balon)
    {
            // The movement below reads the balon field set in the constructor.
            actualizaCoordenadasOfensivo();

    }



    /**
     * Moves the player, then makes at most one correction per call, because the first matching
     * case in the else-if chain wins. Crossing a cuadrante edge by more than 10 px reverses that
     * axis. Otherwise, unless a player of this team holds the ball, one velocity component is
     * turned toward the ball.
     */
    private void actualizaCoordenadasOfensivo(){

        if(velocidadX==0)
        velocidadX=10;//Para que se mueva mientras inicia

        if(velocidadY==0)
        velocidadY=10;//Para que se mueva mientras inicia

        coordenadaX+=velocidadX;
        coordenadaY+=velocidadY;

         // Example: cuadrante.x2=300 and coordenadaX+anchura=312 is 12 px over, so velocidadX
         // flips; at 305 the player keeps going and is checked again next call.
         if(coordenadaX+anchura > cuadrante.x2 && velocidadX>0){
             if((coordenadaX+anchura) - cuadrante.x2>10) //Solo si se ha pasado el límite 10px o más
             velocidadX*=-1;

         }else if(coordenadaX < cuadrante.x1 && velocidadX<0){
                    if(cuadrante.x1 - (coordenadaX)>10)
                            velocidadX*=-1;
                    }else if (coordenadaY+altura > cuadrante.y2 && velocidadY > 0) {
                            if ((coordenadaY+altura) - cuadrante.y2>10)
                                velocidadY *= -1;

                             }
                            else
                            if (coordenadaY < cuadrante.y1 && velocidadY < 0) {
                                if (cuadrante.y1 - (coordenadaY)>10) {
                                    velocidadY *= -1;
                                }
                                }else
                                if(balon.futbolista!=null && balon.futbolista.equipo==equipo) {
                                    //No se mueve, ya tiene el balon
                                }else{
                                 // Steering toward the ball: more than 10 px away while moving the
                                 // wrong way flips the velocity; closer than that, the gap is
                                 // added. Example: coordenadaX=95, balon.x=100, velocidadX=-10
                                 // gives a gap of 5 and velocidadX=-5.
                                 if(coordenadaX < balon.x && velocidadX<0){
                                    //Se encuentra a la izquierda del balon y va en una velocidad negativa,
                                     // si estuviera apuntando hacia la derecha todo estaria normal y el balon caeria dentro
                                     //su alcanza o se pasará pero no se devuelve
                                     if(balon.x  -(coordenadaX)>10) {
                                         velocidadX *= -1;
                                     }else{
                                         velocidadX+=(balon.x -(coordenadaX));
                                     }
                                    }else
                                    if(coordenadaX > balon.x && velocidadX>0){
                                      //Se encuentra a la derecha del balon y va en una velocidad positiva - derecha,
                                      if(coordenadaX - balon.x>10){
                                      velocidadX*=-1;
                                       }else{
                                      velocidadX-=(coordenadaX - balon.x);
                                        }
                                    }else
                                     if(coordenadaY < balon.y && velocidadY<0){
                                       if(balon.y-(coordenadaY)>10){
                                       velocidadY*=-1;
                                       }else{
                                      velocidadY+=(balon.y-(coordenadaY));
                                     }
                                   }else
                                   if(coordenadaY > balon.y && velocidadY>0){
                        if(coordenadaY - balon.y>10){
                        velocidadY*=-1;
                         }else{
                        velocidadY-=(coordenadaY - balon.y);
                         }
                                                    }

                                }

    }

    /**
     * Steps each axis toward the alignment point by the velocity. Both ifs of an axis run in the
     * same call, so an overshoot is undone at once: coordenadaX=105, alineacionX=100,
     * velocidadX=10 goes to 95 and back to 105.
     */
    public void actualizaCoordenadasAlinearse(){

        if(coordenadaX > alineacionX){
            coordenadaX-=velocidadX;
        }

        if(coordenadaX < alineacionX){
            coordenadaX+=velocidadX;
        }

        if(coordenadaY > alineacionY){
            coordenadaY-=velocidadY;
        }

        if(coordenadaY < alineacionY){
            coordenadaY+=velocidadY;
        }



    }


    /**
     * Bounces inside cuadrante: after each axis moves, a position past an edge is clamped to that
     * edge and the velocity on that axis flips. Example: cuadrante.x2=300, anchura=40,
     * coordenadaX=255, velocidadX=10 gives 265, which is over 259, so x becomes 259 and velocidadX
     * becomes -10.
     */
    private  void actualizaCoordenadasRebote(){

        if(velocidadX==0){
            velocidadX=10;//Para que se mueva mientras inicia
        }

        if(velocidadY==0){
            velocidadY=10;//Para que se mueva mientras inicia
        }


        coordenadaX+=velocidadX;

        if(velocidadX>0){
            if(coordenadaX>cuadrante.x2-1-anchura) {
                coordenadaX=cuadrante.x2-1-anchura;//Se reubica
                velocidadX *= -1;

            }
        }else{
            if(coordenadaX <cuadrante.x1){
                coordenadaX=cuadrante.x1;//Se reubica
                velocidadX *= -1;
            }
        }

        coordenadaY+=velocidadY;

        if(velocidadY>0){
            // Uses >= against y2, so the sprite's lower edge ends exactly at y2 after the clamp.
            if(coordenadaY+altura >=cuadrante.y2){
                coordenadaY=cuadrante.y2-altura;//Se reubica
                velocidadY*=-1;
            }
        }else{
            if(coordenadaY <cuadrante.y1){
                coordenadaY=cuadrante.y1;//Se reubica
                velocidadY *= -1;
            }
        }
    }

    public int getCoordenadaX(){
        return coordenadaX;
    }

    public void setCoordenadaX(int coordenadaX) {
        this.coordenadaX = coordenadaX;
    }

    public int getCoordenadaY() {
        return coordenadaY;
    }

    public void setCoordenadaY(int coordenadaY) {
        this.coordenadaY = coordenadaY;
    }

}
