/*
 * Holds the game's shared settings as static fields: screen and stage sizes, sprite sizes, goal
 * positions, tournament phase codes, state codes, group indices and pixel tables for laying out
 * score, result, group and lineup screens. Most are final constants. IMEN, the two player advance
 * speeds and the two PERSONAJE heights are plain mutable statics, so a change made by any class is
 * seen by every later reader.
 */
package com.ixteza.games.android.futbolmexicano;

public class Conf 
{
	/**
	 * Mutable and shared across the whole program; it starts as true.
	 */
	public static boolean IMEN = true;
	
	public static final int VISTA_PUNTAJE = 0;
	public static final int VISTA_RESULTADOS = 1;	
	
	/**
	 * Right goal box: top-left at (1355, 456), 37 wide and 91 high. The left goal's corner is
	 * PORTERIA_IZ_X/Y below, at (48, 462).
	 */
	public static final int PORTERIA_DE_X = 1355;
	public static final int PORTERIA_DE_Y = 456;
	public static final int PORTERIA_ANCHURA = 37;
	public static final int PORTERIA_ALTURA = 91;	
	
	public static final int BALON_ANCHURA = 13;
	public static final int BALON_ALTURA = 13;
	public static final int BALON_VELOCIDAD_X = 15;
	public static final int BALON_VELOCIDAD_Y = 15;
	
	public static final int IMPACTO_ANCHURA = 65;
	public static final int IMPACTO_ALTURA = 65;
	public static final int IMPACTO_BLOQUEADO_ANCHURA = 65;
	public static final int IMPACTO_BLOQUEADO_ALTURA = 65;

	/**
	 * Logical screen size; JuegoPerdido centres its text at ANCHURA_PANTALLA/2 = 240 and
	 * ALTURA_PANTALLA/2 = 160.
	 */
	public static final int ANCHURA_PANTALLA = 480;
	public static final int ALTURA_PANTALLA = 320;
	
	public static final int ANCHURA_FUTBOLISTA = 20;
	public static final int ALTURA_FUTBOLISTA = 20;
	public static final int ANCHURA_BANDERA = 19;
	public static final int ALTURA_BANDERA = 23;

	/**
	 * Tournament phase codes for Assets.estadoMundial; 1 to 3 are the group matchdays
	 * PRIMER_PARTIDO to TERCER_PARTIDO below, and FINAL (9) is numbered after TERCER_LUGAR (8).
	 */
	public static final int SELECCIONANDO_EQUIPO = 0;
	public static final int VISUALIZANDO_OCTAVOS_DE_FINAL = 4;
	public static final int OCTAVOS_DE_FINAL = 5;
	public static final int CUARTOS_DE_FINAL = 6;
	public static final int SEMIFINAL = 7;
	public static final int FINAL = 9;
	public static final int TERCER_LUGAR = 8;
	public static final int CAMPEON = 10;
	
	/**
	 * PUEBLA (20) and VERACRUZ (29) fill the two gaps in the state list further down, which skips
	 * 20 and 29. Together they give 32 distinct codes, 0 to 31, one per team in TOTAL_EQUIPOS.
	 */
	public static final int PUEBLA = 20;
	public static final int VERACRUZ = 29;

	public static final int PRIMER_PARTIDO = 1;
	public static final int SEGUNDO_PARTIDO = 2;
	public static final int TERCER_PARTIDO = 3;
	
	public static final int CENTRO_X = 700;
	public static final int CENTRO_Y = 500;
	
	public static final int PORTERIA_IZ_X = 48;
	public static final int PORTERIA_IZ_Y = 462;	
	
	
	public static final int ANCHURA_ESCENARIO = 1030;
	public static final int ALTURA_ESCENARIO = 320;	
	
	public final static int ESPANIOL = 0;
	public final static int ENGLISH = 1;
	
	/**
	 * Nine column x positions and five row y positions for the score table. resultadosCoordy below
	 * repeats the same five row values, so both tables share rows and differ only in their
	 * columns.
	 */
	public final static int[] puntajeCoordx=new int[]{88,122,159,194,230,266,303,338,374};
	public final static int[] puntajeCoordy=new int[]{55,93,132,174,218};
	
	public final static int[] resultadosCoordx=new int[]{91,125,190,254,317};
	public final static int[] resultadosCoordy=new int[]{55,93,132,174,218};

	/**
	 * Four x values for each team row and four shared y values. The two x tables agree at both
	 * ends (46 and 1358) and differ only in the middle two entries.
	 */
	public final static int[] cuadranteCoordxEq1=new int[]{46,338,894,1358};
	public final static int[] cuadranteCoordxEq2=new int[]{46,478,1052,1358};
	public final static int[] cuadranteCoordy=new int[]{68,340,671,930};
	
	public final static int GRUPOA=0;
	public final static int GRUPOB=1;
	public final static int GRUPOC=2;
	public final static int GRUPOD=3;
	public final static int GRUPOE=4;
	public final static int GRUPOF=5;
	public final static int GRUPOG=6;
	public final static int GRUPOH=7;
	
	
	/**
	 * Only one x value is given, so every group line uses x = 125 with one of the five y values.
	 */
	public final static int[] grupox=new int[]{125};	
	public final static int[] grupoy=new int[]{42,102,153,200,247};
		
	public final static int[] alineacionCoordx=new int[]{243,426,594,814,972,1154};
	public final static int[] alineacionCoordy=new int[]{210,504,812};
	

	/**
	 * Not final, so any class can change the player step size at run time.
	 */
	public static int VEL_AVANCE_X_FUTBOLISTA = 10;
	public static int VEL_AVANCE_Y_FUTBOLISTA = 10; 
	
	public static final int PODER_ANCHURA = 44;
	public static final int PODER_ALTURA = 44;
	
	public static final int BANCA_Y = 50;	
	
	public static final int ENERGIA_INICIAL = 5;
	/**
	 * These heights are mutable statics, unlike the other sizes here.
	 */
	public static int PERSONAJE_ALTURA_NVO = 200;
	public static int PERSONAJE_ALTURA_EN_MENU= 320;
	public static final int DURACION_ROUND = 120;
	
	public final static int[] grupoBotonx=new int[]{116,368};
	public final static int[] grupoBotony=new int[]{91,126,140,173,185,219,234,269};

	public final static int TOTAL_EQUIPOS=32;
	/**
	 * 32 / 4 = 8 groups, matching the indices GRUPOA to GRUPOH (0 to 7).
	 */
	public final static int TOTAL_GRUPOS=TOTAL_EQUIPOS/4;
	
	public final static int MAXIMO_ROUND_CON_SONIDO=3;
	
	public final static int AGUASCALIENTES=0;
	public final static int BAJA_CALIFORNIA_NORTE=1;
	public final static int BAJA_CALIFORNIA_SUR=2;
	public final static int CAMPECHE=3;
	public final static int COAHUILA=4;
	public final static int COLIMA=5;
	public final static int CHIAPAS=6;
	public final static int CHIHUAHUA=7;
	public final static int DISTRITO_FEDERAL=8;
	public final static int DURANGO=9;
	public final static int GUANAJUATO=10;
	public final static int GUERRERO=11;
	public final static int HIDALGO=12;
	public final static int JALISCO=13;
	public final static int MEXICO=14;
	public final static int MICHOACAN=15;
	public final static int MORELOS=16;
	public final static int NAYARIT=17;
	public final static int NUEVO_LEON=18;
	public final static int OAXACA=19;
	public final static int QUERETARO=21;
	public final static int QUINTANA_ROO=22;
	public final static int SAN_LUIS_POTOSI=23;
	public final static int SINALOA=24;
	public final static int SONORA=25;
	public final static int TABASCO=26;
	public final static int TAMAULIPAS=27;
	public final static int TLAXCALA=28;
	public final static int YUCATAN=30;
	public final static int ZACATECAS=31;
	
}
