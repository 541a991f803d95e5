/*
 * Shows a horizontal download bar with a centred caption giving the current file and the file
 * count; SetValue updates both at once.
 */
package com.synoza.great_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.HorizontalProgress;
import com.synoza.items.ItemsContainer;

public class DownloadProgress extends ItemsContainer {
	private HorizontalProgress progress = new HorizontalProgress(Cuc.Resources(), Cuc.Resources().GetSprite("lobby", "download-progress-bg"), Cuc.Resources().GetSprite("lobby", "download-progress-fg"), 0f);
	private CenteredText text = new CenteredText(Cuc.Resources().GetFont("f-normal"));
	
	public DownloadProgress()
	{
		text.SetColor(Color.WHITE);
		text.x = 90;
		text.y = 25;
		AddItem(progress);
		AddItem(text);
	}
	
	public void SetValue(int curFile, int filesNum, float value)
	{
		// A current file of 0 clears the caption, so a reset call such as SetValue(0, 0, 0) leaves
		// only the empty bar.
		if (curFile == 0)
			text.SetText("");
		else
			text.SetText("Файл "+curFile+" / "+filesNum);
		
		progress.SetValue(value);
	}

}
