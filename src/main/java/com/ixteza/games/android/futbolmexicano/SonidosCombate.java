/*
 * Loads the fixed set of combat sound effects from the game's audio service once, at construction,
 * and exposes them as public fields for other code to play. Two of the pain sounds are picked at
 * random for each instance, so separate SonidosCombate objects may carry different clips, and
 * release later drops the references.
 */
package com.ixteza.games.android.futbolmexicano;

import com.ixteza.games.android.framework.Game;
import com.ixteza.games.android.framework.Sound;

import java.util.Random;

public class SonidosCombate {
	public Sound intentog,intentop,ring,golpe,patada,
	suelo,bloqueo,derrotadoh,derrotadom,dolorf,salto,
	aterrizando,dolordh,costalazo,lanza,poderSoundH,poderSoundM;
	 
	
	
	
	public SonidosCombate(Game game){
		
		Random random = new Random();
		
		this.intentog=game.getAudio().newSound("s007.mp3");
		this.intentop=game.getAudio().newSound("s008.mp3");
		this.ring=game.getAudio().newSound("s009.wav");
		this.golpe=game.getAudio().newSound("s010.wav");
		this.patada=game.getAudio().newSound("s011.wav");
		this.suelo=game.getAudio().newSound("s012.mp3");
		this.bloqueo=game.getAudio().newSound("s005.wav");
		this.derrotadoh=game.getAudio().newSound("s013.mp3");
		this.derrotadom=game.getAudio().newSound("s014.mp3");
		// Math.abs of the remainder keeps the index in 0..7. For example, nextInt returning -13
		// gives -13 % 8 = -5, which becomes 5, so the file loaded is "dm5.mp3".
		this.dolorf=game.getAudio().newSound("dm"+Math.abs(random.nextInt()%8)+".mp3");
		this.salto=game.getAudio().newSound("s015.ogg");
		this.aterrizando=game.getAudio().newSound("s016.mp3");
		this.dolordh=game.getAudio().newSound("d"+Math.abs(random.nextInt()%8)+".mp3");
		this.costalazo=game.getAudio().newSound("s018.mp3");
		// lanza loads the same clip file as salto.
		this.lanza=game.getAudio().newSound("s015.ogg");
		this.poderSoundH=game.getAudio().newSound("p01.mp3");
		this.poderSoundM=game.getAudio().newSound("p00.mp3");
	}
	
	
	
	public void release(){
		this.intentog=null;
		this.intentop=null;
		this.ring=null;
		this.golpe=null;
		this.patada=null;
		this.suelo=null;
		this.bloqueo=null;
		this.derrotadoh=null;
		this.derrotadom=null;
		this.dolorf=null;
		this.salto=null;
		this.aterrizando=null;
		this.dolordh=null;
		this.costalazo=null;
		this.lanza=null;
	}



}
