/*
 * Claims the daily bonus from a server. Get posts to a handler, which shows a progress dialog and
 * fetches an auth token. With a token, a second handler starts the HTTP request, and the result is
 * turned into a dialog. Both handlers bind to the Looper of the thread that constructs this
 * object, so it must be constructed on the UI thread; Get can then be called from any thread.
 */
package com.synoza.system;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.synoza.auth.AuthToken;
import com.synoza.auth.HttpRequest;
import com.synoza.great_slots.Cuc;
import com.synoza.notif.News;
import com.facebook.android.R;

public class AndroidDailyBonus implements IDailyBonus 
{
	
	private AuthToken authToken;
	private Activity context;
	private HttpRequest httpRequest;
	private Handler getHandler;
	private Handler requestHandler;
	
	public AndroidDailyBonus(Activity context)
	{
		this.context = context;
		this.httpRequest = new HttpRequest();
		this.authToken = new AuthToken(context);
		
		getHandler = new Handler() 
		{			
			@Override
			public void handleMessage(Message message) 
			{
				Get_UIThread();
			}
		};

		requestHandler = new Handler() 
		{			
			@Override
			public void handleMessage(Message message) 
			{
				StartRequest();
			}
		};
	}

	@Override
	public void Get() 
	{
		getHandler.sendEmptyMessage(0);
	}
	
	private void Get_UIThread()
	{
		Cuc.Dialogs().ShowProgressDialog(context.getString(R.string.daily_bonus_wait), true, true);
		authToken.GetAuthToken(new AuthToken.GetAuthTokenCallback()
		{
			@Override
			public void Return(String response)
			{
				// A null or empty token ends the flow here, and the progress dialog this method
				// opened is hidden.
				if (response == null || response.length() == 0)
				{
					Cuc.Dialogs().HideProgressDialog();
					Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_auth_token));
				}
				else
				{
					// Posts back to the handler's thread rather than calling StartRequest from
					// inside the token callback.
					requestHandler.sendEmptyMessage(0);
				}
			}
		});		
	}
	
	private void StartRequest()
	{
		httpRequest.StartRequest(authToken.GetAuthTokenString(), new HttpRequest.HttpRequestCallback()
		{
			@Override
			public void Event(String result) 
			{		
				// Проверяем новости
				News news = new News(context);
				// Runs on every server response, whatever the result.
				news.CheckNews();
				// Убираем ProgressDialog
				Cuc.Dialogs().HideProgressDialog();
				// Обрабатываем результат
				if (result.equals(HttpRequest.RESULT_NOTAUTH))
				{
					Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_notauth));
				}
				else
				{
					if (result.equals(HttpRequest.RESULT_BONUS))
					{
						// Записываем бонус на счет
						long req_server_time = System.currentTimeMillis()/1000;
						// Saves the claim time in whole seconds, credits 500, and restarts the
						// lobby timer at 86400 seconds, one day.
						Cuc.Prefs().PutLong("bonus-time", req_server_time);
						Cuc.GetData().money.Add(500);
						Cuc.GetLobby().StartBonusTimer(86400);
						// Показываем ok пользователю
						Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_ok));
					}
					else
					{
						if (result.equals(HttpRequest.RESULT_FAIL))
						{
							// Не начислился бонус
							Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_fail));
						}
						else
						{
							// Ошибка
							Cuc.Dialogs().ShowOkDialog(context.getString(R.string.daily_bonus_error));							
						}
					}			
				}
			}
		});
	}
	
}
