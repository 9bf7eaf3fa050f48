package com.ixteza.games.android.futbolmexicano.round;

import com.ixteza.games.android.framework.impl.RSSprite2D;

public class RSPorteria extends RSSprite2D {

    public RSPorteria(int x,int y,int width,int height){
    super(x,y,width,height);
    }


    /**
     * The test is strict on x and inclusive on y, so a box that only touches the left or right
     * edge does not count but one that only touches the top or bottom does.
     */
    public boolean intersect(int coordx1, int coordy1,int coordenadaX, int coordenadaY){
        boolean resultado;
        if(coordenadaX>x && x+anchura>coordx1 && coordenadaY>=y && y+altura>=coordy1)
            resultado=true;
        else
            resultado=false;

        return resultado;
    }


}
