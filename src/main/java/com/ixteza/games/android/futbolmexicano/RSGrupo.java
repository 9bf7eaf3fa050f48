/*
 * Simulates a four-team group and its knockout matches by drawing random goals per half from each
 * team's poder and writing the results straight into both RSEquipo records. The instance
 * simularPartido plays a range of group fixtures from partidos, giving 3 points for a win and 1
 * for a draw. Callers are expected to fill equiposOrdenados with the ranked teams before
 * marcarEliminados marks the bottom two. The static simularPartido plays one elimination match
 * that cannot end level. Matches already celebrado are not replayed; both paths hand off to
 * Assets.partidoActual.calcula instead.
 */
package com.ixteza.games.android.futbolmexicano;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RSGrupo {
	public char letra;
	public int status;
	public List<RSPartido> partidos = new ArrayList<RSPartido>();
	public List<RSEquipo> equipos = new ArrayList<RSEquipo>();
	public List<RSEquipo> equiposOrdenados;
	
	public int primerLugar, segundoLugar, tercerLugar, cuartoLugar;
	
	Random random = new Random();
	
	public RSPartido partidosArr[][] = new RSPartido[4][4];
	
	public RSGrupo(){
		
	}
	
	/**
	 * Returns the n-th fixture, counting from 1 in list order, whose equipo1 or equipo2 has the
	 * same siglas as equipo. If the team plays fewer than n fixtures, the last fixture scanned is
	 * returned, and null only when partidos is empty.
	 */
	public RSPartido obtenerPartido(int n, RSEquipo equipo){
		RSPartido partido = null;
		int cont = 0;
		for (int u=0; u<partidos.size();u++){
			partido = partidos.get(u);
			if (partido.equipo1.siglas.equals(equipo.siglas))
			{
				cont++;
				if (cont==n)
					return partido;
			}
			else if (partido.equipo2.siglas.equals(equipo.siglas))
			{
				cont++;
				if (cont==n)
					return partido; 
			}
		}
		return partido;
	}
	
	public void simularPartido(int a, int b){
		RSPartido rsp;
		// Plays fixtures a through b inclusive, so both must be valid indices of partidos.
		for (int u=a; u<(b+1);u++){
			rsp = partidos.get(u);
			if (rsp.celebrado)
			{
				Assets.partidoActual.calcula(false);
			}
			else
			{
				rsp.celebrado = true;
				// Each half yields 0 to poder-1 goals, so poder must be positive; with poder 3 a
				// team scores 0 to 4 in total.
				rsp.equipo1Goles1erTiempo=Math.abs(random.nextInt()) % rsp.equipo1.poder;
				rsp.equipo1Goles2doTiempo=Math.abs(random.nextInt()) % rsp.equipo1.poder;
				rsp.equipo1TotalGoles=rsp.equipo1Goles1erTiempo+rsp.equipo1Goles2doTiempo;
				
				rsp.equipo2Goles1erTiempo=Math.abs(random.nextInt()) % rsp.equipo2.poder;
				rsp.equipo2Goles2doTiempo=Math.abs(random.nextInt()) % rsp.equipo2.poder;
				rsp.equipo2TotalGoles=rsp.equipo2Goles1erTiempo+rsp.equipo2Goles2doTiempo;
				
				rsp.equipo1.pj++;
				rsp.equipo1.gf+=rsp.equipo1TotalGoles;
				rsp.equipo1.gc+=rsp.equipo2TotalGoles;
				
				rsp.equipo2.pj++;
				rsp.equipo2.gf+=rsp.equipo2TotalGoles;
				rsp.equipo2.gc+=rsp.equipo1TotalGoles;
				
				if (rsp.equipo1TotalGoles==rsp.equipo2TotalGoles)
				{
					rsp.equipo1.empatados++;
					rsp.equipo1.pts++;
					rsp.equipo2.empatados++;
					rsp.equipo2.pts++;
				}
				else if (rsp.equipo1TotalGoles>rsp.equipo2TotalGoles)
				{
					rsp.equipo1.ganados++;
					rsp.equipo1.pts+=3;
					rsp.equipo2.perdidos++;
				}
				else
				{
					rsp.equipo2.ganados++;
					rsp.equipo2.pts+=3;
					rsp.equipo1.perdidos++;
				}
				// dif is recomputed from the running totals, so gf 5 and gc 2 give 3.
				rsp.equipo1.dif = rsp.equipo1.gf - rsp.equipo1.gc;
				rsp.equipo2.dif = rsp.equipo2.gf - rsp.equipo2.gc;
				
			}
		}
	}
	
	/**
	 * Expects equiposOrdenados to hold at least four teams already ranked best first; places 1 and
	 * 2 stay in, places 3 and 4 are out.
	 */
	public void marcarEliminados(){
		RSEquipo eq = this.equiposOrdenados.get(0);
		eq.eliminado = false;
		eq = this.equiposOrdenados.get(1);
		eq.eliminado = false;
		eq = this.equiposOrdenados.get(2);
		eq.eliminado = true;
		eq = this.equiposOrdenados.get(3);
		eq.eliminado = true;
	}
	
	public static void simularPartido(RSPartido rsp){
		boolean seanIguales = true;
		Random random = new Random();
		if (!rsp.celebrado)
		{
			rsp.celebrado = true;
			// Redraws all four halves until the totals differ, so there is always a winner.
			while (seanIguales){
				rsp.equipo1Goles1erTiempo = 0;
				rsp.equipo1Goles2doTiempo = 0;
				rsp.equipo1Goles1erTiempo=Math.abs(random.nextInt()) % rsp.equipo1.poder;
				rsp.equipo1Goles2doTiempo=Math.abs(random.nextInt()) % rsp.equipo1.poder;
				rsp.equipo1TotalGoles=rsp.equipo1Goles1erTiempo+rsp.equipo1Goles2doTiempo;
				
				rsp.equipo2Goles1erTiempo = 0;
				rsp.equipo2Goles2doTiempo = 0;
				rsp.equipo2Goles1erTiempo=Math.abs(random.nextInt()) % rsp.equipo2.poder;
				rsp.equipo2Goles2doTiempo=Math.abs(random.nextInt()) % rsp.equipo2.poder;
				rsp.equipo2TotalGoles=rsp.equipo2Goles1erTiempo+rsp.equipo2Goles2doTiempo;
				
				if (rsp.equipo1TotalGoles!=rsp.equipo2TotalGoles)
					seanIguales = false;
			}
			rsp.equipo1.pj++;
			rsp.equipo1.gf+=rsp.equipo1TotalGoles;
			rsp.equipo1.gc+=rsp.equipo2TotalGoles;
			
			rsp.equipo2.pj++;
			rsp.equipo2.gf+=rsp.equipo2TotalGoles;
			rsp.equipo2.gc+=rsp.equipo1TotalGoles;
			
			if (rsp.equipo1TotalGoles==rsp.equipo2TotalGoles)
			{
				rsp.equipo1.empatados++;
				rsp.equipo1.pts++;
				rsp.equipo2.empatados++;
				rsp.equipo2.pts++;
			}
			else if (rsp.equipo1TotalGoles>rsp.equipo2TotalGoles)
			{
				rsp.equipo1.ganados++;
				rsp.equipo1.pts+=3;
				rsp.equipo2.perdidos++;
			}
			else
			{
				rsp.equipo2.ganados++;
				rsp.equipo2.pts+=3;
				rsp.equipo1.perdidos++;
			}
			rsp.equipo1.dif = rsp.equipo1.gf - rsp.equipo1.gc;
			rsp.equipo2.dif = rsp.equipo2.gf - rsp.equipo2.gc;
			
			// The team with the lower total is marked eliminated.
			if (rsp.equipo1TotalGoles>rsp.equipo2TotalGoles)
				rsp.equipo2.eliminado = true;
			else
				rsp.equipo1.eliminado = true;
			
		}
		else
		{
			Assets.partidoActual.calcula(true);
		}
	}

}
