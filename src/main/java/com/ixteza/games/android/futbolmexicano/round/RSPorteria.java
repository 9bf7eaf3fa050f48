/*
 * Goal sprite with an overlap test against a box given by two corners.
 */
package com.ixteza.games.android.futbolmexicano.round;

import com.ixteza.games.android.framework.impl.RSSprite2D;

public class RSPorteria extends RSSprite2D {

    public RSPorteria(int x,int y,int width,int height){
    super(x,y,width,height);
    }


    public boolean intersect(int x1, int y1,int x2, int y2){
        boolean resultado;
        // The X edges must overlap strictly while the Y edges may just touch; position and size
        // come from RSSprite2D.
        if(x2>x && x+anchura>x1 && y2>=y && y+altura>=y1)
            resultado=true;
        else
            resultado=false;

        return resultado;
    }


}
