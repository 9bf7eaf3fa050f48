/*
 * Acts as the startup screen: on its first update it loads fonts, button bitmaps, sounds and
 * settings into static fields of Assets. It then builds the left and right arrow buttons, calls
 * reiniciaValores and hands control to PrePresentacionScreen. reiniciaValores rebuilds the
 * tournament data in a fixed order (groups, then teams, then matches), because each step looks up
 * the previous step's lists by position. A team is known by its index in Assets.equipos: that
 * index divided by four gives its group, and the index modulo four gives its slot in the group's
 * partidosArr matrix. Matches 1 to 48 are the group fixtures; sixteen empty entries and two maps
 * of bracket coordinates follow for the second round.
 */
package com.ixteza.games.android.futbolmexicano;

import android.graphics.Bitmap;

import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Graphics;
import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.framework.impl.RSBitmapFont;
import com.ixteza.games.android.framework.impl.RSButton;
import com.ixteza.games.android.futbolmexicano.presentacion.PrePresentacionScreen;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Only update does work and the other lifecycle methods are empty; what it produces is stored in
 * static fields of Assets and Settings rather than in this object, so later screens read it from
 * there.
 */
public class LoadingScreen extends Screen {
    /**
     * Keeps only the Game, which update later uses for graphics, audio, file access and the screen
     * switch.
     */
    public LoadingScreen(Game game) {
        super(game);
    }

    /**
     * Does all loading synchronously in one call and ends with game.setScreen, so the whole
     * sequence is meant to run once; present is empty, so nothing is drawn while it runs.
     */
    @Override
    public void update(float deltaTime) {
        // This one Graphics instance creates every font and bitmap below and is passed on to
        // reiniciaValores, which needs it to cut the flag images.
        Graphics g = game.getGraphics();
        // The four fonts get identical layout arguments except the last one, whose first two
        // numeric arguments are 32 instead of 16; what those arguments mean is defined by
        // RSBitmapFont.
        Assets.cromoFuente = new RSBitmapFont(g, "bf000.rs", 16, 16, 33, 16, 0, 0,RSBitmapFont.HORIZONTAL);
        Assets.cromoFuente0 = new RSBitmapFont(g, "bf001.rs", 16, 16, 33, 16, 0, 0,RSBitmapFont.HORIZONTAL);
        Assets.grandeFuente = new RSBitmapFont(g, "bf002.rs", 16, 16, 33, 16, 0, 0,RSBitmapFont.HORIZONTAL);
        Assets.giganteFuente = new RSBitmapFont(g, "bf003.rs", 32, 32, 33, 16, 0, 0,RSBitmapFont.HORIZONTAL);
        // Two pairs of button images, each with a normal and a pressed version, are stored in
        // Assets so other screens can build their buttons from them.
        Assets.botonNormal = g.newBitmap("b9110.rs");
        Assets.botonPresionado = g.newBitmap("b9111.rs");
        Assets.botonChNormal = g.newBitmap("b9112.rs");
        Assets.botonChPresionado = g.newBitmap("b9113.rs");
        // The two sounds are loaded once here and shared through Assets.
        Assets.push = game.getAudio().newSound("s019.mp3");
        Assets.unpush = game.getAudio().newSound("s020.mp3");
        // Nothing later in this method reads Settings, so its place among the loading steps sets
        // no order that the rest of this file depends on.
        Settings.load(game.getFileIO());


        // The four arrow images stay in locals because only the RSButton objects built from them
        // are kept in Assets.
        Bitmap izquierdaNormal = g.newBitmap("b9114.rs");
        Bitmap derechaNormal = g.newBitmap("b9115.rs");
        Bitmap izquierdaPre = g.newBitmap("b9116.rs");
        Bitmap derechaPre = g.newBitmap("b9117.rs");
        // Created at 0,0 and moved afterwards, because the position depends on the size of the
        // image just loaded.
        Assets.izquierda = new RSButton(g,0,0,izquierdaNormal,izquierdaPre,null );
        // Centers the button vertically on y = 160: an image 40 pixels tall gives 160 - 20 = 140,
        // and integer division drops the half pixel for odd heights, so a 41-pixel image also
        // gives 140.
        Assets.izquierda.y = 160-izquierdaNormal.getHeight()/2;
        // The left arrow sits 5 pixels in from the left edge.
        Assets.izquierda.x = 5;
        Assets.derecha = new RSButton(g,0,0,derechaNormal,derechaPre,null );
        // Both coordinates of this button come from izquierdaNormal's size, so the two arrows
        // share the same y, and the right one is inset from Conf.ANCHURA_PANTALLA by the left
        // image's width.
        Assets.derecha.x = Conf.ANCHURA_PANTALLA - izquierdaNormal.getWidth();
        Assets.derecha.y = 160-izquierdaNormal.getHeight()/2;
        // Tournament data is built after the fonts and buttons and before the screen switch, so
        // the next screen finds Assets.grupos, equipos and partidos already filled, unless
        // reiniciaValores swallowed an exception.
        reiniciaValores(g);

        // The next screen is built only after all loading above has finished; once it replaces
        // this one, this update is not expected to run again.
        game.setScreen(new PrePresentacionScreen(game));
    }



    /**
     * Empty: nothing is drawn during loading, since all the work happens inside the single update
     * call.
     */
    @Override
    public void present(float deltaTime) {

    }

    /**
     * Empty: this screen keeps nothing of its own to save, because everything it loads is held by
     * Assets.
     */
    @Override
    public void pause() {

    }

    /**
     * Empty: the loaded data stays in Assets, so there is nothing here to restore.
     */
    @Override
    public void resume() {

    }

    /**
     * Empty: the fonts, bitmaps and sounds created in update are still referenced from Assets
     * after this screen is replaced, so they must not be released here.
     */
    @Override
    public void dispose() {

    }


    /**
     * Resets the player's score and the tournament state, then rebuilds groups, teams and matches
     * from scratch. Because it is public and static, it can be called again later with a Graphics
     * to start over. Each call replaces the lists in Assets with new ones and loads the flag
     * sheets again.
     */
    public static void reiniciaValores(Graphics g){
        Assets.puntajePlayer = 0;
        // Both state fields are reset together, so after a restart neither keeps its value from
        // the previous tournament.
        Assets.estadoMundial = Conf.SELECCIONANDO_EQUIPO;
        Assets.subEstadoMundial = Conf.VISTA_RESULTADOS;
        // Order matters here. iniciaEquipos looks up groups with Assets.grupos.get, and
        // iniciaPartidos reads both Assets.grupos and Assets.equipos by index. In any other order
        // these calls would throw, or would attach data to lists from an earlier run.
        try {
            iniciaGrupos();
            iniciaEquipos(g);
            iniciaPartidos();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates exactly eight empty groups, lettered A to H at list positions 0 to 7; the rest of
     * this class addresses groups by these positions, so grupos.get(3) is group D.
     */
    public static void iniciaGrupos(){
        // A new list replaces any earlier one, so groups from a previous tournament, with their
        // teams and matches, are dropped rather than reused.
        Assets.grupos = new ArrayList<RSGrupo>();

        // Only the letter is set; the equipos and partidos lists and the partidosArr matrix filled
        // later are never created in this file, so a new RSGrupo must already provide them.
        RSGrupo grupo0 = new RSGrupo();
        grupo0.letra = 'A';
        Assets.grupos.add(grupo0);

        RSGrupo grupo1 = new RSGrupo();
        grupo1.letra = 'B';
        Assets.grupos.add(grupo1);

        // Group C is at index 2 and will receive the teams with indices 8 to 11.
        RSGrupo grupo2 = new RSGrupo();
        grupo2.letra = 'C';
        Assets.grupos.add(grupo2);

        RSGrupo grupo3 = new RSGrupo();
        grupo3.letra = 'D';
        Assets.grupos.add(grupo3);

        RSGrupo grupo4 = new RSGrupo();
        grupo4.letra = 'E';
        Assets.grupos.add(grupo4);

        RSGrupo grupo5 = new RSGrupo();
        grupo5.letra = 'F';
        Assets.grupos.add(grupo5);

        RSGrupo grupo6 = new RSGrupo();
        grupo6.letra = 'G';
        Assets.grupos.add(grupo6);

        RSGrupo grupo7 = new RSGrupo();
        grupo7.letra = 'H';
        // Group H, at index 7, is the highest group index that iniciaEquipos and iniciaPartidos
        // use.
        Assets.grupos.add(grupo7);
    }

    /**
     * Builds 32 teams in index order 0 to 31, four per group: team i goes to group i / 4 at slot i
     * % 4, so team 13 lands in group 3 (D) as its second entry. Every team starts not eliminated
     * and gets both flag images cut from its group's two sheets. The declared Exception lets image
     * failures propagate to reiniciaValores.
     */
    public static void iniciaEquipos(Graphics g) throws Exception{
        // Replaced wholesale, so each list position matches the equipo.indice of the team built
        // here.
        Assets.equipos = new ArrayList<RSEquipo>();

        // A group's four flags come from one sheet and its companion sheet, reloaded every four
        // teams. The cut-outs start at y = 0, 23, 46 and 69, so the rows are 23 pixels apart, and
        // each sheet must be at least 69 plus Conf.ALTURA_BANDERA pixels tall.
        Bitmap banderasGrupo = g.newBitmap("m0001.rs");
        Bitmap banderasBcoGrupo = g.newBitmap("mb0001.rs");

        // Each block repeats the same steps: set the index and eliminado, cut both flags, set name
        // and abbreviation, link the team and its group both ways, append to Assets.equipos, then
        // set poder.
        RSEquipo equipo= new RSEquipo();
        equipo.indice = 0;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.AGUASCALIENTES;
        equipo.siglas = "AGS";
        // The team is added to the group's list and given a back reference to the group, so code
        // can go from either one to the other; if a team is ever moved, both links must be changed
        // together.
        RSGrupo grupo = Assets.grupos.get(0);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        // Appended right after the lower indices, so its list position equals the indice set
        // above; iniciaPartidos relies on this when it calls Assets.equipos.get(n).
        Assets.equipos.add(equipo);
        // Set after the team is already in both lists; the new value is still seen through them,
        // because the lists hold this same object.
        equipo.poder = 2;

        // The variable is reused for the next team, while the previous object stays reachable
        // through the lists it was added to.
        equipo= new RSEquipo();
        equipo.indice = 1;
        equipo.eliminado=false;
        // The second row of the sheet starts 23 pixels down; every group uses the offsets 0, 23,
        // 46 and 69 for slots 0 to 3.
        equipo.bandera = g.newBitmap(banderasGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.BAJA_CALIFORNIA_NORTE;
        equipo.siglas = "BCN";
        grupo = Assets.grupos.get(0);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        // 7 is the largest poder in this table; all the other teams have values from 2 to 5.
        equipo.poder = 7;

        equipo= new RSEquipo();
        equipo.indice = 2;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.BAJA_CALIFORNIA_SUR;
        equipo.siglas = "BCS";
        grupo = Assets.grupos.get(0);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 3;

        equipo= new RSEquipo();
        equipo.indice = 3;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.CAMPECHE;
        equipo.siglas = "CAM";
        grupo = Assets.grupos.get(0);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 4;

        // Group B's teams, indices 4 to 7, switch to the next pair of sheets and start cutting
        // again at y = 0.
        banderasGrupo = g.newBitmap("m0002.rs");
        banderasBcoGrupo = g.newBitmap("mb0002.rs");

        equipo= new RSEquipo();
        equipo.indice = 4;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.COAHUILA;
        equipo.siglas = "COH";
        // The group index is hard-coded in every block and must stay equal to indice / 4, which
        // here is 4 / 4 = 1, group B.
        grupo = Assets.grupos.get(1);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 4;

        equipo= new RSEquipo();
        equipo.indice = 5;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.COLIMA;
        equipo.siglas = "COL";
        grupo = Assets.grupos.get(1);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 3;

        equipo= new RSEquipo();
        equipo.indice = 6;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.CHIAPAS;
        equipo.siglas = "CHP";
        grupo = Assets.grupos.get(1);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 2;

        equipo= new RSEquipo();
        equipo.indice = 7;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.CHIHUAHUA;
        equipo.siglas = "CHU";
        grupo = Assets.grupos.get(1);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 2;

        banderasGrupo = g.newBitmap("m0003.rs");
        banderasBcoGrupo = g.newBitmap("mb0003.rs");

        equipo= new RSEquipo();
        equipo.indice = 8;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.DISTRITO_FEDERAL;
        // This abbreviation has two characters; every other team here has three.
        equipo.siglas = "DF";
        grupo = Assets.grupos.get(2);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 4;

        equipo= new RSEquipo();
        equipo.indice = 9;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.DURANGO;
        equipo.siglas = "DUR";
        grupo = Assets.grupos.get(2);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 2;

        equipo= new RSEquipo();
        equipo.indice = 10;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.GUANAJUATO;
        equipo.siglas = "GJT";
        grupo = Assets.grupos.get(2);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 2;

        equipo= new RSEquipo();
        equipo.indice = 11;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.GUERRERO;
        equipo.siglas = "GUE";
        grupo = Assets.grupos.get(2);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 3;

        banderasGrupo = g.newBitmap("m0004.rs");
        banderasBcoGrupo = g.newBitmap("mb0004.rs");

        equipo= new RSEquipo();
        equipo.indice = 12;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.HIDALGO;
        equipo.siglas = "HID";
        // Group D holds indices 12 to 15, and slots 0 to 3 inside the group follow the order of
        // these add calls.
        grupo = Assets.grupos.get(3);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 4;

        equipo= new RSEquipo();
        equipo.indice = 13;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.JALISCO;
        equipo.siglas = "JAL";
        grupo = Assets.grupos.get(3);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 3;

        equipo= new RSEquipo();
        equipo.indice = 14;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.MEXICO;
        equipo.siglas = "EMX";
        grupo = Assets.grupos.get(3);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 3;

        equipo= new RSEquipo();
        equipo.indice = 15;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.MICHOACAN;
        equipo.siglas = "MIC";
        grupo = Assets.grupos.get(3);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 3;

        banderasGrupo = g.newBitmap("m0005.rs");
        banderasBcoGrupo = g.newBitmap("mb0005.rs");

        equipo= new RSEquipo();
        equipo.indice = 16;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.MORELOS;
        equipo.siglas = "MOR";
        grupo = Assets.grupos.get(4);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 4;

        equipo= new RSEquipo();
        equipo.indice = 17;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.NAYARIT;
        equipo.siglas = "NAY";
        grupo = Assets.grupos.get(4);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 4;

        equipo= new RSEquipo();
        equipo.indice = 18;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.NUEVO_LEON;
        equipo.siglas = "NVL";
        grupo = Assets.grupos.get(4);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 2;

        equipo= new RSEquipo();
        equipo.indice = 19;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.OAXACA;
        equipo.siglas = "OAX";
        grupo = Assets.grupos.get(4);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 3;

        banderasGrupo = g.newBitmap("m0006.rs");
        banderasBcoGrupo = g.newBitmap("mb0006.rs");

        equipo= new RSEquipo();
        equipo.indice = 20;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.PUEBLA;
        equipo.siglas = "PUE";
        grupo = Assets.grupos.get(5);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        // poder 5 appears exactly once in each of groups F, G and H, always on the team at slot 0.
        equipo.poder = 5;

        equipo= new RSEquipo();
        equipo.indice = 21;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.QUERETARO;
        equipo.siglas = "QUR";
        grupo = Assets.grupos.get(5);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 3;

        equipo= new RSEquipo();
        equipo.indice = 22;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.QUINTANA_ROO;
        equipo.siglas = "ROO";
        grupo = Assets.grupos.get(5);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 3;

        equipo= new RSEquipo();
        equipo.indice = 23;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.SAN_LUIS_POTOSI;
        equipo.siglas = "SLP";
        grupo = Assets.grupos.get(5);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 2;

        banderasGrupo = g.newBitmap("m0007.rs");
        banderasBcoGrupo = g.newBitmap("mb0007.rs");

        equipo= new RSEquipo();
        equipo.indice = 24;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.SINALOA;
        equipo.siglas = "SIN";
        grupo = Assets.grupos.get(6);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 5;

        equipo= new RSEquipo();
        equipo.indice = 25;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.SONORA;
        equipo.siglas = "SON";
        grupo = Assets.grupos.get(6);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 2;

        equipo= new RSEquipo();
        equipo.indice = 26;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.TABASCO;
        equipo.siglas = "TAB";
        grupo = Assets.grupos.get(6);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 2;

        equipo= new RSEquipo();
        equipo.indice = 27;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.TAMAULIPAS;
        equipo.siglas = "TAM";
        grupo = Assets.grupos.get(6);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 3;

        // The last pair of sheets, for group H, whose teams are indices 28 to 31.
        banderasGrupo = g.newBitmap("m0008.rs");
        banderasBcoGrupo = g.newBitmap("mb0008.rs");

        equipo= new RSEquipo();
        equipo.indice = 28;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,0,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.TLAXCALA;
        equipo.siglas = "TLA";
        grupo = Assets.grupos.get(7);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 5;

        equipo= new RSEquipo();
        equipo.indice = 29;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,23,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.VERACRUZ;
        equipo.siglas = "VER";
        grupo = Assets.grupos.get(7);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 3;

        equipo= new RSEquipo();
        equipo.indice = 30;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,46,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.YUCATAN;
        equipo.siglas = "YUC";
        grupo = Assets.grupos.get(7);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        equipo.poder = 2;

        equipo= new RSEquipo();
        equipo.indice = 31;
        equipo.eliminado=false;
        equipo.bandera = g.newBitmap(banderasGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.banderaBcoNegro = g.newBitmap(banderasBcoGrupo,0,69,Conf.ANCHURA_BANDERA, Conf.ALTURA_BANDERA);
        equipo.nombre = Cadenas.ZACATECAS;
        equipo.siglas = "ZAC";
        grupo = Assets.grupos.get(7);
        grupo.equipos.add(equipo);
        equipo.grupo = grupo;
        Assets.equipos.add(equipo);
        // After this block Assets.equipos holds 32 teams and each of the eight groups holds four,
        // which iniciaPartidos and its standings loop assume.
        equipo.poder = 2;
    }



    /**
     * Creates the 48 group matches, six per group so that each pair of the four slots meets once,
     * in three blocks of 16 in which each team plays once per block. Then come 16 empty entries
     * for the second round, each group's initial standings list and the bracket coordinate maps.
     * Every group match goes into Assets.partidos, into its group's partidos list and twice into
     * the group's partidosArr matrix.
     */
    public static void iniciaPartidos(){
        // Replaced, so numbering and indexes start over with each reset.
        Assets.partidos = new ArrayList<RSPartido>();
        RSPartido partido;
        // partidosArr is indexed by slot within the group (team indice % 4), not by team indice;
        // match 1 pairs teams 0 and 1 of group A, so it goes into cells [0][1] and [1][0].
        partido = new RSPartido();
        partido.numeroPartido = 1;
        partido.grupo = Assets.grupos.get(0);
        partido.equipo1 = Assets.equipos.get(0);
        partido.equipo2 = Assets.equipos.get(1);
        // For the 48 group matches the list position is numeroPartido - 1, so match 1 is at index
        // 0 and match 48 at index 47.
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        // Both cells are filled so the matrix is symmetric and a lookup works with the two slots
        // in either order; the diagonal, a slot against itself, is never set.
        partido.grupo.partidosArr[0][1] = partido;
        partido.grupo.partidosArr[1][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 2;
        partido.grupo = Assets.grupos.get(0);
        partido.equipo1 = Assets.equipos.get(2);
        partido.equipo2 = Assets.equipos.get(3);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[2][3] = partido;
        partido.grupo.partidosArr[3][2] = partido;

        // Group B starts at team 4, so the slots are 4 - 4 = 0 and 5 - 4 = 1, giving the same
        // cells [0][1] and [1][0] as group A's first match.
        partido = new RSPartido();
        partido.numeroPartido = 3;
        partido.grupo = Assets.grupos.get(1);
        partido.equipo1 = Assets.equipos.get(4);
        partido.equipo2 = Assets.equipos.get(5);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][1] = partido;
        partido.grupo.partidosArr[1][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 4;
        partido.grupo = Assets.grupos.get(1);
        partido.equipo1 = Assets.equipos.get(6);
        partido.equipo2 = Assets.equipos.get(7);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[2][3] = partido;
        partido.grupo.partidosArr[3][2] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 5;
        partido.grupo = Assets.grupos.get(2);
        partido.equipo1 = Assets.equipos.get(8);
        partido.equipo2 = Assets.equipos.get(9);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][1] = partido;
        partido.grupo.partidosArr[1][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 6;
        partido.grupo = Assets.grupos.get(2);
        partido.equipo1 = Assets.equipos.get(10);
        partido.equipo2 = Assets.equipos.get(11);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[2][3] = partido;
        partido.grupo.partidosArr[3][2] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 7;
        partido.grupo = Assets.grupos.get(3);
        partido.equipo1 = Assets.equipos.get(12);
        partido.equipo2 = Assets.equipos.get(13);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][1] = partido;
        partido.grupo.partidosArr[1][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 8;
        partido.grupo = Assets.grupos.get(3);
        partido.equipo1 = Assets.equipos.get(14);
        partido.equipo2 = Assets.equipos.get(15);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[2][3] = partido;
        partido.grupo.partidosArr[3][2] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 9;
        partido.grupo = Assets.grupos.get(4);
        partido.equipo1 = Assets.equipos.get(16);
        partido.equipo2 = Assets.equipos.get(17);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][1] = partido;
        partido.grupo.partidosArr[1][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 10;
        partido.grupo = Assets.grupos.get(4);
        partido.equipo1 = Assets.equipos.get(18);
        partido.equipo2 = Assets.equipos.get(19);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[2][3] = partido;
        partido.grupo.partidosArr[3][2] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 11;
        partido.grupo = Assets.grupos.get(5);
        partido.equipo1 = Assets.equipos.get(20);
        partido.equipo2 = Assets.equipos.get(21);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][1] = partido;
        partido.grupo.partidosArr[1][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 12;
        partido.grupo = Assets.grupos.get(5);
        partido.equipo1 = Assets.equipos.get(22);
        partido.equipo2 = Assets.equipos.get(23);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[2][3] = partido;
        partido.grupo.partidosArr[3][2] = partido;

        // In groups G and H the first block lists the slot 2 against slot 3 match before the slot
        // 0 against slot 1 match, so match 13 is teams 26 and 27, at cells [2][3] and [3][2].
        partido = new RSPartido();
        partido.numeroPartido = 13;
        partido.grupo = Assets.grupos.get(6);
        partido.equipo1 = Assets.equipos.get(26);
        partido.equipo2 = Assets.equipos.get(27);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[2][3] = partido;
        partido.grupo.partidosArr[3][2] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 14;
        partido.grupo = Assets.grupos.get(6);
        partido.equipo1 = Assets.equipos.get(24);
        partido.equipo2 = Assets.equipos.get(25);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][1] = partido;
        partido.grupo.partidosArr[1][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 15;
        partido.grupo = Assets.grupos.get(7);
        partido.equipo1 = Assets.equipos.get(30);
        partido.equipo2 = Assets.equipos.get(31);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[2][3] = partido;
        partido.grupo.partidosArr[3][2] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 16;
        partido.grupo = Assets.grupos.get(7);
        partido.equipo1 = Assets.equipos.get(28);
        partido.equipo2 = Assets.equipos.get(29);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][1] = partido;
        partido.grupo.partidosArr[1][0] = partido;

        // The second block of 16 starts here; matches 1 and 2 already paired slots 0 with 1 and 2
        // with 3, so group A now gets 0 against 2 and 3 against 1.
        partido = new RSPartido();
        partido.numeroPartido = 17;
        partido.grupo = Assets.grupos.get(0);
        partido.equipo1 = Assets.equipos.get(0);
        partido.equipo2 = Assets.equipos.get(2);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][2] = partido;
        partido.grupo.partidosArr[2][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 18;
        partido.grupo = Assets.grupos.get(0);
        // equipo1 does not always have the lower index: here team 3 is equipo1 and team 1 is
        // equipo2, stored at [3][1] and [1][3], so code reading a match must not assume equipo1
        // has the lower slot.
        partido.equipo1 = Assets.equipos.get(3);
        partido.equipo2 = Assets.equipos.get(1);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[3][1] = partido;
        partido.grupo.partidosArr[1][3] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 19;
        partido.grupo = Assets.grupos.get(1);
        partido.equipo1 = Assets.equipos.get(7);
        partido.equipo2 = Assets.equipos.get(5);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[3][1] = partido;
        partido.grupo.partidosArr[1][3] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 20;
        partido.grupo = Assets.grupos.get(1);
        partido.equipo1 = Assets.equipos.get(4);
        partido.equipo2 = Assets.equipos.get(6);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][2] = partido;
        partido.grupo.partidosArr[2][0] = partido;

        // This block lists group D's match (21) before group C's (22 and 23); list order follows
        // numeroPartido, not group order.
        partido = new RSPartido();
        partido.numeroPartido = 21;
        partido.grupo = Assets.grupos.get(3);
        partido.equipo1 = Assets.equipos.get(12);
        partido.equipo2 = Assets.equipos.get(14);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][2] = partido;
        partido.grupo.partidosArr[2][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 22;
        partido.grupo = Assets.grupos.get(2);
        // Teams 11 and 9 are slots 3 and 1 of group C, so the cells are [1][3] and [3][1].
        partido.equipo1 = Assets.equipos.get(11);
        partido.equipo2 = Assets.equipos.get(9);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][3] = partido;
        partido.grupo.partidosArr[3][1] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 23;
        partido.grupo = Assets.grupos.get(2);
        partido.equipo1 = Assets.equipos.get(8);
        partido.equipo2 = Assets.equipos.get(10);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][2] = partido;
        partido.grupo.partidosArr[2][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 24;
        partido.grupo = Assets.grupos.get(3);
        partido.equipo1 = Assets.equipos.get(15);
        partido.equipo2 = Assets.equipos.get(13);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][3] = partido;
        partido.grupo.partidosArr[3][1] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 25;
        partido.grupo = Assets.grupos.get(4);
        partido.equipo1 = Assets.equipos.get(16);
        partido.equipo2 = Assets.equipos.get(18);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][2] = partido;
        partido.grupo.partidosArr[2][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 26;
        partido.grupo = Assets.grupos.get(4);
        partido.equipo1 = Assets.equipos.get(19);
        partido.equipo2 = Assets.equipos.get(17);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][3] = partido;
        partido.grupo.partidosArr[3][1] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 27;
        partido.grupo = Assets.grupos.get(5);
        partido.equipo1 = Assets.equipos.get(23);
        partido.equipo2 = Assets.equipos.get(21);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][3] = partido;
        partido.grupo.partidosArr[3][1] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 28;
        partido.grupo = Assets.grupos.get(5);
        partido.equipo1 = Assets.equipos.get(20);
        partido.equipo2 = Assets.equipos.get(22);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][2] = partido;
        partido.grupo.partidosArr[2][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 29;
        partido.grupo = Assets.grupos.get(6);
        partido.equipo1 = Assets.equipos.get(24);
        partido.equipo2 = Assets.equipos.get(26);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][2] = partido;
        partido.grupo.partidosArr[2][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 30;
        partido.grupo = Assets.grupos.get(6);
        partido.equipo1 = Assets.equipos.get(27);
        partido.equipo2 = Assets.equipos.get(25);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[3][1] = partido;
        partido.grupo.partidosArr[1][3] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 31;
        partido.grupo = Assets.grupos.get(7);
        partido.equipo1 = Assets.equipos.get(31);
        partido.equipo2 = Assets.equipos.get(29);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[3][1] = partido;
        partido.grupo.partidosArr[1][3] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 32;
        partido.grupo = Assets.grupos.get(7);
        partido.equipo1 = Assets.equipos.get(28);
        partido.equipo2 = Assets.equipos.get(30);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][2] = partido;
        partido.grupo.partidosArr[2][0] = partido;

        // Third block: the remaining two pairs in each group, slots 1 against 2 and 0 against 3,
        // which completes all six pairs of every group.
        partido = new RSPartido();
        partido.numeroPartido = 33;
        partido.grupo = Assets.grupos.get(0);
        partido.equipo1 = Assets.equipos.get(1);
        partido.equipo2 = Assets.equipos.get(2);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][2] = partido;
        partido.grupo.partidosArr[2][1] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 34;
        partido.grupo = Assets.grupos.get(0);
        partido.equipo1 = Assets.equipos.get(3);
        partido.equipo2 = Assets.equipos.get(0);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][3] = partido;
        partido.grupo.partidosArr[3][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 35;
        partido.grupo = Assets.grupos.get(1);
        partido.equipo1 = Assets.equipos.get(5);
        partido.equipo2 = Assets.equipos.get(6);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][2] = partido;
        partido.grupo.partidosArr[2][1] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 36;
        partido.grupo = Assets.grupos.get(1);
        partido.equipo1 = Assets.equipos.get(7);
        partido.equipo2 = Assets.equipos.get(4);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][3] = partido;
        partido.grupo.partidosArr[3][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 37;
        partido.grupo = Assets.grupos.get(2);
        partido.equipo1 = Assets.equipos.get(11);
        partido.equipo2 = Assets.equipos.get(8);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][3] = partido;
        partido.grupo.partidosArr[3][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 38;
        partido.grupo = Assets.grupos.get(2);
        partido.equipo1 = Assets.equipos.get(9);
        partido.equipo2 = Assets.equipos.get(10);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][2] = partido;
        partido.grupo.partidosArr[2][1] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 39;
        partido.grupo = Assets.grupos.get(3);
        partido.equipo1 = Assets.equipos.get(15);
        partido.equipo2 = Assets.equipos.get(12);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][3] = partido;
        partido.grupo.partidosArr[3][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 40;
        partido.grupo = Assets.grupos.get(3);
        partido.equipo1 = Assets.equipos.get(13);
        partido.equipo2 = Assets.equipos.get(14);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][2] = partido;
        partido.grupo.partidosArr[2][1] = partido;

        // In this block group F's matches (41 and 42) come before group E's (43 and 44).
        partido = new RSPartido();
        partido.numeroPartido = 41;
        partido.grupo = Assets.grupos.get(5);
        partido.equipo1 = Assets.equipos.get(23);
        partido.equipo2 = Assets.equipos.get(20);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][3] = partido;
        partido.grupo.partidosArr[3][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 42;
        partido.grupo = Assets.grupos.get(5);
        partido.equipo1 = Assets.equipos.get(21);
        partido.equipo2 = Assets.equipos.get(22);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][2] = partido;
        partido.grupo.partidosArr[2][1] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 43;
        partido.grupo = Assets.grupos.get(4);
        partido.equipo1 = Assets.equipos.get(17);
        partido.equipo2 = Assets.equipos.get(18);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][2] = partido;
        partido.grupo.partidosArr[2][1] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 44;
        partido.grupo = Assets.grupos.get(4);
        partido.equipo1 = Assets.equipos.get(19);
        partido.equipo2 = Assets.equipos.get(16);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][3] = partido;
        partido.grupo.partidosArr[3][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 45;
        partido.grupo = Assets.grupos.get(6);
        partido.equipo1 = Assets.equipos.get(27);
        partido.equipo2 = Assets.equipos.get(24);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][3] = partido;
        partido.grupo.partidosArr[3][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 46;
        partido.grupo = Assets.grupos.get(6);
        partido.equipo1 = Assets.equipos.get(25);
        partido.equipo2 = Assets.equipos.get(26);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][2] = partido;
        partido.grupo.partidosArr[2][1] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 47;
        partido.grupo = Assets.grupos.get(7);
        partido.equipo1 = Assets.equipos.get(31);
        partido.equipo2 = Assets.equipos.get(28);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[0][3] = partido;
        partido.grupo.partidosArr[3][0] = partido;

        partido = new RSPartido();
        partido.numeroPartido = 48;
        partido.grupo = Assets.grupos.get(7);
        partido.equipo1 = Assets.equipos.get(29);
        partido.equipo2 = Assets.equipos.get(30);
        Assets.partidos.add(partido);
        partido.grupo.partidos.add(partido);
        partido.grupo.partidosArr[1][2] = partido;
        // After this match Assets.partidos has 48 entries, and each group's partidos list has six
        // in ascending numeroPartido order, because matches were added in that order.
        partido.grupo.partidosArr[2][1] = partido;

        //																						LLENA LOS PARTIDOS DE LA SEGUNDA RONDA SIN EQUIPOS NI COORDENADAS.
        for(int i=49;i<=64;i++){
            // Only the number is set; these entries get no group, no teams and no partidosArr
            // cells.
            partido = new RSPartido();
            // numeroPartido is i - 1, so the entry for i = 49 is numbered 48 and sits at index 48,
            // and the one for i = 64 is numbered 63 at index 63. Unlike the group matches, these
            // entries have a numeroPartido equal to their list index.
            partido.numeroPartido=i-1;
            // Appended after the 48 group matches, so the list ends with 64 entries.
            Assets.partidos.add(partido);
        }

        //																				INICIALIZA LA TABLA DE POSICIONES DE CADA GRUPO CON SUS EQUIPOS EN EL ORDEN DEL GRUPO.
        RSGrupo grupo;

        // Assumes eight groups with at least four teams each; with fewer, get throws
        // IndexOutOfBoundsException, which reiniciaValores catches and prints.
        for(int i=0;i<8;i++){
            grupo = Assets.grupos.get(i);
            // A separate list holding the same team objects, so reordering it for the standings
            // leaves grupo.equipos unchanged, and with it the slot numbering that partidosArr
            // uses.
            grupo.equiposOrdenados = new ArrayList<RSEquipo>();
            for(int j=0;j<4;j++)
                grupo.equiposOrdenados.add(grupo.equipos.get(j));
        }

        //INICIALIZA DATOS DE COORDENADAS DE EQUIPOS
        int coordx;
        // key and coordx are reused for every entry, so each put must directly follow its own two
        // assignments.
        String key;
        // Screen x positions for the second-round bracket, looked up by string key; a key not put
        // here gives null, which fails if unboxed to int. The left columns run inward at 86, 129,
        // 170 and 190, the right ones mirror them outward at 255, 274, 315 and 357, and CAMPEON_X
        // 221 lies between the two finals.
        Assets.ronda2Coordx = new HashMap<String, Integer>();
        coordx = 86;
        key="OCTAVOS_X1";
        Assets.ronda2Coordx.put(key, coordx);
        coordx = 129;
        key="CUARTOS_X1";
        Assets.ronda2Coordx.put(key, coordx);
        coordx = 170;
        key="SEMI_X1";
        Assets.ronda2Coordx.put(key, coordx);
        coordx=190;
        key="FINAL_X1";
        Assets.ronda2Coordx.put(key, coordx);
        coordx=255;
        key="FINAL_X2";
        Assets.ronda2Coordx.put(key, coordx);
        coordx = 274;
        key="SEMI_X2";
        Assets.ronda2Coordx.put(key, coordx);
        coordx = 315;
        key="CUARTOS_X2";
        Assets.ronda2Coordx.put(key, coordx);
        coordx = 357;
        key="OCTAVOS_X2";
        Assets.ronda2Coordx.put(key, coordx);
        coordx = 221;
        key="CAMPEON_X";
        Assets.ronda2Coordx.put(key, coordx);

        int coordy;
        // The eight OCTAVOS rows run 60, 84, 110, 135, 161, 185, 209 and 235. Each CUARTOS row
        // lies between a pair of them, as 72 lies between 60 and 84. Each SEMI row lies between a
        // pair of CUARTOS rows: 98 between 72 and 122, and 199 between 172 and 222. FINAL_Y 147
        // lies between the two SEMI values.
        Assets.ronda2Coordy = new HashMap<String, Integer>();
        coordy = 60;
        key="OCTAVOS_Y1";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 72;
        key="CUARTOS_Y1";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 84;
        key="OCTAVOS_Y2";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 98;
        key="SEMI_Y1";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 110;
        key="OCTAVOS_Y3";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 147;
        key="FINAL_Y";
        Assets.ronda2Coordy.put(key, coordy);

        // Insertion order here is not sorted by value, which has no effect in a HashMap; only each
        // key and value pair matters.
        coordy = 122;
        key="CUARTOS_Y2";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 135;
        key="OCTAVOS_Y4";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 161;
        key="OCTAVOS_Y5";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 172;
        key="CUARTOS_Y3";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 185;
        key="OCTAVOS_Y6";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 199;
        key="SEMI_Y2";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 209;
        key="OCTAVOS_Y7";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 222;
        key="CUARTOS_Y4";
        Assets.ronda2Coordy.put(key, coordy);
        coordy = 235;
        key="OCTAVOS_Y8";
        Assets.ronda2Coordy.put(key, coordy);
        // CAMPEON_Y 117 is smaller than FINAL_Y 147, so the champion entry sits above the final
        // row and between the two SEMI values 98 and 199.
        coordy = 117;
        key="CAMPEON_Y";
        Assets.ronda2Coordy.put(key, coordy);
    }

}
