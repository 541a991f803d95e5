/*
 * Downloads a game's files into a per-game folder in internal storage or on the SD card. Load
 * builds the folder path and starts an AsyncTask that asks the server for a JSON list of file
 * URLs. The task then fetches each URL in turn into that folder and reports progress to the
 * Callback. On success the folder path is saved in preferences under the game's id and the games
 * list is told to refresh; failure shows an error dialog, and cancellation shows a toast.
 * SetCallback must be called before Load, since all of the task's UI-thread stages call the
 * callback.
 */
package com.synoza.system;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.google.gson.Gson;
import com.synoza.great_slots.Cuc;
import com.facebook.android.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class AndroidFileLoader implements IFileLoader
{
	private final String SD_DOWNLOAD_FOLDER = "/synoza_great_slots/";
	
	private Context context;
	private Callback callback;
	
	public static String FILES_LIST_URL = "http://203.0.113.10/rotator2.php?"; 
	
	private DownloadFilesAsync downloadFileTask;
	
	/**
	 * Gson target for the file list: it expects an object whose pics field is an array of file
	 * URLs.
	 */
	private class JsonPics
	{
		Collection<String> pics;
	}    
	
	private class CancelException extends Exception {}
	
	private class DownloadFilesAsync extends AsyncTask<String, Integer, Boolean> 
	{
	    private String path;
	    private String gameId;
	    
	    public DownloadFilesAsync(String path, String gameId)
	    {
	        this.path = path;
	        this.gameId = gameId;
	    }

	    @Override
	    protected void onPreExecute() 
	    {
	        super.onPreExecute();
	        callback.StartLoading();
	    }

	    @Override
	    protected void onPostExecute(Boolean result) 
	    {
	    	callback.StopLoading();
    		// A cancelled task never gets here, because AsyncTask calls onCancelled instead. So
    		// false here means a network, parse or write failure.
    		if (result)
            {
	    		// Запоминаем путь к папке с игрой
	    		Cuc.Prefs().PutString("app-path-" + gameId, path);	    		
	    		// Обновляем список игр
	    		Cuc.GetData().gamesListChanged.Update();
            }
            else
            {
            	Cuc.Dialogs().ShowOkDialog(context.getString(R.string.file_loader_error)); 
            }
	    }
	    
	    @Override
	    protected void onCancelled() 
	    {
	    	callback.StopLoading();
			Toast toast = Toast.makeText(context, context.getString(R.string.user_cancel), Toast.LENGTH_LONG);
			toast.show();
	    }

	    @Override
	    protected void onProgressUpdate(Integer... progress) 
	    {
	        super.onProgressUpdate(progress);
	        
	        // The values follow the order of publishProgress in LoadFile: bytes so far, content
	        // length, 1-based file number, file count. For example, 4096 of 16384 bytes of file 2
	        // of 5 reports 2, 5 and 0.25.
	        callback.UpdateProgress(progress[2],
	        						progress[3],
	        						(float)progress[0] / progress[1]);
	    }
	    
	    @Override
	    protected Boolean doInBackground(String... url) 
	    {
	        try 
	        {
	        	// Получаем список файлов
	        	String files[] = GetFilesList(0);
	        	// Only a null list, from an empty or pics-less answer, gets a second try. An
	        	// exception from the request or the JSON parse skips the retry and returns false.
	        	if (files == null)
	        	{
	        		// Пробуем еще раз
	        		files = GetFilesList(1);
	        		if (files == null)
	        		{
	        			throw new Exception();
	        		}
	        	}
	        	// Скачиваем файлы
	        	if (!isCancelled())
	        	{
	        		for (int i = 0; i < files.length; i++)
	        		{
	            		// Files are fetched one after another; the 1-based number i+1 is what the
	            		// progress callback receives.
	            		LoadFile(files[i], i+1, files.length);
	        		}					
	        	}
	        } 
	        catch (CancelException ce)
	        {
	        	return false;
	        }
	        catch (Exception e) 
	        {
	        	return false;
	        }	
	        
	    	// Скачывание прошло удачно
	    	return true;
	    }

		private String[] GetFilesList(int tryNum) throws Exception
	    {
	    	BufferedReader bufferedReader = null; 
	    	DefaultHttpClient httpClient = null;
	    	try 
	    	{
    	        HttpParams httpParameters = new BasicHttpParams();
    	        // Connect timeout is 12 s and read timeout 7 s; a timeout throws out of
    	        // doInBackground without a retry.
    	        HttpConnectionParams.setConnectionTimeout(httpParameters, 12000);
    	        HttpConnectionParams.setSoTimeout(httpParameters, 7000);
    	        httpClient = new DefaultHttpClient(httpParameters);
    	    	HttpGet request = new HttpGet(FILES_LIST_URL + "id=" + gameId + "&aux=1");
	    		HttpResponse response = httpClient.execute(request);
	    		bufferedReader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
	            StringBuffer answer = new StringBuffer();
	            String line;
	            while ((line = bufferedReader.readLine()) != null) 
	            {
	            	answer.append(line);
	            }        
	        	// Парсим ответ
	            return ParseJSONAnswer(answer.toString());
	        } 
	        finally 
	        {
	            if (bufferedReader != null) 
	            {
	            	bufferedReader.close();
	            }
	            if (httpClient != null) 
	            {
	            	httpClient.getConnectionManager().shutdown();
	            }
	        }	
	    }

		private String[] ParseJSONAnswer(String str)
	    {
	    	String result[] = null;
	    	JsonPics json = new Gson().fromJson(str, JsonPics.class);
	    	// Gson returns null for an empty body, and a missing pics field leaves json.pics null;
	    	// either case returns null, which triggers the caller's retry.
	    	if (json != null && json.pics != null) result = json.pics.toArray(new String[0]);
	    	return result;
	    }
	    
	    private void LoadFile(String remoteFileName, int fileNum, int filesNum) throws Exception
	    {
	    	FileOutputStream fos = null;
	    	InputStream is = null;	
	    	HttpURLConnection urlConnection = null;
	        try 
	        {
	        	// Открываем поток на загрузку файла
	        	URL url = new URL(remoteFileName); 
                urlConnection = (HttpURLConnection) url.openConnection();
            	urlConnection.setRequestMethod("GET");
            	urlConnection.setDoOutput(true);
            	urlConnection.setConnectTimeout(20000);
            	urlConnection.setReadTimeout(10000);
                urlConnection.connect();
                // Определяем размер файла
                int lenghtOfFile = urlConnection.getContentLength();
                // Подготовка к загрузке файла
		        String localFileName = remoteFileName.substring(remoteFileName.lastIndexOf('/') + 1, remoteFileName.length());
		        File localFile = new File(path, localFileName);
		        fos = new FileOutputStream(localFile);
		        // Скачивание файла
		        is = urlConnection.getInputStream();
		        byte data[] = new byte[8192];
		        int count;
		        long total = 0;
		        do 
		        {  
		        	count = is.read(data);
		        	// A read of zero or -1 bytes ends this file normally via return, and the
		        	// finally block closes the streams. The loop ends early only on cancellation.
		        	if (count > 0)
		        	{
		            	total += count;
		                publishProgress((int)total, lenghtOfFile, fileNum, filesNum);
		                fos.write(data, 0, count);
		        	}
		        	else return;
		        } while (!isCancelled());
				// Если скачивание прервали
		        if (isCancelled()) throw new CancelException();
	        } 
	        finally 
	        {
	            if (fos != null) 
	            {
	                fos.close();
	            }
	            if (is != null) 
	            {
	                is.close();
	            }      
	            if (urlConnection != null) 
	            {
	            	urlConnection.disconnect();
	            }
	        }
	    }
	}

    public AndroidFileLoader(Context context)
    {
    	this.context = context;
    }
    
	@Override
	public void SetCallback(Callback callback) 
	{
		this.callback = callback;
	}

	@Override
	public void Load(boolean usingSdCard, String gameId) 
	{
		String path;
		if (usingSdCard)
		{
	        File folder = Environment.getExternalStorageDirectory();
			// SD path is the external storage root, then the fixed folder, then the game id.
			// Internal path is the app's private data directory plus the game id.
			path = folder.getPath() + SD_DOWNLOAD_FOLDER + gameId;
		}
		else
		{
	        File folder = context.getDir("data", Context.MODE_PRIVATE);
			path = folder.getPath() + "/" + gameId;
		}
		
		// Creates the folder before the task writes into it; mkdirs also builds missing parent
		// folders.
		CheckAndCreateFolder(path);
		downloadFileTask = new DownloadFilesAsync(path, gameId);
		downloadFileTask.execute();
	}
	
	private void CheckAndCreateFolder(String path)
	{
		File folder = new File(path);
        if (!folder.exists())
        {
            folder.mkdirs();
        }
	}

	@Override
	public void Cancel() 
	{
        // Only a running task is cancelled. cancel(true) also interrupts the background thread,
        // and LoadFile notices through isCancelled after its current read.
        if (downloadFileTask != null && downloadFileTask.getStatus() == AsyncTask.Status.RUNNING)
        {
        	downloadFileTask.cancel(true);
        }		
	}
}
