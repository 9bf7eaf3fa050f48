package com.ixteza.games.android.futbolmexicano.round;

import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.impl.Tiempo;
import com.ixteza.games.android.futbolmexicano.Conf;
import com.ixteza.games.android.futbolmexicano.RSBitmapLoop;
import com.ixteza.games.android.futbolmexicano.Settings;
import com.ixteza.games.android.futbolmexicano.SonidosCombate;

/**
 * Ball states: in pass, shot, in dispute and owned by a player.
 */
public class Balon extends RSBitmapLoop{
	public static final int EN_PASE		 = 0;
	public static final int TIRO		 = 1;
	public static final int EN_DISPUTA	 = 2;
	public static final int EN_PERTENENCIA = 3;
	public int estado;
	
	private Tiempo ocupadoTiempo;
	public Futbolista futbolista;
	/**
	 * Horizontal and vertical alignment line for the ball; colocarEnCentro puts it at x 700, y
	 * 500.
	 */
	public final int alineacionX=Conf.CENTRO_X;
	public final int alineacionY=Conf.CENTRO_Y;
	public int origenX, origenY;
	int velocidadX, velocidadY;
	int limiteX, limiteY;
	private boolean disponible;
	
	public Punto destino;
	public Balon(Graphics g,int coordenadaX, int coordenadaY, int anchura, int altura, int limiteX, int limiteY) {
		super(g, coordenadaX, coordenadaY, anchura, altura);
		this.limiteX = limiteX;
		this.limiteY = limiteY;
		this.x = alineacionX;
		// The ball starts at y 50, above the alignment line.
		this.y = 50;
		this.ocupadoTiempo = new Tiempo();
		this.destino = new Punto();		
	}
	/**
	 * Coloca el balon en el centro de la cancha.
	 */
	public void colocarEnCentro() {
		this.x = alineacionX;
		this.y = alineacionY;
	}
	/**
	 * Intenta que el futbolista tome el balon; si no esta disponible, vuelve a estar en disputa
	 * despues de un segundo.
	 * @param futbolista
	 * @return verdadero si el futbolista tomo el balon
	 */
	public boolean tomar(Futbolista futbolista){
		boolean esPosible = true;
		// While available, the first player to ask takes the ball and restarts the busy timer.
		if(this.disponible){
			this.futbolista = futbolista;
			this.ocupadoTiempo.reiniciarCuenta();
			this.disponible=false;
			this.estado = EN_PERTENENCIA;
		}
		else{
			// Once a second has passed since the last take, pass or shot, the ball is free again,
			// but this call still reports failure.
			if(ocupadoTiempo.yaPasaronNSegundos(1)){
				this.disponible=true;
				this.estado = EN_DISPUTA;
			}			
			esPosible=false;
		}
		
		return esPosible;
	}
	/**
	 * Suelta el balon en pase segun la orientacion del futbolista que lo tiene.
	 */
	public void pase(){
		// The state becomes EN_PASE even without an owner; speeds are then left as they were.
		this.estado = EN_PASE;
		if(futbolista!=null){
			if(futbolista.orientacion == Futbolista.ORIENTACION_90){
				// Each orientation gives a step of 15 per frame on each moving axis; diagonals
				// move 15 on both axes.
				velocidadX = Conf.BALON_VELOCIDAD_X;
				velocidadY = 0;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_270){
				velocidadX = -Conf.BALON_VELOCIDAD_X;
				velocidadY = 0;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_0){
				velocidadX = 0;
				velocidadY = -Conf.BALON_VELOCIDAD_Y;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_180){
				velocidadX = 0;
				velocidadY = Conf.BALON_VELOCIDAD_Y;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_45){
				velocidadX = Conf.BALON_VELOCIDAD_X;
				velocidadY = -Conf.BALON_VELOCIDAD_Y;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_135){
				velocidadX = Conf.BALON_VELOCIDAD_X;
				velocidadY = Conf.BALON_VELOCIDAD_Y;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_225){
				velocidadX = -Conf.BALON_VELOCIDAD_X;
				velocidadY = Conf.BALON_VELOCIDAD_Y;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_315){
				velocidadX = -Conf.BALON_VELOCIDAD_X;
				velocidadY = -Conf.BALON_VELOCIDAD_Y;
			}
		}
		// Resetting the timer and clearing the owner keeps anyone from retaking the ball for one
		// second.
		this.ocupadoTiempo.reiniciarCuenta();
		this.disponible = false;
		this.futbolista=null;
	}
	/**
	 * Dispara el balon segun la orientacion del futbolista que lo tiene.
	 */
	public void tiro(){
		// Without an owner the state is not changed to TIRO, but the timer and availability are
		// still reset.
		if(futbolista!=null){
			this.estado = TIRO;
			if(futbolista.orientacion == Futbolista.ORIENTACION_90){
				velocidadX = Conf.BALON_VELOCIDAD_X;
				velocidadY = 0;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_270){
				velocidadX = -Conf.BALON_VELOCIDAD_X;
				velocidadY = 0;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_0){
				velocidadX = 0;
				velocidadY = -Conf.BALON_VELOCIDAD_Y;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_180){
				velocidadX = 0;
				velocidadY = Conf.BALON_VELOCIDAD_Y;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_45){
				velocidadX = Conf.BALON_VELOCIDAD_X;
				velocidadY = -Conf.BALON_VELOCIDAD_Y;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_135){
				velocidadX = Conf.BALON_VELOCIDAD_X;
				velocidadY = Conf.BALON_VELOCIDAD_Y;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_225){
				velocidadX = -Conf.BALON_VELOCIDAD_X;
				velocidadY = Conf.BALON_VELOCIDAD_Y;
			}
			else if(futbolista.orientacion == Futbolista.ORIENTACION_315){
				velocidadX = -Conf.BALON_VELOCIDAD_X;
				velocidadY = -Conf.BALON_VELOCIDAD_Y;
			}			
		}		
		this.ocupadoTiempo.reiniciarCuenta();
		this.disponible = false;
		this.futbolista=null;
	}
	/**
	 * Verifica si el balon intersecta con el rectangulo dado.
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public boolean intersect(int x1, int y1, int x2, int y2){
		boolean yaToco =false;
		// The x test is strict and the y test inclusive, so touching edges count as overlap only
		// vertically.
		if((x2>this.x && (this.x+this.anchura)>x1) && (y2>=this.y && (this.y+this.altura)>=y1)){
			yaToco=true;
		}
		return yaToco;
	}
	/**
	 * Verifica si el balon intersecta con el cuadrante dado.
	 * @param c
	 * @return
	 */
	public boolean intersect(Cuadrante c ){
		boolean yaToco =false;
		if((c.x2>this.x && (this.x+this.anchura)>c.x1) && (c.y2>=this.y && (this.y+this.altura)>=c.y1)){
			yaToco =true;
		}
		return yaToco;
	}
	
	/**
	 * Mueve el balon verticalmente hacia la linea de alineacion.
	 */
	public void actualizaCoordenadasAlinearse() {		
		// Moves by velocidadY toward y 500 and stops on it; with a zero or negative speed it does
		// not approach the line.
		if(y>alineacionY){
			y-=Math.min(velocidadY, y-alineacionY);
		}
		else if(y<alineacionY){
			y+=Math.min(velocidadY, alineacionY-y);
		}		
	}
	/**
	 * Actualiza la posicion del balon y lo hace rebotar en los limites de la cancha.
	 * @param g
	 * @param sonidosCombate
	 */
	public void actualizarCoordenadas(Graphics g, SonidosCombate sonidosCombate) {
		// While owned, the ball copies the player's position and speed, so the bounce checks below
		// apply to the player's coordinates.
		if(futbolista!=null){
			x = futbolista.getCoordenadaX();
			y = futbolista.getCoordenadaY();
			velocidadX = futbolista.velocidadX;
			velocidadY = futbolista.velocidadY;	
		}
		else{
			if(estado == EN_PASE){
				if(x>this.destino.x){
					// A pass moves at most 15 per axis each frame and stops exactly on the
					// destination, e.g. x 110 to 100 moves 10.
					if(x-this.destino.x<Conf.BALON_VELOCIDAD_X){
						x -=(x-this.destino.x);
					}
					else{
						x -=Conf.BALON_VELOCIDAD_X;
					}
				}
					
				if(x<this.destino.x){
					if(this.destino.x-x<Conf.BALON_VELOCIDAD_X){
						x +=(this.destino.x-x);
					}
					else{
						x +=Conf.BALON_VELOCIDAD_X;
					}
				}
				
				if(y>destino.y){
					if(y-this.destino.y<Conf.BALON_VELOCIDAD_Y){
						y -=(y-this.destino.y);
					}
					else{
						y -=Conf.BALON_VELOCIDAD_Y;
					}
				}
					
				if(y<destino.y){
					if(this.destino.y-y<Conf.BALON_VELOCIDAD_Y){
						y +=(this.destino.y-y);
					}
					else{
						y +=Conf.BALON_VELOCIDAD_Y;
					}
				}
				
			}
			else{				
				x+=velocidadX;
				// Speeds decay by 1 per frame toward 0, in either direction.
				if(this.velocidadX>0)this.velocidadX -=1;
				else if(this.velocidadX<0)this.velocidadX +=1;
				
				y+=velocidadY;
				if(this.velocidadY>0)this.velocidadY -=1;
				else if(this.velocidadY<0)this.velocidadY +=1;
			}
		}		
		
		//Limite derecho
		if((x+anchura)>limiteX){
			velocidadX *=-1;//El rebote le cambia el sentido a la velocidad original
			// After a bounce on the right edge the ball is pulled back by its own width, e.g.
			// width 20 past 800 moves it 20 left.
			x-=this.anchura;
			estado = EN_DISPUTA;
			if(Settings.soundEnabled) sonidosCombate.suelo.play(0.7F);
		}			
		
		//limite izquierdo
		if(x<46){
			velocidadX *=-1;//El rebote le cambia el sentido a la velocidad original
			x=46;
			estado = EN_DISPUTA;
			if(Settings.soundEnabled) sonidosCombate.suelo.play(0.7F);
		}
		
		//Limite inferior
		if((y+altura)>limiteY){
			velocidadY *=-1;//El rebote le cambia el sentido a la velocidad original
			estado = EN_DISPUTA;
			y-=this.altura;
			if(Settings.soundEnabled) sonidosCombate.suelo.play(0.7F);
		}
		
		//limite superior
		if(y<66){
			velocidadY *=-1;//El rebote le cambia el sentido a la velocidad original
			estado = EN_DISPUTA;
			y=66;
			if(Settings.soundEnabled) sonidosCombate.suelo.play(0.7F);
		}
	}
	/**
	 * Permite ir ciclando entre los cuadros de la animacion mientras el balon se mueve
	 */
	@Override
	public void actualizarCuadroActual() {
		// The animation only advances while the ball has speed, wrapping from the last frame back
		// to 0.
		if(this.velocidadX != 0 || this.velocidadY !=0){
			if(this.imagenActual+1 <=this.totalCuadros-1){
				this.imagenActual++;
			}
			else{
				this.imagenActual = 0;//reiniciar el ciclo
			}
		}		
	}
	/**
	 * Dibuja el balon junto al futbolista que lo tiene, segun su orientacion, o en la posicion dada.
	 */
	@Override
	public void dibujar(Graphics g, int coordenadaX ,int coordenadaY) {
		if(futbolista!=null){
			if(futbolista.orientacion==Futbolista.ORIENTACION_90){
				g.drawBitmap(bitmapList.get(imagenActual), coordenadaX+futbolista.anchura, coordenadaY);
			}
			else if(futbolista.orientacion==Futbolista.ORIENTACION_270){
				g.drawBitmap(bitmapList.get(imagenActual), coordenadaX-futbolista.anchura, coordenadaY);
			}
			else if(futbolista.orientacion==Futbolista.ORIENTACION_0){
				g.drawBitmap(bitmapList.get(imagenActual), coordenadaX, coordenadaY-futbolista.altura);
			}
			else if(futbolista.orientacion==Futbolista.ORIENTACION_180){
				g.drawBitmap(bitmapList.get(imagenActual), coordenadaX, coordenadaY+futbolista.altura);
			}
			else if(futbolista.orientacion==Futbolista.ORIENTACION_45){
				g.drawBitmap(bitmapList.get(imagenActual), coordenadaX+futbolista.anchura, coordenadaY-futbolista.altura);
			}
			else if(futbolista.orientacion==Futbolista.ORIENTACION_135){
				g.drawBitmap(bitmapList.get(imagenActual), coordenadaX+futbolista.anchura, coordenadaY+futbolista.altura);
			}
			else if(futbolista.orientacion==Futbolista.ORIENTACION_225){
				g.drawBitmap(bitmapList.get(imagenActual), coordenadaX-futbolista.anchura, coordenadaY+futbolista.altura);
			}
			else if(futbolista.orientacion==Futbolista.ORIENTACION_315){
				g.drawBitmap(bitmapList.get(imagenActual), coordenadaX-futbolista.anchura, coordenadaY-futbolista.altura);
			}
		}
		else{
			g.drawBitmap(bitmapList.get(imagenActual), coordenadaX, coordenadaY);
		}
	}
}
