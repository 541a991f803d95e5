/*
 * Keeps up to 40 animations, each with a position and a colour, and draws every one at the frame
 * picked by a shared clock, with a coloured rectangle outline around it. AddAnim fills the slots
 * in order, Update advances the clock, and Reset empties the slots and restarts the clock. Draw
 * ends the sprite batch and begins it again for each outline, so it must be called while the batch
 * is already begun.
 */
package com.synoza.great_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.items.Animation;
import com.synoza.items.ItemsContainer;

public class PrizeSymbols extends ItemsContainer
{
	
	private Animation[] anims;
	private Color[] colors;
	private float[] xs,ys;
	
	private ShapeRenderer shape;
	
	private int currentAnim;
	private float animTime;

	public PrizeSymbols()
	{
		// Fixed capacity of 40; AddAnim drops any animation added once all slots are filled.
		anims = new Animation[40];
		colors = new Color[40];
		xs=new float[40];
		ys=new float[40];
		shape = new ShapeRenderer();
		currentAnim = 0;
		animTime = 0;
	}
	
	public void Reset()
	{
		for(int i=0;i<anims.length;i++)
			if(anims[i] != null)
				anims[i] = null;
		// Positions and colours stay in the arrays; AddAnim overwrites them when a slot is reused,
		// and Draw skips slots whose animation is null.
		currentAnim = 0;	
		animTime = 0;
	}
	
	public void AddAnim(Animation anim,float ax,float ay,Color color)
	{
		if(currentAnim < anims.length)
		{
			anims[currentAnim]=anim;
			xs[currentAnim]=ax;
			ys[currentAnim]=ay;
			colors[currentAnim]=color;
			currentAnim++;
		}
	}
	
	@Override
	public void Update(float dt)		
	{
		animTime += dt;
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y)
	{	
		for(int i=0;i<anims.length;i++)
			if(anims[i] != null)
			{
				// The animation's own frame is saved here and restored after drawing, so drawing
				// by the shared clock leaves that frame unchanged.
				final int cf=anims[i].GetCurrentFrame();
				anims[i].SetFrameByTime(animTime);	
				anims[i].Draw(spriteBatch, xs[i], ys[i]);
				anims[i].SetCurrentFrame (cf);
				// The sprite batch is ended before the shape renderer begins, and begun again at
				// the end. Copying its matrices makes the outline use the same projection and
				// transform as the sprite.
				spriteBatch.end();
				shape.setProjectionMatrix(spriteBatch.getProjectionMatrix());
				shape.setTransformMatrix(spriteBatch.getTransformMatrix());
				shape.setColor(colors[i]);
				shape.begin(ShapeRenderer.ShapeType.Filled);	
				// The top and bottom edges run 1.5 units past each side. For example, x=100 and
				// width=50 give a bottom edge from 98.5 to 151.5.
				Line.DrawLine(shape, xs[i]-1.5f,ys[i], xs[i]+anims[i].GetWidth()+1.5f,ys[i]);
				Line.DrawLine(shape, xs[i]+anims[i].GetWidth(),ys[i], xs[i]+anims[i].GetWidth(),ys[i]+anims[i].GetHeight());
				Line.DrawLine(shape, xs[i]+anims[i].GetWidth()+1.5f,ys[i]+anims[i].GetHeight(), xs[i]-1.5f,ys[i]+anims[i].GetHeight());
				Line.DrawLine(shape, xs[i],ys[i]+anims[i].GetHeight(), xs[i],ys[i]);				
				shape.end();
				spriteBatch.begin();
			}						
	}
}
