/*
 * Holds one team's standings, squad, flag images and group link as public mutable fields, which
 * RSGrupo's match simulation updates directly and reiniciar resets.
 */
package com.ixteza.games.android.futbolmexicano;

import android.graphics.Bitmap;

import com.ixteza.games.android.futbolmexicano.round.Futbolista;

import java.util.ArrayList;
import java.util.List;

public class RSEquipo {
	public boolean eliminado;
	public List<Futbolista> futbolistas = new ArrayList<Futbolista>();
	
	public String nombre;
	public String siglas;
	public Bitmap bandera, banderaBcoNegro;
	
	public int indice;
	public int pts;
	
	public Futbolista actual, prospecto;
	
	public int gf, gc, dif;
	
	public int estado;
	
	public int orientacionEquipo, pj, ganados, perdidos, empatados, poder;
	
	public RSGrupo grupo;
	
	public static int ATACANDO=0;
	public static int DEFENDIENDO=0;
	public static int IZQUIERDA_EQUIPO=0;
	public static int DERECHA_EQUIPO=1;;
	
	/**
	 * Zeroes the standings counters and clears eliminado so the team can start a new tournament;
	 * squad, name, images, poder and grupo are left as they were.
	 */
	public void reiniciar(){
		this.eliminado = false;
		this.pj = 0;
		this.ganados = 0;
		this.empatados = 0;
		this.perdidos = 0;
		this.gf = 0;
		this.gc = 0;
		this.pts = 0;
		this.dif = 0;
	}
}
