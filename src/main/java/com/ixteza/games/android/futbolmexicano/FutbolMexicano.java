/*
 * Application entry class: the AndroidGame base asks it for the first screen, and it returns a new
 * LoadingScreen for this game.
 */
package com.ixteza.games.android.futbolmexicano;

import com.ixteza.games.android.framework.Screen;
import com.ixteza.games.android.framework.impl.AndroidGame;

public class FutbolMexicano extends AndroidGame 
{

	@Override
	public Screen getStartScreen() 
	{
		return new LoadingScreen(this);
	}

}
