/*
 * Sends and fetches web high scores over HTTP. submitScore posts the score buffer as a single form
 * field and reads the reply only to complete the exchange. getScores requests the list for the
 * chosen mode and day count and returns the body as one string. Both methods keep connections and
 * readers in shared static fields, and neither throws on failure.
 */
package uk.co.selrerex;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class WebScoreManager {
	private static OutputStreamWriter wr = null; 
	private static URL requestURI = null;
	private static URLConnection conn = null;
	private static InputStreamReader iSR = null;
	private static BufferedReader rd = null;
	private static String line = null;
	private static HttpURLConnection urlConn = null;
	private static InputStream inputStream = null;
	private static StringBuilder stringBuilder = null;
	
	public static void submitScore(String scoreBuffer) {
		try {
			requestURI = new URL("http://game-scores.example/scores/submit/");
	
			String scoreUploadData = "scoredata=" + scoreBuffer;
	
			conn = requestURI.openConnection();
			// Enabling output makes the HTTP connection send a POST that carries the body written
			// below.
			conn.setDoOutput(true);

			wr = new OutputStreamWriter(conn.getOutputStream());
			wr.write(scoreUploadData);
			Log.e("SCORE SUBMITTED", scoreUploadData);
			wr.flush();

			rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			// The reply is read to the end and discarded.
			while ((line = rd.readLine()) != null) {
			}

			wr.close();
			rd.close();
		} catch (Exception e) {
			Log.e("EXCEPTION", e.toString());
		}
	}
	
	public static String getScores() {
		try {
			// webDuration is an index, so the days value is looked up in AppUtils.durationArrays.
			requestURI = new URL(String.format("http://game-scores.example/scores/get/?mode=%d&days=%d", AppUtils.webMode, AppUtils.durationArrays[AppUtils.webDuration]));
			
			Log.e("REQUEST TO", String.format("http://game-scores.example/scores/get/?mode=%d&days=%d", AppUtils.webMode, AppUtils.durationArrays[AppUtils.webDuration]));
			
			stringBuilder = new StringBuilder();

			urlConn = (HttpURLConnection) requestURI.openConnection();
			urlConn.setConnectTimeout(60000);

			// Only 2xx responses are read. Any other status leaves the builder empty, so the
			// method returns an empty string.
			if ((urlConn.getResponseCode() >= HttpURLConnection.HTTP_OK) && (urlConn.getResponseCode() < HttpURLConnection.HTTP_MULT_CHOICE))
			{
				inputStream = urlConn.getInputStream();
			} else {
				inputStream = null;
			}

			if (inputStream != null)
			{
				try {
					iSR = new InputStreamReader(inputStream);
				} catch (Exception e) {
					inputStream.close();
					iSR = null;
				}
			}
			else
			{
				iSR = null;
			}
			
			if (iSR != null) {
				rd = new BufferedReader(iSR);
				while ((line = rd.readLine()) != null) {
				    // Lines are joined without separators, so the result has no line breaks.
				    stringBuilder.append(line);
				}
				iSR.close();
			}
		} catch (Exception e) { }
		
		return stringBuilder.toString();
	}
}
