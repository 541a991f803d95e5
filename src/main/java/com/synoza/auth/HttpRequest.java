/*
 * Logs in to a game server with an auth token on a background thread and reports one text result
 * through a callback. StartRequest stores the callback, then starts a GetCookieTask. The task
 * turns off redirect following and sends the login GET. It expects a 302 and a cookie named
 * "ACSID" in the client's cookie store. It then fetches the service page with the same client, so
 * the cookie goes along, and forwards the first line of that page. Calls on one instance share the
 * callback field, so a later StartRequest replaces the callback an earlier, unfinished task will
 * use.
 */
package com.synoza.auth;

import android.os.AsyncTask;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpRequest {
	
	/**
	 * Of these, the task sends only RESULT_UNKNOWN itself; in every other case it forwards the
	 * server's first body line unchanged.
	 */
	public static final String RESULT_BONUS = "BONUS";
	public static final String RESULT_FAIL = "FAIL";
	public static final String RESULT_NOTAUTH = "NOTAUTH";
	public static final String RESULT_UNKNOWN = "UNKNOWN";

	private static String SERVICE_NAME = "great_slot_machines";
	public static String SERVER_URL = "https://game-server.example/";

	/**
	 * One client per instance, so the login's cookie store is reused by the second GET.
	 */
	private DefaultHttpClient mHttpClient;
	
	private class GetCookieTask extends AsyncTask<String, String, Void>{

		@Override
		protected Void doInBackground(String... auth) {
			
			try {			
				// Redirects are off so the login's 302 is returned here rather than followed; the
				// status check below depends on this.
				mHttpClient.getParams().setBooleanParameter("http.protocol.handle-redirects",
						false);
	
				// Only the first vararg is used as the token; the continue target is the service
				// URL.
				HttpGet loginRequest = new HttpGet(SERVER_URL + "_ah/login?continue=" + SERVER_URL +
						SERVICE_NAME+"&auth="+ auth[0]);
	
				HttpResponse response = mHttpClient.execute(loginRequest);
				// The client has one connection: the answer is read out before any return or next request
				response.getEntity().consumeContent();
				
				// Any status other than 302 is reported as RESULT_UNKNOWN.
				if(response.getStatusLine().getStatusCode() != 302){
					endCallback.Event(RESULT_UNKNOWN);
					return null;
				}
				
				boolean gotCookie = false;
	
	            for (Cookie cookie : mHttpClient.getCookieStore().getCookies()) {
	                if (cookie.getName().equalsIgnoreCase("ACSID")) {
	                    gotCookie = true;
	                }
	            }
	            
	            // Without the session cookie no callback is sent
	            if(!gotCookie){
					return null;
	            }
	            
	            HttpGet getRequest = new HttpGet(SERVER_URL + SERVICE_NAME);
	            
	            HttpResponse getresponse = mHttpClient.execute(getRequest);
	            
	            // Only the first line of the body is read, and the reader is closed in the finally
	            // block even if readLine throws.
	            BufferedReader rd = new BufferedReader(new InputStreamReader(getresponse.getEntity().getContent()));
	            
	            String line;
	            try {
	            	line = rd.readLine();
	            } finally {
	            	rd.close();
	            }
	            
	            // readLine gives null on an empty body, which is reported as RESULT_UNKNOWN.
	            if(line!=null){
	            	endCallback.Event(line);
	            }else{
	            	endCallback.Event(RESULT_UNKNOWN);
	            }	            
			} catch (Exception e) {
				// Any exception, network or otherwise, is logged and reported as RESULT_UNKNOWN.
				// Callbacks from doInBackground run on the AsyncTask worker thread, not the UI
				// thread.
				Gdx.app.log("DEBUG", "HttpRequest ex: " + e);
				endCallback.Event(RESULT_UNKNOWN);
			}
			
			return null;
		}
		
	}
	
	public HttpRequest(){
		mHttpClient = new DefaultHttpClient();
	}
	private HttpRequestCallback endCallback = null;
	
	public interface HttpRequestCallback{
		public void Event(String res);
	}
	
	 /**
	  * A fresh task is made per call, because an AsyncTask instance can be executed only once.
	  */
	 public void StartRequest(String auth, HttpRequestCallback event){
		 
		endCallback = event;
		new GetCookieTask().execute(auth);
	 }
}
