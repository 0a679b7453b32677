/*
 * Sends one appointment-update request to an HTTPS SMS web service. The constructor normalises the
 * date and time through DateUtils. send then POSTs the record id, creator, date, time and a fixed
 * update flag as a URL-encoded form body and checks the status. Every failure, including a non-200
 * status, is caught and its stack trace printed, so send never throws and the caller cannot tell
 * success from failure. send blocks on network I/O, so it must run off Android's main thread.
 */
package com.lorlator.myoffice.util;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SmsSender {

	private HttpsURLConnection connection;
	private String recordId;
	private String createdBy;
	private String appointmentDate;
	private String appointmentTime;

	public SmsSender(String recordId, String createdBy, String appointmentDate, String appointmentTime){
		this.connection = null;
		this.recordId = recordId;
		this.createdBy = createdBy;
		this.appointmentDate = DateUtils.reformatDate(appointmentDate);
		this.appointmentTime = DateUtils.toTwelveHourTime(appointmentTime);
	}

	/**
	 * Joins pairs as name=value with & between them. For example, Fid 12 and time1 "10:30 AM" give
	 * "Fid=12&time1=10%3A30+AM". A null value makes URLEncoder throw, and send catches it before
	 * any body is written.
	 */
	private String encodeParams(List<NameValuePair> params) throws UnsupportedEncodingException {
		StringBuilder result = new StringBuilder();
		boolean first = true;

		for (NameValuePair pair : params) {
			if (first)
				first = false;
			else
				result.append("&");

			result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
			result.append("=");
			result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
		}

		return result.toString();
	}

	public void send() {
		try {
			URL url = new URL("https://portal.example/FunnelSMSService/FunnelSMSService.asmx/SMSSendWebservice");
			connection = (HttpsURLConnection) url.openConnection();
			connection.setReadTimeout(10000 /* milliseconds */);
			connection.setConnectTimeout(15000 /* milliseconds */);
			connection.setRequestMethod("POST");
			connection.setDoInput(true);
			connection.setDoOutput(true);

			List<NameValuePair> params = new ArrayList<>();

			params.add(new BasicNameValuePair("Fid", this.recordId));
			params.add(new BasicNameValuePair("Createdby", this.createdBy));
			params.add(new BasicNameValuePair("date", this.appointmentDate));
			params.add(new BasicNameValuePair("time1", this.appointmentTime));
			params.add(new BasicNameValuePair("AppointmentUpdateflag", "Yes"));

			// Opening the output stream connects, so the later connect call has no further effect.
			OutputStream os = connection.getOutputStream();

			BufferedWriter writer = new BufferedWriter(
					new OutputStreamWriter(os, "UTF-8"));

			writer.write(encodeParams(params));
			writer.flush();

			writer.close();
			os.close();

			connection.connect();

			// Reading the status code sends the request and waits up to the read timeout.
			int statusCode = connection.getResponseCode();
			if (statusCode == HttpsURLConnection.HTTP_OK) {
				Log.i("statusCode = ", statusCode + "");
			} else {
				// Thrown into the catch below, which only prints the stack trace.
				throw new SmsException("Failed to fetch data!!");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on success and on failure, so the connection is released either way.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	public class SmsException extends Exception {
		public SmsException(String message) {
			super(message);
		}
	}
}
