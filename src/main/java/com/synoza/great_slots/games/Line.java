/*
 * Draws one payline as a 3-unit-thick polyline of filled triangles through its point list, plus
 * filled circles at its dot positions, in its own color and shifted by the draw position. Draw
 * does nothing when either visible or blinkVisible is false. Save and Restore let a caller
 * snapshot both flags and put them back later.
 */
package com.synoza.great_slots.games;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Item;

public class Line extends Item {

	public boolean blinkVisible = true;
	private float coords[] = null;
	private float dots[] = null;
	private Color color = null;
    static Mesh mesh = new Mesh(true, 4, 4, 
            new VertexAttribute(0, 2, "a_position"), 
            new VertexAttribute(5, 4, "a_color"));
    private short[] idxs = {0, 1, 2, 3};
    private float[] vertices = new float[4 * 3];
	
	public Line(float[] coords, float[] dots, Color color) {
		this.coords = coords;
		this.dots = dots;
		this.color = color;
	}
	
	private boolean saveBlinkVisible;
	private boolean saveVisible;
	
	/**
	 * Keeps both flags, so one Restore undoes any blinking or hiding done since this call.
	 */
	public void Save() {
		saveBlinkVisible = blinkVisible;
		saveVisible = visible;
	}
	
	public void Restore() {
		blinkVisible = saveBlinkVisible;
		visible = saveVisible;
	}
	
	/**
	 * Uses the shared renderer from Cuc, so it only draws between the begin and end calls made in
	 * Draw.
	 */
	private void DrawDot(float dx, float dy) {
        Cuc.GetShapeRenderer().circle(dx, dy, 4f);
	}

    /**
     * Moves only the start point one unit left before drawing the thick segment.
     */
    private void DrawLineInner(ShapeRenderer shape, 
            float x1, float y1, float x2, float y2) {
        DrawLine(shape, x1 - 1f, y1, x2, y2);
    }

    /**
     * Builds a 3-unit-thick band around the segment from two triangles, offsetting each end by
     * half the thickness along the normal (sin a, -cos a). For a horizontal segment a is 0, so sin
     * is 0 and cos is 1, and the corners sit 1.5 above and below each end.
     */
    public static void DrawLine(ShapeRenderer shape, 
            float x1, float y1, float x2, float y2) {
        float a = (float)Math.atan2(y2 - y1, x2 - x1);
        float d = 3.f;
        float t2sina1 = d / 2 * (float)Math.sin(a);
        float t2cosa1 = d / 2 * (float)Math.cos(a);
        float t2sina2 = d / 2 * (float)Math.sin(a);
        float t2cosa2 = d / 2 * (float)Math.cos(a);
        shape.triangle(x1 + t2sina1, y1 - t2cosa1, 
                x2 + t2sina2, y2 - t2cosa2, 
                x2 - t2sina2, y2 + t2cosa2);
        shape.triangle(x2 - t2sina2, y2 + t2cosa2, 
                x1 - t2sina1, y1 + t2cosa1, 
                x1 + t2sina1, y1 - t2cosa1);
    }

	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		if (!visible || !blinkVisible) {
			return;
		}
		ShapeRenderer shape = Cuc.GetShapeRenderer();
		
		// SpriteBatch and ShapeRenderer must not be active at the same time, so the batch is ended
		// here and begun again at the end. Copying its matrices puts the shapes where sprites
		// would be drawn.
		spriteBatch.end();
		shape.setProjectionMatrix(spriteBatch.getProjectionMatrix());
		shape.setTransformMatrix(spriteBatch.getTransformMatrix());
		shape.setColor(color);
		
		shape.begin(ShapeRenderer.ShapeType.Filled);
		
		// coords holds x,y pairs, and each step joins the previous point to the current one. Four
		// values draw one segment, and fewer draw nothing.
		for (int i = 2; i < coords.length; i += 2) {
			DrawLineInner(shape, x + coords[i-2], y + coords[i-1],
				x + coords[i], y + coords[i+1]);
		}
		
		shape.end();
		
		shape.begin(ShapeRenderer.ShapeType.Filled);
		
		for (int i = 0; i < dots.length; i += 2) {
			DrawDot(dots[i] + x, dots[i+1] + y - 1.5f);
		}
		shape.end();
		spriteBatch.begin();
	}

}
