/*
 * Shows a preferences dialog whose one entry opens a list of removable games, then wipes the
 * chosen game's files. Show posts to a Handler so the dialogs are built on the thread that created
 * the object. The delete list is built from Apps.appList, and its click handler maps the chosen
 * title back to that list to find the game's path and id.
 */
package com.synoza.system;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.synoza.great_slots.Cuc;
import com.synoza.resource.Apps;
import com.facebook.android.R;

import java.io.File;

public class AndroidPrefsMenu implements IPrefsMenu {
	private Context context;
	private Handler showMenuHandler;
	
	public AndroidPrefsMenu(Context context) {
		this.context = context;
		
		showMenuHandler = new Handler() {
			public void handleMessage(Message msg) {
				ShowMenu();
			}
		};
	}
	
	@Override
	public void Show() {
		showMenuHandler.sendEmptyMessage(0);
	}
	
	private void ShowMenu() {
		final CharSequence[] items = {context.getString(R.string.pref_menu_delete)};

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.pref_menu_title));
		
		builder.setItems(items, new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int item) {
		        // The items array has a single entry, so only index 0 can arrive here.
		        switch (item) {
		        case 0:
		        	ShowDeleteMenu();
		        	break;
		        case 1:
		        	break;
		        case 2:
		        	break;
		        case 3:
		        	break;
		        }
		    }
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	private void ShowDeleteMenu() {
		boolean forDelete[] = new boolean[Apps.appList.length];
		int elementCount = 0;
		
		for (int i = 0; i < Apps.appList.length; ++i) {
			// A game is offered only when it is installed and not local; for example,
			// installed=true and local=false gives true.
			forDelete[i] = Apps.appList[i].Local() || !Apps.appList[i].Installed() ? false : true;
			if (forDelete[i])
				++elementCount;
		}
		
		if (elementCount > 0) {
			final CharSequence[] items = new CharSequence[elementCount];
			
			int index = 0;
			for (int i = 0; i < forDelete.length; ++i) {
				if (forDelete[i]) {
					items[index] = Apps.appList[i].Title();
					++index;
				}
			}
			
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(context.getString(R.string.delete_menu_title));
			
			builder.setItems(items, new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int item) {
					String path = "";
					String gameId = "";
					
					for (int i = 0; i < Apps.appList.length; ++i) {
						// Matching is by title, so if two apps share a title, the later one in
						// appList wins.
						if (Apps.appList[i].Title().equals(items[item])) {
							path = Apps.appList[i].Path();
							gameId = Apps.appList[i].Id();
						}
					}

					// An empty path means no title matched, and nothing is deleted.
					if (path.length() > 0) {
						DeleteFiles(path, gameId);
					}
			    }
			});
			
			AlertDialog dialog = builder.create();
			dialog.show();
		} else {
			Cuc.Dialogs().ShowOkDialog(context.getString(R.string.delete_menu_there_is_no_items));
		}
	}
	
	private void DeleteFiles(String path, String gameId) {
		// The stored path is cleared and the games list updated before any file is removed,
		// whatever the deletion outcome.
		Cuc.Prefs().PutString("app-path-" + gameId, "");
		Cuc.GetData().gamesListChanged.Update();
		
		try {
			File file = new File(path);
			// list() gives null when the path is not a readable directory, and the resulting
			// exception reaches the catch and shows the error dialog. Only direct children are
			// deleted, not the folder itself.
			String children[] = file.list();
			for (int i = 0; i < children.length; ++i) {
				new File(file, children[i]).delete();
			}
		} catch (Exception e) {
			Cuc.Dialogs().ShowOkDialog(context.getString(R.string.delete_game_error));
		}
	}
}
