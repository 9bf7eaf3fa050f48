/*
 * Holds one match between two teams and the field geometry both sides play on. Static quadrants
 * split each half into a three-by-three grid of defense, midfield and forward columns over upper,
 * central and lower bands, plus one goal box per side. establecerAlineacionJugadores gives each of
 * the first ten players a quadrant, a starting spot and speeds, and ponerJugadoresEnAlineacion and
 * ponerJugadoresEnBanca then move players to those spots or to a bench row. After a match, calcula
 * folds the goal totals into each team's running table stats, compara, menor and mayor rank teams
 * on those stats, and the generaMarcador methods build score strings that are also cached in the
 * shared marcadorStr.
 */
package com.ixteza.games.android.futbolmexicano;

import com.ixteza.games.android.futbolmexicano.round.Cuadrante;
import com.ixteza.games.android.futbolmexicano.round.Futbolista;

public class RSPartido {
	/**
	 * Goal box for the left side, built from fixed literals rather than Conf arrays;
	 * establecerAlineacionJugadores gives it to equipo1's player 0.
	 */
	public static Cuadrante porteriaIzq = new Cuadrante(48, 440, 110, 565); 
	
	/**
	 * equipo1's grid: x bounds come from consecutive entries of cuadranteCoordxEq1, with defense
	 * at [0..1], midfield at [1..2] and forwards at [2..3]. y bounds come from cuadranteCoordy,
	 * with Sup at [0..1], Central at [1..2] and Inf at [2..3].
	 */
	public static Cuadrante defensaSup = new Cuadrante(Conf.cuadranteCoordxEq1[0], Conf.cuadranteCoordy[0], Conf.cuadranteCoordxEq1[1], Conf.cuadranteCoordy[1]); 
	public static Cuadrante mediaSup = new Cuadrante(Conf.cuadranteCoordxEq1[1], Conf.cuadranteCoordy[0], Conf.cuadranteCoordxEq1[2], Conf.cuadranteCoordy[1]); 
	public static Cuadrante delanteraSup = new Cuadrante(Conf.cuadranteCoordxEq1[2], Conf.cuadranteCoordy[0], Conf.cuadranteCoordxEq1[3], Conf.cuadranteCoordy[1]); 
	
	public static Cuadrante defensaCentral = new Cuadrante(Conf.cuadranteCoordxEq1[0], Conf.cuadranteCoordy[1], Conf.cuadranteCoordxEq1[1], Conf.cuadranteCoordy[2]);
	public static Cuadrante mediaCentral = new Cuadrante(Conf.cuadranteCoordxEq1[1], Conf.cuadranteCoordy[1], Conf.cuadranteCoordxEq1[2], Conf.cuadranteCoordy[2]);
	public static Cuadrante delanteraCentral = new Cuadrante(Conf.cuadranteCoordxEq1[2], Conf.cuadranteCoordy[1], Conf.cuadranteCoordxEq1[3], Conf.cuadranteCoordy[2]);
	
	public static Cuadrante defensaInf = new Cuadrante(Conf.cuadranteCoordxEq1[0], Conf.cuadranteCoordy[2], Conf.cuadranteCoordxEq1[1], Conf.cuadranteCoordy[3]);
	public static Cuadrante mediaInf = new Cuadrante(Conf.cuadranteCoordxEq1[1], Conf.cuadranteCoordy[2], Conf.cuadranteCoordxEq1[2], Conf.cuadranteCoordy[3]); 
	public static Cuadrante delanteraInf = new Cuadrante(Conf.cuadranteCoordxEq1[2], Conf.cuadranteCoordy[2], Conf.cuadranteCoordxEq1[3], Conf.cuadranteCoordy[3]); 
	
	/**
	 * Goal box for the right side, also from fixed literals; it goes to equipo2's player 0.
	 */
	public static Cuadrante porteriaDer = new Cuadrante(1294, 430, 1360, 560);
	
	
	/**
	 * equipo2's grid mirrors equipo1's columns over cuadranteCoordxEq2: defense takes [2..3] and
	 * forwards take [0..1], so the two defenses sit at opposite ends of the field. The y bands are
	 * shared with equipo1.
	 */
	public static Cuadrante defensaSupIz = new Cuadrante(Conf.cuadranteCoordxEq2[2], Conf.cuadranteCoordy[0], Conf.cuadranteCoordxEq2[3], Conf.cuadranteCoordy[1]); 
	public static Cuadrante mediaSupIz = new Cuadrante(Conf.cuadranteCoordxEq2[1], Conf.cuadranteCoordy[0], Conf.cuadranteCoordxEq2[2], Conf.cuadranteCoordy[1]); 
	public static Cuadrante delanteraSupIz = new Cuadrante(Conf.cuadranteCoordxEq2[0], Conf.cuadranteCoordy[0], Conf.cuadranteCoordxEq2[1], Conf.cuadranteCoordy[1]); 
	
	public static Cuadrante defensaCentralIz = new Cuadrante(Conf.cuadranteCoordxEq2[2], Conf.cuadranteCoordy[1], Conf.cuadranteCoordxEq2[3], Conf.cuadranteCoordy[2]);
	public static Cuadrante mediaCentralIz = new Cuadrante(Conf.cuadranteCoordxEq2[1], Conf.cuadranteCoordy[1], Conf.cuadranteCoordxEq2[2], Conf.cuadranteCoordy[2]);
	public static Cuadrante delanteraCentralIz = new Cuadrante(Conf.cuadranteCoordxEq2[0], Conf.cuadranteCoordy[1], Conf.cuadranteCoordxEq2[1], Conf.cuadranteCoordy[2]);
	
	public static Cuadrante defensaInfIz = new Cuadrante(Conf.cuadranteCoordxEq2[2], Conf.cuadranteCoordy[2], Conf.cuadranteCoordxEq2[3], Conf.cuadranteCoordy[3]);
	public static Cuadrante mediaInfIz = new Cuadrante(Conf.cuadranteCoordxEq2[1], Conf.cuadranteCoordy[2], Conf.cuadranteCoordxEq2[2], Conf.cuadranteCoordy[3]); 
	public static Cuadrante delanteraInfIz = new Cuadrante(Conf.cuadranteCoordxEq2[0], Conf.cuadranteCoordy[2], Conf.cuadranteCoordxEq2[1], Conf.cuadranteCoordy[3]);
	
	/**
	 * Static, so one value is shared by every match: it holds whichever score string any instance
	 * built last, and generaMarcador clears it while a match is not yet celebrado.
	 */
	public static String marcadorStr;
	
	public int numeroPartido;
	public RSEquipo equipo1;
	public RSEquipo equipo2;
	
	/**
	 * Starts true; reiniciar does not set it back.
	 */
	public boolean primerTiempo = true;
	
	public int equipo1Goles1erTiempo;
	public int equipo1Goles2doTiempo;
	public int equipo1GolesPenales;
	public int equipo1TotalGoles;
	
	public int equipo2Goles1erTiempo;
	public int equipo2Goles2doTiempo;
	public int equipo2GolesPenales;
	public int equipo2TotalGoles;
	public RSGrupo grupo;
	public boolean celebrado; // true ya se ejecuto el screen de celebracion, ya se conoce el marcador final.
	
	/**
	 * Zeroes all eight goal counters and clears celebrado, so generaMarcador shows blank scores
	 * again. It leaves primerTiempo alone and does not undo anything calcula already added to the
	 * teams.
	 */
	public void reiniciar(){
		
		this.equipo1Goles1erTiempo = 0;
		this.equipo1Goles2doTiempo = 0;
		this.equipo1GolesPenales = 0;
		this.equipo1TotalGoles = 0;
		
		this.equipo2Goles1erTiempo = 0;
		this.equipo2Goles2doTiempo = 0;
		this.equipo2GolesPenales = 0;
		this.equipo2TotalGoles = 0;

		this.celebrado = false;
	}
	/**
	 * Decides only on the total goal fields; the per-half and penalty counters are not read here.
	 */
	public RSEquipo obtenGanador(){
		
		RSEquipo ganador;
		
		if(this.equipo1TotalGoles>this.equipo2TotalGoles){
			ganador = this.equipo1;
		}else if(this.equipo1TotalGoles<this.equipo2TotalGoles){
			ganador = this.equipo2;
		}else{
			// empate: gana el equipo que no es el del jugador.
			
			RSEquipo equipoJugador = Assets.equipos.get(Assets.indiceEquipoSel);
			
			// Teams are matched by siglas here, not by indice. If the player's team is equipo1, a
			// draw goes to equipo2; in every other case, including a match the player is not in,
			// equipo1 wins the draw.
			if(equipoJugador.siglas.equals(this.equipo1.siglas)){
				ganador = this.equipo2;
			}else{
				ganador = this.equipo1;
			}

		}

		return ganador;
	}
	
	/**
	 * Adds this match's totals into both teams' cumulative stats. Each call adds again, so it must
	 * run exactly once per match, or pj, gf, gc and pts are counted twice. With 2-1 to equipo1:
	 * both pj +1, equipo1 gf +2 gc +1, equipo2 gf +1 gc +2, equipo1 gets 3 pts and a win, equipo2
	 * a loss.
	 */
	public void calcula(boolean resultadoPenales){
		// 1.- actualizar pj 
		this.equipo1.pj = this.equipo1.pj + 1;
		// 2.- actualizar gf 
		this.equipo1.gf = this.equipo1.gf + this.equipo1TotalGoles;
		// 3.- actualizar gc
		this.equipo1.gc = this.equipo1.gc + this.equipo2TotalGoles;
		// 4.- actualizar pj 
		this.equipo2.pj = this.equipo2.pj + 1;
		// 5.- actualizar gf 
		this.equipo2.gf = this.equipo2.gf + this.equipo2TotalGoles;
		// 6.- actualizar gc
		this.equipo2.gc = this.equipo2.gc + this.equipo1TotalGoles;
		
		// A draw gives 1 point to each team and bumps empatados on both.
		if(this.equipo1TotalGoles==this.equipo2TotalGoles){
			// 7.- actualizar empatados
			this.equipo1.empatados = this.equipo1.empatados + 1;
			// 8.- actualizar puntos
			this.equipo1.pts = this.equipo1.pts + 1;
			// 9.- actualizar empatados
			this.equipo2.empatados = this.equipo2.empatados + 1;
			// 10.- actualizar puntos
			this.equipo2.pts = this.equipo2.pts + 1;

			// With resultadoPenales on a level score, the team whose indice equals
			// Assets.indiceEquipoSel is marked eliminado and the other is cleared. When the player
			// is in neither team, equipo2 is the one eliminated.
			if(resultadoPenales){
				if(Assets.indiceEquipoSel==this.equipo1.indice){
					this.equipo1.eliminado = true;
					this.equipo2.eliminado = false;
				}else{
					this.equipo2.eliminado = true;
					this.equipo1.eliminado = false;
				}
			}
		}else if(this.equipo1TotalGoles>this.equipo2TotalGoles){
			// 11.- actualizar ganados
			this.equipo1.ganados = this.equipo1.ganados + 1;
			// 12.- actualizar puntos
			this.equipo1.pts = this.equipo1.pts + 3;
			// 13.- actualizar perdidos
			this.equipo2.perdidos = this.equipo2.perdidos + 1;
			// On a win with resultadoPenales, only the loser is flagged; the winner's eliminado
			// flag is left as it was.
			if(resultadoPenales){
				this.equipo2.eliminado = true;
			}
		}else{
			// 14.- actualizar ganados
			this.equipo2.ganados = this.equipo2.ganados + 1;
			// 15.- actualizar puntos
			this.equipo2.pts = this.equipo2.pts + 3;
			// 16.- actualizar perdidos
			this.equipo1.perdidos = this.equipo1.perdidos + 1;
			if(resultadoPenales){
				this.equipo1.eliminado = true;
			}
		}
		
		// 17.- calcular diferencia de goles para equipo1
		this.equipo1.dif = this.equipo1.gf - this.equipo1.gc;
		// 18.- calcular diferencia de goles para equipo2
		this.equipo2.dif = this.equipo2.gf - this.equipo2.gc;
	}
	/**
	 * Three-way comparator: 1 if equipo1 ranks higher, -1 if lower, 0 if equal. Ties break by
	 * points, then goal difference, then goals for, then wins. Example: both on 4 pts, dif +2 vs
	 * +2, gf 5 vs 3 gives 1. It returns 0 only when all four values match.
	 */
	public static int compara(RSEquipo equipo1, RSEquipo equipo2){
		int resultado = 0;
		
		// 1.-comprobar puntos
		if(equipo1.pts>equipo2.pts){
			resultado = 1;
		}else if(equipo1.pts<equipo2.pts){
			resultado = -1;
		}else{
			// 2.- comprobar diferencia de goles
			if(equipo1.dif>equipo2.dif){
				resultado = 1;	
			}else if(equipo1.dif<equipo2.dif){
				resultado = -1;
			}else{
				// 3.- comprobar goles a favor
				if(equipo1.gf>equipo2.gf){
					resultado = 1;	
				}else if(equipo1.gf<equipo2.gf){
					resultado = -1;
				}else{
					// 4.- comprobar equipos ganados
					if(equipo1.ganados>equipo2.ganados){
						resultado = 1;
					}else if(equipo1.ganados<equipo2.ganados){
						resultado = -1;						
					}
				}
			}
		}
		
		return resultado;
	}
	/**
	 * True only when equipo1 ranks strictly below equipo2 by the same four keys in the same order
	 * as compara. It gives the same answer as compara(equipo1, equipo2) < 0, and a full tie
	 * returns false.
	 */
	public static boolean menor(RSEquipo equipo1, RSEquipo equipo2){
		boolean menor = true;
		
		// 1.-comprobar puntos
		if(equipo1.pts>equipo2.pts){
			menor = false;
		}else if(equipo1.pts==equipo2.pts){
			// 2.- comprobar diferencia de goles
			if(equipo1.dif>equipo2.dif){
				menor = false;	
			}else if(equipo1.dif==equipo2.dif){
				// 3.- comprobar goles a favor
				if(equipo1.gf>equipo2.gf){
					menor = false;	
				}else if(equipo1.gf==equipo2.gf){
					// 4.- comprobar equipos ganados
					if(equipo1.ganados>=equipo2.ganados){
						menor = false;
					}
				}
			}
		}
		
		return menor;
	}
	/**
	 * Mirror of menor: true only when equipo1 ranks strictly above equipo2, the same as
	 * compara(equipo1, equipo2) > 0. A full tie returns false, so menor and mayor are both false
	 * for identical stats.
	 */
	public static boolean mayor(RSEquipo equipo1, RSEquipo equipo2){
		boolean mayor = true;
		
		// 1.-comprobar puntos
		if(equipo1.pts<equipo2.pts){
			mayor = false;
		}else if(equipo1.pts==equipo2.pts){
			// 2.- comprobar diferencia de goles
			if(equipo1.dif<equipo2.dif){
				mayor = false;	
			}else if(equipo1.dif==equipo2.dif){
				// 3.- comprobar goles a favor
				if(equipo1.gf<equipo2.gf){
					mayor = false;	
				}else if(equipo1.gf==equipo2.gf){
					// 4.- comprobar equipos ganados
					if(equipo1.ganados<=equipo2.ganados){
						mayor = false;
					}
				}
			}
		}
		
		return mayor;
	}
	/**
	 * Builds the score whether or not the match has been celebrado, so a 0-0 score shows before
	 * the result is known. The teams are matched by indice.
	 */
	public String generaMarcadorCerosPerm(RSEquipo equipo) {
		
		String marcador;
		
		if(equipo.indice==this.equipo1.indice){
			marcador = generaMarcador1();
		}else{
			marcador = generaMarcador2();
		}
		
		return marcador;
	}
	/**
	 * Until celebrado is set, this returns an empty string and also blanks the shared marcadorStr.
	 * After that it picks the orientation by indice, the same way generaMarcadorCerosPerm does.
	 */
	public String generaMarcador(RSEquipo equipo) {

		String marcador;
		
		if(!this.celebrado){
			marcador = "";
			marcadorStr = "";
			
		}else{
			if(equipo.indice==this.equipo1.indice){
				marcador = generaMarcador1();
			}else{
				marcador = generaMarcador2();
			}
		}
		
		return marcador;
	}
	/**
	 * Writes equipo2's total first. Through the callers above this is the form returned when the
	 * given team is equipo1, so that team's own goals come last. Example: equipo1 2, equipo2 1
	 * gives "1-2".
	 */
	public String generaMarcador1() {
		
		StringBuilder sb = new StringBuilder();
		String marcador;

		sb.append(this.equipo2TotalGoles).append("-").append(this.equipo1TotalGoles);
		marcador = sb.toString();
		
		marcadorStr = marcador;
		
		return marcador;
	}
	/**
	 * Writes equipo1's total first; with equipo1 2 and equipo2 1 it gives "2-1". Like every score
	 * builder here, it overwrites the static marcadorStr.
	 */
	public String generaMarcador2() {
		
		StringBuilder sb = new StringBuilder();
		String marcador;

		sb.append(this.equipo1TotalGoles).append("-").append(this.equipo2TotalGoles);
		marcador = sb.toString();
		
		marcadorStr = marcador;
		
		return marcador;
	}
	/**
	 * Fixed orientation, whatever team is asked for: equipo1's siglas and goals on the left, for
	 * example "AAA 2-1 BBB". Unlike generaMarcador, it ignores celebrado.
	 */
	public String generaMarcadorLabel() {
		
		StringBuilder sb = new StringBuilder();
		String marcador;

		sb.append(this.equipo1.siglas).append(" ").append(this.equipo1TotalGoles).append("-").append(this.equipo2TotalGoles);
		sb.append(" ").append(this.equipo2.siglas);
		marcador = sb.toString();
		
		marcadorStr = marcador;
		
		return marcador;
	}
	/**
	 * Moves the first ten players of each team to their stored alineacion spot. Those values are
	 * set by establecerAlineacionJugadores, so that must run first. Each futbolistas list needs at
	 * least ten entries, or get throws IndexOutOfBoundsException.
	 */
	public void ponerJugadoresEnAlineacion() {
		
		for(int i = 0; i< 10; i++){
			Futbolista futbolista = this.equipo1.futbolistas.get(i);
			futbolista.setCoordenadaX(futbolista.alineacionX);
			futbolista.setCoordenadaY(futbolista.alineacionY);
		}
		for(int i = 0; i< 10; i++){
			Futbolista futbolista = this.equipo2.futbolistas.get(i);
			futbolista.setCoordenadaX(futbolista.alineacionX);
			futbolista.setCoordenadaY(futbolista.alineacionY);
		}
	}
	/**
	 * Lines both teams up in a row at y 50, 20 px apart. equipo1 starts at x 545, so i = 9 sits at
	 * 725. equipo2 starts at 738, so i = 9 sits at 918. Each player's posicion is also reset to
	 * match its index.
	 */
	public void ponerJugadoresEnBanca() {
		
		int x = 545;

		int y = Conf.BANCA_Y;
		
		for(int i = 0; i< 10; i++){
			Futbolista futbolista = this.equipo1.futbolistas.get(i);
			// Every case places the player the same way and differs only in the posicion constant.
			// The index-to-role order matches establecerAlineacionJugadores: 0 goalkeeper, 1-3
			// defense, 4-6 midfield, 7-9 forwards.
			switch(i){
			case 0: futbolista.posicion=Futbolista.PORTERO;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 1: futbolista.posicion=Futbolista.DEFENSA_1;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 2: futbolista.posicion=Futbolista.DEFENSA_2;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 3: futbolista.posicion=Futbolista.DEFENSA_3;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 4: futbolista.posicion=Futbolista.MEDIO_1;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 5: futbolista.posicion=Futbolista.MEDIO_2;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 6: futbolista.posicion=Futbolista.MEDIO_3;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 7: futbolista.posicion=Futbolista.DELANTERO_1;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 8: futbolista.posicion=Futbolista.DELANTERO_2;				
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 9: futbolista.posicion=Futbolista.DELANTERO_3;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			}
		}

		x = 738;
		y = Conf.BANCA_Y;
		
		for(int i = 0; i< 10; i++){
			Futbolista futbolista = this.equipo2.futbolistas.get(i);
			switch(i){
			case 0: futbolista.posicion=Futbolista.PORTERO;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 1: futbolista.posicion=Futbolista.DEFENSA_1;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 2: futbolista.posicion=Futbolista.DEFENSA_2;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 3: futbolista.posicion=Futbolista.DEFENSA_3;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 4: futbolista.posicion=Futbolista.MEDIO_1;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 5: futbolista.posicion=Futbolista.MEDIO_2;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 6: futbolista.posicion=Futbolista.MEDIO_3;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 7: futbolista.posicion=Futbolista.DELANTERO_1;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 8: futbolista.posicion=Futbolista.DELANTERO_2;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			case 9: futbolista.posicion=Futbolista.DELANTERO_3;
			futbolista.setCoordenadaX(x+i*20); 
				futbolista.setCoordenadaY(y); break;
			}
		}
	}
	/**
	 * Gives each of the first ten players of both teams a quadrant, a starting spot and speeds,
	 * and picks which player each team starts controlling with. ponerJugadoresEnAlineacion depends
	 * on the alineacion values written here.
	 */
	public void establecerAlineacionJugadores() {
		
		this.equipo1.orientacionEquipo = RSEquipo.DERECHA_EQUIPO;
		
		for(int i = 0; i< 10; i++){
			Futbolista futbolista = this.equipo1.futbolistas.get(i);
			
			switch(i){
			case 0: 

				futbolista.cuadrante = porteriaIzq;
				futbolista.alineacionX = 60;
				futbolista.alineacionY = 498;
				futbolista.velocidadX = 4;
				futbolista.velocidadY = 10;
				
				// These overwrite the pair just above, so the goalkeeper ends with x speed 4 and y
				// speed 7.
				futbolista.velocidadX = 4;
				futbolista.velocidadY = 7;
				
				break;
			case 1: 

				// Defenders 1-3 share column alineacionCoordx[0] and take rows 0, 1 and 2 of
				// alineacionCoordy, in the same Sup, Central, Inf order as their quadrants.
				futbolista.cuadrante = defensaSup;
				futbolista.alineacionX = Conf.alineacionCoordx[0];
				futbolista.alineacionY = Conf.alineacionCoordy[0];
				futbolista.velocidadX = 4;
				futbolista.velocidadY = 8;
				break;
			case 2: 
				
				futbolista.cuadrante = defensaCentral;
				futbolista.alineacionX = Conf.alineacionCoordx[0];
				futbolista.alineacionY = Conf.alineacionCoordy[1];
				futbolista.velocidadX = 4;
				futbolista.velocidadY = 5;
				break;
			case 3: 
				
				futbolista.cuadrante = defensaInf;
				futbolista.alineacionX = Conf.alineacionCoordx[0];
				futbolista.alineacionY = Conf.alineacionCoordy[2];
				futbolista.velocidadX = 4;
				futbolista.velocidadY = 6;
				break;
			case 4: 
				
				// Midfielders 4-6 use column alineacionCoordx[1] with the same three rows. Their
				// speeds differ from player to player, unlike equipo2, where all players get the
				// same speeds.
				futbolista.cuadrante = mediaSup;
				futbolista.alineacionX = Conf.alineacionCoordx[1];
				futbolista.alineacionY = Conf.alineacionCoordy[0];
				futbolista.velocidadX = 9;
				futbolista.velocidadY = 7;
				break;
			case 5: 
				
				futbolista.cuadrante = mediaCentral;
				futbolista.alineacionX = Conf.alineacionCoordx[1];
				futbolista.alineacionY = Conf.alineacionCoordy[1];
				futbolista.velocidadX = 8;
				futbolista.velocidadY = 6;
				break;
			case 6: 
				
				futbolista.cuadrante = mediaInf;
				futbolista.alineacionX = Conf.alineacionCoordx[1];
				futbolista.alineacionY = Conf.alineacionCoordy[2];
				futbolista.velocidadX = 7;
				futbolista.velocidadY = 5;
				break;
			case 7: 
				
				futbolista.cuadrante = delanteraSup;
				// equipo1's forwards use a fixed x of 690 with literal y values rather than Conf
				// entries. Changing Conf.alineacionCoordx therefore moves equipo1's defense and
				// midfield but not its forwards.
				futbolista.alineacionX = 690;
				futbolista.alineacionY = 386;
				futbolista.velocidadX = 4;
				futbolista.velocidadY = 8;
				break;
			case 8: 
				
				futbolista.cuadrante = delanteraCentral;
				futbolista.alineacionX = 690;
				futbolista.alineacionY = 492;
				futbolista.velocidadX = 5;
				futbolista.velocidadY = 10;
				
				// The central forward, index 8, becomes equipo1's actual player.
				this.equipo1.actual = futbolista;
				
				break;
			case 9: 
				
				futbolista.cuadrante = delanteraInf;
				futbolista.alineacionX = 690;
				futbolista.alineacionY = 590;
				futbolista.velocidadX = 4;
				futbolista.velocidadY = 8;
				break;
			}
			
			futbolista.orientacion = Futbolista.ORIENTACION_180;
		}
		
		this.equipo2.orientacionEquipo = RSEquipo.IZQUIERDA_EQUIPO;
		
		for(int i = 0; i< 10; i++){
			Futbolista futbolista = this.equipo2.futbolistas.get(i);
			// Every equipo2 player gets x speed 4 and y speed 8 before the switch, and no case
			// changes them.
			futbolista.velocidadX = 4;
			futbolista.velocidadY = 8;
			
			switch(i){
			case 0: 
				
				futbolista.cuadrante = porteriaDer;
				futbolista.alineacionX = 1346;
				futbolista.alineacionY = 498;
				break;
			case 1: 
				
				futbolista.cuadrante = defensaSupIz;
				// equipo2 reads the Conf columns from the far end: defense at alineacionCoordx[5],
				// midfield at [4] and forwards at [3]. The rows are the same as equipo1's.
				futbolista.alineacionX = Conf.alineacionCoordx[5];
				futbolista.alineacionY = Conf.alineacionCoordy[0];
				break;
			case 2: 
				
				futbolista.cuadrante = defensaCentralIz;
				futbolista.alineacionX = Conf.alineacionCoordx[5];
				futbolista.alineacionY = Conf.alineacionCoordy[1];
				break;
			case 3: 
				
				futbolista.cuadrante = defensaInfIz;
				futbolista.alineacionX = Conf.alineacionCoordx[5];
				futbolista.alineacionY = Conf.alineacionCoordy[2];
				break;
			case 4: 
				
				futbolista.cuadrante = mediaSupIz;
				futbolista.alineacionX = Conf.alineacionCoordx[4];
				futbolista.alineacionY = Conf.alineacionCoordy[0];
				break;
			case 5: 
				
				futbolista.cuadrante = mediaCentralIz;
				futbolista.alineacionX = Conf.alineacionCoordx[4];
				futbolista.alineacionY = Conf.alineacionCoordy[1];
				break;
			case 6: 
				
				futbolista.cuadrante = mediaInfIz;
				futbolista.alineacionX = Conf.alineacionCoordx[4];
				futbolista.alineacionY = Conf.alineacionCoordy[2];
				break;
			case 7: 
				
				futbolista.cuadrante = delanteraSupIz;
				futbolista.alineacionX = Conf.alineacionCoordx[3];
				futbolista.alineacionY = Conf.alineacionCoordy[0];
				break;
			case 8: 
				
				futbolista.cuadrante = delanteraCentralIz;
				futbolista.alineacionX = Conf.alineacionCoordx[3];
				futbolista.alineacionY = Conf.alineacionCoordy[1];
				
				// As with equipo1, index 8, the central forward, becomes equipo2's actual player.
				this.equipo2.actual = futbolista;
				
				break;
			case 9: 
				
				futbolista.cuadrante = delanteraInfIz;
				futbolista.alineacionX = Conf.alineacionCoordx[3];
				futbolista.alineacionY = Conf.alineacionCoordy[2];
				break;
			}
			
			// Both loops set ORIENTACION_180 for every player; the two teams differ only in the
			// orientacionEquipo set on each team before its loop.
			futbolista.orientacion = Futbolista.ORIENTACION_180;
		}
	}
}
