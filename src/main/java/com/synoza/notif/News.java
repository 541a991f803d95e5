/*
 * Asks a news server in the background for news in the device's supported language and shows it in
 * a dialog when its number is new. CheckNews reads the last shown number from the great_slots
 * preferences, and CheckServer fetches and filters the news on a worker thread. On the UI thread,
 * onPostExecute saves the new number before it calls ShowNewsDialog. Closing the dialog also posts
 * the news as a notification.
 */
package com.synoza.notif;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.synoza.great_slots.Cuc;
import com.synoza.resource.strings.Strings;
import com.facebook.android.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class News {
	/*
	 * Check news server
	 */
	public static String UPDATE_URL = "http://news-server.example/news?lang=";
	private static final String PARAM_NEWS_NUMBER = "news_number";
	private static final int NEWS_NUMBER = 2;
	public static final CharSequence TICKER = "Colorado Slots!";
	public static final CharSequence TITLE = "Colorado Slots";
	private Activity context;
	
	public News(Activity context) {
		this.context = context;
	}
	
	public void CheckNews() {
		SharedPreferences settings = context.getSharedPreferences("great_slots", Context.MODE_PRIVATE);
		String lang = context.getResources().getConfiguration().locale.getLanguage();
		lang = Strings.CheckLanguageSupport(lang);
		// Defaults to 0 when no news has been shown yet.
		long newsNumber = settings.getLong(PARAM_NEWS_NUMBER, 0);
		Log.i("DEBUG", "Try check server: " + lang);
		new CheckServer(context, lang, newsNumber, settings).execute();
	}
	
	private class CheckServer extends AsyncTask <Void, Void, String> {
		private Context context;
		private String lang;
		private long newsNumber;
		private SharedPreferences prefs;
		/**
		 * Stays 0 when the request or the parse fails, and the check below then rejects the news.
		 */
		private long currentNewsNumber;
		
		public CheckServer(Context context, String lang, long newsNumber, SharedPreferences prefs) {
			this.context = context;
			this.lang = lang;
			this.newsNumber = newsNumber;
			this.prefs = prefs;
		}
		
		protected String doInBackground(Void... unused) {
		    String news = "";
		    
		    DefaultHttpClient httpclient = new DefaultHttpClient();
		    try {
		        HttpGet httpget = new HttpGet(UPDATE_URL + lang);
		        HttpResponse response = httpclient.execute(httpget);

		        // First line is the news number, second line is the news text
		        BufferedReader r = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
		        String n = r.readLine();
		        news = r.readLine();
		        // The number is parsed after the text line is read, so a non-numeric first line
		        // makes parseInt throw and leaves currentNewsNumber at 0.
		        currentNewsNumber = Integer.parseInt(n);
		    } catch (Exception ex) {
		    	Log.i("DEBUG", "News ex: " + ex.getMessage());
		    } finally {
		    	httpclient.getConnectionManager().shutdown();
		    }
		    
		    Log.i("DEBUG", "Numbers: " + currentNewsNumber + " " + newsNumber);
		    		    
		    // News shows only when its number is above both the stored number and NEWS_NUMBER and
		    // its text is non-empty. With 3 stored, a server number of 5 passes and 5 is saved. A
		    // server number of 2 fails even with nothing stored.
		    if (currentNewsNumber > newsNumber && currentNewsNumber > NEWS_NUMBER && news != null && news.length() > 0) {
		    	newsNumber = currentNewsNumber;
		    } else {
		    	news = null;
		    }
		    
		    return news;
		}

	    protected void onPostExecute(String news) {
	    	try {
		    	if (news != null) {
		    		// Saving before showing means this number is not shown again on later checks,
		    		// whichever button the user taps.
		    		prefs.edit().putLong(PARAM_NEWS_NUMBER, newsNumber).commit();
		    		ShowNewsDialog(news);
		    	}
	    	} catch(Exception ex) {
	    		Log.i("DEBUG", "News::onPostExecute ex: " + ex.getMessage());
	    	}
	    }
	}
	
	public void ShowNewsDialog(final String news) {
        final Dialog dialog = new Dialog(context, R.style.CucBannerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.google_play_dialog);
        final Button goButton = (Button)dialog.findViewById(R.id.go_button);
        final Button closeButton = (Button)dialog.findViewById(R.id.close_button);
        final TextView headerText = (TextView)dialog.findViewById(R.id.news);
        headerText.setSingleLine(false);
        headerText.setText(news);

        goButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					dialog.dismiss();
					// Dismisses the dialog first and then calls Cuc.Market().GoToAppPage();
					// failures from either step are ignored.
					Cuc.Market().GoToAppPage();
				} catch(Exception ex) {}
			}
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					dialog.dismiss();
					// Posts notification id 0, which opens the market page, so dismissed news
					// stays reachable from the status bar.
					SendNewsNotif(context, news);
				} catch(Exception ex) {}
			}
        });
        dialog.show();
  }
	
	private void SendNewsNotif(Context context, String text) {
		Notif.SendNotif(context, 0, TICKER, TITLE, text, true);
	}
}
