/*
 * Sends a body-less HTTP POST to a URL, reads the response as UTF-8 text and parses it into a
 * JSONObject. Each stage catches its own request, read or parse errors, so those yield a null
 * result. The stream, text and result are static fields reset at the start of each call, so all
 * instances share them.
 */
package com.lorlator.myoffice.util;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {
	
	static InputStream stream ;
	static JSONObject json;
	static String responseText = "";
	
	public JSONObject fetchJson(String url)
	{
		stream = null;
		json = null;
		responseText = "";
		try 	
		{
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(url);
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity httpentity = response.getEntity();
			stream = httpentity.getContent();
		} 
		catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
		try 
		{
		    // If the request failed, stream is null and this throws, which the catch below logs;
		    // each line is rejoined with a newline.
		    BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"), 8);
		    StringBuilder sb = new StringBuilder();
		    String line = null;
		    while ((line = reader.readLine()) != null) {
		        sb.append(line + "\n");
		    }
		    responseText = sb.toString();
		} 
		catch (Exception e) {
		    Log.e("Buffer Error", "Error converting result " + e.toString());
		}
		finally {
		    if (stream != null) {
		        try {
		            stream.close();
		        } catch (IOException e) {
		            e.printStackTrace();
		        }
		    }
		}
		try 
		{
		    // Empty text also fails here, leaving json null.
		    json = new JSONObject(responseText);
		} 
		catch (JSONException e) {
		    Log.e("JSON Parser", "Error parsing data " + e.toString());
		}
		
		return json;
	}
}
