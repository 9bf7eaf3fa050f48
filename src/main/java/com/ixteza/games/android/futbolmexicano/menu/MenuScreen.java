/*
 * Runs the tournament hub screen shown between matches. It loads a background chosen from the
 * shared tournament state in Assets, draws the team picker, the group results grid, the group
 * standings table or the knockout bracket, and turns touches into state changes. update reads
 * Assets.estadoMundial and Assets.subEstadoMundial and advances estadoMundial one step per select
 * action. It then calls obtenerPartidoActual to store the next match in Assets.partidoActual and
 * hands over to RoundScreen, JuegoPerdido or JuegoGanado. present repaints from the same shared
 * fields every frame, so the drawing follows whatever state update left, while the shown group
 * lives in the screen's own rsGrupoActual.
 */
package com.ixteza.games.android.futbolmexicano.menu;

import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.Input;
import com.ixteza.games.android.framework.Music;
import com.ixteza.games.android.framework.Pixmap;
import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.framework.Sound;
import com.ixteza.games.android.framework.impl.Tiempo;
import com.ixteza.games.android.futbolmexicano.Assets;
import com.ixteza.games.android.futbolmexicano.Conf;
import com.ixteza.games.android.futbolmexicano.JuegoGanado;
import com.ixteza.games.android.futbolmexicano.JuegoPerdido;
import com.ixteza.games.android.futbolmexicano.RSEquipo;
import com.ixteza.games.android.futbolmexicano.RSGrupo;
import com.ixteza.games.android.futbolmexicano.RSPartido;
import com.ixteza.games.android.futbolmexicano.Settings;
import com.ixteza.games.android.futbolmexicano.round.RoundScreen;

import java.util.List;
import java.util.Random;

public class MenuScreen extends Screen {
	int intY = 240;
	ControlesMenu controlesMenu;
	/**
	 * Group whose teams, results or standings are drawn. It starts as the selected team's group,
	 * and the arrow buttons move it one letter at a time, wrapping between A and H.
	 */
	RSGrupo rsGrupoActual;
	/**
	 * Full-screen background painted first in present. It is reassigned whenever the view switches
	 * between group results, group standings and bracket.
	 */
	public Pixmap mx;
	Random random;
	public Sound selecting;
	public Sound selected;
	Tiempo tiempoTodoSeleccionado;
	int xMapa;
	int yMapa;
	Music menuMusic;
	/**
	 * Restarted when select is used in a state with no next step, such as team selection or
	 * CAMPEON.
	 */
	Tiempo tiempoSeleccionando;
	int anchuraRecTransicion;
	/**
	 * The touch list, the current event and the loop bounds are fields that update overwrites on
	 * every call. The early returns in update leave the rest of the list unhandled for that call.
	 */
	List<Input.TouchEvent> touchEvents;
	Input.TouchEvent event;
	int len, i;

	/**
	 * Assets.indiceEquipoSel must index a team in Assets.equipos even before a team is picked,
	 * because the first group shown is that team's group. Sounds and music are created per
	 * instance and released in dispose.
	 */
	public MenuScreen(Game game) {
		super(game);

		Graphics g = game.getGraphics();
		// Holds the select and credits buttons; their bounds and press flags are read in update
		// and drawn in present.
		controlesMenu = new ControlesMenu(g);

		//Establecemos el grupo actual incluyendo el equipo seleccionado, si es que se ha seleccionado.
		RSEquipo rsEquipo = Assets.equipos.get(Assets.indiceEquipoSel);
		this.rsGrupoActual = rsEquipo.grupo;

		// Estados del mundial: 0 selección de equipo, 1-3 fase de grupos,
		// 4 paso a eliminación, 5 octavos, 6 cuartos, 7 semifinal, 9 final, 10 terminado.
		if (Assets.estadoMundial == Conf.SELECCIONANDO_EQUIPO) {
			// Team selection background; desplegarSeleccionEquipo draws the picker text over it.
			this.mx = game.getGraphics().newPixmap("b9119.rs",
					Graphics.PixmapFormat.RGB565);

		} else if (Assets.estadoMundial == Conf.PRIMER_PARTIDO
				|| Assets.estadoMundial == Conf.SEGUNDO_PARTIDO
				|| Assets.estadoMundial == Conf.TERCER_PARTIDO) {

			// In the group stage the background depends on the sub-view, results grid or standings
			// table, and the credits button swaps the two later in update. Both checks run on
			// their own, so a sub-view value other than these two leaves mx unset here.
			if (Assets.subEstadoMundial == Conf.VISTA_RESULTADOS)
				this.mx = game.getGraphics().newPixmap("m0010.rs",
						Graphics.PixmapFormat.RGB565);
			if (Assets.subEstadoMundial == Conf.VISTA_PUNTAJE)
				this.mx = game.getGraphics().newPixmap("m0012.rs",
						Graphics.PixmapFormat.RGB565);

		} else if (Assets.estadoMundial == Conf.OCTAVOS_DE_FINAL
				|| Assets.estadoMundial == Conf.CUARTOS_DE_FINAL
				|| Assets.estadoMundial == Conf.SEMIFINAL
				|| Assets.estadoMundial == Conf.FINAL
				|| Assets.estadoMundial == Conf.CAMPEON
				|| Assets.estadoMundial == Conf.VISUALIZANDO_OCTAVOS_DE_FINAL) {
			// Every knockout state, including the bracket preview and CAMPEON, shares the bracket
			// background that desplegarSegundaFase draws over.
			this.mx = game.getGraphics().newPixmap("m0011.rs",
					Graphics.PixmapFormat.RGB565);
		}

		this.random = new Random();
		this.selecting = game.getAudio().newSound("s006.wav");
		this.selected = game.getAudio().newSound("s021.wav");

		this.tiempoTodoSeleccionado = new Tiempo();
		this.xMapa = 10;
		this.yMapa = 160;
		this.menuMusic = game.getAudio().newMusic("m012.midi");
		// The music starts only when sound is on, which is why dispose stops it only under the
		// same check.
		if (Settings.soundEnabled)
			menuMusic.play();
		this.tiempoSeleccionando = new Tiempo();

	}

	/**
	 * Inicializa Assets.partidoActual según el estado del mundial y lo marca como celebrado.
	 */
	public void obtenerPartidoActual() {
		RSEquipo rsEquipo = Assets.equipos.get(Assets.indiceEquipoSel);

		if (Assets.estadoMundial == Conf.PRIMER_PARTIDO)
			Assets.partidoActual = rsEquipo.grupo.obtenerPartido(Conf.PRIMER_PARTIDO, rsEquipo);
		if (Assets.estadoMundial == Conf.SEGUNDO_PARTIDO)
			Assets.partidoActual = rsEquipo.grupo.obtenerPartido(Conf.SEGUNDO_PARTIDO, rsEquipo);
		if (Assets.estadoMundial == Conf.TERCER_PARTIDO)
			Assets.partidoActual = rsEquipo.grupo.obtenerPartido(Conf.TERCER_PARTIDO, rsEquipo);

		if (Assets.estadoMundial == Conf.OCTAVOS_DE_FINAL)
			Assets.partidoActual = RoundScreen.obtenerPartidoOctavos(rsEquipo);

		if (Assets.estadoMundial == Conf.CUARTOS_DE_FINAL)
			Assets.partidoActual = RoundScreen.obtenerPartidoCuartos(rsEquipo);

		if (Assets.estadoMundial == Conf.SEMIFINAL)
			Assets.partidoActual = RoundScreen.obtenerPartidoSemifinal(rsEquipo);

		if (Assets.estadoMundial == Conf.FINAL)
			Assets.partidoActual = RoundScreen.obtenerPartidoFinal(rsEquipo);

		// Marking the match before RoundScreen opens is what lets the results grid show its score
		// once this screen comes back, since that grid only draws played matches.
		Assets.partidoActual.celebrado = true;
	}

	@Override
	public void update(float deltaTime) {
		touchEvents = game.getInput().getTouchEvents();
		len = touchEvents.size();
		for (i = 0; i < len; i++) {
			event = touchEvents.get(i);
			// The select check does not return, so one press can also mark an arrow or credits. A
			// press on an arrow returns at once, so credits are not checked for that event and the
			// remaining events are skipped in this call.
			if (event.type == Input.TouchEvent.TOUCH_DOWN) { // Estamos en TouchDown
				if (inBounds(event, controlesMenu.seleccionar.x,
						controlesMenu.seleccionar.y,
						controlesMenu.seleccionar.anchura,
						controlesMenu.seleccionar.altura)) {
					controlesMenu.seleccionar.presionado = true;
				}

				if (inBounds(event, Assets.izquierda.x, Assets.izquierda.y,
						Assets.izquierda.anchura, Assets.izquierda.altura)) {
					Assets.izquierda.presionado = true;
					return;
				}
				if (inBounds(event, Assets.derecha.x, Assets.derecha.y,
						Assets.derecha.anchura, Assets.derecha.altura)) {
					Assets.derecha.presionado = true;
					return;
				}

				if (inBounds(event, controlesMenu.creditos.x,
						controlesMenu.creditos.y,
						controlesMenu.creditos.anchura,
						controlesMenu.creditos.altura)) {
					controlesMenu.creditos.presionado = true;
					// The press sound plays in every state, team selection included, though the
					// release is ignored there.
					if (Settings.soundEnabled)
						Assets.push.play(1);
				}

			}// Termina TouchDown
			if (event.type == Input.TouchEvent.TOUCH_UP) { // Estamos en TouchUp

				// The four picker rows share the x span grupoBotonx[0] to grupoBotonx[1]. Row k
				// spans grupoBotony[2k] to grupoBotony[2k+1] and picks equipos.get(k) of the shown
				// group; for the third row, k = 2, the box runs from grupoBotony[4] to
				// grupoBotony[5]. The hit test runs in every state, but only team selection acts
				// on it.
				if (inBounds(event, Conf.grupoBotonx[0], Conf.grupoBotony[0],
						Conf.grupoBotonx[1] - Conf.grupoBotonx[0],
						Conf.grupoBotony[1] - Conf.grupoBotony[0])) {
					if (Assets.estadoMundial == Conf.SELECCIONANDO_EQUIPO) {
						// The team index and then the state are set before obtenerPartidoActual,
						// which reads both to find the opening match. Picking a team goes straight
						// to the first group match.
						Assets.indiceEquipoSel = rsGrupoActual.equipos.get(0).indice;
						if (Settings.soundEnabled)
							selected.play(1);

						Assets.estadoMundial = Conf.PRIMER_PARTIDO;
						obtenerPartidoActual();
						game.setScreen(new RoundScreen(game));
						return;
					}
				}
				if (inBounds(event, Conf.grupoBotonx[0], Conf.grupoBotony[2],
						Conf.grupoBotonx[1] - Conf.grupoBotonx[0],
						Conf.grupoBotony[3] - Conf.grupoBotony[2])) {
					if (Assets.estadoMundial == Conf.SELECCIONANDO_EQUIPO) {
						Assets.indiceEquipoSel = rsGrupoActual.equipos.get(1).indice;
						if (Settings.soundEnabled)
							selected.play(1);

						Assets.estadoMundial = Conf.PRIMER_PARTIDO;
						obtenerPartidoActual();
						game.setScreen(new RoundScreen(game));
						return;
					}
				}
				if (inBounds(event, Conf.grupoBotonx[0], Conf.grupoBotony[4],
						Conf.grupoBotonx[1] - Conf.grupoBotonx[0],
						Conf.grupoBotony[5] - Conf.grupoBotony[4])) {
					if (Assets.estadoMundial == Conf.SELECCIONANDO_EQUIPO) {
						Assets.indiceEquipoSel = rsGrupoActual.equipos.get(2).indice;
						if (Settings.soundEnabled)
							selected.play(1);

						Assets.estadoMundial = Conf.PRIMER_PARTIDO;
						obtenerPartidoActual();
						game.setScreen(new RoundScreen(game));
						return;
					}
				}
				if (inBounds(event, Conf.grupoBotonx[0], Conf.grupoBotony[6],
						Conf.grupoBotonx[1] - Conf.grupoBotonx[0],
						Conf.grupoBotony[7] - Conf.grupoBotony[6])) {
					if (Assets.estadoMundial == Conf.SELECCIONANDO_EQUIPO) {
						Assets.indiceEquipoSel = rsGrupoActual.equipos.get(3).indice;
						if (Settings.soundEnabled)
							selected.play(1);

						Assets.estadoMundial = Conf.PRIMER_PARTIDO;
						obtenerPartidoActual();
						game.setScreen(new RoundScreen(game));
						return;
					}
				}

				// A release here acts whether or not the press began on the button, and the press
				// flag is cleared first. Each branch below moves estadoMundial exactly one step.
				// When that step is a match, it loads the match before opening RoundScreen.
				if (inBounds(event, controlesMenu.seleccionar.x,
						controlesMenu.seleccionar.y,
						controlesMenu.seleccionar.anchura,
						controlesMenu.seleccionar.altura)) {
					controlesMenu.seleccionar.presionado = false;
					if (Settings.soundEnabled)
						selected.play(1);

					// The group rounds advance without any elimination check.
					if (Assets.estadoMundial == Conf.PRIMER_PARTIDO) {
						Assets.estadoMundial = Conf.SEGUNDO_PARTIDO;
						obtenerPartidoActual();
						game.setScreen(new RoundScreen(game));
						return;
					}
					if (Assets.estadoMundial == Conf.SEGUNDO_PARTIDO) {
						Assets.estadoMundial = Conf.TERCER_PARTIDO;
						obtenerPartidoActual();
						game.setScreen(new RoundScreen(game));
						return;
					}
					// After the third group match no match is played. The state moves to the
					// bracket preview and the background is swapped in place, so this screen stays
					// open and present switches to desplegarSegundaFase.
					if (Assets.estadoMundial == Conf.TERCER_PARTIDO) {
						Assets.estadoMundial = Conf.VISUALIZANDO_OCTAVOS_DE_FINAL;
						mx = game.getGraphics().newPixmap("m0011.rs",
								Graphics.PixmapFormat.RGB565);

						return;
					}
					// From the preview on, an eliminated team ends the run with JuegoPerdido
					// instead of advancing. For example, a team knocked out in the quarter-finals
					// meets this check at CUARTOS_DE_FINAL and never gets a SEMIFINAL match.
					if (Assets.estadoMundial == Conf.VISUALIZANDO_OCTAVOS_DE_FINAL) {
						RSEquipo rsEquipo = Assets.equipos
								.get(Assets.indiceEquipoSel);
						if (rsEquipo.eliminado) {
							game.setScreen(new JuegoPerdido(game));

							return;
						}
						Assets.estadoMundial = Conf.OCTAVOS_DE_FINAL;
						obtenerPartidoActual();
						game.setScreen(new RoundScreen(game));
						return;
					}
					if (Assets.estadoMundial == Conf.OCTAVOS_DE_FINAL) {
						RSEquipo rsEquipo = Assets.equipos
								.get(Assets.indiceEquipoSel);
						if (rsEquipo.eliminado) {
							game.setScreen(new JuegoPerdido(game));

							return;
						}
						Assets.estadoMundial = Conf.CUARTOS_DE_FINAL;
						obtenerPartidoActual();
						game.setScreen(new RoundScreen(game));
						return;
					}
					if (Assets.estadoMundial == Conf.CUARTOS_DE_FINAL) {
						RSEquipo rsEquipo = Assets.equipos
								.get(Assets.indiceEquipoSel);
						if (rsEquipo.eliminado) {
							game.setScreen(new JuegoPerdido(game));

							return;
						}
						Assets.estadoMundial = Conf.SEMIFINAL;
						obtenerPartidoActual();
						game.setScreen(new RoundScreen(game));
						return;
					}
					if (Assets.estadoMundial == Conf.SEMIFINAL) {
						RSEquipo rsEquipo = Assets.equipos
								.get(Assets.indiceEquipoSel);
						if (rsEquipo.eliminado) {
							game.setScreen(new JuegoPerdido(game));

							return;
						}
						Assets.estadoMundial = Conf.FINAL;
						obtenerPartidoActual();
						game.setScreen(new RoundScreen(game));
						return;
					}
					// Winning the final sets CAMPEON. obtenerPartidoActual has no branch for that
					// state, so it only marks the stored final again before JuegoGanado opens.
					if (Assets.estadoMundial == Conf.FINAL) {
						RSEquipo rsEquipo = Assets.equipos
								.get(Assets.indiceEquipoSel);
						if (rsEquipo.eliminado) {
							game.setScreen(new JuegoPerdido(game));

							return;
						}
						Assets.estadoMundial = Conf.CAMPEON;
						obtenerPartidoActual();
						game.setScreen(new JuegoGanado(game));
						return;
					}
					//En cualquier otro caso se reinicializa la cuenta.
					tiempoSeleccionando.reiniciarCuenta();
					return;

				}
				// Requiring the press flag means a release switches only if the press started on
				// this arrow and a drag has not already used it. The list index is the letter's
				// char code minus 65, the code of 'A': from 'C' (67) the index is 67 - 1 - 65 = 1,
				// group B. 'A' wraps to Conf.GRUPOH.
				if (Assets.izquierda.presionado && inBounds(event, Assets.izquierda.x,
						Assets.izquierda.y, Assets.izquierda.anchura, Assets.izquierda.altura)) {
					if (rsGrupoActual.letra == 'A')
						this.rsGrupoActual = Assets.grupos.get(Conf.GRUPOH);
					else
						this.rsGrupoActual = Assets.grupos
								.get(((rsGrupoActual.letra - 1) - 65));
					if (Settings.soundEnabled)
						Assets.unpush.play(1.0f);
					Assets.izquierda.presionado = false;
					return;
				}
				// Right arrow: from 'C' the index is 67 + 1 - 65 = 3, group D. 'H' wraps to
				// Conf.GRUPOA.
				if (Assets.derecha.presionado && inBounds(event, Assets.derecha.x,
						Assets.derecha.y, Assets.derecha.anchura, Assets.derecha.altura)) {
					if (rsGrupoActual.letra == 'H')
						this.rsGrupoActual = Assets.grupos.get(Conf.GRUPOA);
					else
						this.rsGrupoActual = Assets.grupos
								.get(((rsGrupoActual.letra + 1) - 65));
					if (Settings.soundEnabled)
						Assets.unpush.play(1.0f);
					Assets.derecha.presionado = false;
					return;

				}
				// The credits button is not drawn in state 0 (see present), so on touch up it is
				// ignored there. It toggles the group view and, in the group stage, reloads the
				// matching background.
				if (Assets.estadoMundial != Conf.SELECCIONANDO_EQUIPO && controlesMenu.creditos.presionado
						&& inBounds(event, controlesMenu.creditos.x, controlesMenu.creditos.y,
						controlesMenu.creditos.anchura,
						controlesMenu.creditos.altura)) {
					controlesMenu.creditos.presionado = false;
					// Flips the sub-view; any value other than VISTA_PUNTAJE becomes
					// VISTA_PUNTAJE.
					if (Assets.subEstadoMundial == Conf.VISTA_PUNTAJE)
						Assets.subEstadoMundial = Conf.VISTA_RESULTADOS;
					else
						Assets.subEstadoMundial = Conf.VISTA_PUNTAJE;

					// Team selection is excluded above, so only the group rounds reload a
					// background here. In the knockout states the flag still flips, but neither
					// the bracket background nor its drawing reads it.
					if (Assets.estadoMundial < Conf.VISUALIZANDO_OCTAVOS_DE_FINAL && Assets.subEstadoMundial == Conf.VISTA_RESULTADOS)
						mx = game.getGraphics().newPixmap("m0010.rs",
								Graphics.PixmapFormat.RGB565);
					if (Assets.estadoMundial < Conf.VISUALIZANDO_OCTAVOS_DE_FINAL && Assets.subEstadoMundial == Conf.VISTA_PUNTAJE)
						mx = game.getGraphics().newPixmap("m0012.rs",
								Graphics.PixmapFormat.RGB565);
					if (Settings.soundEnabled)
						Assets.unpush.play(1.0f);
				}

			}// Termina TouchUp

			// While the select button is held, dragging off it counts as a selection, as a
			// release on it does.
			if (event.type == Input.TouchEvent.TOUCH_DRAGGED) {// Estamos en Touch Dragged
				if (controlesMenu.seleccionar.presionado) {

					// Leaving the button while it is held triggers the action; a drag that stays
					// inside does nothing.
					if (!inBounds(event, controlesMenu.seleccionar.x,
							controlesMenu.seleccionar.y,
							controlesMenu.seleccionar.anchura,
							controlesMenu.seleccionar.altura)) {
						controlesMenu.seleccionar.presionado = false;
						// Unlike the release path, one check covers every state from the bracket
						// preview on, CAMPEON included. An eliminated team therefore goes to
						// JuegoPerdido whichever of those states is current.
						if (Assets.estadoMundial >= Conf.VISUALIZANDO_OCTAVOS_DE_FINAL
								&& Assets.equipos.get(Assets.indiceEquipoSel).eliminado) {
							game.setScreen(new JuegoPerdido(game));
							return;
						}

						if (Assets.estadoMundial == Conf.PRIMER_PARTIDO) {
							// Here the selection sound plays inside each advancing branch, so the
							// fallback reset at the end makes no sound, unlike on release.
							if (Settings.soundEnabled)
								selected.play(1);

							Assets.estadoMundial = Conf.SEGUNDO_PARTIDO;
							obtenerPartidoActual();
							game.setScreen(new RoundScreen(game));
							return;
						}
						if (Assets.estadoMundial == Conf.SEGUNDO_PARTIDO) {
							if (Settings.soundEnabled)
								selected.play(1);

							Assets.estadoMundial = Conf.TERCER_PARTIDO;
							obtenerPartidoActual();
							game.setScreen(new RoundScreen(game));
							return;
						}
						if (Assets.estadoMundial == Conf.TERCER_PARTIDO) {
							if (Settings.soundEnabled)
								selected.play(1);

							// As on release, the bracket preview is entered without playing a
							// match, and this screen stays open with the bracket background.
							Assets.estadoMundial = Conf.VISUALIZANDO_OCTAVOS_DE_FINAL;
							mx = game.getGraphics().newPixmap("m0011.rs",
									Graphics.PixmapFormat.RGB565);
							return;
						}
						if (Assets.estadoMundial == Conf.VISUALIZANDO_OCTAVOS_DE_FINAL) {

							if (Settings.soundEnabled)
								selected.play(1);

							Assets.estadoMundial = Conf.OCTAVOS_DE_FINAL;
							obtenerPartidoActual();
							game.setScreen(new RoundScreen(game));
							return;
						}
						if (Assets.estadoMundial == Conf.OCTAVOS_DE_FINAL) {
							if (Settings.soundEnabled)
								selected.play(1);

							Assets.estadoMundial = Conf.CUARTOS_DE_FINAL;
							obtenerPartidoActual();
							game.setScreen(new RoundScreen(game));
							return;
						}
						if (Assets.estadoMundial == Conf.CUARTOS_DE_FINAL) {
							if (Settings.soundEnabled)
								selected.play(1);

							Assets.estadoMundial = Conf.SEMIFINAL;
							obtenerPartidoActual();
							game.setScreen(new RoundScreen(game));
							return;
						}
						if (Assets.estadoMundial == Conf.SEMIFINAL) {
							if (Settings.soundEnabled)
								selected.play(1);

							Assets.estadoMundial = Conf.FINAL;
							obtenerPartidoActual();
							game.setScreen(new RoundScreen(game));
							return;
						}
						if (Assets.estadoMundial == Conf.FINAL) {
							if (Settings.soundEnabled)
								selected.play(1);

							Assets.estadoMundial = Conf.CAMPEON;
							obtenerPartidoActual();
							game.setScreen(new JuegoGanado(game));
							return;
						}
						//En cualquier otro caso se reinicializa la cuenta.
						tiempoSeleccionando.reiniciarCuenta();
						return;

					}
				}
				// The arrows and the credits toggle also react to drag events. A drag over a pressed
				// one switches the group or the view once, as a release would.
				if (Assets.izquierda.presionado && inBounds(event, Assets.izquierda.x,
						Assets.izquierda.y, Assets.izquierda.anchura, Assets.izquierda.altura)) {
					if (rsGrupoActual.letra == 'A')
						this.rsGrupoActual = Assets.grupos.get(Conf.GRUPOH);
					else
						this.rsGrupoActual = Assets.grupos
								.get(((rsGrupoActual.letra - 1) - 65));
					if (Settings.soundEnabled)
						Assets.unpush.play(1.0f);
					Assets.izquierda.presionado = false;
					return;
				}
				if (Assets.derecha.presionado && inBounds(event, Assets.derecha.x,
						Assets.derecha.y, Assets.derecha.anchura, Assets.derecha.altura)) {
					if (rsGrupoActual.letra == 'H')
						this.rsGrupoActual = Assets.grupos.get(Conf.GRUPOA);
					else
						this.rsGrupoActual = Assets.grupos
								.get(((rsGrupoActual.letra + 1) - 65));
					if (Settings.soundEnabled)
						Assets.unpush.play(1.0f);
					Assets.derecha.presionado = false;
					return;

				}

				// Same toggle as on release, again without a return, so later events in the list
				// still run.
				if (Assets.estadoMundial != Conf.SELECCIONANDO_EQUIPO && controlesMenu.creditos.presionado
						&& inBounds(event, controlesMenu.creditos.x, controlesMenu.creditos.y,
						controlesMenu.creditos.anchura,
						controlesMenu.creditos.altura)) {
					controlesMenu.creditos.presionado = false;
					if (Assets.subEstadoMundial == Conf.VISTA_PUNTAJE)
						Assets.subEstadoMundial = Conf.VISTA_RESULTADOS;
					else
						Assets.subEstadoMundial = Conf.VISTA_PUNTAJE;

					if (Assets.estadoMundial < Conf.VISUALIZANDO_OCTAVOS_DE_FINAL && Assets.subEstadoMundial == Conf.VISTA_RESULTADOS)
						mx = game.getGraphics().newPixmap("m0010.rs",
								Graphics.PixmapFormat.RGB565);
					if (Assets.estadoMundial < Conf.VISUALIZANDO_OCTAVOS_DE_FINAL && Assets.subEstadoMundial == Conf.VISTA_PUNTAJE)
						mx = game.getGraphics().newPixmap("m0012.rs",
								Graphics.PixmapFormat.RGB565);
					if (Settings.soundEnabled)
						Assets.unpush.play(1.0f);
				}

			}// Termina Touch Dragged

		}// Termina el recorrido de eventos

	}// Termina update

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		// Pintamos El Fondo
		g.drawPixmap(this.mx, 0, 0);

		// Pintamos Los equipos que hay
		if (Assets.estadoMundial == Conf.SELECCIONANDO_EQUIPO)
			desplegarSeleccionEquipo();
		else
			if (Assets.estadoMundial == Conf.PRIMER_PARTIDO
					|| Assets.estadoMundial == Conf.SEGUNDO_PARTIDO
					|| Assets.estadoMundial == Conf.TERCER_PARTIDO) {
				// Both checks run, so a sub-view value other than these two draws nothing over the
				// background.
				if (Assets.subEstadoMundial == Conf.VISTA_RESULTADOS)
					desplegarPrimeraFaseResultados();
				if (Assets.subEstadoMundial == Conf.VISTA_PUNTAJE)
					desplegarPrimeraFasePuntos();
			}
			else if (Assets.estadoMundial == Conf.OCTAVOS_DE_FINAL
					|| Assets.estadoMundial == Conf.CUARTOS_DE_FINAL
					|| Assets.estadoMundial == Conf.SEMIFINAL
					|| Assets.estadoMundial == Conf.FINAL
					|| Assets.estadoMundial == Conf.CAMPEON
					|| Assets.estadoMundial == Conf.VISUALIZANDO_OCTAVOS_DE_FINAL) {
				desplegarSegundaFase();
			}
		// Pintamos Los controles
		if (Assets.estadoMundial != Conf.SELECCIONANDO_EQUIPO)
			controlesMenu.dibujar();
		Assets.izquierda.dibujar();
		Assets.derecha.dibujar();

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// This pairs with the constructor, which only starts the music when sound is on.
		if (Settings.soundEnabled)
			menuMusic.stop();
		menuMusic.dispose();
		selecting.dispose();
		selected.dispose();
		controlesMenu.release();
		tiempoTodoSeleccionado = null;
		tiempoSeleccionando = null;
		random = null;
		mx = null;
		controlesMenu = null;
		selecting = null;
		selected = null;
	}

	/**
	 * Lists the shown group's four teams in equipos order, team i on row grupoy[i + 1]. This is
	 * the same order the row hit boxes in update pick from, so the row touched is the team chosen.
	 */
	public void desplegarSeleccionEquipo() {
		// The title is shifted one flag width right of the flag column. Team names are shifted a
		// further 10 px so they clear the flag.
		game.getGraphics().drawBitmapString("Grupo " + rsGrupoActual.letra,
				Conf.grupox[0] + Conf.ANCHURA_BANDERA, Conf.grupoy[0], Assets.cromoFuente, 2, 2);
		for (int i = 0; i < 4; i++) {
			RSEquipo rsEquipo = rsGrupoActual.equipos.get(i);
			game.getGraphics().drawBitmap(rsEquipo.bandera, Conf.grupox[0],
					Conf.grupoy[i + 1], 2, 1);
			game.getGraphics().drawBitmapString(
					rsEquipo.nombre,
					Conf.grupox[0] + Conf.ANCHURA_BANDERA + 10, Conf.grupoy[i + 1],
					Assets.cromoFuente, 2, 2);
		}

	}

	/**
	 * Standings table: column 0 holds the flag, and columns 1 to 8 hold played, won, drawn, lost,
	 * goals for, goals against, difference and points, under the two-letter headers on row 0.
	 */
	public void desplegarPrimeraFasePuntos() {
		// Imprimimos Titulo
		game.getGraphics().drawBitmapString(
				"Grupo " + rsGrupoActual.letra, 125, 20, Assets.cromoFuente, 2, 2);

		// Imprimimos Los Encabezados
		game.getGraphics().drawBitmapString("JJ", Conf.puntajeCoordx[1],
				Conf.puntajeCoordy[0], Assets.cromoFuente, 2, 2);
		game.getGraphics().drawBitmapString("JG", Conf.puntajeCoordx[2],
				Conf.puntajeCoordy[0], Assets.cromoFuente, 2, 2);
		game.getGraphics().drawBitmapString("JE", Conf.puntajeCoordx[3],
				Conf.puntajeCoordy[0], Assets.cromoFuente, 2, 2);
		game.getGraphics().drawBitmapString("JP", Conf.puntajeCoordx[4],
				Conf.puntajeCoordy[0], Assets.cromoFuente, 2, 2);
		game.getGraphics().drawBitmapString("GF", Conf.puntajeCoordx[5],
				Conf.puntajeCoordy[0], Assets.cromoFuente, 2, 2);
		game.getGraphics().drawBitmapString("GC", Conf.puntajeCoordx[6],
				Conf.puntajeCoordy[0], Assets.cromoFuente, 2, 2);
		game.getGraphics().drawBitmapString("DF", Conf.puntajeCoordx[7],
				Conf.puntajeCoordy[0], Assets.cromoFuente, 2, 2);
		game.getGraphics().drawBitmapString("PT", Conf.puntajeCoordx[8],
				Conf.puntajeCoordy[0], Assets.cromoFuente, 2, 2);
		// Imprimimos los Valores
		for (int i = 0; i < 4; i++) {
			// Rows come from equiposOrdenados rather than equipos, so row order follows that list.
			// Exactly four entries are read, one per row grupo line puntajeCoordy[i + 1].
			RSEquipo equipo = rsGrupoActual.equiposOrdenados.get(i);
			game.getGraphics().drawBitmap(equipo.bandera, Conf.puntajeCoordx[0],
					Conf.puntajeCoordy[i + 1]);
			game.getGraphics().drawBitmapString(equipo.pj + "",
					Conf.puntajeCoordx[1], Conf.puntajeCoordy[i + 1],
					Assets.cromoFuente, 2, 2);
			game.getGraphics().drawBitmapString(equipo.ganados + "",
					Conf.puntajeCoordx[2], Conf.puntajeCoordy[i + 1],
					Assets.cromoFuente, 2, 2);
			game.getGraphics().drawBitmapString(equipo.empatados + "",
					Conf.puntajeCoordx[3], Conf.puntajeCoordy[i + 1],
					Assets.cromoFuente, 2, 2);
			game.getGraphics().drawBitmapString(equipo.perdidos + "",
					Conf.puntajeCoordx[4], Conf.puntajeCoordy[i + 1],
					Assets.cromoFuente, 2, 2);
			game.getGraphics().drawBitmapString(equipo.gf + "",
					Conf.puntajeCoordx[5], Conf.puntajeCoordy[i + 1],
					Assets.cromoFuente, 2, 2);
			game.getGraphics().drawBitmapString(equipo.gc + "",
					Conf.puntajeCoordx[6], Conf.puntajeCoordy[i + 1],
					Assets.cromoFuente, 2, 2);
			game.getGraphics().drawBitmapString(equipo.dif + "",
					Conf.puntajeCoordx[7], Conf.puntajeCoordy[i + 1],
					Assets.cromoFuente, 2, 2);
			game.getGraphics().drawBitmapString(equipo.pts + "",
					Conf.puntajeCoordx[8], Conf.puntajeCoordy[i + 1],
					Assets.cromoFuente, 2, 2);
		}

	}

	/**
	 * Cross table: the four teams' flags run along row 0 as column headers and down column 0 as
	 * row headers, both in equipos order.
	 */
	public void desplegarPrimeraFaseResultados() {

		// Imprimimos Titulo
		game.getGraphics().drawBitmapString(
				"Grupo " + rsGrupoActual.letra, 125, 20, Assets.cromoFuente, 2, 2);

		// Imprimimos Las banderas del grupo.
		for (int i = 0; i < 4; i++) {
			game.getGraphics().drawBitmap(
					rsGrupoActual.equipos.get(i).bandera,
					Conf.resultadosCoordx[i + 1], Conf.resultadosCoordy[0]);
		}
		for (int i = 0; i < 4; i++) {
			game.getGraphics().drawBitmap(
					rsGrupoActual.equipos.get(i).bandera,
					Conf.resultadosCoordx[0], Conf.resultadosCoordy[i + 1]);
		}

		// The cell at column i + 1, row j + 1 shows partidosArr[i][j] once it is marked celebrado,
		// with team i passed to generaMarcadorCerosPerm. For i = 0, j = 2 the cell sits under team
		// 0 and beside team 2. Cells with i == j are skipped, so partidosArr[i][i] is never read.
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				if (i != j) {
					RSPartido rsPartido = rsGrupoActual.partidosArr[i][j];
					if (rsPartido.celebrado) {
						game.getGraphics().drawBitmapString(
								rsPartido.generaMarcadorCerosPerm(rsGrupoActual.equipos.get(i)),
								Conf.resultadosCoordx[i + 1], Conf.resultadosCoordy[j + 1],
								Assets.cromoFuente, 2, 2);
					}
				}
			}
		}

	}

	/**
	 * Draws the bracket from fixed entries of Assets.partidos: 48 to 55 at the OCTAVOS positions,
	 * 56 to 59 at CUARTOS, 60 and 61 at SEMI, and 63 at FINAL; 62 is not drawn. Each slot shows
	 * both teams' flags, and a team marked eliminado is drawn with banderaBcoNegro instead.
	 */
	public void desplegarSegundaFase() {
		// Desplegamos las banderas de los clasificados a esta ronda.
		RSPartido rsPartido = Assets.partidos.get(48);
		if (!rsPartido.equipo1.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y1"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y1"));
		}
		if (!rsPartido.equipo2.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y2"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y2"));
		}

		rsPartido = Assets.partidos.get(49);
		if (!rsPartido.equipo1.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y3"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y3"));
		}
		if (!rsPartido.equipo2.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y4"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y4"));
		}

		rsPartido = Assets.partidos.get(50);
		if (!rsPartido.equipo1.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y1"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y1"));
		}
		if (!rsPartido.equipo2.eliminado) {

			game.getGraphics().drawBitmap(
					rsPartido.equipo2.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y2"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y2"));
		}
		rsPartido = Assets.partidos.get(51);
		if (!rsPartido.equipo1.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y3"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y3"));
		}
		if (!rsPartido.equipo2.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y4"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y4"));
		}

		rsPartido = Assets.partidos.get(52);
		if (!rsPartido.equipo1.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y5"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y5"));
		}
		if (!rsPartido.equipo2.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y6"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y6"));
		}
		rsPartido = Assets.partidos.get(53);
		if (!rsPartido.equipo1.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y7"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y7"));
		}
		if (!rsPartido.equipo2.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y8"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X1"),
					Assets.ronda2Coordy.get("OCTAVOS_Y8"));
		}

		rsPartido = Assets.partidos.get(54);
		if (!rsPartido.equipo1.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y5"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y5"));
		}
		if (!rsPartido.equipo2.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y6"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y6"));
		}
		rsPartido = Assets.partidos.get(55);
		if (!rsPartido.equipo1.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y7"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo1.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y7"));
		}
		if (!rsPartido.equipo2.eliminado) {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.bandera,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y8"));
		} else {
			game.getGraphics().drawBitmap(
					rsPartido.equipo2.banderaBcoNegro,
					Assets.ronda2Coordx.get("OCTAVOS_X2"),
					Assets.ronda2Coordy.get("OCTAVOS_Y8"));
		}

		// Quarter-final slots appear once the state reaches OCTAVOS_DE_FINAL, which update sets
		// before the round-of-16 match is played, so they show on return from that match. States
		// are listed one by one, so VISUALIZANDO_OCTAVOS_DE_FINAL shows only the round of 16. In
		// column CUARTOS_X1, match 57 takes rows Y1 and Y2 and match 56 rows Y3 and Y4. In
		// CUARTOS_X2, match 58 puts equipo2 on Y1 and equipo1 on Y2, and match 59 uses Y3 and Y4.
		if (Assets.estadoMundial == Conf.OCTAVOS_DE_FINAL
				|| Assets.estadoMundial == Conf.CUARTOS_DE_FINAL
				|| Assets.estadoMundial == Conf.SEMIFINAL
				|| Assets.estadoMundial == Conf.FINAL
				|| Assets.estadoMundial == Conf.CAMPEON) {
			rsPartido = Assets.partidos.get(56);
			if (!rsPartido.equipo1.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.bandera,
						Assets.ronda2Coordx.get("CUARTOS_X1"),
						Assets.ronda2Coordy.get("CUARTOS_Y3"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.banderaBcoNegro,
						Assets.ronda2Coordx.get("CUARTOS_X1"),
						Assets.ronda2Coordy.get("CUARTOS_Y3"));
			}
			if (!rsPartido.equipo2.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.bandera,
						Assets.ronda2Coordx.get("CUARTOS_X1"),
						Assets.ronda2Coordy.get("CUARTOS_Y4"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.banderaBcoNegro,
						Assets.ronda2Coordx.get("CUARTOS_X1"),
						Assets.ronda2Coordy.get("CUARTOS_Y4"));
			}
			rsPartido = Assets.partidos.get(57);
			if (!rsPartido.equipo1.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.bandera,
						Assets.ronda2Coordx.get("CUARTOS_X1"),
						Assets.ronda2Coordy.get("CUARTOS_Y1"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.banderaBcoNegro,
						Assets.ronda2Coordx.get("CUARTOS_X1"),
						Assets.ronda2Coordy.get("CUARTOS_Y1"));
			}
			if (!rsPartido.equipo2.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.bandera,
						Assets.ronda2Coordx.get("CUARTOS_X1"),
						Assets.ronda2Coordy.get("CUARTOS_Y2"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.banderaBcoNegro,
						Assets.ronda2Coordx.get("CUARTOS_X1"),
						Assets.ronda2Coordy.get("CUARTOS_Y2"));
			}
			rsPartido = Assets.partidos.get(58);
			if (!rsPartido.equipo1.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.bandera,
						Assets.ronda2Coordx.get("CUARTOS_X2"),
						Assets.ronda2Coordy.get("CUARTOS_Y2"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.banderaBcoNegro,
						Assets.ronda2Coordx.get("CUARTOS_X2"),
						Assets.ronda2Coordy.get("CUARTOS_Y2"));
			}
			if (!rsPartido.equipo2.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.bandera,
						Assets.ronda2Coordx.get("CUARTOS_X2"),
						Assets.ronda2Coordy.get("CUARTOS_Y1"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.banderaBcoNegro,
						Assets.ronda2Coordx.get("CUARTOS_X2"),
						Assets.ronda2Coordy.get("CUARTOS_Y1"));
			}
			rsPartido = Assets.partidos.get(59);
			if (!rsPartido.equipo1.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.bandera,
						Assets.ronda2Coordx.get("CUARTOS_X2"),
						Assets.ronda2Coordy.get("CUARTOS_Y3"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.banderaBcoNegro,
						Assets.ronda2Coordx.get("CUARTOS_X2"),
						Assets.ronda2Coordy.get("CUARTOS_Y3"));
			}
			if (!rsPartido.equipo2.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.bandera,
						Assets.ronda2Coordx.get("CUARTOS_X2"),
						Assets.ronda2Coordy.get("CUARTOS_Y4"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.banderaBcoNegro,
						Assets.ronda2Coordx.get("CUARTOS_X2"),
						Assets.ronda2Coordy.get("CUARTOS_Y4"));
			}
		}

		// Semi-final slots are drawn from CUARTOS_DE_FINAL on: match 60 in column SEMI_X1 and
		// match 61 in SEMI_X2, each with its teams on SEMI_Y1 and SEMI_Y2.
		if (Assets.estadoMundial == Conf.CUARTOS_DE_FINAL
				|| Assets.estadoMundial == Conf.SEMIFINAL
				|| Assets.estadoMundial == Conf.FINAL
				|| Assets.estadoMundial == Conf.CAMPEON) {
			rsPartido = Assets.partidos.get(60);
			if (!rsPartido.equipo1.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.bandera,
						Assets.ronda2Coordx.get("SEMI_X1"),
						Assets.ronda2Coordy.get("SEMI_Y1"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.banderaBcoNegro,
						Assets.ronda2Coordx.get("SEMI_X1"),
						Assets.ronda2Coordy.get("SEMI_Y1"));
			}
			if (!rsPartido.equipo2.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.bandera,
						Assets.ronda2Coordx.get("SEMI_X1"),
						Assets.ronda2Coordy.get("SEMI_Y2"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.banderaBcoNegro,
						Assets.ronda2Coordx.get("SEMI_X1"),
						Assets.ronda2Coordy.get("SEMI_Y2"));
			}
			rsPartido = Assets.partidos.get(61);
			if (!rsPartido.equipo1.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.bandera,
						Assets.ronda2Coordx.get("SEMI_X2"),
						Assets.ronda2Coordy.get("SEMI_Y1"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.banderaBcoNegro,
						Assets.ronda2Coordx.get("SEMI_X2"),
						Assets.ronda2Coordy.get("SEMI_Y1"));
			}
			if (!rsPartido.equipo2.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.bandera,
						Assets.ronda2Coordx.get("SEMI_X2"),
						Assets.ronda2Coordy.get("SEMI_Y2"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.banderaBcoNegro,
						Assets.ronda2Coordx.get("SEMI_X2"),
						Assets.ronda2Coordy.get("SEMI_Y2"));
			}

		}

		// Match 63 is drawn from SEMIFINAL on, with both teams on row FINAL_Y at FINAL_X1 and
		// FINAL_X2.
		if (Assets.estadoMundial == Conf.SEMIFINAL
				|| Assets.estadoMundial == Conf.FINAL
				|| Assets.estadoMundial == Conf.CAMPEON) {
			rsPartido = Assets.partidos.get(63);
			if (!rsPartido.equipo1.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.bandera,
						Assets.ronda2Coordx.get("FINAL_X1"),
						Assets.ronda2Coordy.get("FINAL_Y"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo1.banderaBcoNegro,
						Assets.ronda2Coordx.get("FINAL_X1"),
						Assets.ronda2Coordy.get("FINAL_Y"));
			}
			if (!rsPartido.equipo2.eliminado) {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.bandera,
						Assets.ronda2Coordx.get("FINAL_X2"),
						Assets.ronda2Coordy.get("FINAL_Y"));
			} else {
				game.getGraphics().drawBitmap(
						rsPartido.equipo2.banderaBcoNegro,
						Assets.ronda2Coordx.get("FINAL_X2"),
						Assets.ronda2Coordy.get("FINAL_Y"));
			}

		}
		// update sets FINAL before opening the final's RoundScreen, so this menu shows FINAL on
		// return from that match. The champion flag comes from obtenGanador of match 63 and stays
		// drawn in CAMPEON.
		if (Assets.estadoMundial == Conf.FINAL
				|| Assets.estadoMundial == Conf.CAMPEON) {
			rsPartido = Assets.partidos.get(63);
			game.getGraphics().drawBitmap(
					rsPartido.obtenGanador().bandera,
					Assets.ronda2Coordx.get("CAMPEON_X"),
					Assets.ronda2Coordy.get("CAMPEON_Y"));
		}
	}
}
