/*
 * Shows the app's Android dialogs from any thread. Each public method packs its arguments into a
 * Bundle and posts it to a Handler, whose handleMessage unpacks the Bundle and builds the dialog
 * in the matching _UIThread method. The handlers bind to the Looper of the constructing thread, so
 * the object must be created on the UI thread. The yes/no callbacks and the open progress dialog
 * are kept in fields shared between the posting side and the UI side. Choices in the download and
 * share lists are handed on to Cuc's file loader and share service.
 */
package com.synoza.system;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.synoza.great_slots.Cuc;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.StringId;
import com.synoza.resource.strings.Strings;
import com.facebook.android.R;

public class AndroidDialogs implements IDialogs
{

	private Handler downloadDialogHandler;
	private Handler okDialogHandler;
	private Handler yesNoDialogHandler;
	private Handler progressDialogHandler;
	private Handler shareListHandler;
	
	private Context context;
	
	private ItemCallback yesCallback;
	private ItemCallback noCallback;
	
	private ProgressDialog progressDialog;
	
	public AndroidDialogs(Context context)
	{
		this.context = context;
		
		downloadDialogHandler = new Handler() 
		{			
			@Override
			public void handleMessage(Message message) 
			{
				ShowDownloadDialog_UIThread(message.getData().getString("gameid"));
			}
		};

		okDialogHandler = new Handler() 
		{			
			@Override
			public void handleMessage(Message message) 
			{
				ShowOkDialog_UIThread(message.getData().getString("message"));
			}
		};

		yesNoDialogHandler = new Handler() 
		{			
			@Override
			public void handleMessage(Message message) 
			{
				ShowYesNoDialog_UIThread(message.getData().getString("message"));
			}
		};
		
		progressDialogHandler = new Handler() 
		{			
			@Override
			public void handleMessage(Message message) 
			{
				// One handler serves both show and hide, keyed by start, so a hide posted after a
				// show is always handled after it.
				boolean show = message.getData().getBoolean("start");
				if (show)
				{
					ShowProgressDialog_UIThread(message.getData().getString("message"),
							message.getData().getBoolean("indeter"),
							message.getData().getBoolean("canc"));
				}
				else
				{
					HideProgressDialog_UIThread();
				}
			}
		};
		
		shareListHandler = new Handler()
		{		
			@Override
			public void handleMessage(Message message) 
			{
				ShowShareList_UIThread(message.getData().getString("message"), message.getData().getString("pic"));
			}
		};
	}

	@Override
	public void ShowDownloadDialog(final String gameId) 
	{
		Message msg = new Message();
		Bundle b = new Bundle();
		b.putString("gameid", gameId);
		msg.setData(b);
		downloadDialogHandler.sendMessage(msg);
	}

	@Override
	public void ShowOkDialog(String message) 
	{
		Message msg = new Message();
		Bundle b = new Bundle();
		b.putString("message", message);
		msg.setData(b);	
		okDialogHandler.sendMessage(msg);
	}
	
	@Override
	public void ShowYesNoDialog(String message, ItemCallback yesCallback, ItemCallback noCallback) 
	{
		// Callbacks are stored in fields, not in the message, so they belong to the latest call.
		// If a second call comes before the first dialog is answered, both dialogs fire the newer
		// callbacks.
		this.yesCallback = yesCallback;
		this.noCallback = noCallback;
		Message msg = new Message();
		Bundle b = new Bundle();
		b.putString("message", message);
		msg.setData(b);	
		yesNoDialogHandler.sendMessage(msg);
	}
	
	@Override
	public void ShowProgressDialog(String message, boolean indeterminate, boolean cancelable)
	{
		Message msg = new Message();
		Bundle b = new Bundle();
		b.putString("message", message);
		b.putBoolean("indeter", indeterminate);
		b.putBoolean("canc", cancelable);
		// start set to true selects the show branch of progressDialogHandler; HideProgressDialog
		// sends false.
		b.putBoolean("start", true);
		msg.setData(b);
		progressDialogHandler.sendMessage(msg);
	}
	
	@Override
	public void HideProgressDialog()
	{
		Message msg = new Message();
		Bundle b = new Bundle();
		b.putBoolean("start", false);
		msg.setData(b);
		progressDialogHandler.sendMessage(msg);
	}
	
	@Override
	public void ShowShareList(final String message, final String pic)
	{
		Message msg = new Message();
		Bundle b = new Bundle();
		b.putString("message", message);
		b.putString("pic", pic);
		msg.setData(b);
		shareListHandler.sendMessage(msg);
	}

	
	private void ShowDownloadDialog_UIThread(final String gameId)
	{
		// Item order fixes the mapping below: index 0 is internal memory, index 1 the SD card.
		CharSequence items[] = 
		{
			context.getString(R.string.in_memory), 
			context.getString(R.string.on_sd_card)
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.place_to_save));
		builder.setItems(items, new DialogInterface.OnClickListener() 
		{
	        public void onClick(DialogInterface dialog, int item) 
	        {
	        	switch (item)
	        	{
	        	case 0:
	        		// false tells the file loader to save to internal storage; true, in the next
	        		// case, means the SD card.
	        		Cuc.FileLoader().Load(false, gameId);
	        		break;
	        	case 1:
	        		Cuc.FileLoader().Load(true, gameId);
	        		break;
	    		default:
	    			break;	        		
	        	}
	        }
	    });
	    AlertDialog dialog = builder.create();
	    dialog.show();	
	}

	private void ShowOkDialog_UIThread(final String message)
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setMessage(message);
		// A null listener makes Ok just dismiss the dialog.
		alertDialog.setNeutralButton("Ok", null);
        final AlertDialog dialog = alertDialog.create();
        dialog.show();
	}
	
	private void ShowYesNoDialog_UIThread(final String message)
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setMessage(message);
		alertDialog.setPositiveButton(Strings.Get(StringId.YES), new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which)
			{
				// Called without a null check, so yesCallback must be non-null; noCallback may be
				// null and is then skipped.
				yesCallback.Event(0);			
			}
		});
		alertDialog.setNegativeButton(Strings.Get(StringId.NO), new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which)
			{
				if (noCallback != null)
				{
					noCallback.Event(0);	
				}				
			}
		});
        final AlertDialog dialog = alertDialog.create();
        dialog.show();
	}
	
	private void ShowShareList_UIThread(final String message, final String pic)
	{
		CharSequence items[] = new CharSequence[]
		{
			"Facebook", Strings.Get(StringId.SHARE_OTHERS)
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setItems(items, new DialogInterface.OnClickListener() 
		{
	        public void onClick(DialogInterface dialog, int item) 
	        {
	    		switch (item)
	    		{
	    		case 0:
	    			Cuc.Share().StartFacebook(message, pic);
	    			break;
	    		case 1:
	    			// This option passes only the message text; pic is used only by the Facebook
	    			// path.
	    			Cuc.Share().Send(message);
	    			break;
	    		default:
	    			break;
	    		}
	        }
	    });
	    AlertDialog dialog = builder.create();
	    dialog.show();
	}
	
	private void ShowProgressDialog_UIThread(String message, boolean indeterminate, boolean cancelable)
	{
		// Overwrites the reference, so if two shows happen without a hide, only the latest dialog
		// can be dismissed.
		progressDialog = ProgressDialog.show(context, "", message, indeterminate, cancelable);
	}
	
	public void HideProgressDialog_UIThread()
	{
		// Exceptions are swallowed. This covers a hide when no dialog was ever shown, with
		// progressDialog still null, and a dismiss that fails.
		try
		{	
			progressDialog.dismiss();
		}
		catch (Exception e) {}
	}
}
