/*
 * Runs one match of the tournament on screen and then simulates the rest of that tournament stage.
 * update reads touch input and moves the ball and the twenty players of Assets.partidoActual.
 * present draws the frame and also does game logic: it detects goals and ball possession and
 * advances timed phases. Two fields share the flow. subEstado goes from FORMANDOSE to PARTIDO, and
 * from PARTIDO to FESTEJANDO_GOL and back. estado goes PREROUND, then ROUND, then POSTROUND. When
 * the match clock runs out, determinaSiguienteFase updates the shared Assets groups and the
 * knockout matches 48 to 63, and after six post-round seconds another screen takes over.
 */
package com.ixteza.games.android.futbolmexicano.round;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Input;
import com.ixteza.games.android.framework.Music;
import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.framework.impl.Sonido;
import com.ixteza.games.android.framework.impl.Tiempo;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.Cadenas;
import com.ixteza.games.android.futbolmexicano.Conf;
import com.ixteza.games.android.futbolmexicano.Controles;
import com.ixteza.games.android.futbolmexicano.Escenario;
import com.ixteza.games.android.futbolmexicano.JuegoGanado;
import com.ixteza.games.android.futbolmexicano.JuegoPerdido;
import com.ixteza.games.android.futbolmexicano.RSEquipo;
import com.ixteza.games.android.futbolmexicano.RSGrupo;
import com.ixteza.games.android.futbolmexicano.RSPartido;
import com.ixteza.games.android.futbolmexicano.Settings;
import com.ixteza.games.android.futbolmexicano.SonidosCombate;
import com.ixteza.games.android.futbolmexicano.menu.MenuScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * update and present keep no local state between calls; everything that must outlive a frame, such
 * as timers, flags, the ball and the score, lives in the fields below.
 */
public class RoundScreen extends Screen {
	
	/**
	 * Values of estado. The screen only moves forward through them, except that INICIA_NUEVO_ROUND
	 * in present sets it back to PREROUND.
	 */
	public static final int ESTADO_PREROUND = 0;
	public static final int ESTADO_ROUND = 1;
	public static final int ESTADO_POSTROUND = 2;
	
	/**
	 * Values of siguienteFase. The shown determinaSiguienteFase returns only MENU or
	 * SEGUIR_EN_ROUND, but present's switch also handles the other three.
	 */
	public static final int JUEGO_GANADO = 0;
	public static final int JUEGO_PERDIDO = 1;
	public static final int MENU = 2;
	public static final int INICIA_NUEVO_ROUND = 3;
	public static final int SEGUIR_EN_ROUND = 4;
	
	/**
	 * Values of subEstado, which tracks the play inside a round, while estado tracks the round
	 * itself.
	 */
	public static final int PARTIDO = 0;
	public static final int FESTEJANDO_GOL = 1;
	public static final int FORMANDOSE = 2;
	
	/**
	 * Width in pixels of the black wipe drawn from the left edge. It grows by 40 on each present
	 * call once a goal or the post-round is 3 seconds old. For example, ten frames later it is 400
	 * wide. It goes back to 0 at the goal's 8-second mark or the post-round's 6-second mark.
	 */
	int anchuraRecTransicion;
	
	boolean hayi;
    /**
     * These are fields, not locals, so the pause scan at the top of update and the controls loop
     * further down both use the same touch list and the same len.
     */
    Input.TouchEvent event;
    int len;
    int indiceEvento;
	int xEnPantalla;
    int yEnPantalla;
    int xEnPantallaAdv;
    int yEnPantallaAdv;
    /**
     * Ball position on screen: its world position minus the stage's camera offset. present
     * computes it each frame before drawing the ball.
     */
    int xEnPantallaBalon;
    int yEnPantallaBalon;
	/**
	 * The screen starts in the pre-round, so play begins only after the kickoff alignment and the
	 * stage banner.
	 */
	int estado = ESTADO_PREROUND;
	/**
	 * Recomputed on every present call until estado becomes POSTROUND, then frozen. The post-round
	 * switch therefore acts on the value that ended the round.
	 */
	int siguienteFase;
    
	
	/**
	 * Built before any player, because each Futbolista created in cargaJugadoresBitmaps receives
	 * this object.
	 */
	SonidosCombate sonidosCombate;
	Escenario escenario;
	Balon balon;
    /**
     * Match clock. It is restarted when estado enters ROUND and read by determinaSiguienteFase to
     * decide when time is up. barras holds the same object.
     */
    Tiempo tiempoPelea;
    /**
     * Restarted when the kickoff alignment finishes. The pre-round banner times, 1 s and 5 s,
     * count from that moment.
     */
    Tiempo tiempoRound;
    /**
     * Restarted on entering POSTROUND. It drives the scoreboard at 1 s, the wipe at 3 s and the
     * screen change at 6 s.
     */
    Tiempo tiempoPostRound;
    Barras barras;
    /**
     * Starts at 1 and is incremented only by the INICIA_NUEVO_ROUND branch of the post-round
     * switch.
     */
    public int roundActual;
    Music roundMusic;
    public Controles controles;
    /**
     * Flipped by a touch-up on pauseBtn. While it is true, update does nothing after its pause
     * scan and present draws only the pause overlay.
     */
    boolean enPausa;
    boolean roundSoundEmitido;
    boolean roundNSoundEmitido;
    Sonido aplausosSonido;
    /**
     * Goal rectangles from Conf. present tests them against the ball's bounding box to count
     * goals.
     */
    RSPorteria porteriaIzquierda;
    RSPorteria porteriaDerecha;
    /**
     * Restarted at each goal. Its elapsed seconds drive the celebration timeline in present.
     */
    Tiempo golTiempo;
    /**
     * Starts as FORMANDOSE, set in the constructor, and returns to PARTIDO after each goal
     * celebration.
     */
    int subEstado;
    Tiempo formandoseTiempo;
    
    
    
    /**
     * Fetched once at the start of each update. The same list is scanned twice: once for pause and
     * once for the controls.
     */
    List<Input.TouchEvent> touchEvents;
    
    /**
     * Construction order matters. escenario must exist before the ball, which is placed at half
     * the stage's width and height. The ball and sonidosCombate must exist before
     * cargaJugadoresBitmaps, because every player is given both.
     */
    public RoundScreen(Game game) {
    	super(game);
    	sonidosCombate = new SonidosCombate(game);
    	escenario = obtenerEscenario();
    	// The ball starts at the centre of the stage with its size taken from Conf.
    	balon = new Balon(game.getGraphics(),escenario.getAnchuraEscenario()/2,escenario.getAlturaEscenario()/2, Conf.BALON_ANCHURA, Conf.BALON_ALTURA,1360,930);
    	// All six ball frames are cut from this one sheet with agregarBitmap, using first indices
    	// 0 to 5 and second index 0.
    	Bitmap balones = game.getGraphics().newBitmap("m0018.rs");
    	balon.agregarBitmap(balones, 0, 0);
    	balon.agregarBitmap(balones, 1, 0);
    	balon.agregarBitmap(balones, 2, 0);
    	balon.agregarBitmap(balones, 3, 0);
    	balon.agregarBitmap(balones, 4, 0);
    	balon.agregarBitmap(balones, 5, 0);
    	
    	tiempoPelea = new Tiempo();
    	tiempoRound = new Tiempo();
    	tiempoPostRound = new Tiempo();
    	// barras receives the same tiempoPelea object that is later restarted, not a copy of its
    	// value.
    	barras = new Barras(game.getGraphics(),tiempoPelea);
    	roundActual = 1;
    	// Resets the stage around the ball. The INICIA_NUEVO_ROUND branch does the same between
    	// rounds.
    	escenario.reinicia(balon);
    	roundMusic = obtenerMusic(game);
    	// The controls object owns the on-screen buttons that update reads and present draws.
    	// dispose releases it.
    	controles = new Controles(game.getGraphics(),"b9101.rs","b9109.rs","b9102.rs","b9105.rs","b9125.rs","b9126.rs");
    	enPausa = false;
    	roundSoundEmitido = false;
    	roundNSoundEmitido = false;
    	// Applause sound. It loops during the alignment phase and plays again on goals and in the
    	// post-round.
    	aplausosSonido = new Sonido("s022.mp3",game);
    	porteriaIzquierda = new RSPorteria(Conf.PORTERIA_IZ_X,Conf.PORTERIA_IZ_Y, Conf.PORTERIA_ANCHURA, Conf.PORTERIA_ALTURA);
    	porteriaDerecha = new RSPorteria(Conf.PORTERIA_DE_X,Conf.PORTERIA_DE_Y, Conf.PORTERIA_ANCHURA, Conf.PORTERIA_ALTURA);
    	golTiempo = new Tiempo();
    	// The match opens with players and ball walking to their kickoff places. update switches
    	// to PARTIDO once the ball reaches alineacionY.
    	subEstado = FORMANDOSE;
    	// A non-zero vertical speed is what moves the ball toward its alignment spot during
    	// FORMANDOSE.
    	balon.velocidadY = 10;
    	
    	
    	 // Replaces both teams' futbolistas lists with fresh players. It has to run before the two
    	 // partidoActual calls below so that they act on the new players.
    	 cargaJugadoresBitmaps();
    	 
    	 Assets.partidoActual.establecerAlineacionJugadores();
    	 Assets.partidoActual.ponerJugadoresEnBanca();
    	 formandoseTiempo = new Tiempo();
    	
    }

    
    
    
    /**
     * Public factory for the stage, given the stage bitmap, Escenario.AZAR and the screen size
     * from Conf. The constructor calls it before it places the ball.
     */
    public Escenario obtenerEscenario() {
    	return new Escenario(this.game.getGraphics(), "b9409.rs", Escenario.AZAR, Conf.ANCHURA_PANTALLA, Conf.ALTURA_PANTALLA);
    }

	/**
	 * Creates the round music. It is played only when estado enters ROUND with sound enabled, and
	 * disposed in dispose.
	 */
	public Music obtenerMusic(Game game) {
		return game.getAudio().newMusic("m004.midi");
	}

	
	
	/**
	 * Builds ten players per team. Each team's sprites come from one of four sheets chosen by its
	 * group pair: A/B, C/D, E/F or G/H. Within a sheet, the team's column comes from its global
	 * indice. Pair k holds indices 8k to 8k+7, and the column is indice minus 8k. For example,
	 * indice 13 in group C or D gives column 5, so x = 100. Each column is 20 pixels wide. Rows 0,
	 * 20 and 40 hold the celebration frames, row 60 the defeated frame, row 80 the standing frame,
	 * and rows 100 to 140 the running frames.
	 */
	public void cargaJugadoresBitmaps() {
		Bitmap bitmapExtraido = null;
		int indiceEquipoBtmapExtraido = 0;
		
		// The old list is emptied before it is replaced. Any other holder of that same list object
		// also sees it empty.
		Assets.partidoActual.equipo1.futbolistas.clear();
		Assets.partidoActual.equipo1.futbolistas = new ArrayList<Futbolista>();
    	// A group letter outside A to H matches none of these blocks, so the sheet and column keep
    	// whatever values they had before.
    	if (Assets.partidoActual.equipo1.grupo.letra == 'A' || Assets.partidoActual.equipo1.grupo.letra == 'B') {
    		bitmapExtraido = game.getGraphics().newBitmap("m0014.rs");
    		if (Assets.partidoActual.equipo1.indice == 0) {
    			indiceEquipoBtmapExtraido = 0;
    		}
    		if (Assets.partidoActual.equipo1.indice == 1) {
    			indiceEquipoBtmapExtraido = 1;
    		}
    		if (Assets.partidoActual.equipo1.indice == 2) {
    			indiceEquipoBtmapExtraido = 2;
    		}
    		if (Assets.partidoActual.equipo1.indice == 3) {
    			indiceEquipoBtmapExtraido = 3;
    		}
    		if (Assets.partidoActual.equipo1.indice == 4) {
    			indiceEquipoBtmapExtraido = 4;
    		}
    		if (Assets.partidoActual.equipo1.indice == 5) {
    			indiceEquipoBtmapExtraido = 5;
    		}
    		if (Assets.partidoActual.equipo1.indice == 6) {
    			indiceEquipoBtmapExtraido = 6;
    		}
    		if (Assets.partidoActual.equipo1.indice == 7) {
    			indiceEquipoBtmapExtraido = 7;
    		}
    	}
    	if (Assets.partidoActual.equipo1.grupo.letra == 'C' || Assets.partidoActual.equipo1.grupo.letra == 'D') {
    		bitmapExtraido = game.getGraphics().newBitmap("m0015.rs");
    		if (Assets.partidoActual.equipo1.indice == 8) {
    			indiceEquipoBtmapExtraido = 0;
    		}
    		if (Assets.partidoActual.equipo1.indice == 9) {
    			indiceEquipoBtmapExtraido = 1;
    		}
    		if (Assets.partidoActual.equipo1.indice == 10) {
    			indiceEquipoBtmapExtraido = 2;
    		}
    		if (Assets.partidoActual.equipo1.indice == 11) {
    			indiceEquipoBtmapExtraido = 3;
    		}
    		if (Assets.partidoActual.equipo1.indice == 12) {
    			indiceEquipoBtmapExtraido = 4;
    		}
    		if (Assets.partidoActual.equipo1.indice == 13) {
    			indiceEquipoBtmapExtraido = 5;
    		}
    		if (Assets.partidoActual.equipo1.indice == 14) {
    			indiceEquipoBtmapExtraido = 6;
    		}
    		if (Assets.partidoActual.equipo1.indice == 15) {
    			indiceEquipoBtmapExtraido = 7;
    		}
    	}
    	if (Assets.partidoActual.equipo1.grupo.letra == 'E' || Assets.partidoActual.equipo1.grupo.letra == 'F') {
    		bitmapExtraido = game.getGraphics().newBitmap("m0016.rs");
    		if (Assets.partidoActual.equipo1.indice == 16) {
    			indiceEquipoBtmapExtraido = 0;
    		}
    		if (Assets.partidoActual.equipo1.indice == 17) {
    			indiceEquipoBtmapExtraido = 1;
    		}
    		if (Assets.partidoActual.equipo1.indice == 18) {
    			indiceEquipoBtmapExtraido = 2;
    		}
    		if (Assets.partidoActual.equipo1.indice == 19) {
    			indiceEquipoBtmapExtraido = 3;
    		}
    		if (Assets.partidoActual.equipo1.indice == 20) {
    			indiceEquipoBtmapExtraido = 4;
    		}
    		if (Assets.partidoActual.equipo1.indice == 21) {
    			indiceEquipoBtmapExtraido = 5;
    		}
    		if (Assets.partidoActual.equipo1.indice == 22) {
    			indiceEquipoBtmapExtraido = 6;
    		}
    		if (Assets.partidoActual.equipo1.indice == 23) {
    			indiceEquipoBtmapExtraido = 7;
    		}
    	}
    	if (Assets.partidoActual.equipo1.grupo.letra == 'G' || Assets.partidoActual.equipo1.grupo.letra == 'H') {
    		bitmapExtraido = game.getGraphics().newBitmap("m0017.rs");
    		if (Assets.partidoActual.equipo1.indice == 24) {
    			indiceEquipoBtmapExtraido = 0;
    		}
    		if (Assets.partidoActual.equipo1.indice == 25) {
    			indiceEquipoBtmapExtraido = 1;
    		}
    		if (Assets.partidoActual.equipo1.indice == 26) {
    			indiceEquipoBtmapExtraido = 2;
    		}
    		if (Assets.partidoActual.equipo1.indice == 27) {
    			indiceEquipoBtmapExtraido = 3;
    		}
    		if (Assets.partidoActual.equipo1.indice == 28) {
    			indiceEquipoBtmapExtraido = 4;
    		}
    		if (Assets.partidoActual.equipo1.indice == 29) {
    			indiceEquipoBtmapExtraido = 5;
    		}
    		if (Assets.partidoActual.equipo1.indice == 30) {
    			indiceEquipoBtmapExtraido = 6;
    		}
    		if (Assets.partidoActual.equipo1.indice == 31) {
    			indiceEquipoBtmapExtraido = 7;
    		}
    	}
    	
    	// The four animation states are built once per team. All ten players of the team reference
    	// these same four objects.
    	EstadoPersonaje corriendo = new EstadoPersonaje(game.getGraphics(), 0, 0);
		// Every crop is a 20 by 20 cell at x = column × 20. Only the row y changes between states.
		corriendo.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 100, 20, 20));
	    corriendo.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 120, 20, 20));
		corriendo.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 140, 20, 20));
		
		EstadoPersonaje parado = new EstadoPersonaje(game.getGraphics(), 0, 0);
		parado.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 80, 20, 20));
		
		EstadoPersonaje derrotado = new EstadoPersonaje(game.getGraphics(), 0, 0);
		derrotado.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 60, 20, 20));
		
		EstadoPersonaje festejando = new EstadoPersonaje(game.getGraphics(), 0, 0);
		festejando.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 0, 20, 20));
	    festejando.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 20, 20, 20));
		festejando.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 40, 20, 20));
		
		// The first team's players face ORIENTACION_90 and get equipo1 as their team. The loop
		// count of 10 matches the fixed 10 used by the goal code in present.
		for (int i = 0; i < 10; i++) {
			Futbolista futbolista = new Futbolista(balon, Futbolista.ORIENTACION_90, sonidosCombate);
		 	futbolista.cuadros[Futbolista.CORRIENDO] = corriendo;
		 	futbolista.cuadros[Futbolista.PARADO] = parado;
		 	futbolista.cuadros[Futbolista.DERROTADO] = derrotado;
		 	futbolista.cuadros[Futbolista.FESTEJANDO] = festejando;
		 	futbolista.equipo = Assets.partidoActual.equipo1;
		 	Assets.partidoActual.equipo1.futbolistas.add(futbolista);
		}
		
		// The second team goes through the same selection and reuses the locals from the first
		// team.
		Assets.partidoActual.equipo2.futbolistas.clear();
		Assets.partidoActual.equipo2.futbolistas = new ArrayList<Futbolista>();
    	if (Assets.partidoActual.equipo2.grupo.letra == 'A' || Assets.partidoActual.equipo2.grupo.letra == 'B') {
    		bitmapExtraido = game.getGraphics().newBitmap("m0014.rs");
    		if (Assets.partidoActual.equipo2.indice == 0) {
    			indiceEquipoBtmapExtraido = 0;
    		}
    		if (Assets.partidoActual.equipo2.indice == 1) {
    			indiceEquipoBtmapExtraido = 1;
    		}
    		if (Assets.partidoActual.equipo2.indice == 2) {
    			indiceEquipoBtmapExtraido = 2;
    		}
    		if (Assets.partidoActual.equipo2.indice == 3) {
    			indiceEquipoBtmapExtraido = 3;
    		}
    		if (Assets.partidoActual.equipo2.indice == 4) {
    			indiceEquipoBtmapExtraido = 4;
    		}
    		if (Assets.partidoActual.equipo2.indice == 5) {
    			indiceEquipoBtmapExtraido = 5;
    		}
    		if (Assets.partidoActual.equipo2.indice == 6) {
    			indiceEquipoBtmapExtraido = 6;
    		}
    		if (Assets.partidoActual.equipo2.indice == 7) {
    			indiceEquipoBtmapExtraido = 7;
    		}
    	}
    	if (Assets.partidoActual.equipo2.grupo.letra == 'C' || Assets.partidoActual.equipo2.grupo.letra == 'D') {
    		bitmapExtraido = game.getGraphics().newBitmap("m0015.rs");
    		if (Assets.partidoActual.equipo2.indice == 8) {
    			indiceEquipoBtmapExtraido = 0;
    		}
    		if (Assets.partidoActual.equipo2.indice == 9) {
    			indiceEquipoBtmapExtraido = 1;
    		}
    		if (Assets.partidoActual.equipo2.indice == 10) {
    			indiceEquipoBtmapExtraido = 2;
    		}
    		if (Assets.partidoActual.equipo2.indice == 11) {
    			indiceEquipoBtmapExtraido = 3;
    		}
    		if (Assets.partidoActual.equipo2.indice == 12) {
    			indiceEquipoBtmapExtraido = 4;
    		}
    		if (Assets.partidoActual.equipo2.indice == 13) {
    			indiceEquipoBtmapExtraido = 5;
    		}
    		if (Assets.partidoActual.equipo2.indice == 14) {
    			indiceEquipoBtmapExtraido = 6;
    		}
    		if (Assets.partidoActual.equipo2.indice == 15) {
    			indiceEquipoBtmapExtraido = 7;
    		}
    	}
    	if (Assets.partidoActual.equipo2.grupo.letra == 'E' || Assets.partidoActual.equipo2.grupo.letra == 'F') {
    		bitmapExtraido = game.getGraphics().newBitmap("m0016.rs");
    		if (Assets.partidoActual.equipo2.indice == 16) {
    			indiceEquipoBtmapExtraido = 0;
    		}
    		if (Assets.partidoActual.equipo2.indice == 17) {
    			indiceEquipoBtmapExtraido = 1;
    		}
    		if (Assets.partidoActual.equipo2.indice == 18) {
    			indiceEquipoBtmapExtraido = 2;
    		}
    		if (Assets.partidoActual.equipo2.indice == 19) {
    			indiceEquipoBtmapExtraido = 3;
    		}
    		if (Assets.partidoActual.equipo2.indice == 20) {
    			indiceEquipoBtmapExtraido = 4;
    		}
    		if (Assets.partidoActual.equipo2.indice == 21) {
    			indiceEquipoBtmapExtraido = 5;
    		}
    		if (Assets.partidoActual.equipo2.indice == 22) {
    			indiceEquipoBtmapExtraido = 6;
    		}
    		if (Assets.partidoActual.equipo2.indice == 23) {
    			indiceEquipoBtmapExtraido = 7;
    		}
    	}
    	if (Assets.partidoActual.equipo2.grupo.letra == 'G' || Assets.partidoActual.equipo2.grupo.letra == 'H') {
    		bitmapExtraido = game.getGraphics().newBitmap("m0017.rs");
    		if (Assets.partidoActual.equipo2.indice == 24) {
    			indiceEquipoBtmapExtraido = 0;
    		}
    		if (Assets.partidoActual.equipo2.indice == 25) {
    			indiceEquipoBtmapExtraido = 1;
    		}
    		if (Assets.partidoActual.equipo2.indice == 26) {
    			indiceEquipoBtmapExtraido = 2;
    		}
    		if (Assets.partidoActual.equipo2.indice == 27) {
    			indiceEquipoBtmapExtraido = 3;
    		}
    		if (Assets.partidoActual.equipo2.indice == 28) {
    			indiceEquipoBtmapExtraido = 4;
    		}
    		if (Assets.partidoActual.equipo2.indice == 29) {
    			indiceEquipoBtmapExtraido = 5;
    		}
    		if (Assets.partidoActual.equipo2.indice == 30) {
    			indiceEquipoBtmapExtraido = 6;
    		}
    		if (Assets.partidoActual.equipo2.indice == 31) {
    			indiceEquipoBtmapExtraido = 7;
    		}
    	}
    	
    	// New EstadoPersonaje objects are made here, so the second team never shares animation
    	// state objects with the first.
    	corriendo = new EstadoPersonaje(game.getGraphics(), 0, 0);
		corriendo.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 100, 20, 20));
	    corriendo.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 120, 20, 20));
		corriendo.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 140, 20, 20));
		
		parado = new EstadoPersonaje(game.getGraphics(), 0, 0);
		parado.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 80, 20, 20));
		
		derrotado = new EstadoPersonaje(game.getGraphics(), 0, 0);
		derrotado.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 60, 20, 20));
		
		festejando = new EstadoPersonaje(game.getGraphics(), 0, 0);
		festejando.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 0, 20, 20));
	    festejando.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 20, 20, 20));
		festejando.agregarBitmap(game.getGraphics().newBitmap(bitmapExtraido, indiceEquipoBtmapExtraido*20, 40, 20, 20));
		
		for (int i = 0; i < 10; i++) {
			// The second team starts facing ORIENTACION_270, the opposite way from the first.
			Futbolista futbolista = new Futbolista(balon, Futbolista.ORIENTACION_270, sonidosCombate);
		 	futbolista.cuadros[Futbolista.CORRIENDO] = corriendo;
		 	futbolista.cuadros[Futbolista.PARADO] = parado;
		 	futbolista.cuadros[Futbolista.DERROTADO] = derrotado;
		 	futbolista.cuadros[Futbolista.FESTEJANDO] = festejando;
		 	futbolista.equipo = Assets.partidoActual.equipo2;
		 	Assets.partidoActual.equipo2.futbolistas.add(futbolista);
		}
	}
	
	
	/**
	 * Works on the user's team from Assets.equipos at Assets.indiceEquipoSel, not on
	 * partidoActual's teams. It returns true only when the ball touches the zone and so does a
	 * player of that team. If the current player, actual, is not in the zone, the first of players
	 * 1 to 9 found there becomes actual. Player 0 is never chosen by this loop. When the ball is
	 * outside the zone, nothing changes.
	 */
	public boolean actualEnCuadrante(Cuadrante cuadrante) {
		if (balon.intersect(cuadrante)) {
			if(cuadrante.intersect(Assets.equipos.get(Assets.indiceEquipoSel).actual)) {
				return true;
			} else {
				for (int i = 1; i < 10; i++) {
					if (cuadrante.intersect(Assets.equipos.get(Assets.indiceEquipoSel).futbolistas.get(i))) {
						Assets.equipos.get(Assets.indiceEquipoSel).actual = Assets.equipos.get(Assets.indiceEquipoSel).futbolistas.get(i);
						
						return true;
					}
				}
				return false;
			}
		} else {
			return false;
		}
	}
	
	
	/**
	 * The useful work is the side effect of actualEnCuadrante. Because of ||, the zones are tried
	 * in the listed order and evaluation stops at the first one that returns true. So at most one
	 * zone can change the controlled player per call, and the empty body is all that runs
	 * afterwards.
	 */
	private void actualizarActual() {
		
		if ( actualEnCuadrante(RSPartido.defensaSup) ||
			 actualEnCuadrante(RSPartido.mediaSup) ||
			 actualEnCuadrante(RSPartido.delanteraSup) ||
			 actualEnCuadrante(RSPartido.defensaCentral) ||
			 actualEnCuadrante(RSPartido.mediaCentral) ||
			 actualEnCuadrante(RSPartido.delanteraCentral) ||
			 actualEnCuadrante(RSPartido.defensaInf) ||
			 actualEnCuadrante(RSPartido.mediaInf) ||
			 actualEnCuadrante(RSPartido.delanteraInf) ||
			 actualEnCuadrante(RSPartido.defensaSupIz) ||
			 actualEnCuadrante(RSPartido.mediaSupIz) ||
			 actualEnCuadrante(RSPartido.delanteraSupIz) ||
			 actualEnCuadrante(RSPartido.defensaCentralIz) ||
			 actualEnCuadrante(RSPartido.mediaCentralIz) ||
			 actualEnCuadrante(RSPartido.delanteraCentralIz) ||
			 actualEnCuadrante(RSPartido.defensaInfIz) ||
			 actualEnCuadrante(RSPartido.mediaInfIz) ||
			 actualEnCuadrante(RSPartido.delanteraInfIz) ) {}
		
	}
	
	
	@Override
	public void update(float deltaTime) {
		
		// This first pass only looks at touch-up events on the pause button. Toggling
		// pause returns at once, so the rest of the frame's input and movement is skipped.
		touchEvents = game.getInput().getTouchEvents();
		// len is kept in a field. The controls loop later in update iterates over the same number
		// of events.
		len = touchEvents.size();
		for(indiceEvento = 0; indiceEvento < len; indiceEvento++) {
			 event = touchEvents.get(indiceEvento); 
			 if(event.type == Input.TouchEvent.TOUCH_UP) {
				 //Activa o desactiva la pausa del juego
				 if(inBounds(event, controles.pauseBtn.x, controles.pauseBtn.y, 32, 32 )) {
					 enPausa = !enPausa;
					 return;
				 }
			 }
		 }
		
		// Everything below is skipped while paused, including movement, goal kickoff handling and
		// control input.
		if (!enPausa) {
			// Animation frames advance before positions are updated.
			for (int i = 0; i < Assets.partidoActual.equipo1.futbolistas.size(); i++) {
				Assets.partidoActual.equipo1.futbolistas.get(i).actualizarCuadroActual();
			}
			
			for (int i = 0; i < Assets.partidoActual.equipo2.futbolistas.size(); i++) {
				Assets.partidoActual.equipo2.futbolistas.get(i).actualizarCuadroActual();
			}
			
        	balon.actualizarCuadroActual();
        	
        	// playLoop is called on every frame of the alignment phase, while the ball moves
        	// toward its alignment spot.
        	if (subEstado == FORMANDOSE) {
        		if (Settings.soundEnabled)
        			aplausosSonido.playLoop();
        		balon.actualizaCoordenadasAlinearse();
        	}
        	
        	// Free ball physics run during play and during a goal celebration. During alignment,
        	// only the alignment movement above runs.
        	if (subEstado == PARTIDO || subEstado == FESTEJANDO_GOL) {
        		balon.actualizarCoordenadas(game.getGraphics(), sonidosCombate);
        	}
        	
        	// El balón llegó a su posición de saque
        	if (subEstado == FORMANDOSE && balon.y == balon.alineacionY) {
        		// Clearing both speeds stops the ball on its kickoff spot. The check above needs
        		// balon.y to equal alineacionY exactly.
        		balon.velocidadY = 0;
        		balon.velocidadX = 0;
        		// Entering PARTIDO stands every player still, facing its team's attacking
        		// direction. tiempoRound restarts so the pre-round banner in present counts from
        		// this moment.
        		subEstado = PARTIDO;
        		for (int i = 0; i < Assets.partidoActual.equipo1.futbolistas.size(); i++) {
    				Assets.partidoActual.equipo1.futbolistas.get(i).orientacion = Futbolista.ORIENTACION_90;
    				Assets.partidoActual.equipo1.futbolistas.get(i).estado = Futbolista.PARADO;
    			}
        		for (int i = 0; i < Assets.partidoActual.equipo2.futbolistas.size(); i++) {
    				Assets.partidoActual.equipo2.futbolistas.get(i).orientacion = Futbolista.ORIENTACION_270;
    				Assets.partidoActual.equipo2.futbolistas.get(i).estado = Futbolista.PARADO;
    			}
        		tiempoRound.reiniciarCuenta();
        	}
        	
        	
        	// Runs before the movement loops, so a change of controlled player takes effect in
        	// this same frame.
        	actualizarActual();
        	
        	// Each player's movement is chosen by phase. In FORMANDOSE, it walks to its alignment
        	// spot. In PARTIDO during ESTADO_ROUND, it depends on whether the player is the team's
        	// actual. The actual player is moved by the user's input when this is the user's team,
        	// chases the ball when another player holds it, and otherwise runs
        	// inteligenciaArtificial. Every other player chases the ball. In PARTIDO during the
        	// pre-round, players do not move.
        	for (int i = 0; i < Assets.partidoActual.equipo1.futbolistas.size(); i++) {
        		
        		if (subEstado == FORMANDOSE) {
            		Assets.partidoActual.equipo1.futbolistas.get(i).actualizaCoordenadasAlinearse();
        		}
        		if ((subEstado == PARTIDO) && (estado == ESTADO_ROUND)) {
        			if (Assets.partidoActual.equipo1.actual == Assets.partidoActual.equipo1.futbolistas.get(i)) {
            			if (Assets.indiceEquipoSel == Assets.partidoActual.equipo1.indice) {
            				Assets.partidoActual.equipo1.futbolistas.get(i).actualizaCoordenadasUsuario(escenario);
            			} else {
            				if (!(balon.futbolista != null && balon.futbolista == Assets.partidoActual.equipo1.futbolistas.get(i))) {
            					Assets.partidoActual.equipo1.futbolistas.get(i).actualizaCoordenadas(balon);
            					Assets.partidoActual.equipo1.futbolistas.get(i).actualizarOrientacion();
            				} else {
            					Assets.partidoActual.equipo1.futbolistas.get(i).inteligenciaArtificial();
            				}
            			}
            		} else {
            			Assets.partidoActual.equipo1.futbolistas.get(i).actualizaCoordenadas(balon);
            			Assets.partidoActual.equipo1.futbolistas.get(i).actualizarOrientacion();
            		}
        			
        		}
        	}
        	
        	
        	
        	// Same decision as the loop above, applied to the second team.
        	for (int i = 0; i < Assets.partidoActual.equipo2.futbolistas.size(); i++) {
        		
        		if (subEstado == FORMANDOSE) {
            		Assets.partidoActual.equipo2.futbolistas.get(i).actualizaCoordenadasAlinearse();
        		}
        		if ((subEstado == PARTIDO) && (estado == ESTADO_ROUND)) {
        			if (Assets.partidoActual.equipo2.actual == Assets.partidoActual.equipo2.futbolistas.get(i)) {
            			if (Assets.indiceEquipoSel == Assets.partidoActual.equipo2.indice) {
            				Assets.partidoActual.equipo2.futbolistas.get(i).actualizaCoordenadasUsuario(escenario);
            			} else {
            				if (!(balon.futbolista != null && balon.futbolista == Assets.partidoActual.equipo2.futbolistas.get(i))) {
            					Assets.partidoActual.equipo2.futbolistas.get(i).actualizaCoordenadas(balon);
            					Assets.partidoActual.equipo2.futbolistas.get(i).actualizarOrientacion();
            				} else {
            					Assets.partidoActual.equipo2.futbolistas.get(i).inteligenciaArtificial();
            				}
            			}
            		} else {
            			Assets.partidoActual.equipo2.futbolistas.get(i).actualizaCoordenadas(balon);
            			Assets.partidoActual.equipo2.futbolistas.get(i).actualizarOrientacion();
            		}
        		}
        		
        		
        	}
        	
        	
        	// Because of the ||, the controls are read in every round state except during a goal
        	// celebration outside ESTADO_ROUND.
        	if ( estado == ESTADO_ROUND || subEstado != FESTEJANDO_GOL) {
        		//En esta parte del ciclo se gestiona el evento de clic en los controles
	            for (int i = 0; i < len; i++) {
	            	
	            	// This local event shadows the field. It walks the same touch list that the
	            	// pause scan used.
	            	Input.TouchEvent event = touchEvents.get(i);
	            	
	            	
	            	// Lifting a finger releases whatever button it is over. For the direction
	            	// buttons, it also stops the user's current player by zeroing both speeds.
	            	if (event.type == Input.TouchEvent.TOUCH_UP) {	
	            		if(inBounds(event,controles.btn45.x, controles.btn45.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
	            			controles.btn45.presionado = false;
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
	            		}
	            		if(inBounds(event,controles.btn135.x, controles.btn135.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
	            			controles.btn135.presionado = false;	
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
	            		}
	            		if(inBounds(event,controles.btn225.x, controles.btn225.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
	            			controles.btn225.presionado = false;	
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
	            		}
	            		if(inBounds(event,controles.btn315.x, controles.btn315.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
	            			controles.btn315.presionado = false;
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
	            		}
	            		if(inBounds(event,controles.derechaBtn.x, controles.derechaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
	            			controles.derechaBtn.presionado = false;	
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
	            		}	
	            		if(inBounds(event,controles.izquierdaBtn.x, controles.izquierdaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
	            			controles.izquierdaBtn.presionado = false;
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
	            		}
	            		if(inBounds(event,controles.arribaBtn.x, controles.arribaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
	            			controles.arribaBtn.presionado = false;	
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
	            		}
	            		if(inBounds(event,controles.abajoBtn.x, controles.abajoBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
	            			controles.abajoBtn.presionado = false;
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
	            		}
	            		
	            		
	            		// pausaBtn and playBtn only lose their pressed look on release. Their
	            		// actions happen on touch-down further below.
	            		if(inBounds(event,controles.pausaBtn.x, controles.pausaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
	            			controles.pausaBtn.presionado = false;	            			
	            		}
	            		if(inBounds(event,controles.playBtn.x, controles.playBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
	            			controles.playBtn.presionado = false;	            			
	            		}
	            		
	            		// Lifting off right or left ends update at once. The remaining events and
	            		// the 100 ms sleep at the end are skipped.
	            		if(inBounds(event,controles.derechaBtn.x, controles.derechaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) 
	        				|| inBounds(event,controles.izquierdaBtn.x, controles.izquierdaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON )) {
	            			return;
	            		}
	            	}
	            	
	            	
	            	// A drag over a diagonal button releases it and stops the player. A cardinal
	            	// or action button that is held is released only when the drag leaves it, and
	            	// that case returns straight away.
	            	if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {	
	            		
		            	if(inBounds(event,controles.btn45.x, controles.btn45.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.btn45.presionado = false;
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
		            	}
		            	if(inBounds(event,controles.btn135.x, controles.btn135.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.btn135.presionado = false;
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
		            	}
		            	if(inBounds(event,controles.btn225.x, controles.btn225.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.btn225.presionado = false;
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
		            	}
		            	if(inBounds(event,controles.btn315.x, controles.btn315.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.btn315.presionado = false;
	            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
		            	}	
		            	
		            	// Dragging off a held right button stops the player and ends update. The
		            	// same pattern is repeated for left, up and down below.
		            	if (controles.derechaBtn.presionado) {
		            		if (!inBounds(event,controles.derechaBtn.x, controles.derechaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON)) {
		            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
			      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
		            			controles.derechaBtn.presionado = false;
		            			return;
		            		}
		            	}
		            	
		            	if (controles.izquierdaBtn.presionado) {
		            		if (!inBounds(event,controles.izquierdaBtn.x, controles.izquierdaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON)) {
		            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
			      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
		            			controles.izquierdaBtn.presionado = false;
		            			return;
		            		}
		            	}
		            	
		            	if (controles.arribaBtn.presionado) {
		            		if (!inBounds(event,controles.arribaBtn.x, controles.arribaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON)) {
		            			controles.arribaBtn.presionado = false;
	            				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
			      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
		            			return;
		            		}
		            	}
		            	
		            	if (controles.abajoBtn.presionado) {
		            		if (!inBounds(event,controles.abajoBtn.x, controles.abajoBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON)) {
		            			Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = 0;
			      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = 0;
		            			controles.abajoBtn.presionado = false;
		            			return;
		            		}
		            	}
		            	
		            	// The action buttons have no speed to clear, so dragging off them only
		            	// unpresses them before returning.
		            	if (controles.playBtn.presionado) {
		            		if (!inBounds(event,controles.playBtn.x, controles.playBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON)) {
		            			controles.playBtn.presionado = false;
		            			return;
		            		}
		            	}
		            	
		            	if (controles.pausaBtn.presionado) {
		            		if (!inBounds(event,controles.pausaBtn.x, controles.pausaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON)) {
		            			controles.pausaBtn.presionado = false;
		            			return;
		            		}
		            	}
		            	
	            		
	            	}
	            	
	            	// Touch-down starts movement. y grows downward, so a negative velocidadY moves
	            	// up. The diagonals set both speeds at once. For example, btn45 sets (+VEL_X,
	            	// −VEL_Y), btn135 sets (+,+), btn225 sets (−,+) and btn315 sets (−,−).
	            	if (event.type == Input.TouchEvent.TOUCH_DOWN) {
		            	if(inBounds(event,controles.btn45.x, controles.btn45.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.btn45.presionado = true;
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.orientacion = Futbolista.ORIENTACION_45;
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = Conf.VEL_AVANCE_X_FUTBOLISTA;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = -Conf.VEL_AVANCE_Y_FUTBOLISTA;
		            	}
		            	if(inBounds(event,controles.btn135.x, controles.btn135.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.btn135.presionado = true;	
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.orientacion = Futbolista.ORIENTACION_135;
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = Conf.VEL_AVANCE_X_FUTBOLISTA;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = Conf.VEL_AVANCE_Y_FUTBOLISTA;
		            	}
		            	if(inBounds(event,controles.btn225.x, controles.btn225.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.btn225.presionado = true;	
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.orientacion = Futbolista.ORIENTACION_225;
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = -Conf.VEL_AVANCE_X_FUTBOLISTA;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = Conf.VEL_AVANCE_Y_FUTBOLISTA;
		            	}
		            	if(inBounds(event,controles.btn315.x, controles.btn315.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.btn315.presionado = true;	
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.orientacion = Futbolista.ORIENTACION_315;
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = -Conf.VEL_AVANCE_X_FUTBOLISTA;
		      				Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = - Conf.VEL_AVANCE_Y_FUTBOLISTA;
		            	}	
		            	
		            	// The cardinal buttons are only marked pressed here. Their orientation and
		            	// speed are set in the early-return blocks further down, after the action
		            	// buttons have been checked.
		            	if(inBounds(event,controles.derechaBtn.x, controles.derechaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.derechaBtn.presionado = true;
		            	}	
		            	if(inBounds(event,controles.izquierdaBtn.x, controles.izquierdaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.izquierdaBtn.presionado = true;
		            	}
		            	if(inBounds(event,controles.arribaBtn.x, controles.arribaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.arribaBtn.presionado = true;
		            	}
		            	if(inBounds(event,controles.abajoBtn.x, controles.abajoBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.abajoBtn.presionado = true;
		            	}
		            	// pausaBtn acts as the shot button. balon.tiro runs only when the ball's
		            	// holder belongs to the user's team, but the button shows as pressed
		            	// either way.
		            	if(inBounds(event,controles.pausaBtn.x, controles.pausaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		
		            		if (balon.futbolista != null && balon.futbolista.equipo.indice == Assets.indiceEquipoSel) {
		            			balon.tiro();
		            			if(Settings.soundEnabled)
		            				sonidosCombate.patada.play(1);
		            		}
		            		controles.pausaBtn.presionado = true;
		            		
		            	}
		            	
		            	// playBtn is marked pressed and, in the next block, triggers balon.pase
		            	// under the same holder check. That block returns whether or not a pass
		            	// happened.
		            	if(inBounds(event,controles.playBtn.x, controles.playBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		controles.playBtn.presionado = true;
		            	}
		            	
		            	if(inBounds(event,controles.playBtn.x, controles.playBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		if (balon.futbolista != null && balon.futbolista.equipo.indice == Assets.indiceEquipoSel) {
		            			balon.pase();
		            			
		            			if(Settings.soundEnabled)
		            				sonidosCombate.golpe.play(1);
		            		}
		            		
		            		return;
		            	}
		            	
		            	if(inBounds(event,controles.pausaBtn.x, controles.pausaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		return;
		            	}
		            	
		            	
		            	// Each cardinal button sets only one axis. Pressing right keeps whatever
		            	// velocidadY the player already had, until a release or drag-off zeroes
		            	// both.
		            	if(inBounds(event,controles.derechaBtn.x, controles.derechaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.orientacion = Futbolista.ORIENTACION_90;
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = Conf.VEL_AVANCE_X_FUTBOLISTA;
						    return;
		            	}	
		            	if(inBounds(event,controles.izquierdaBtn.x, controles.izquierdaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.orientacion = Futbolista.ORIENTACION_270;
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadX = -Conf.VEL_AVANCE_X_FUTBOLISTA;
		            		return;
		            	}
		            	if(inBounds(event,controles.abajoBtn.x, controles.abajoBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.orientacion = Futbolista.ORIENTACION_180;
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = Conf.VEL_AVANCE_Y_FUTBOLISTA;
		      				return;
		            	}
		            	if(inBounds(event,controles.arribaBtn.x, controles.arribaBtn.y, Controles.ANCHURA_BOTON, Controles.ALTURA_BOTON ) ) {
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.orientacion = Futbolista.ORIENTACION_0;
		            		Assets.equipos.get(Assets.indiceEquipoSel).actual.velocidadY = -Conf.VEL_AVANCE_Y_FUTBOLISTA;
		            		return;
		            	}
		            	
	            		
	            	}
	            	
	                
	            }
	            
	        	// Reached only when no early return fired. The thread handling update is held for
	        	// 100 ms each time.
	        	try {
	    			Thread.sleep(100);
	    		} catch (InterruptedException e) {
	    			e.printStackTrace();
	    		}	
        	}
        }
	}
	
	
	/**
	 * Besides drawing, this method scores goals, hands the ball to players, runs the goal and
	 * round timelines and switches screens. Drawing and logic are interleaved in this order:
	 * background, players, goal checks, ball, possession, stage update, bars, celebration,
	 * controls, banners, post-round.
	 */
	@Override
	public void present(float deltaTime) {
		// Clears to opaque black before the stage is drawn, so nothing from the last frame is
		// left.
		game.getGraphics().clear(0xff000000);
		escenario.dibujar();

		// When paused, only the stage, the PAUSA text and the pause button are drawn. No game
		// logic in present runs.
		if (!enPausa) {
		
		// The user's current player, the actual of Assets.equipos at indiceEquipoSel, is drawn
		// with the highlight flag set. It is checked against the players of both teams in
		// partidoActual.
		for (int i = 0; i < Assets.partidoActual.equipo1.futbolistas.size(); i++) {
			RSEquipo rsEquipo = Assets.equipos.get(Assets.indiceEquipoSel);
			if (Assets.partidoActual.equipo1.futbolistas.get(i) == rsEquipo.actual) {
				Assets.partidoActual.equipo1.futbolistas.get(i).dibujar(this.game.getGraphics(), this.escenario.getxPantalla(), this.escenario.getyPantalla(),true);
			} else {
				Assets.partidoActual.equipo1.futbolistas.get(i).dibujar(this.game.getGraphics(), this.escenario.getxPantalla(), this.escenario.getyPantalla(),false);
			}
			
			// For the ball's holder, a gray line runs from the player to its destino. Both ends
			// are converted to screen coordinates by subtracting the camera offset.
			if (Assets.partidoActual.equipo1.futbolistas.get(i) == this.balon.futbolista) {
				this.game.getGraphics().drawLine(
						Assets.partidoActual.equipo1.futbolistas.get(i).getCoordenadaX() - this.escenario.getxPantalla(), 
						Assets.partidoActual.equipo1.futbolistas.get(i).getCoordenadaY() - this.escenario.getyPantalla(), 
						Assets.partidoActual.equipo1.futbolistas.get(i).destino.x - this.escenario.getxPantalla(),
						Assets.partidoActual.equipo1.futbolistas.get(i).destino.y - this.escenario.getyPantalla(), Color.GRAY );
			}
		}
		
		
		for (int i = 0; i < Assets.partidoActual.equipo2.futbolistas.size(); i++) {
			RSEquipo rsEquipo = Assets.equipos.get(Assets.indiceEquipoSel);
			if (Assets.partidoActual.equipo2.futbolistas.get(i) == rsEquipo.actual) {
				Assets.partidoActual.equipo2.futbolistas.get(i).dibujar(this.game.getGraphics(), this.escenario.getxPantalla(), this.escenario.getyPantalla(),true);
			} else {
				Assets.partidoActual.equipo2.futbolistas.get(i).dibujar(this.game.getGraphics(), this.escenario.getxPantalla(), this.escenario.getyPantalla(),false);
			}
			
			if (Assets.partidoActual.equipo2.futbolistas.get(i) == this.balon.futbolista) {
				this.game.getGraphics().drawLine(
						Assets.partidoActual.equipo2.futbolistas.get(i).getCoordenadaX() - this.escenario.getxPantalla(), 
						Assets.partidoActual.equipo2.futbolistas.get(i).getCoordenadaY() - this.escenario.getyPantalla(), 
						Assets.partidoActual.equipo2.futbolistas.get(i).destino.x - this.escenario.getxPantalla(),
						Assets.partidoActual.equipo2.futbolistas.get(i).destino.y - this.escenario.getyPantalla(), Color.GRAY );
			}
		}
		
		
		// Goals are checked only outside a celebration, so one goal cannot be counted on several
		// frames.
		if (subEstado != FESTEJANDO_GOL) {
			// A ball inside the left goal scores for equipo2. The ball is then put 50 pixels to
			// the right of the goal's right edge, x + anchura + 50, so it no longer overlaps the
			// goal.
			if (porteriaIzquierda.intersect(balon.x, balon.y, balon.x + balon.anchura, balon.y + balon.altura)) {
				Assets.partidoActual.equipo2TotalGoles++;
				if (Settings.soundEnabled) {
					aplausosSonido.play();
					sonidosCombate.ring.play(1);
				}
				balon.x = porteriaIzquierda.x + porteriaIzquierda.anchura + 50;
				balon.velocidadX = 0;
				balon.velocidadY = 0;
				subEstado = FESTEJANDO_GOL;
				// The fixed count of 10 matches the ten players created per team in
				// cargaJugadoresBitmaps.
				for (int i = 0; i < 10; i++) {
					Assets.partidoActual.equipo1.futbolistas.get(i).estado = Futbolista.DERROTADO;
	    			Assets.partidoActual.equipo2.futbolistas.get(i).estado = Futbolista.FESTEJANDO;
	        	}
				golTiempo.reiniciarCuenta();
			}
			// A ball inside the right goal scores for equipo1. The ball moves to 50 pixels left of
			// the goal's x, and the two teams swap to celebrating and defeated.
			if (porteriaDerecha.intersect(balon.x, balon.y, balon.x + balon.anchura, balon.y + balon.altura)) {
				Assets.partidoActual.equipo1TotalGoles++;
				if (Settings.soundEnabled) {
					aplausosSonido.play();
					sonidosCombate.ring.play(1);
				}
				balon.x = porteriaDerecha.x - 50;
				balon.velocidadX = 0;
				balon.velocidadY = 0;
				subEstado = FESTEJANDO_GOL;
				for (int i = 0; i < Assets.partidoActual.equipo1.futbolistas.size(); i++) {
					Assets.partidoActual.equipo1.futbolistas.get(i).estado = Futbolista.FESTEJANDO;
	        	}
				for (int i = 0; i < Assets.partidoActual.equipo2.futbolistas.size(); i++) {
					Assets.partidoActual.equipo2.futbolistas.get(i).estado = Futbolista.DERROTADO;
	        	}
				golTiempo.reiniciarCuenta();
			}
		}
		
		
		

	    // Computed after any goal move above, so the ball is drawn at its corrected position.
	    xEnPantallaBalon = balon.x - escenario.getxPantalla();
	    yEnPantallaBalon = balon.y - escenario.getyPantalla();
        

        // The ball is hidden for the whole celebration.
        if (subEstado != FESTEJANDO_GOL)
        	balon.dibujar(game.getGraphics(), xEnPantallaBalon, yEnPantallaBalon);
        
        
        // Possession is checked only outside the alignment phase. A player whose box overlaps the
        // ball and is accepted by balon.tomar becomes that team's actual. The ball's destino then
        // comes from that player's calcularDestino, and its origin is set to the player's
        // coordinates. The first team's players are tried before the second team's, each in list
        // order.
        if (subEstado != FORMANDOSE) {
	    	for (int i = 0; i < Assets.partidoActual.equipo1.futbolistas.size(); i++) {
	    		if (balon.intersect(Assets.partidoActual.equipo1.futbolistas.get(i).getCoordenadaX(),
	    							Assets.partidoActual.equipo1.futbolistas.get(i).getCoordenadaY(),
	    							Assets.partidoActual.equipo1.futbolistas.get(i).getCoordenadaX() +
	    							Assets.partidoActual.equipo1.futbolistas.get(i).anchura,
	    							Assets.partidoActual.equipo1.futbolistas.get(i).getCoordenadaY() +
	    							Assets.partidoActual.equipo1.futbolistas.get(i).altura )) {
	    			if (balon.tomar(Assets.partidoActual.equipo1.futbolistas.get(i))) {
	    				Assets.partidoActual.equipo1.actual = Assets.partidoActual.equipo1.futbolistas.get(i);
	    				balon.destino = Assets.partidoActual.equipo1.actual.calcularDestino();
	    				balon.origenX = Assets.partidoActual.equipo1.actual.getCoordenadaX();
	    				balon.origenY = Assets.partidoActual.equipo1.actual.getCoordenadaY();
	    				if (Settings.soundEnabled) 
	    					sonidosCombate.aterrizando.play(0.7f);
	    			}
	    		}
	    	}
	        
	    	
	    	for (int i = 0; i < Assets.partidoActual.equipo2.futbolistas.size(); i++) {
	    		if (balon.intersect(Assets.partidoActual.equipo2.futbolistas.get(i).getCoordenadaX(),
	    							Assets.partidoActual.equipo2.futbolistas.get(i).getCoordenadaY(),
	    							Assets.partidoActual.equipo2.futbolistas.get(i).getCoordenadaX() +
	    							Assets.partidoActual.equipo2.futbolistas.get(i).anchura,
	    							Assets.partidoActual.equipo2.futbolistas.get(i).getCoordenadaY() +
	    							Assets.partidoActual.equipo2.futbolistas.get(i).altura )) {
	    			if (balon.tomar(Assets.partidoActual.equipo2.futbolistas.get(i))) {
	    				Assets.partidoActual.equipo2.actual = Assets.partidoActual.equipo2.futbolistas.get(i);
	    				balon.destino = Assets.partidoActual.equipo2.actual.calcularDestino();
	    				balon.origenX = Assets.partidoActual.equipo2.actual.getCoordenadaX();
	    				balon.origenY = Assets.partidoActual.equipo2.actual.getCoordenadaY();
	    				if (Settings.soundEnabled) 
	    					sonidosCombate.aterrizando.play(0.7f);
	    			}
	    		}
	    	}
        }
        
        // Runs after this frame's drawing, so whatever it changes in escenario shows up in the
        // next frame's screen offsets.
        escenario.actualizar(balon,0);
        
   
        
		// The bars receive true only while estado is ESTADO_ROUND.
		barras.dibujar(estado == ESTADO_ROUND);
		
		// The celebration timeline is measured from the goal with golTiempo. GOL is shown
		// throughout. From 3 s, the black wipe grows. From 5 s, the ball is re-centred on every
		// frame. At 8 s, the players are realigned and set running, and play resumes in PARTIDO,
		// which ends this block.
		if (subEstado == FESTEJANDO_GOL) {
			game.getGraphics().drawBitmapString(Cadenas.GOL, 240, 160, Assets.giganteFuente, 1);
			if (golTiempo.yaPasaronNSegundos(3)) {
				anchuraRecTransicion += 40;
				game.getGraphics().drawRect(0, 0, anchuraRecTransicion, Conf.ALTURA_PANTALLA, Color.BLACK);
			}
			
			
			if (golTiempo.yaPasaronNSegundos(5)) {
				balon.colocarEnCentro();
				balon.velocidadX = 0;
				balon.velocidadY = 0;
			}
			
			if (golTiempo.yaPasaronNSegundos(12) && Settings.soundEnabled) {
				aplausosSonido.reiniciar();
			}
			
			// The team alignment is reset before players are moved to the centre. Play resumes
			// straight into PARTIDO without another FORMANDOSE walk.
			if (golTiempo.yaPasaronNSegundos(8))  {
				anchuraRecTransicion = 0;
				if (Settings.soundEnabled)
					sonidosCombate.ring.play(0.7f);
				
				Assets.partidoActual.establecerAlineacionJugadores();
				
				for (int i = 0; i < Assets.partidoActual.equipo1.futbolistas.size(); i++) {
					Assets.partidoActual.equipo1.futbolistas.get(i).estado = Futbolista.CORRIENDO;
					Assets.partidoActual.equipo1.futbolistas.get(i).colocarEnCentro();
	        	}
				
				for (int i = 0; i < Assets.partidoActual.equipo2.futbolistas.size(); i++) {
					Assets.partidoActual.equipo2.futbolistas.get(i).estado = Futbolista.CORRIENDO;
					Assets.partidoActual.equipo2.futbolistas.get(i).colocarEnCentro();
	        	}
				subEstado = PARTIDO;
				
        	}
		}
				
        
        // The controls are drawn over the players and ball but under the banners and scoreboard
        // that follow.
        controles.dibujar();
        
        
        
        // determinaSiguienteFase simulates matches when time is up, so it must do so only once.
        // That holds because the first result other than SEGUIR_EN_ROUND switches estado to
        // POSTROUND later in this same call, and this guard then stops further calls.
        if (estado != ESTADO_POSTROUND) {
        	siguienteFase = determinaSiguienteFase();
		} 

        // The pre-round runs only after kickoff alignment. Between 1 and 5 seconds of tiempoRound,
        // the stage name from Assets.estadoMundial is shown. At 5 seconds, the round starts.
        if (estado == ESTADO_PREROUND && subEstado == PARTIDO) {
		        if (tiempoRound.yaPasaronNSegundos(1)) {
		        	if (!roundSoundEmitido && roundActual <= Conf.MAXIMO_ROUND_CON_SONIDO) {
		        		roundSoundEmitido = true;
		        	}
		        	
		        	// The group-stage banners are two lines: the ordinal on one and the word
		        	// PARTIDO one font-height below. The knockout banners are one line, apart from
		        	// the Spanish extra line noted below.
		        	if (Assets.estadoMundial == Conf.PRIMER_PARTIDO) {
		        		game.getGraphics().drawBitmapString(Cadenas.PRIMER, 240, 120, Assets.giganteFuente, 1);
		        		game.getGraphics().drawBitmapString(Cadenas.PARTIDO, 240, Assets.giganteFuente.altura + 120, Assets.giganteFuente, 1);
		        	}
		        	if (Assets.estadoMundial == Conf.SEGUNDO_PARTIDO) {
		        		game.getGraphics().drawBitmapString(Cadenas.SEGUNDO, 240, 120, Assets.giganteFuente, 1);
		        		game.getGraphics().drawBitmapString(Cadenas.PARTIDO, 240, Assets.giganteFuente.altura + 120, Assets.giganteFuente, 1);
		        	}
		        	if (Assets.estadoMundial == Conf.TERCER_PARTIDO) {
		        		game.getGraphics().drawBitmapString(Cadenas.TERCER, 240, 120, Assets.giganteFuente, 1);
		        		game.getGraphics().drawBitmapString(Cadenas.PARTIDO, 240, Assets.giganteFuente.altura + 120, Assets.giganteFuente, 1);
		        	}
		        	if (Assets.estadoMundial == Conf.OCTAVOS_DE_FINAL) {
		        		game.getGraphics().drawBitmapString(Cadenas.OCTAVOS, 240, 120, Assets.giganteFuente, 1);
		        		// For the round-of-16 and quarter-final banners, the "DE_FINAL" line is
		        		// drawn only in Spanish; the English name is one line.
		        		if (Assets.getIdioma() == Conf.ESPANIOL)
		        			game.getGraphics().drawBitmapString(Cadenas.DE_FINAL, 240, Assets.giganteFuente.altura + 120, Assets.giganteFuente, 1);
		        	}
		        	if (Assets.estadoMundial == Conf.CUARTOS_DE_FINAL) {
		        		game.getGraphics().drawBitmapString(Cadenas.CUARTOS, 240, 120, Assets.giganteFuente, 1);
		        		if (Assets.getIdioma() == Conf.ESPANIOL)
		        			game.getGraphics().drawBitmapString(Cadenas.DE_FINAL, 240, Assets.giganteFuente.altura + 120, Assets.giganteFuente, 1);
		        	}
		        	if (Assets.estadoMundial == Conf.SEMIFINAL) {
		        		game.getGraphics().drawBitmapString(Cadenas.SEMI_FINAL, 240, 120, Assets.giganteFuente, 1);
		        	}
		        	if (Assets.estadoMundial == Conf.FINAL) {
		        		game.getGraphics().drawBitmapString(Cadenas.FINAL, 240, 120, Assets.giganteFuente, 1);
		        	}

		        }
		        // Entering ROUND starts the music and the match clock and sets every player
		        // running. From the next frame, estado no longer passes the pre-round check, so
		        // this runs once.
		        if (tiempoRound.yaPasaronNSegundos(5)) {
		        	estado = ESTADO_ROUND;
		        	if (Settings.soundEnabled) {
		        		sonidosCombate.ring.play(0.7f);
		        		roundMusic.play();
		        	}
		        		
	        		for (int i = 0; i < Assets.partidoActual.equipo1.futbolistas.size(); i++) {
	        			Assets.partidoActual.equipo1.futbolistas.get(i).estado = Futbolista.CORRIENDO;
	        		}
	        		for (int i = 0; i < Assets.partidoActual.equipo2.futbolistas.size(); i++) {
	        			Assets.partidoActual.equipo2.futbolistas.get(i).estado = Futbolista.CORRIENDO;
	        		}
	        		
	        		tiempoPelea.reiniciarCuenta();
		        }
		    
        }
		
        // Runs once, on the frame time is up. Each team celebrates only with strictly more goals
        // than the other. On a draw such as 2–2, both teams show as defeated.
        if (siguienteFase != SEGUIR_EN_ROUND && estado != ESTADO_POSTROUND) {
			if (Settings.soundEnabled) {
				sonidosCombate.ring.play(0.7f);
				aplausosSonido.playLoop();
			}
			tiempoPostRound.reiniciarCuenta();
			estado = ESTADO_POSTROUND;
			
			for (int i = 0; i < Assets.partidoActual.equipo1.futbolistas.size(); i++) {
				if (Assets.partidoActual.equipo1TotalGoles > Assets.partidoActual.equipo2TotalGoles) {
					Assets.partidoActual.equipo1.futbolistas.get(i).estado = Futbolista.FESTEJANDO;
				} else {
					Assets.partidoActual.equipo1.futbolistas.get(i).estado = Futbolista.DERROTADO;
				}
        	}
			
			for (int i = 0; i < Assets.partidoActual.equipo2.futbolistas.size(); i++) {
				if (Assets.partidoActual.equipo2TotalGoles > Assets.partidoActual.equipo1TotalGoles) {
					Assets.partidoActual.equipo2.futbolistas.get(i).estado = Futbolista.FESTEJANDO;
				} else {
					Assets.partidoActual.equipo2.futbolistas.get(i).estado = Futbolista.DERROTADO;
				}
        	}
		}
        
        
        // While in the post-round, aplausosSonido.play is called on every frame.
        if (estado == ESTADO_POSTROUND) {
			if (Settings.soundEnabled) {
				aplausosSonido.play();
			}
			if (tiempoPostRound.yaPasaronNSegundos(1)) {
				// The scoreboard sits at y = 150 in Spanish. In English, it moves down one font
				// height to altura + 150.
				game.getGraphics().drawBitmapString(Assets.partidoActual.generaMarcadorLabel(), 240, (Assets.getIdioma() == Conf.ENGLISH ? Assets.giganteFuente.altura : 0) + 150, Assets.giganteFuente, 1);
			}

			
			// Same wipe as after a goal: it grows 40 pixels per frame from the 3-second mark.
			if (tiempoPostRound.yaPasaronNSegundos(3)) {
				anchuraRecTransicion += 40;
				game.getGraphics().drawRect(0, 0, anchuraRecTransicion, Conf.ALTURA_PANTALLA, Color.BLACK);
			}
			
			
			if (tiempoPostRound.yaPasaronNSegundos(6)) {
				anchuraRecTransicion = 0;
				// With the shown determinaSiguienteFase, siguienteFase here is always MENU, so
				// this leads to MenuScreen. INICIA_NUEVO_ROUND would instead reset the timers and
				// flags for another round and mark primerTiempo false.
				switch (siguienteFase) {
				case JUEGO_GANADO:
					game.setScreen(new JuegoGanado(game));
					break;
				case JUEGO_PERDIDO:
					game.setScreen(new JuegoPerdido(game));
					break;
				case MENU:
					game.setScreen(new MenuScreen(game));
					break;
				case INICIA_NUEVO_ROUND:
					tiempoRound.reiniciarCuenta();
					tiempoPelea.reiniciarCuenta();
					estado = ESTADO_PREROUND;
					escenario.reinicia(balon);
					roundActual++;
					roundSoundEmitido = false;
					roundNSoundEmitido = false;
					aplausosSonido.reiniciar();
					Assets.partidoActual.primerTiempo = false;
					break;
				}
			}
		}
        
		}
		else {
		// PAUSA and the pause button are drawn over the stage. The pause scan in update is the
		// only way back.
		game.getGraphics().drawBitmapString(Cadenas.PAUSA, 240, 150, Assets.giganteFuente, 1);
		controles.pauseBtn.dibujar();
		}
		}

	/**
	 * Draws the pause overlay on a cleared black screen.
	 */
	@Override
	public void pause() {
		game.getGraphics().clear(0xff000000);
		game.getGraphics().drawBitmapString(Cadenas.PAUSA, 240, 150, Assets.giganteFuente, 1);
    	controles.pauseBtn.dibujar();
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// The music is stopped only with sound enabled, which matches the only place it is played.
		// It is disposed either way.
		if (Settings.soundEnabled) {
			roundMusic.stop();	
		}
		roundMusic.dispose();
		aplausosSonido.sonido.dispose();
		controles.release();
		// Several fields are set to null here, so update and present must not run after dispose.
		controles = null;
		escenario = null;
		barras = null;
		tiempoPelea = null;
		tiempoRound = null;
		tiempoPostRound = null;
	}

	/**
	 * remaining = DURACION_ROUND − elapsed seconds of tiempoPelea. A positive result means play
	 * continues. For example, if the duration were 90 and 90 seconds had elapsed, 0 would count as
	 * time up. When time is up, the rest of the current stage in Assets is simulated and MENU is
	 * returned.
	 */
	private int determinaSiguienteFase() {
		int siguienteFase = MENU;
    	int tiempoRestante = Conf.DURACION_ROUND - tiempoPelea.obtenerSegundosTranscurridos();
    	
    	if (tiempoRestante <= 0) {
    		
    		// Each group stage simulates that matchday's fixtures in every group: pair (0, 1) for
    		// the first match, (2, 3) for the second, (4, 5) for the third. Each group is then
    		// re-sorted.
    		if (Assets.estadoMundial == Conf.PRIMER_PARTIDO || Assets.estadoMundial == Conf.SEGUNDO_PARTIDO || Assets.estadoMundial == Conf.TERCER_PARTIDO) {
    			for (int i = 0; i < Conf.TOTAL_GRUPOS; i++) {
    				RSGrupo rsGrupo = Assets.grupos.get(i);
    				if (Assets.estadoMundial == Conf.PRIMER_PARTIDO) {
    					rsGrupo.simularPartido(0, 1);
    				}
    				if (Assets.estadoMundial == Conf.SEGUNDO_PARTIDO) {
    					rsGrupo.simularPartido(2, 3);
    				}
    				if (Assets.estadoMundial == Conf.TERCER_PARTIDO) {
    					rsGrupo.simularPartido(4, 5);
    				}
        			
        			ordenar(rsGrupo.equiposOrdenados);
        			if (Assets.estadoMundial == Conf.TERCER_PARTIDO) {
        				// This call runs inside the group loop, once per group. Only the call in
        				// the last iteration sees every group sorted, and its assignments
        				// overwrite those made earlier.
        				this.establecerOctavos();
        				rsGrupo.marcarEliminados();
        			}	
        		}
    		}
    		
    		// Each knockout stage first simulates its own matches and then fills the next stage
    		// from the winners. This order is needed because establecerCuartos and the others call
    		// obtenGanador on the matches just played.
    		if (Assets.estadoMundial == Conf.OCTAVOS_DE_FINAL) {
    			this.simularOctavos();
    			this.establecerCuartos();
    		}
    		if (Assets.estadoMundial == Conf.CUARTOS_DE_FINAL) {
    			this.simularCuartos();
    			this.establecerSemifinal();
    		}
    		if (Assets.estadoMundial == Conf.SEMIFINAL) {
    			this.simularSemifinal();
    			this.establecerFinal();
    		}
    		if (Assets.estadoMundial == Conf.FINAL) {
    			this.simularFinal();
    		}
    	} else {
    	
    		siguienteFase = SEGUIR_EN_ROUND;
    	}
    	return siguienteFase;
	}
	
	/**
	 * Sorts the list in place with a bubble sort, best team first by RSPartido.mayor. The inner
	 * loop walks from the end toward i and swaps a team ahead of its neighbour whenever mayor says
	 * it ranks higher. After pass i, positions 0 to i−1 are final. For 4 teams, passes i = 1 to 3
	 * run. Lists of 0 or 1 teams are left unchanged.
	 */
	public static void ordenar(List<RSEquipo> equipos) {
			int total = equipos.size();
			RSEquipo auxRSEquipo;
			for (int i = 1; i < total; i++) {
		    	for (int k = total - 1; k >= i; k--) {
		    		if (RSPartido.mayor(equipos.get(k), equipos.get(k - 1))) {
		    			auxRSEquipo = equipos.get(k);
		    			equipos.set(k, equipos.get(k - 1));
		    			equipos.set(k - 1, auxRSEquipo);
		    		}
		    	}
		    }
		}
	
	
	/**
	 * Searches matches 48 to 55 for one whose team abbreviation equals the given team's. If none
	 * matches, the loop ends on index 55 and that match is returned, not null.
	 */
	public static RSPartido obtenerPartidoOctavos(RSEquipo rsEquipo) {
		RSPartido rsPartido = null;
		for (int i = 48; i <= 55; i++) {
			rsPartido = Assets.partidos.get(i);
			if (rsPartido.equipo1.siglas.equals(rsEquipo.siglas) ||
				rsPartido.equipo2.siglas.equals(rsEquipo.siglas)) {
				break;
			}
		}
		return rsPartido;
	}
	
	
	/**
	 * Fills the eight round-of-16 matches from the sorted groups, using index 0 as winner and
	 * index 1 as runner-up. The pairs are: 48 A1–B2, 49 C1–D2, 50 D1–C2, 51 B1–A2, 52 E1–F2, 53
	 * G1–H2, 54 F1–E2, 55 H1–G2. The groups must already be sorted by ordenar.
	 */
	public void establecerOctavos() {
		RSPartido rsPartido = Assets.partidos.get(48);
		RSEquipo rsEquipo1 = Assets.grupos.get(Conf.GRUPOA).equiposOrdenados.get(0);
		RSEquipo rsEquipo2 = Assets.grupos.get(Conf.GRUPOB).equiposOrdenados.get(1);
		
		rsPartido.equipo1 = rsEquipo1;
		rsPartido.equipo2 = rsEquipo2;
		
		rsPartido = Assets.partidos.get(49);
		rsEquipo1 = Assets.grupos.get(Conf.GRUPOC).equiposOrdenados.get(0);
		rsEquipo2 = Assets.grupos.get(Conf.GRUPOD).equiposOrdenados.get(1);
		
		rsPartido.equipo1 = rsEquipo1;
		rsPartido.equipo2 = rsEquipo2;
		
		
		rsPartido = Assets.partidos.get(50);
		rsEquipo1 = Assets.grupos.get(Conf.GRUPOD).equiposOrdenados.get(0);
		rsEquipo2 = Assets.grupos.get(Conf.GRUPOC).equiposOrdenados.get(1);
		
		rsPartido.equipo1 = rsEquipo1;
		rsPartido.equipo2 = rsEquipo2;
		
		
		rsPartido = Assets.partidos.get(51);
		rsEquipo1 = Assets.grupos.get(Conf.GRUPOB).equiposOrdenados.get(0);
		rsEquipo2 = Assets.grupos.get(Conf.GRUPOA).equiposOrdenados.get(1);
		
		rsPartido.equipo1 = rsEquipo1;
		rsPartido.equipo2 = rsEquipo2;
		
		
		rsPartido = Assets.partidos.get(52);
		rsEquipo1 = Assets.grupos.get(Conf.GRUPOE).equiposOrdenados.get(0);
		rsEquipo2 = Assets.grupos.get(Conf.GRUPOF).equiposOrdenados.get(1);
		
		rsPartido.equipo1 = rsEquipo1;
		rsPartido.equipo2 = rsEquipo2;
		
		
		rsPartido = Assets.partidos.get(53);
		rsEquipo1 = Assets.grupos.get(Conf.GRUPOG).equiposOrdenados.get(0);
		rsEquipo2 = Assets.grupos.get(Conf.GRUPOH).equiposOrdenados.get(1);
		
		rsPartido.equipo1 = rsEquipo1;
		rsPartido.equipo2 = rsEquipo2;
		
		
		rsPartido = Assets.partidos.get(54);
		rsEquipo1 = Assets.grupos.get(Conf.GRUPOF).equiposOrdenados.get(0);
		rsEquipo2 = Assets.grupos.get(Conf.GRUPOE).equiposOrdenados.get(1);
		
		rsPartido.equipo1 = rsEquipo1;
		rsPartido.equipo2 = rsEquipo2;
		
		
		rsPartido = Assets.partidos.get(55);
		rsEquipo1 = Assets.grupos.get(Conf.GRUPOH).equiposOrdenados.get(0);
		rsEquipo2 = Assets.grupos.get(Conf.GRUPOG).equiposOrdenados.get(1);
		
		rsPartido.equipo1 = rsEquipo1;
		rsPartido.equipo2 = rsEquipo2;
		
	}
	
	
	/**
	 * Same search over the quarter-finals, 56 to 59. If no abbreviation matches, match 59 is
	 * returned.
	 */
	public static RSPartido obtenerPartidoCuartos(RSEquipo rsEquipo) {
		RSPartido rsPartido = null;
		for (int i = 56; i <= 59; i++) {
			rsPartido = Assets.partidos.get(i);
			if (rsPartido.equipo1.siglas.equals(rsEquipo.siglas) ||
				rsPartido.equipo2.siglas.equals(rsEquipo.siglas)) {
				break;
			}
		}
		return rsPartido;
	}
	
	
	/**
	 * Each quarter-final takes the winners of two round-of-16 matches. Example: match 56 is the
	 * winner of 52 against the winner of 53.
	 */
	public void establecerCuartos() {
		RSPartido rsPartido = Assets.partidos.get(56);
		RSPartido partidoPrevio1 = Assets.partidos.get(52);
		RSPartido partidoPrevio2 = Assets.partidos.get(53);
		
		rsPartido.equipo1 = partidoPrevio1.obtenGanador();
		rsPartido.equipo2 = partidoPrevio2.obtenGanador();
		
		// The remaining quarter-finals are 57 = winner of 48 against winner of 49, 58 = winner of
		// 51 against winner of 50, and 59 = winner of 54 against winner of 55.
		rsPartido = Assets.partidos.get(57);
		partidoPrevio1 = Assets.partidos.get(48);
		partidoPrevio2 = Assets.partidos.get(49);
		
		rsPartido.equipo1 = partidoPrevio1.obtenGanador();
		rsPartido.equipo2 = partidoPrevio2.obtenGanador();
		
		
		rsPartido = Assets.partidos.get(58);
		partidoPrevio1 = Assets.partidos.get(51);
		partidoPrevio2 = Assets.partidos.get(50);
		
		rsPartido.equipo1 = partidoPrevio1.obtenGanador();
		rsPartido.equipo2 = partidoPrevio2.obtenGanador();
		
		
		rsPartido = Assets.partidos.get(59);
		partidoPrevio1 = Assets.partidos.get(54);
		partidoPrevio2 = Assets.partidos.get(55);
		
		rsPartido.equipo1 = partidoPrevio1.obtenGanador();
		rsPartido.equipo2 = partidoPrevio2.obtenGanador();
		
		
	}
	
	
	
	/**
	 * Same search over the semi-finals, 60 and 61. If no abbreviation matches, match 61 is
	 * returned.
	 */
	public static RSPartido obtenerPartidoSemifinal(RSEquipo rsEquipo) {
		RSPartido rsPartido = null;
		for (int i = 60; i <= 61; i++) {
			rsPartido = Assets.partidos.get(i);
			if (rsPartido.equipo1.siglas.equals(rsEquipo.siglas) ||
				rsPartido.equipo2.siglas.equals(rsEquipo.siglas)) {
				break;
			}
		}
		return rsPartido;
	}
	
	/**
	 * Semi-final 60 takes the winners of 57 and 56, and 61 the winners of 58 and 59. The
	 * quarter-finals must have been simulated first, or obtenGanador reads unplayed matches.
	 */
	public void establecerSemifinal() {
		RSPartido rsPartido = Assets.partidos.get(60);
		RSPartido partidoPrevio1 = Assets.partidos.get(57);
		RSPartido partidoPrevio2 = Assets.partidos.get(56);
		
		rsPartido.equipo1 = partidoPrevio1.obtenGanador();
		rsPartido.equipo2 = partidoPrevio2.obtenGanador();
		
		
		rsPartido = Assets.partidos.get(61);
		partidoPrevio1 = Assets.partidos.get(58);
		partidoPrevio2 = Assets.partidos.get(59);
		
		rsPartido.equipo1 = partidoPrevio1.obtenGanador();
		rsPartido.equipo2 = partidoPrevio2.obtenGanador();
		
	}
	
	
	
	/**
	 * Returns match 63 whatever team is passed.
	 */
	public static RSPartido obtenerPartidoFinal(RSEquipo rsEquipo) {
		RSPartido rsPartido = Assets.partidos.get(63);
		if (rsPartido.equipo1.siglas.equals(rsEquipo.siglas) ||
			rsPartido.equipo2.siglas.equals(rsEquipo.siglas)) {
		}
		return rsPartido;
	}
	
	/**
	 * The final, match 63, takes the winners of semi-finals 60 and 61. It is called only after
	 * simularSemifinal.
	 */
	public void establecerFinal() {
		RSPartido rsPartido = Assets.partidos.get(63);
		RSPartido partidoPrevio1 = Assets.partidos.get(60);
		RSPartido partidoPrevio2 = Assets.partidos.get(61);
		
		rsPartido.equipo1 = partidoPrevio1.obtenGanador();
		rsPartido.equipo2 = partidoPrevio2.obtenGanador();
		
		
	}

	/**
	 * Simulates the round-of-16 matches 48 to 55 in index order, using RSGrupo's static one-match
	 * overload.
	 */
	public void simularOctavos() {
		RSPartido rsPartido = Assets.partidos.get(48);
		RSGrupo.simularPartido(rsPartido);
		rsPartido = Assets.partidos.get(49);
		RSGrupo.simularPartido(rsPartido);
		rsPartido = Assets.partidos.get(50);
		RSGrupo.simularPartido(rsPartido);
		rsPartido = Assets.partidos.get(51);
		RSGrupo.simularPartido(rsPartido);
		rsPartido = Assets.partidos.get(52);
		RSGrupo.simularPartido(rsPartido);
		rsPartido = Assets.partidos.get(53);
		RSGrupo.simularPartido(rsPartido);
		rsPartido = Assets.partidos.get(54);
		RSGrupo.simularPartido(rsPartido);
		rsPartido = Assets.partidos.get(55);
		RSGrupo.simularPartido(rsPartido);
	}
	/**
	 * Simulates the quarter-finals 56 to 59. It must follow establecerCuartos from the previous
	 * stage, which filled their teams.
	 */
	public void simularCuartos() {
		RSPartido rsPartido = Assets.partidos.get(56);
		RSGrupo.simularPartido(rsPartido);
		rsPartido = Assets.partidos.get(57);
		RSGrupo.simularPartido(rsPartido);
		rsPartido = Assets.partidos.get(58);
		RSGrupo.simularPartido(rsPartido);
		rsPartido = Assets.partidos.get(59);
		RSGrupo.simularPartido(rsPartido);
	}
	/**
	 * Simulates the semi-finals 60 and 61, whose teams were set by establecerSemifinal.
	 */
	public void simularSemifinal() {
		RSPartido rsPartido = Assets.partidos.get(60);
		RSGrupo.simularPartido(rsPartido);
		rsPartido = Assets.partidos.get(61);
		RSGrupo.simularPartido(rsPartido);
		
		
	}
	/**
	 * Simulates only match 63. Nothing is set up after it, because the final ends the stages
	 * handled here.
	 */
	public void simularFinal() {
		RSPartido rsPartido = Assets.partidos.get(63);
		RSGrupo.simularPartido(rsPartido);
		
	}
	
	
}
