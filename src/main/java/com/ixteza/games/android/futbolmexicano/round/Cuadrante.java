package com.ixteza.games.android.futbolmexicano.round;

/**
 * Representa una region rectangular de la cancha para determinar si existe colision con los jugadores y el balon.
 *
 */
public class Cuadrante {
	public int x1;
	public int y1;
	
	public int x2;
	public int y2;
	/**
	 * Constructor de la clase
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 */
	public Cuadrante(int x1, int y1, int x2, int y2) {
		this.x1 = x1;
		this.y1 = y1;
		
		this.x2 = x2;
		this.y2 = y2;
	}
	/**
	 * Verifica si la intersecion entre dos cuadrantes existe.
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return
	 */
	public boolean intersect(int x1, int y1, int x2, int y2) {
		boolean inters = true;
		// Strict on x and inclusive on y: rectangles that only share a vertical edge do not
		// intersect, ones sharing a horizontal edge do.
		if(x2>this.x1 && this.x2>x1){
			if(y2>=this.y1 &&this.y2>=y1){
				inters=true;	
			}
			else inters=false;
		}
		else inters=false;			
		return inters;
	}
	/**
	 * Verifica si la interseccion entre una cuadro y un futbolista existe.
	 * 
	 * @param futbolista
	 * @return
	 */
	public boolean intersect(Futbolista futbolista) {
		boolean inters = true;
		// Uses the player's width and height as the box, with the same strict x and inclusive y
		// rule.
		if((futbolista.getCoordenadaX()+ futbolista.anchura)>x1 && x2>futbolista.getCoordenadaX()){
			if((futbolista.getCoordenadaY()+futbolista.altura)>=y1 &&this.y2>=futbolista.getCoordenadaY()){
				inters=true;	
			}
			else inters=false;		
		}
		else inters=false;			
		return inters;
	}
}
