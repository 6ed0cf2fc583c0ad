/*
 * Sends GET and POST requests through an Apache DefaultHttpClient that init builds, so init must
 * run before get or post. Two interceptors registered in init run inside each execute call. The
 * response interceptor merges received headers into the shared headers field, which get and post
 * then attach to the response they return. get keeps only the page title, while post reduces the
 * reply to a status and an optional error message read from form inputs.
 */
package com.cisco.dashboard.day0.net;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

import com.cisco.dashboard.util.AppConstants;

public class DefaultHttpService implements HttpService
{
	protected DefaultHttpClient client;
	
	/**
	 * Merged response headers, rewritten by ResponseHeaderInterceptor; null before any response
	 * has carried headers.
	 */
	protected Header[] headers;

	/**
	 * Any failure is swallowed and leaves the HTTP status with a null message, for example a null
	 * body, a missing cfg_success input or a non-numeric value. Because status is assigned after
	 * err_msg is read, a failure there also leaves the status unchanged.
	 */
	private static HttpResponse2 buildResponse(int status, String content) {
	
		String message = null;
		
		String value = null;
		
		try
		{ 
			 // any cfg_success other than 1 is reported as 400 with the page's err_msg
			 value = extractInputValue("cfg_success", content);
			 int success =  Integer.parseInt(value);
			 if(success != 1) {
				 message = extractInputValue("err_msg", content);
				 status = 400;
			 }
			   
		} catch (Exception e){}
		
		
		return new SimpleHttpResponse(status, message);
	}
	

	/**
	 * Decodes with the platform default charset and joins lines with no separator, so line breaks
	 * are dropped. The stream is closed only on success.
	 */
	public static String readStream(InputStream in) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			StringBuilder response = new StringBuilder();
			for (String line = null; (line = reader.readLine()) != null;) {
				response.append(line);
			}
			in.close();
			return response.toString();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	
	/**
	 * Uses the first occurrence of each marker, so "<title>Setup</title>" yields "Setup". Null
	 * content returns null, and a substring failure such as a missing end marker yields "".
	 */
	private static String extractBetween(String start, String end, String content)
	{
		String result = content;
		try
		{
			if (content != null)
			{
				
				int startIndex = content.indexOf(start);
				int endIndex = content.indexOf(end);
				result = content.substring(startIndex + start.length(), endIndex);
			}
					
		}catch(Exception e)
		{
			result = "";
		}
		
		return result;
	}
	
		
	private static void logResponse(HttpResponse2 resp)
	{
		Log.d("Example Dashboard - ","Response code: " + resp.getStatusCode());
		Log.d("Example Dashboard - ","Response body: " + resp.getMessage());
	}
	
	/**
	 * Reads the quoted VALUE attribute between the first occurrence of input and the next '>'. For
	 * html containing name="cfg_success" VALUE="1">, it returns "1". Returns null when input never
	 * occurs.
	 */
	public static String extractInputValue(String input, String html) 
	{
		String result = null;
		String valuePrefix = "VALUE=\"";
		
		int inputIndex = html.indexOf(input);
		
		if(inputIndex >= 0)
		{
			String inputText = html.substring(inputIndex, html.indexOf(">", inputIndex));
			int valueStart = inputText.indexOf(valuePrefix);
			
			// fall back to the lower-case attribute name
			if(valueStart <0)
			{
				valueStart = inputText.indexOf(valuePrefix.toLowerCase(Locale.getDefault()));
			}
			
			// Both prefix spellings have the same length, so this offset holds for either case.
			int valueEnd = inputText.indexOf("\"", valueStart + valuePrefix.length());
			
		
			result = inputText.substring(valueStart + valuePrefix.length(), valueEnd).trim();	
			
		}
		
		return result;
	}
	
	@Override
	public HttpResponse2 get(String url) {
		

		HttpGet get = new HttpGet(url);

		get.addHeader("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
		
		get.addHeader("Referer",url);
		
		get.addHeader("User-Agent",System.getProperty("http.agent"));
		
		get.addHeader("Content-Type", "application/x-www-form-urlencoded");
		
		HttpResponse response;
		
		String message = null;

		try {
			response = client.execute(get);

			if (response.getEntity() != null) {
				
				message = readStream(response.getEntity().getContent());
			}
		} catch (IOException e) {
			// rethrow never returns, and the throw lets the compiler treat response as assigned
			// below.
			throw rethrow(e);
		}
		
		// The reply body is replaced by the page title, which is also stored in
		// AppConstants.dayZeroTitle.
		String appTitle	= extractBetween("<title>", "</title>", message);
		
		AppConstants.dayZeroTitle = appTitle;
		
		message = appTitle;
		
		HttpResponse2 httpresponse = new SimpleHttpResponse(response.getStatusLine().getStatusCode(), message);
		
		// The response interceptor has already run inside execute, so headers includes this
		// reply's headers.
		httpresponse.setHeaders(headers);
		
		logResponse(httpresponse);
		
		return httpresponse;
	}
	
	
	@Override
	public HttpResponse2 post(String url, String body) {
		
		HttpPost post = new HttpPost(url);
		// getBytes uses the platform default charset, not the UTF-8 content charset set in init.
		post.setEntity(new ByteArrayEntity(body.getBytes()));
		post.addHeader("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
		post.addHeader("Referer",url);
		post.addHeader("Content-Type", "application/x-www-form-urlencoded");
	
		HttpResponse response;
		String message = null;
		try {
			response = client.execute(post);
			if (response.getEntity() != null) {
				message = readStream(response.getEntity().getContent());
			}
		} catch (IOException e) {
			throw rethrow(e);
		}
		
		HttpResponse2 httpresponse =  buildResponse(response.getStatusLine().getStatusCode(), message);
		httpresponse.setHeaders(headers);
		
		return httpresponse;
	}

	@Override
	public void init() {
		// Sets 10-second connect and read timeouts, HTTP/1.1, no Expect: 100-continue, and at most
		// 10 connections in total and per route.
		HttpParams params = new BasicHttpParams();

		HttpConnectionParams.setConnectionTimeout(params,
				10 * 1000);

		HttpConnectionParams.setSoTimeout(params, 10 * 1000);

		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setContentCharset(params, "UTF-8");

		params.setBooleanParameter("http.protocol.expect-continue", false);

		ConnManagerParams.setMaxTotalConnections(params, 10);
		ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(10));

		SchemeRegistry sch = new SchemeRegistry();
		sch.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
		sch.register(new Scheme("https", SSLSocketFactory.getSocketFactory(),443));
		
		ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(params, sch);
		client = new DefaultHttpClient(manager, params);
		// Zero retries, so a failed request throws from execute at once.
		client.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(0,false));
		client.addResponseInterceptor(new ResponseHeaderInterceptor(this));
		client.addRequestInterceptor(new RequestHeaderInterceptor(this));
		
	}
	
	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original exception propagates as is. The
		// RuntimeException return type lets callers write throw rethrow(e).
		throw (T) thrown;
	}

}
